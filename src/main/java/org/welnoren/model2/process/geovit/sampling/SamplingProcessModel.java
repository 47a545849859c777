package org.welnoren.model2.process.geovit.sampling;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.math3.stat.descriptive.SummaryStatistics;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.prep.PreparedGeometry;
import org.locationtech.jts.geom.prep.PreparedGeometryFactory;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.algorithm.geovit.sampling.Sampling;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.grid.RasterGrid;

/**
 * The sampling step of a GeoVIT run. Its settings are the Sampling it is built from: the setters
 * write them and their changes are fired here; the raster, set by the caller, must be a RasterGrid.
 * The vine rows run along the plot's row orientation (degrees clockwise from north, north-south when
 * absent), one per inter-row distance; along a row there is one vine per coordinate unit, the plot
 * having no vine spacing. A cell with a value can be a site when the segments from its centre
 * across bufferRows rows and along bufferVines vines, both ways, lie in the border; its row is its
 * distance across the rows divided by the inter-row distance, rounded down. The raster's range of
 * values is cut into sampleSize equal classes and each class, from the lowest, takes the site whose
 * value is nearest its middle among those left in rows with fewer than maxRowSampled sites; with
 * too few sites there are fewer. The sampling feature source holds the sites as points with the
 * value of the raster's band, in the raster's coordinate system.
 */
public class SamplingProcessModel extends BeanModel implements SamplingProcess {

	private final Sampling sampling;

	private final PlotProcessModel plotProcess;

	private RasterSource sourceRasterSource;

	private FeatureSource samplingFeatureSource;

	public SamplingProcessModel(Sampling sampling, PlotProcessModel plotProcess) {
		this.sampling = sampling;
		this.plotProcess = plotProcess;
		observeBean(sampling);
	}

	private static LineString getSegment(Coordinate centre, double dx, double dy) {
		return JtsGeometryConverter.FACTORY.createLineString(new Coordinate[] {
				new Coordinate(centre.x - dx, centre.y - dy), new Coordinate(centre.x + dx, centre.y + dy) });
	}

	@Override
	public void sample() {
		RasterGrid grid = (RasterGrid) sourceRasterSource;
		PreparedGeometry border = PreparedGeometryFactory.prepare(plotProcess.getBorderGeometry());
		double angle = Math.toRadians(plotProcess.getRowOrientation().or(0));
		double interrow = plotProcess.getInterrowDistance();
		double along = sampling.getBufferVines();
		double across = sampling.getBufferRows() * interrow;
		double[] x = grid.getX();
		double[] y = grid.getY();
		// Each site is {x, y, value, row}.
		List<double[]> sites = new ArrayList<>();
		SummaryStatistics values = new SummaryStatistics();
		for (int row = 0; row < grid.getRows(); row++) {
			for (int column = 0; column < grid.getColumns(); column++) {
				double value = grid.getValue(row, column);
				if (Double.isNaN(value)) {
					continue;
				}
				values.addValue(value);
				Coordinate centre = new Coordinate(x[column], y[row]);
				LineString[] cross = { getSegment(centre, Math.sin(angle) * along, Math.cos(angle) * along),
						getSegment(centre, Math.cos(angle) * across, -Math.sin(angle) * across) };
				if (border.covers(JtsGeometryConverter.FACTORY.createMultiLineString(cross))) {
					sites.add(new double[] { centre.x, centre.y, value,
							Math.floor((centre.x * Math.cos(angle) - centre.y * Math.sin(angle)) / interrow) });
				}
			}
		}
		Multiset<Double> rows = HashMultiset.create();
		List<Feature> features = new ArrayList<>();
		for (int i = 0; i < sampling.getSampleSize(); i++) {
			sites.removeIf(site -> rows.count(site[3]) >= sampling.getMaxRowSampled());
			if (sites.isEmpty()) {
				break;
			}
			double middle = values.getMin()
					+ (i + 0.5) * (values.getMax() - values.getMin()) / sampling.getSampleSize();
			double[] site = Collections.min(sites, Comparator.comparingDouble(s -> Math.abs(s[2] - middle)));
			sites.remove(site);
			rows.add(site[3]);
			features.add(new DefaultFeature(features.size(), new DefaultPoint(site[0], site[1]), List.of(site[2])));
		}
		firePropertyChange(PROPERTY_SAMPLING_FEATURE_SOURCE, samplingFeatureSource,
				samplingFeatureSource = new DefaultFeatureSource("sampling",
						new DefaultAttribute("the_geom", Point.class),
						List.of(new DefaultAttribute(sourceRasterSource.getBands().get(0).getName(), Double.class)),
						features, sourceRasterSource.getCoordinateSystem()));
	}

	@Override
	public void release() {
		releaseBean(sampling);
	}

	@Override
	public FeatureSource getSamplingFeatureSource() {
		return samplingFeatureSource;
	}

	@Override
	public void setBufferRows(int bufferRows) {
		sampling.setBufferRows(bufferRows);
	}

	@Override
	public void setBufferVines(int bufferVines) {
		sampling.setBufferVines(bufferVines);
	}

	@Override
	public void setMaxRowSampled(int maxRowSampled) {
		sampling.setMaxRowSampled(maxRowSampled);
	}

	@Override
	public void setSampleSize(int sampleSize) {
		sampling.setSampleSize(sampleSize);
	}

	@Override
	public RasterSource getSourceRasterSource() {
		return sourceRasterSource;
	}

	@Override
	public void setSourceRasterSource(RasterSource sourceRasterSource) {
		RasterSource oldValue = this.sourceRasterSource;
		this.sourceRasterSource = sourceRasterSource;
		firePropertyChange(PROPERTY_SOURCE_RASTER_SOURCE, oldValue, sourceRasterSource);
	}

}
