package HelloWorld;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * RMI interface for the Hello object 
 * class.
 */
public interface HelloRemote extends Poolable {
  /**
   * Provides a means for clients to invoke the HelloWorld MATLAB function
   * @param rhs The inputs to the MATLAB function. The number of inputs (nargin) will
   *            be the length of this Object[]. MATLAB does not accept integers,
   *            characters, structs, cells, and objects (MATLAB classes).
   *            Inputs of those types will cause an error. MATLAB only
   *            accepts arrays of doubles, single, int8, int16, int32, int64, 
   *            uint8, uint16, uint32, uint64, logical, and MWCharArray.
   * @return Array of length nargout containing the function outputs. Outputs
   *         are returned as Objects of type MWArray and subclasses. Each output 
   *         array should be freed by calling its dispose() method.
   * @throws java.rmi.RemoteException if the remote method call fails
   */
  public Object[] HelloWorld(Object... rhs) throws java.rmi.RemoteException;
  /**
   * Enables clients to call dispose on a remote object
   * which causes it to be removed from the remote object registry
   * and thus unexported
   * @throws RemoteException if the remote method call fails
   */
  public void dispose() throws RemoteException;
}
