/*
 * Stand-in for MATLAB's javabuilder library: the base of a component's RMI interface.
 */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

public interface Poolable extends Remote {
}
