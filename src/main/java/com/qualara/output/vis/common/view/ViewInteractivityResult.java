package com.qualara.output.vis.common.view;

/**
 * The raw data of a chart event.
 */
public class ViewInteractivityResult {
}
