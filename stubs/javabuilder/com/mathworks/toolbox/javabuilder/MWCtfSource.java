/*
 * Stand-in for MATLAB's javabuilder library: where a component's MATLAB functions are read from.
 * The runtime's stand-in, GNU Octave, runs the functions' .m files, so a source yields those.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.net.URL;

public interface MWCtfSource {
  /**
   * Returns the file NAME.m of the component's function NAME, or null when the source has none.
   */
  URL getFunctionFile(String name) throws IOException;
}
