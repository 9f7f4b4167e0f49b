package belleMex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * RMI interface for class for encapsulating function belleMex.
 */
public interface ApEnRemote extends Poolable {

     /**
     * Provides the interface for calling the <code>belleMex</code> MATLAB function
     * with a remote interface.
     *
     * <p>Use {@code rhs} to pass inputs to the MATLAB function. Each input argument must either:
     * <ul>
     * <li> Implement {@link MWTransportArray}, or
     * <li> Be a primitive type such as {@code double} or {@code String},
     * or implement {@link java.io.Serializable}.
     * </ul>
     *
     * @param nargout number of outputs to return
     * @param rhs the inputs
     * @return Array of length nargout containing the function outputs.
     *         Outputs must be accessed and converted to their original types 
     *         or MWTypes suitable for passing to a second MATLAB function. 
     *         Each output may be one of the following types:
     *         <ul>
     *         <li> A primitive type such as {@code double} or {@code String},
     *              or implements {@link java.io.Serializable}.
     *         <li> An implementation of {@link MWArray}.
     *         <li> An implementation of {@link MWTransportArray}.
     *         </ul>
     *         After being disposed, {@link MWTransportArray} instances retrieve
     *         data from the MATLAB session and return it as Java types.
     * @throws java.rmi.RemoteException An error has occurred during the function call or
     * in communication with the server.
     */
    public Object[] belleMex(int nargout, Object... rhs) throws RemoteException;
    /*
     * Disposes of the instance.
     *
     * @throws java.rmi.RemoteException Remote exception.
     */
    public void dispose() throws RemoteException;
}
