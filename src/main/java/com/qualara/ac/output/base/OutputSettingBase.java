package com.qualara.ac.output.base;

/**
 * Output settings handed to the generators.
 */
public class OutputSettingBase {
}
