package com.qualara.ac.output.svm.output.data;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localized texts of the SVM output, from the messages bundle beside this class.
 */
public class ResUtil {
	private static final String BUNDLE = "com.qualara.ac.output.svm.output.data.messages";
	private static Locale locale = Locale.getDefault();

	public static void setLocale(Locale newLocale) {
		locale = newLocale;
	}

	public static String getString(String key) {
		return ResourceBundle.getBundle(BUNDLE, locale).getString(key);
	}
}
