/*
 * Opens a resource as a stream by path, through the class loader that loaded this class.
 */
package com.qualara.ac.output.svm.output.data;

import com.qualara.ac.output.common.ResourceLoaderBase;

import java.io.InputStream;

public class SVMResourceLoader extends ResourceLoaderBase {
 
	protected InputStream getResourceAsStream(String path){
		return SVMResourceLoader.class.getClassLoader().getResourceAsStream(path);
	}

}
