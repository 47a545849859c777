/*
 * Groups the plot, canopy, yield and sampling steps behind one object, each reached through its
 * own getter, with a single release declared for the whole group.
 */
package org.welnoren.model2.process.geovit;

import org.welnoren.model2.process.geovit.canopy.CanopyProcess;
import org.welnoren.model2.process.geovit.plot.PlotProcess;
import org.welnoren.model2.process.geovit.sampling.SamplingProcess;
import org.welnoren.model2.process.geovit.yield.YieldProcess;

public interface GeoVITProcess {

	PlotProcess getPlotProcess();

	CanopyProcess getCanopyProcess();

	YieldProcess getYieldProcess();

	SamplingProcess getSamplingProcess();

	void release();

}
