package com.mathworks.toolbox.javabuilder;

import com.mathworks.toolbox.javabuilder.internal.MWMCR;
import com.mathworks.toolbox.javabuilder.internal.PlatformInfo;

import java.io.PrintStream;
import java.util.Vector;
import java.util.concurrent.Callable;

/**
 * Provides basic mechanisms for configuring and terminating the
 * MATLAB Runtime.
 * <P><B>Note:</B> Methods of this class should be called only from the thread that
 * initially ran the <CODE>main</CODE> method. Violating this rule may cause the
 * MATLAB Runtime to behave unpredictably.
 */
public class MWApplication {
  /**
   * Initializes the MATLAB Runtime and passes the options supplied
   * in the <CODE>MWMCROption</CODE> to the runtime.
   * <P>This method should be called once before initializing any
   * MATLAB Runtime component, such as a component or utility class.
   * <P><B>Note:</B> Methods of this class should be called only from the thread that
   * initially ran the <CODE>main</CODE> method. Violating this rule may cause the
   * MATLAB Runtime to behave unpredictably.
   *
   * @deprecated This method has been replaced with {@link #initialize(MWMCROption...)}
   * which provides equivalent functionality.
   */
  @Deprecated
  public static void initializeApplication(MWMCROption ... options) {
    // Same behaviour as initialize, including the exception when already initialized.
    initialize(options);
  }
  
  /**
   * Initializes the MATLAB Runtime and passes the options supplied
   * in the <CODE>MWMCROption</CODE> to the runtime.
   * <P>This method should be called once before initializing any
   * MATLAB Runtime component, such as a component or utility class.
   * <P><B>Note:</B> Methods of this class should be called only from the thread that
   * initially ran the <CODE>main</CODE> method. Violating this rule may cause the
   * MATLAB Runtime to behave unpredictably.
   */
  public static void initialize(MWMCROption ... options) {
    
    // Each option's strings are appended in order; a null array or null element throws
    // NullPointerException.
    Vector<String> opStrings = new Vector<String>();
    for (MWMCROption op : options) {
      // MWMCROption does not override equals, so this matches the NODISPLAY constant itself.
      // Headless mode is set here, before the check below, so it stays on even if this call then
      // throws.
      if ( op.equals ( MWMCROption.NODISPLAY ) ) {
        MWMCR.setHeadless( true );
      }
      String[] strs = op.toStringArray();
      for (int i = 0; i < strs.length; i++) {
        opStrings.add(strs[i]);
      }
    }
    // For example, NODISPLAY and logFile("a.log") give {"-nodisplay", "-logfile", "a.log"}.
    String[] optionArray = opStrings.toArray(new String[opStrings.size()]);

    // The runtime can be initialized only once; a later call throws and reports the settings
    // already in effect, without applying the new options.
    if (isMCRInitialized()) {
      String warningMsg = "MWApplication.initializeApplication should be called before initializing a component.\n" +
    		"MATLAB Runtime is already initialized with following options:\n";
      warningMsg += "JVM enabled : ";
      warningMsg += isMCRJVMEnabled();
      warningMsg += "\nLogfile name : ";
      warningMsg += "\"";
      warningMsg += getMCRLogfileName();
      warningMsg += "\"\n";
      // The nodisplay state is reported only on non-Windows platforms.
      if (!PlatformInfo.isWindows()) {
        warningMsg += "nodisplay set : ";
        warningMsg += isMCRNoDisplaySet();
        warningMsg += "\n";
      }
      throw new RuntimeException ( warningMsg ); 
    }
    
    // The native call reports failure as false, which is turned into an exception.
    boolean success = MWMCR.getNativeMCR().mclInitializeApplication(optionArray);
    
    if (!success) {
      throw new RuntimeException("Application initialization failed.");
    }
  }
  
  /**
   * Returns true if any MATLAB Runtime components have already been
   * initialized.
   * <P>This method can be used to protect against a call to
   * {@link #initialize(MWMCROption...)} that occurs after a
   * component has been initialized.
   */
  public static boolean isMCRInitialized() {
    return MWMCR.getNativeMCR().mclIsMCRInitialized();
  }
  
  /**
   * Returns true if JVM has been requested during the MWMCR 
   * initialization process.
   * <P><B>Note:</B> If you wish to call this method, it should be
   * called only after a MATLAB Runtime component has been initialized.
   */
  public static boolean isMCRJVMEnabled() {
    return MWMCR.getNativeMCR().mclIsJVMEnabled();    
  }
  
  /**
   * Returns true if "nodisplay" has been requested during the MWMCR 
   * initialization process.
   * <P><B>Note:</B> If you wish to call this method, it should be
   * called only after a MATLAB Runtime component has been initialized.
   */
  public static boolean isMCRNoDisplaySet() {
    return MWMCR.getNativeMCR().mclIsNoDisplaySet();
  }
  
  /**
   * Returns name of the logging file.
   * <P><B>Note:</B> If you wish to call this method, it should be
   * called only after a MATLAB Runtime component/method has been initialized.
   */
  public static String getMCRLogfileName() {
    return MWMCR.getNativeMCR().mclGetLogFileName();
  }
  
  /**
   * Configures the MATLAB Runtime to use the specified
   * <CODE>PrintStream</CODE> for both standard output and standard
   * error streams.
   * <P><B>Note:</B> Methods of this class should be called only from the thread that
   * initially ran the <CODE>main</CODE> method. Violating this rule may cause the
   * MATLAB Runtime to behave unpredictably.
   *
   * @param defaultPrintStream the stream used for both
   * <SPAN CLASS="MATHSERIF">stdout</SPAN> and
   * <SPAN CLASS="MATHSERIF">stderr</SPAN> data.
   */
  public static void setDefaultPrintStream(PrintStream defaultPrintStream) {
    // Passes the same stream for both output and error.
    setDefaultPrintStreams(defaultPrintStream, defaultPrintStream);
  }
  
  /**
   * The defaults read System.out and System.err each time they are called, so streams later
   * swapped with System.setOut or System.setErr are picked up.
   */
  private static Callable<PrintStream> defaultOutStream = new Callable<PrintStream>() {
    public PrintStream call() {
      return System.out;
    }
  };
  private static Callable<PrintStream> defaultErrStream = new Callable<PrintStream>() {
    public PrintStream call() {
      return System.err;
    }
  };
    
  /**
   * Configures the MATLAB Runtime to use the specified
   * <CODE>PrintStream</CODE> for the standard output and standard
   * error streams.
   * <P><B>Note:</B> Methods of this class should be called only from the thread that
   * initially ran the <CODE>main</CODE> method. Violating this rule may cause the
   * MATLAB Runtime to behave unpredictably.
   *
   * @param defaultOutputStream the stream used for
   * <SPAN CLASS="MATHSERIF">stdout</SPAN> data.
   *
   * @param defaultErrorStream the stream used for
   * <SPAN CLASS="MATHSERIF">stderr</SPAN> data.
   */  
  public static void setDefaultPrintStreams(final PrintStream defaultOutputStream, final PrintStream defaultErrorStream) {
    // Each callable returns the same fixed stream on every call.
    setDefaultPrintStreams(
      new Callable<PrintStream>() {
        public PrintStream call() throws Exception {
          return defaultOutputStream;
        }
      },
      new Callable<PrintStream>() {
        public PrintStream call() throws Exception {
          return defaultErrorStream;
        }
      });
  }
  
  /**
   * Configures MATLAB Runtime notifications to use custom Callables for
   * creating standard output and standard error streams.
   * This method is an alternative to {@link #setDefaultPrintStreams(PrintStream, PrintStream)}.
   *
   * @param defaultOutputStreamCallable A Callable used by the MATLAB Runtime
   * to create the <SPAN CLASS="MATHSERIF">stdout</SPAN> stream.
   *
   * @param defaultErrorStreamCallable A Callable used by the MATLAB Runtime
   * to create the <SPAN CLASS="MATHSERIF">stderr</SPAN> stream.   
   */
  public static synchronized void setDefaultPrintStreams(Callable<PrintStream> defaultOutputStreamCallable, Callable<PrintStream> defaultErrorStreamCallable) {
    // Both fields change under the class lock, which the getters also take, so a getter never sees
    // one field updated without the other. The native layer receives the same callables.
    defaultOutStream = defaultOutputStreamCallable;
    defaultErrStream = defaultErrorStreamCallable;
    MWMCR.getNativeMCR().mclSetDefaultPrintHandlers(defaultOutputStreamCallable, defaultErrorStreamCallable);
  }    
  
    /**
     * Shuts down the MATLAB Runtime.
     */
    public static void terminate() {
    	MWMCR.shutdown();
    }
    
    /**
     * Returns the default standard output stream for the MATLAB Runtime.
     */
    public static synchronized Callable<PrintStream> getDefaultOutputStream() {
      return defaultOutStream;            
    }
    
    /**
     * Returns the default standard error stream for the MATLAB Runtime.
     */
    public static synchronized Callable<PrintStream> getDefaultErrorStream() {
      return defaultErrStream;
    }
}
