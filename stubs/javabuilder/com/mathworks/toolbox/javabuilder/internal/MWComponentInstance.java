/*
 * Stand-in for MATLAB's javabuilder library: the base of a component class, which owns an MCR.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

public abstract class MWComponentInstance<T> implements Disposable {
  protected final MWMCR fMCR;

  protected MWComponentInstance(MWMCR mcr) {
    fMCR = mcr;
  }

  public void dispose() {
    fMCR.dispose();
  }
}
