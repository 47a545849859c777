package org.welnoren.model2.process.geovit.cleanup;

import com.google.common.collect.Iterables;
import com.google.common.collect.Range;
import com.google.common.collect.Streams;
import com.opencsv.exceptions.CsvException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.DoubleUnaryOperator;
import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import lombok.SneakyThrows;

import org.apache.commons.io.FilenameUtils;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.feature.source.data.DefaultDataSource;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.process.geovit.canopy.CanopyProcess;
import org.welnoren.model2.process.geovit.plot.PlotProcess;
import org.welnoren.model2.process.geovit.plot.PlotProcessModel;

/**
 * Cleanup of the points of a canopy or yield file, taken in track order (the file's order). Each
 * point first moves along the track, the direction from the point before it to the point after it,
 * by the distance (forward positive) that the step's shift gives from its "speed" value in km/h.
 * Then a point is removed by the first rule it fails: "border", the moved point lies outside the
 * plot's border; "swathWidth", it lies nearer the border's edge than half a pass (swathWidth ×
 * interrowDistance / 2); then the step's attribute rules in order, each keeping the values inside
 * the range it computes from the values present at the points still kept (a point without a value
 * is removed by the rule). The trimmed source holds the moved points kept, the removed source the
 * others, both with the file's attributes. The summary
 * file, beside the file and named after it with "_cleanup.txt", holds "name TAB count" lines:
 * "read", one per rule, then "kept". Attribute names are matched ignoring case.
 */
public class CleanupProcessModel extends BeanModel implements CleanupProcess {

	public static final String SPEED = "speed";

	private final PlotProcessModel plotProcess;

	private final Supplier<File> file;

	private final Supplier<FeatureSource> points;

	private final IntSupplier swathWidth;

	private final DoubleUnaryOperator shift;

	private final List<Rule> rules;

	private FeatureSource trimmedFeatureSource;

	private FeatureSource removedFeatureSource;

	private File summaryFile;

	public CleanupProcessModel(PlotProcessModel plotProcess, Supplier<File> file,
			Supplier<FeatureSource> points, IntSupplier swathWidth, DoubleUnaryOperator shift,
			Rule... rules) {
		this.plotProcess = plotProcess;
		this.file = file;
		this.points = points;
		this.swathWidth = swathWidth;
		this.shift = shift;
		this.rules = List.of(rules);
	}

	/**
	 * The points of a CSV file (DataPointCSV) without a coordinate system; null for no file.
	 */
	@SneakyThrows({ IOException.class, CsvException.class })
	public static FeatureSource read(File file) {
		return file == null ? null : new DefaultDataSource(new DataPointCSV(file), new DefaultNoneCoordinateSystem());
	}

	public static Attribute getAttribute(FeatureSource source, String name) {
		return Iterables.find(source.getDataAttributes(), attribute -> attribute.getName().equalsIgnoreCase(name));
	}

	/**
	 * The values of the attribute; NaN where a value is not a number.
	 */
	private static double[] getValues(FeatureSource source, String name) {
		return Streams.stream(FeatureSourceUtils.featureSourceToAttributeValues(source, getAttribute(source, name)))
				.mapToDouble(value -> value instanceof Number ? ((Number) value).doubleValue() : Double.NaN)
				.toArray();
	}

	private static Point getPoint(List<Feature> features, int index) {
		return (Point) features.get(Math.max(0, Math.min(index, features.size() - 1))).getGeometry();
	}

	@SneakyThrows(IOException.class)
	@Override
	public void cleanup() {
		FeatureSource source = points.get();
		List<Feature> features = source.getFeatures();
		double[] speeds = getValues(source, SPEED);
		Geometry border = plotProcess.getBorderGeometry();
		Geometry edge = border.getBoundary();
		double halfSwath = swathWidth.getAsInt() * plotProcess.getInterrowDistance() / 2;
		List<Feature> moved = new ArrayList<>();
		String[] removedBy = new String[features.size()];
		for (int i = 0; i < features.size(); i++) {
			Point point = getPoint(features, i);
			double dx = getPoint(features, i + 1).getX() - getPoint(features, i - 1).getX();
			double dy = getPoint(features, i + 1).getY() - getPoint(features, i - 1).getY();
			double length = Math.hypot(dx, dy);
			double ratio = length == 0 ? 0 : shift.applyAsDouble(speeds[i]) / length;
			Coordinate coordinate = new Coordinate(point.getX() + dx * ratio, point.getY() + dy * ratio);
			moved.add(new DefaultFeature(features.get(i).getId(), new DefaultPoint(coordinate.x, coordinate.y),
					features.get(i).getAttributes()));
			Geometry jtsPoint = JtsGeometryConverter.FACTORY.createPoint(coordinate);
			removedBy[i] = !border.covers(jtsPoint) ? PlotProcess.PROPERTY_BORDER
					: edge.distance(jtsPoint) < halfSwath ? CanopyProcess.PROPERTY_SWATH_WIDTH : null;
		}
		List<String> names = new ArrayList<>(List.of(PlotProcess.PROPERTY_BORDER, CanopyProcess.PROPERTY_SWATH_WIDTH));
		for (Rule rule : rules) {
			double[] values = getValues(source, rule.attribute);
			Range<Double> range = rule.range.apply(IntStream.range(0, values.length)
					.filter(i -> removedBy[i] == null && !Double.isNaN(values[i])).mapToDouble(i -> values[i]).toArray());
			for (int i = 0; i < values.length; i++) {
				if (removedBy[i] == null && !range.contains(values[i])) {
					removedBy[i] = rule.name;
				}
			}
			names.add(rule.name);
		}
		List<Feature> trimmed = new ArrayList<>();
		List<Feature> removed = new ArrayList<>();
		for (int i = 0; i < removedBy.length; i++) {
			(removedBy[i] == null ? trimmed : removed).add(moved.get(i));
		}
		List<String> summary = new ArrayList<>(List.of("read\t" + features.size()));
		for (String name : names) {
			summary.add(name + "\t" + Collections.frequency(Arrays.asList(removedBy), name));
		}
		summary.add("kept\t" + trimmed.size());
		summaryFile = new File(FilenameUtils.removeExtension(file.get().getPath()) + "_cleanup.txt");
		Files.write(summaryFile.toPath(), summary);
		firePropertyChange(PROPERTY_TRIMMED_FEATURE_SOURCE, trimmedFeatureSource,
				trimmedFeatureSource = getFeatureSource(source, source.getName() + "_trimmed", trimmed));
		firePropertyChange(PROPERTY_REMOVED_FEATURE_SOURCE, removedFeatureSource,
				removedFeatureSource = getFeatureSource(source, source.getName() + "_removed", removed));
	}

	private static FeatureSource getFeatureSource(FeatureSource source, String name, List<Feature> features) {
		return new DefaultFeatureSource(name, source.getGeometryAttribute(), source.getDataAttributes(), features,
				source.getCoordinateSystem());
	}

	@Override
	public FeatureSource getRemovedFeatureSource() {
		return removedFeatureSource;
	}

	@Override
	public File getSummaryFile() {
		return summaryFile;
	}

	@Override
	public FeatureSource getTrimmedFeatureSource() {
		return trimmedFeatureSource;
	}

	/**
	 * Nothing is observed.
	 */
	@Override
	public void release() {
	}

	/**
	 * An attribute rule: its name in the summary, the attribute, and the range of the values kept
	 * computed from the values of the points still kept.
	 */
	public static final class Rule {

		private final String name;

		private final String attribute;

		private final Function<double[], Range<Double>> range;

		public Rule(String name, String attribute, Function<double[], Range<Double>> range) {
			this.name = name;
			this.attribute = attribute;
			this.range = range;
		}
	}

}
