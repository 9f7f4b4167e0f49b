/*
 * Stand-in for MATLAB's javabuilder library: the platform the runtime runs on.
 */
package com.mathworks.toolbox.javabuilder.internal;

public class PlatformInfo {
  public static boolean isWindows() {
    return System.getProperty("os.name").startsWith("Windows");
  }
}
