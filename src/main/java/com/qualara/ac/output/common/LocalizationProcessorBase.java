package com.qualara.ac.output.common;

/**
 * Turns a message or label key into its localized text.
 */
public abstract class LocalizationProcessorBase {
	public abstract String process(String key);
}
