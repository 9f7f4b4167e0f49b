package HelloWorld;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The HelloWorldMCRFactory provides a method to instantiate an MCRFactory
 * to create MCR instances in order to call MATLAB 
 * functions in a CTF archive.
 */
public class HelloWorldMCRFactory
{

  // Identifier of the CTF archive
  private static final String sComponentId = "HelloWorld_6DEBA0B8C0BB8569E6BD9B4590EA2D59";

  // Name of the CTF archive
  private static final String sComponentName = "HelloWorld";

  /**
   * Default options: extract the CTF archive to the cache and load it
   * through the class loader of this class.
   */
  private static final MWComponentOptions sDefaultComponentOptions =
    new MWComponentOptions(
      MWCtfExtractLocation.EXTRACT_TO_CACHE, 
      new MWCtfClassLoaderSource(HelloWorldMCRFactory.class));

  /**
   * This class has only static factory methods.
   */
  private HelloWorldMCRFactory() {
    // Never called.
  }
  
  /**
   * componentOptions must not be null, because it is dereferenced right away.
   */
  public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException  
  {
    if (null == componentOptions.getCtfSource()) {
      // A new options object gets the default source, so the caller's object is left unchanged.
      componentOptions = new MWComponentOptions(componentOptions);
      componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
    }
    return MWMCR.newInstance(
      componentOptions, 
      HelloWorldMCRFactory.class, 
      sComponentName, 
      sComponentId,
      new int[]{9,1,0}
    );
  }
    
  /**
   * Creates a new MCR instance.
   * @return new HelloWorldMCR instance
   * @throws MWException if an error occurs
   */
  public static MWMCR newInstance() throws MWException
  {
    return newInstance(sDefaultComponentOptions);
  } 
}
