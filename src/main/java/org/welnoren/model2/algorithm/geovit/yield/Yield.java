/*
 * Declares the observable settings for yield input: a data file, trim, delay and swath width. Each
 * has a property-name constant for change events, and all but the file have a default value.
 */
package org.welnoren.model2.algorithm.geovit.yield;

import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

public interface Yield extends ObservableBean2 {

	String PROPERTY_FILE = "file";

	String PROPERTY_TRIM = "trim";

	String PROPERTY_DELAY = "delay";

	String PROPERTY_SWATH_WIDTH = "swathWidth";

	double DEFAULT_TRIM = 2;

	double DEFAULT_DELAY = 0;

	int DEFAULT_SWATH_WIDTH = 1;
	
	int MAX_SWATH_WIDTH = 5;

	double getDelay();

	File getFile();

	int getSwathWidth();

	double getTrim();

	void setDelay(double delay);

	void setFile(File file);

	void setSwathWidth(int swathWidth);

	void setTrim(double trim);

}
