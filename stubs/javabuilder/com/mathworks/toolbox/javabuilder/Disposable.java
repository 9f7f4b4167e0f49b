/*
 * Stand-in for MATLAB's javabuilder library: an object that holds runtime resources.
 */
package com.mathworks.toolbox.javabuilder;

public interface Disposable {
  void dispose();
}
