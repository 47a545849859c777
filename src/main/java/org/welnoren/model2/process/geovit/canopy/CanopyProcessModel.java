package org.welnoren.model2.process.geovit.canopy;

import com.google.common.collect.Range;

import java.io.File;

import org.apache.commons.math3.stat.StatUtils;
import org.welnoren.model2.algorithm.geovit.canopy.Canopy;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.AbstractPointFileProcessModel;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcessModel.Rule;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;

/**
 * The canopy step of a GeoVIT run. Its settings are the Canopy it is built from: the setters write
 * them, and their changes are fired here, the file as the canopy file. The file is a CSV of points
 * in track order with the columns "NDVI" and "speed" (km/h), read whenever it is set. Cleanup moves
 * each point sensorOffset forward along the track, then removes the NDVI outside NDVIRange, then
 * the speeds more than speedRange from the median speed; the NDVI is interpolated.
 */
public class CanopyProcessModel extends AbstractPointFileProcessModel implements CanopyProcess {

	public static final String NDVI = "NDVI";

	private final Canopy canopy;

	public CanopyProcessModel(Canopy canopy, PlotProcessModel plotProcess) {
		super(plotProcess, canopy, Canopy.PROPERTY_FILE, canopy::getFile, PROPERTY_CANOPY_FILE,
				PROPERTY_CANOPY_FEATURE_SOURCE, NDVI, canopy::getSwathWidth, speed -> canopy.getSensorOffset(),
				new Rule(PROPERTY_NDVI_RANGE, NDVI, values -> canopy.getNDVIRange()),
				new Rule(PROPERTY_SPEED_RANGE, CleanupProcessModel.SPEED, values -> {
					double median = StatUtils.percentile(values, 50);
					return Range.closed(median - canopy.getSpeedRange(), median + canopy.getSpeedRange());
				}));
		this.canopy = canopy;
	}

	@Override
	public FeatureSource getCanopyFeatureSource() {
		return getFeatureSource();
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
