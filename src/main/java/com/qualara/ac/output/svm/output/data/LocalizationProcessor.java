package com.qualara.ac.output.svm.output.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

/**
 *  Localization processor use to process some key in multiple language environment
 *  This class  use the <code>ResUtil</code> to localize the output
 */
public class LocalizationProcessor extends LocalizationProcessorBase {

    /**
     * ResUtil holds the locale, so setting it affects every later ResUtil lookup, not only this
     * instance.
     */
    public LocalizationProcessor(Locale locale){
        ResUtil.setLocale(locale);
    }
    
	@Override
	public String process(String pKey) {
		// Resolves the key in the locale last given to ResUtil.
		return ResUtil.getString(pKey);
	}

}
