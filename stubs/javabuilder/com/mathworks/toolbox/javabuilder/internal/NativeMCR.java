/*
 * Stand-in for MATLAB's javabuilder library: the MATLAB Runtime's state, with the options that
 * MWApplication initializes it with and the streams that its output goes to.
 */
package com.mathworks.toolbox.javabuilder.internal;

import java.io.PrintStream;
import java.util.concurrent.Callable;

public class NativeMCR {
  volatile boolean fInitialized;
  volatile boolean fJVMEnabled;
  volatile boolean fNoDisplay;
  volatile String fLogFileName;
  volatile Callable<PrintStream> fOut = () -> System.out;
  volatile Callable<PrintStream> fErr = () -> System.err;

  NativeMCR() {
    terminate();
  }

  /**
   * Ends the runtime: it is uninitialized again, with the default options.
   */
  void terminate() {
    fInitialized = false;
    fJVMEnabled = true;
    fNoDisplay = false;
    fLogFileName = "";
  }

  /**
   * Returns false on an option string that the runtime does not know.
   */
  public boolean mclInitializeApplication(String[] options) {
    for (int i = 0; i < options.length; i++) {
      switch (options[i]) {
        case "-nojvm": fJVMEnabled = false; break;
        case "-nodisplay": fNoDisplay = true; break;
        case "-logfile": fLogFileName = options[++i]; break;
        case "-extrajarfiles": i++; break;
        case "-outproc": break;
        default: return false;
      }
    }
    fInitialized = true;
    return true;
  }

  public boolean mclIsMCRInitialized() {
    return fInitialized;
  }

  public boolean mclIsJVMEnabled() {
    return fJVMEnabled;
  }

  public boolean mclIsNoDisplaySet() {
    return fNoDisplay;
  }

  public String mclGetLogFileName() {
    return fLogFileName;
  }

  public void mclSetDefaultPrintHandlers(Callable<PrintStream> out, Callable<PrintStream> err) {
    fOut = out;
    fErr = err;
  }
}
