/*
 * Read-only view of a GeoVIT setup made of four observable sub-beans: plot, canopy, yield and
 * sampling. The PROPERTY constants name each one for observers.
 */
package org.welnoren.model2.algorithm.geovit;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.geovit.canopy.Canopy;
import org.welnoren.model2.algorithm.geovit.plot.Plot;
import org.welnoren.model2.algorithm.geovit.sampling.Sampling;
import org.welnoren.model2.algorithm.geovit.yield.Yield;

public interface GeoVIT extends ObservableBean2 {
	String PROPERTY_PLOT = "plot";
	String PROPERTY_CANOPY = "canopy";
	String PROPERTY_YIELD = "yield";
	String PROPERTY_SAMPLING = "sampling";

	Canopy getCanopy();

	Plot getPlot();

	Sampling getSampling();

	Yield getYield();
}
