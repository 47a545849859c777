/*
 * Contract for computing degrees, exposing them as a feature source, and releasing.
 */
package org.welnoren.model2.process.data.fusion.input;

import org.welnoren.model2.feature.source.FeatureSource;

public interface DegreeProcess {

	void computeDegrees();

	FeatureSource getDegreeSource();
	
	void release();
	
}
