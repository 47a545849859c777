package org.welnoren.model2.process.geovit.canopy;

import com.google.common.collect.Range;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import org.apache.commons.math3.stat.StatUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.algorithm.geovit.canopy.Canopy;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcess;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel.Rule;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcess;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcessModel;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;

/**
 * The canopy step of a GeoVIT run. Its settings are the Canopy it is built from: the setters write
 * them, and their changes are fired here, the file as the canopy file. The file is a CSV of points
 * in track order with the columns "NDVI" and "speed" (km/h), read whenever it is set. Cleanup moves
 * each point sensorOffset forward along the track, then removes the NDVI outside NDVIRange, then
 * the speeds more than speedRange from the median speed; the NDVI is interpolated.
 */
public class CanopyProcessModel extends BeanModel implements CanopyProcess {

	public static final String NDVI = "NDVI";

	private final Canopy canopy;

	private final PropertyChangeListener canopyListener = this::canopyChanged;

	private final CleanupProcess cleanupProcess;

	private final InterpolationProcess interpolationProcess;

	private FeatureSource canopyFeatureSource;

	public CanopyProcessModel(Canopy canopy, PlotProcessModel plotProcess) {
		this.canopy = canopy;
		this.cleanupProcess = new CleanupProcessModel(plotProcess, canopy::getFile, this::getCanopyFeatureSource,
				canopy::getSwathWidth, speed -> canopy.getSensorOffset(),
				new Rule(PROPERTY_NDVI_RANGE, NDVI, values -> canopy.getNDVIRange()),
				new Rule(PROPERTY_SPEED_RANGE, CleanupProcessModel.SPEED, values -> {
					double median = StatUtils.percentile(values, 50);
					return Range.closed(median - canopy.getSpeedRange(), median + canopy.getSpeedRange());
				}));
		this.interpolationProcess = new InterpolationProcessModel(plotProcess, cleanupProcess, NDVI, canopy::getFile);
		this.canopyFeatureSource = CleanupProcessModel.read(canopy.getFile());
		canopy.addPropertyChangeListener(canopyListener);
	}

	private void canopyChanged(PropertyChangeEvent evt) {
		if (Canopy.PROPERTY_FILE.equals(evt.getPropertyName())) {
			firePropertyChange(PROPERTY_CANOPY_FILE, evt.getOldValue(), evt.getNewValue());
			firePropertyChange(PROPERTY_CANOPY_FEATURE_SOURCE, canopyFeatureSource,
					canopyFeatureSource = CleanupProcessModel.read(canopy.getFile()));
		} else {
			firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
		}
	}

	@Override
	public void release() {
		canopy.removePropertyChangeListener(canopyListener);
		cleanupProcess.release();
		interpolationProcess.release();
	}

	@Override
	public FeatureSource getCanopyFeatureSource() {
		return canopyFeatureSource;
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
	public void setCanopyFile(File canopyFile) {
		canopy.setFile(canopyFile);
	}

	@Override
	public void setSensorOffset(double sensorOffset) {
		canopy.setSensorOffset(sensorOffset);
	}

	@Override
	public void setSpeedRange(double speedRange) {
		canopy.setSpeedRange(speedRange);
	}

	@Override
	public void setSwathWidth(int swathWidth) {
		canopy.setSwathWidth(swathWidth);
	}

	@Override
	public void setNDVIRange(Range<Double> NDVIRange) {
		canopy.setNDVIRange(NDVIRange);
	}

}
