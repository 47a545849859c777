package org.welnoren.model2.process.geovit.yield;

import com.google.common.collect.Range;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import org.apache.commons.math3.stat.StatUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.algorithm.geovit.yield.Yield;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcess;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel.Rule;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcess;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcessModel;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;

/**
 * The yield step of a GeoVIT run. Its settings are the Yield it is built from: the setters write
 * them, and their changes are fired here, the file as the yield file. The file is a CSV of points
 * in track order with the columns "yield" and "speed" (km/h), read whenever it is set. The delay
 * (s) is the time a value takes to reach the monitor: cleanup moves each point back along the track
 * by delay × speed / 3.6 (coordinates in metres), then removes the yields more than trim standard
 * deviations from the mean; the yield is interpolated.
 */
public class YieldProcessModel extends BeanModel implements YieldProcess {

	public static final String YIELD = "yield";

	private final Yield yield;

	private final PropertyChangeListener yieldListener = this::yieldChanged;

	private final CleanupProcess cleanupProcess;

	private final InterpolationProcess interpolationProcess;

	private FeatureSource yieldFeatureSource;

	public YieldProcessModel(Yield yield, PlotProcessModel plotProcess) {
		this.yield = yield;
		this.cleanupProcess = new CleanupProcessModel(plotProcess, yield::getFile, this::getYieldFeatureSource,
				yield::getSwathWidth, speed -> -yield.getDelay() * speed / 3.6,
				new Rule(PROPERTY_TRIM, YIELD, values -> {
					double mean = StatUtils.mean(values);
					double trim = yield.getTrim() * Math.sqrt(StatUtils.variance(values));
					return Range.closed(mean - trim, mean + trim);
				}));
		this.interpolationProcess = new InterpolationProcessModel(plotProcess, cleanupProcess, YIELD, yield::getFile);
		this.yieldFeatureSource = CleanupProcessModel.read(yield.getFile());
		yield.addPropertyChangeListener(yieldListener);
	}

	private void yieldChanged(PropertyChangeEvent evt) {
		if (Yield.PROPERTY_FILE.equals(evt.getPropertyName())) {
			firePropertyChange(PROPERTY_YIELD_FILE, evt.getOldValue(), evt.getNewValue());
			firePropertyChange(PROPERTY_YIELD_FEATURE_SOURCE, yieldFeatureSource,
					yieldFeatureSource = CleanupProcessModel.read(yield.getFile()));
		} else {
			firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
		}
	}

	@Override
	public void release() {
		yield.removePropertyChangeListener(yieldListener);
		cleanupProcess.release();
		interpolationProcess.release();
	}

	@Override
	public FeatureSource getYieldFeatureSource() {
		return yieldFeatureSource;
	}

	@Override
	public CleanupProcess getCleanupProcess() {
		return cleanupProcess;
	}

	@Override
	public InterpolationProcess getInterpolationProcess() {
		return interpolationProcess;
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
