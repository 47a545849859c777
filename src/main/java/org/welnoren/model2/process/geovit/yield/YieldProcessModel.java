package org.welnoren.model2.process.geovit.yield;

import com.google.common.collect.Range;

import java.io.File;

import org.apache.commons.math3.stat.StatUtils;
import org.welnoren.model2.algorithm.geovit.yield.Yield;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.AbstractPointFileProcessModel;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel.Rule;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;

/**
 * The yield step of a GeoVIT run. Its settings are the Yield it is built from: the setters write
 * them, and their changes are fired here, the file as the yield file. The file is a CSV of points
 * in track order with the columns "yield" and "speed" (km/h), read whenever it is set. The delay
 * (s) is the time a value takes to reach the monitor: cleanup moves each point back along the track
 * by delay × speed / 3.6 (coordinates in metres), then removes the yields more than trim standard
 * deviations from the mean; the yield is interpolated.
 */
public class YieldProcessModel extends AbstractPointFileProcessModel implements YieldProcess {

	public static final String YIELD = "yield";

	private final Yield yield;

	public YieldProcessModel(Yield yield, PlotProcessModel plotProcess) {
		super(plotProcess, yield, Yield.PROPERTY_FILE, yield::getFile, PROPERTY_YIELD_FILE,
				PROPERTY_YIELD_FEATURE_SOURCE, YIELD, yield::getSwathWidth, speed -> -yield.getDelay() * speed / 3.6,
				new Rule(PROPERTY_TRIM, YIELD, values -> {
					double mean = StatUtils.mean(values);
					double trim = yield.getTrim() * Math.sqrt(StatUtils.variance(values));
					return Range.closed(mean - trim, mean + trim);
				}));
		this.yield = yield;
	}

	@Override
	public FeatureSource getYieldFeatureSource() {
		return getFeatureSource();
	}

	@Override
	public void setTrim(double trim) {
		yield.setTrim(trim);
	}

	@Override
	public void setDelay(double delay) {
		yield.setDelay(delay);
	}

	@Override
	public void setYieldFile(File yieldFile) {
		yield.setFile(yieldFile);
	}

	@Override
	public void setSwathWidth(int swathWidth) {
		yield.setSwathWidth(swathWidth);
	}

}
