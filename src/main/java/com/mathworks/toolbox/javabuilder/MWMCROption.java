package com.mathworks.toolbox.javabuilder;

/**
 * Enumerates the options for
 * {@link MWApplication#initialize(MWMCROption...)}.
 */
public abstract class MWMCROption {
  /**
   * Each constant is one shared instance, and initialize matches NODISPLAY by identity.
   */
  public static final MWMCROption NOJVM = new MWMCROption() {
    public String[] toStringArray() {
      return new String[] { "-nojvm"};
    }
  };
  public static final MWMCROption NODISPLAY = new MWMCROption() {
    public String[] toStringArray() {
      return new String[] { "-nodisplay" };
    }
  };
  public static MWMCROption logFile(final String fName) {
    return new MWMCROption() {
      public String[] toStringArray() {
        // When MW_LOGFILE is set it overrides fName. It is read on every call, not when the option
        // is created.
        String envFileName = System.getenv("MW_LOGFILE");
        if (envFileName != null) {
          return new String[] { "-logfile", envFileName };
        } else {
          return new String[] { "-logfile", fName  };
        }
      }
    };
  }
  public static final MWMCROption OUTPROC = new MWMCROption() {
    public String[] toStringArray() {
      return new String[] { "-outproc" };
    }
  };
  
  /**
   * Specifies extra JAR files to add to the Java classpath.
   *
   * @param fName the file name of the JAR files to add.
   */
  public static MWMCROption extraJARFiles(final String fName) {
	    return new MWMCROption() {
	      public String[] toStringArray() {
	        // fName is passed as one argument after the flag, without splitting.
	        return new String[] { "-extrajarfiles", fName };
	      }
	    };
	  }
  
  public abstract String[] toStringArray();
}
