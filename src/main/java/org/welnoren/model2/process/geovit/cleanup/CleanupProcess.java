/*
 * Declares an observable cleanup step: cleanup() is declared to run it. The trimmed feature
 * source, the removed feature source and a summary file are then read back through getters.
 */
package org.welnoren.model2.process.geovit.cleanup;

import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

import org.welnoren.model2.feature.source.FeatureSource;

public interface CleanupProcess extends ObservableBean2 {

	public static final String PROPERTY_TRIMMED_FEATURE_SOURCE = "trimmedFeatureSource";
	public static final String PROPERTY_REMOVED_FEATURE_SOURCE = "removedFeatureSource";

	void cleanup();

	FeatureSource getRemovedFeatureSource();

	File getSummaryFile();

	FeatureSource getTrimmedFeatureSource();

	void release();

}
