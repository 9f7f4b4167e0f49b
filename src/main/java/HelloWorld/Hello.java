package HelloWorld;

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
 * MATLAB Compiler SDK generated Java class
 * 
 * The Hello class wraps a MATLAB function contained in a CTF
 * archive and allows it to be called directly from Java.
 */
public class Hello extends MWComponentInstance<Hello>
{
  /**
   * Tracks all instances of this class so that disposeAllInstances
   * can call their dispose method.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();

  /**
   * Maintains information used in calling the HelloWorld function.
   */
  private static final MWFunctionSignature sHelloWorldSignature =
    new MWFunctionSignature(/* max outputs = */ 0,
                            /* has varargout = */ false,
                            /* function name = */ "HelloWorld",
                            /* max inputs = */ 0,
                            /* has varargin = */ false);

  /**
   * Shared initialization implementation - private
   * @throws MWException An error has occurred during the function call.
   */
  private Hello (final MWMCR mcr) throws MWException
  {
    // The base constructor must finish before registration, so only instances that were fully
    // built end up in sInstances.
    super(mcr);
    // add this to the set of instances
    // so disposeAllInstances can dispose of it
    synchronized(Hello.class) {
      // HashSet is not thread-safe, so every access to sInstances takes the same Hello.class lock,
      // here and in dispose and disposeAllInstances.
      sInstances.add(this);
    }
  }
  
  
  /**
   * Constructs a new instance of the Hello class.
   * @throws MWException An error has occurred during the function call.
   */
  public Hello() throws MWException
  {
    // This uses the default options: the CTF archive is extracted to the cache and loaded through
    // the factory's class loader.
    this(HelloWorldMCRFactory.newInstance());
  }

  /**
   * The same path serves as both the extraction location and the directory the CTF archive is read
   * from.
   */
  private static MWComponentOptions getPathToComponentOptions(String path)
  {
    return new MWComponentOptions(new MWCtfExtractLocation(path),
                                  new MWCtfDirectorySource(path));
  }
  
  /**
   * @param path Location of CTF archive 
   * @throws MWException An error has occurred during the function call.
   */
  public Hello(String path) throws MWException
  {
    // Each Hello owns a separate MCR instance, and dispose releases it.
    this(HelloWorldMCRFactory.newInstance(getPathToComponentOptions(path)));
  }
  
  /**
   * @param componentOptions Location of CTF archive and options file
   * @throws MWException An error has occurred during the function call.
   */
  public Hello(MWComponentOptions componentOptions) throws MWException
  {
    this(HelloWorldMCRFactory.newInstance(componentOptions));
  }
  
  /**
   * Frees native resources associated with this object
   */
  @Override
  public void dispose()
  {
    try {
      super.dispose();
    } finally {
      // This runs in finally, so the instance leaves sInstances even if the native dispose throws.
      synchronized(Hello.class) {
        sInstances.remove(this);
      }
    }
  }
  
  /**
   * Invokes the first MATLAB function found in this CTF archive using 
   * a set of default options.  This method is useful if only one function 
   * is contained in the archive (if more than one function is present, no
   * guarantee is made about which function will run).
   * @param args Array of arguments (as Strings) to be passed to the
   *             MATLAB function.
   */
  public static void main (String[] args)
  {
    try {
      // main makes a bare MCR rather than a Hello, so this run is never tracked in sInstances.
      MWMCR mcr = HelloWorldMCRFactory.newInstance();
      mcr.runMain( sHelloWorldSignature, args);
      mcr.dispose();
    } catch (Throwable t) {
      // Failures are only printed and main still returns normally, so the caller is not told that
      // it failed.
      t.printStackTrace();
    }
  }

  /**
   * Calls dispose method for every instance of this type.
   * @exclude
   */
  public static void disposeAllInstances()
  {
    // The lock is held for the whole loop, so no other thread can add or remove instances
    // meanwhile. The dispose calls re-enter the same lock, which Java monitors allow, and each
    // removes its instance from sInstances, so the loop runs over a copy.
    synchronized(Hello.class) {
      for (Disposable instance : new HashSet<Disposable>(sInstances)) {
        instance.dispose();
      }
      sInstances.clear();
    }
  }


  /**
   * Provides the interface for calling the HelloWorld MATLAB function
   * where the left hand side arguments are of type List and right
   * hand side arguments are of type List.  All inputs to this method must
   * be wrapped as Lists.  Each element in the lhs List and rhs List will 
   * be an Object.  The MATLAB null value is returned as a Java null.
   * 
   * This method will allocate memory for all outputs.
   * The caller is responsible for calling the dispose method on the output parameters 
   * after using them.
   * 
   * This interface is very useful if you are unsure about what MATLAB types 
   * will be passed in or returned from the MATLAB function, or if you know 
   * that the sizes of the array parameters could be very large.  
   * The object wrappers returned by
   * this method ensure that there is no pre-set limit to the sizes of parameters.
   * 
   * @param lhs List in which to return outputs. Number of outputs (nargout) is 
   *            determined by allocated size of this List. Outputs are returned as 
   *            Object of type MWArray and subclasses. The caller is responsible 
   *            for calling the dispose() method of MWArray subclasses.
   *            Passing an empty array, or passing no 
   *            arguments at all, is valid only if the MATLAB 
   *            function takes no outputs.   
   * @param rhs List containing inputs. The number of inputs (nargin) will
   *            be the size of this List. MATLAB does not accept integers,
   *            characters, structs, cells, and objects (MATLAB classes).
   *            Inputs of those types will cause an error. MATLAB only
   *            accepts arrays of doubles, single, int8, int16, int32, int64, 
   *            uint8, uint16, uint32, uint64, logical, and MWCharArray.
   *          
   * @throws MWException An error has occurred during the function call.
   */
  public void HelloWorld(List lhs, List rhs) throws MWException
  {
    // The signature declares zero inputs and zero outputs, so both lists are expected to be empty.
    fMCR.invoke(lhs, rhs, sHelloWorldSignature);
  }

  /**
   * Provides the interface for calling the HelloWorld MATLAB function
   * where the left hand side 
   * arguments are of type Object[] and right
   * hand side arguments are of type Object[].  All inputs to this method must
   * be wrapped as Object[].  Each element in the Object[] will 
   * be an Object.  The MATLAB null value is returned as a Java null.
   * 
   * This method will allocate memory for all outputs.
   * The caller is responsible for calling the dispose method on 
   * the MWArray output parameters after using them.
   * 
   * @param lhs Array in which to return outputs. Number of outputs (nargout) is 
   *            determined by allocated size of this array. Outputs are returned as 
   *            Object of type MWArray and subclasses. The caller is responsible 
   *            for calling the dispose() method of MWArray subclasses. It is important
   *            to realize that the object wrappers returned by this method will 
   *            ensure that there are no pre-set limits to the sizes of parameters.
   *            Passing an empty array, or passing no 
   *            arguments at all, is valid only if the MATLAB 
   *            function takes no outputs.   
   * @param rhs Array containing inputs. The number of inputs (nargin) will
   *            be the size of this Object[]. MATLAB does not accept integers,
   *            characters, structs, cells, and objects (MATLAB classes).
   *            Inputs of those types will cause an error. MATLAB only
   *            accepts arrays of doubles, single, int8, int16, int32, int64, 
   *            uint8, uint16, uint32, uint64, logical, and MWCharArray.
   *          
   * @throws MWException An error has occurred during the function call.
   */
  public void HelloWorld(Object[] lhs, Object[] rhs) throws MWException
  {
    // Arrays.asList returns fixed-size views backed by the given arrays, so any element set
    // through the lhs list shows up in the caller's lhs array.
    fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sHelloWorldSignature);
  }

  /**
   * Provides the interface for calling the HelloWorld MATLAB function where the 
   * left hand side
   * arguments are of type Object[] and right
   * hand side arguments are of type Object[].  The MATLAB null value is returned
   * as a Java null.
   * 
   * This method will allocate memory for all outputs. The caller is responsible
   * for calling the dispose method on 
   * the MWArray output parameters.
   * 
   * @param rhs The inputs to the MATLAB function. The number of inputs (nargin) will
   *            be the length of this Object[]. MATLAB does not accept integers,
   *            characters, structs, cells, and objects (MATLAB classes).
   *            Inputs of those types will cause an error. MATLAB only
   *            accepts arrays of doubles, single, int8, int16, int32, int64, 
   *            uint8, uint16, uint32, uint64, logical, and MWCharArray.
   * @return Array of length nargout containing the function outputs. Outputs
   *         are returned as Objects of type MWArray and subclasses. Each output 
   *         array should be freed by calling its dispose() method.
   * @throws MWException An error has occurred during the function call.
   */
  public Object[] HelloWorld(Object... rhs) throws MWException
  {
    // The length is zero because the signature allows no outputs, so this method always returns an
    // empty array.
    Object[] lhs = new Object[0];
    fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sHelloWorldSignature), sHelloWorldSignature);
    return lhs;
  }

}
