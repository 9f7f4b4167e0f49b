/*
 * Stand-in for MATLAB's javabuilder library: a CTF source whose .m files are resources beside a
 * class.
 */
package com.mathworks.toolbox.javabuilder;

import java.net.URL;

public class MWCtfClassLoaderSource implements MWCtfSource {
  private final Class<?> fClass;

  public MWCtfClassLoaderSource(Class<?> c) {
    fClass = c;
  }

  public URL getFunctionFile(String name) {
    return fClass.getResource(name + ".m");
  }
}
