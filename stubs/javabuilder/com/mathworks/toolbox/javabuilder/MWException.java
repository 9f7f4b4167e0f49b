/*
 * Stand-in for MATLAB's javabuilder library: the error of a call into the runtime.
 */
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception {
  public MWException(String message) {
    super(message);
  }
}
