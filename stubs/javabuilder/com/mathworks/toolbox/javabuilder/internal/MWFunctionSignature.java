/*
 * Stand-in for MATLAB's javabuilder library: the MATLAB function that a component calls.
 */
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature {
  final String fName;

  /**
   * Only the name is kept: Octave checks the numbers of inputs and outputs itself.
   */
  public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name,
                             int maxInputs, boolean hasVarargin) {
    fName = name;
  }
}
