package com.ibm.vis.interaction;

/**
 * Stand-in for the visualization engine's drawn item, which this repository does not hold.
 */
public interface SceneItem {
}
