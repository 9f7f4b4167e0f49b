package belleMex;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * MATLAB class for encapsulating function belleMex.
 */
public class ApEn extends MWComponentInstance<ApEn> {

    /**
     * Every live instance is kept here so disposeAllInstances can reach it. The set is static and
     * not thread-safe, so it is only touched while holding the ApEn.class lock.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /**
     * This one signature is shared by main and by all three belleMex overloads, so any change to
     * it affects each of them.
     */
    private static final MWFunctionSignature sBelleMexSignature = new MWFunctionSignature(3,
        false,
        "belleMex",
        2,
        false);

    private ApEn(MWMCR mcr) throws MWException {
        super(mcr);
        // The class lock is needed here because the constructor may run on any thread while the
        // static set is being read or changed elsewhere.
        synchronized (ApEn.class) {
            sInstances.add(this);
        }
    }

     /**
     * Creates a new instance.
     *
     * @throws MWException
     */
    public ApEn() throws MWException {
        this(BelleMexMCRFactory.newInstance());
    }

    /**
     * Returns {@link com.mathworks.toolbox.javabuilder.MWComponentOptions} for extracting to {@code path}.
     * @return {@code com.mathworks.toolbox.javabuilder.MWComponentOptions}
     * @param path the path where this component should be extracted
     */
    private static MWComponentOptions getPathToComponentOptions(String path) {
        return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path)) ;
    }

    /**
     * Creates a new instance.
     *
     * @param path the path where this component should be extracted
     * @throws MWException
     */
    public ApEn(String path) throws MWException {
        this(BelleMexMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * Creates a new instance.
     *
     * @param componentOptions component options
     * @throws MWException
     */
    public ApEn(MWComponentOptions componentOptions) throws MWException {
        this(BelleMexMCRFactory.newInstance(componentOptions));
    }


    /**
     * Disposes of the instance.
     *
     */
    @Override
    public void dispose() {
        try {
            // The finally block takes the instance out of sInstances even when the superclass
            // dispose throws, so the set does not keep a reference to it.
            super.dispose();
        } finally {
            synchronized (ApEn.class) {
                sInstances.remove(this);
            }
        }
    }

   /**
     * Standalone main program.
     *
     * @param args Array of command-line arguments passed as Strings.
     */
    public static void main(String[] args) {
        try {
            MWMCR mcr = BelleMexMCRFactory.newInstance();
            mcr.runMain( sBelleMexSignature, args);
            mcr.dispose();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
   
    /**
     * Disposes all alive instances.
     *
     */
    public static void disposeAllInstances() {
        synchronized (ApEn.class) {
            for (Disposable instance : new HashSet<>(sInstances)) {
                instance.dispose();
            }
            sInstances.clear();
        }
    }

 /**
     * Provides the interface for calling the <code>belleMex</code> MATLAB 
     * function.
     *
     * @param lhs The array for storing the outputs
     * @param rhs The array for storing the inputs
     *
     * @throws MWException An error has occurred during the function call.
     */
    public void belleMex(List lhs, List rhs) throws MWException {
        fMCR.invoke(lhs, rhs, sBelleMexSignature);
    }

     /**
     * Provides the interface for calling the <code>belleMex</code> MATLAB 
     * function.
     *
     * @param lhs The array for storing the outputs
     * @param rhs The array for storing the inputs
     *
     * @throws MWException An error has occurred during the function call.
     */
    public void belleMex(Object[] lhs, Object[] rhs) throws MWException {
        // Arrays.asList wraps lhs directly, so outputs written by invoke appear in the caller's
        // own lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sBelleMexSignature);
    }

    /**
     * Provides the interface for calling the <code>belleMex</code> MATLAB 
     * function.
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
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] belleMex(int nargout, Object... rhs) throws MWException {
    // The array length sets how many outputs are requested. A nargout of 0 gives an empty result,
    // and a negative value throws NegativeArraySizeException before any call is made.
    Object[] lhs = new Object[nargout];
    // invoke writes into the list that wraps lhs, so the array returned below holds the outputs.
    fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sBelleMexSignature), sBelleMexSignature);
    return lhs;
    }
    }
