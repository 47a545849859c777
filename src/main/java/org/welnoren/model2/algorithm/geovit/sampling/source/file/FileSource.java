/*
 * A sampling source backed by a file, observable so that listeners hear PROPERTY_FILE events when
 * setFile runs.
 */
package org.welnoren.model2.algorithm.geovit.sampling.source.file;

import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

import org.welnoren.model2.algorithm.geovit.sampling.source.Source;

public interface FileSource extends Source, ObservableBean2 {
	
	String PROPERTY_FILE = "file";
	
	void setFile(File file);

	File getFile();

}
