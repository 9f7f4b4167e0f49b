/*
 * Stand-in for MATLAB's javabuilder library: the folder that a component's functions are
 * extracted to.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation {
  /**
   * A folder for each component, named by its id, under java.io.tmpdir.
   */
  public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

  private final String fDirectory;

  public MWCtfExtractLocation(String directory) {
    fDirectory = directory;
  }

  public File getDirectory(String componentId) {
    return fDirectory != null ? new File(fDirectory)
                              : new File(System.getProperty("java.io.tmpdir"), componentId);
  }
}
