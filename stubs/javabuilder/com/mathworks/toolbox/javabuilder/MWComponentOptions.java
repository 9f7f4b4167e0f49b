/*
 * Stand-in for MATLAB's javabuilder library: where a component is extracted to and read from.
 */
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
  private final MWCtfExtractLocation fExtractLocation;
  private MWCtfSource fCtfSource;

  public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource) {
    fExtractLocation = extractLocation;
    fCtfSource = ctfSource;
  }

  public MWComponentOptions(MWComponentOptions other) {
    this(other.fExtractLocation, other.fCtfSource);
  }

  public MWCtfExtractLocation getExtractLocation() {
    return fExtractLocation;
  }

  public MWCtfSource getCtfSource() {
    return fCtfSource;
  }

  public void setCtfSource(MWCtfSource ctfSource) {
    fCtfSource = ctfSource;
  }
}
