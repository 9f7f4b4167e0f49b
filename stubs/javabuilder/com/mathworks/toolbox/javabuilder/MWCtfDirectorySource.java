/*
 * Stand-in for MATLAB's javabuilder library: a CTF source whose .m files are in a folder.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class MWCtfDirectorySource implements MWCtfSource {
  private final String fDirectory;

  public MWCtfDirectorySource(String directory) {
    fDirectory = directory;
  }

  public URL getFunctionFile(String name) throws IOException {
    File file = new File(fDirectory, name + ".m");
    return file.isFile() ? file.toURI().toURL() : null;
  }
}
