package org.welnoren.model2.process.opportunity;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.util.cloning.ClonerUtils;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.contour.ContourableModel;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.geometry.bbox.BoundingBoxUtils;
import org.welnoren.model2.geometry.contour.PolygonContourVisitor;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.DefaultHoledPolygon;
import org.welnoren.model2.geometry.polygon.DefaultPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.geometry.polygon.PolygonBuilder;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.attribute.AbstractAttributeProcessModel;
import org.welnoren.model2.process.interpolation.Interpolation;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;
import org.welnoren.model2.process.opportunity.machine.Machine;
import org.welnoren.model2.process.opportunity.machine.footprint.Footprint;
import org.welnoren.model2.process.opportunity.result.DefaultResult;
import org.welnoren.model2.process.opportunity.result.Result;

/**
 * Technical opportunity index: how much of the field a machine can manage in two classes.
 * <ul>
 * <li>computeInterpolation interpolates the attribute over the contour, in the source's own frame.
 * <li>The machine travels along the azimuth rotation (degrees clockwise from north); its footprint,
 * width across and height along that direction, is laid centred on each cell, and holds the cells
 * whose centres it covers (edges included).
 * <li>compute splits the cells at the threshold (absent: ThresholdUtils' median of the source) into
 * A (value at least the threshold) and B (below). A cell is kept (manageable) when, among the cells
 * with a value in its footprint, at most percentage (absent: DEFAULT_PERCENTAGE) are of the other
 * class.
 * <li>index = kept cells / cells with a value; error = the mean share of the other class in the
 * footprints of the kept cells (0 when none is kept), that is the share of the managed ground given
 * the other class's rate; siteA, siteB = areas of the kept cells of A, of B (grid squared each).
 * <li>The result map has one square per kept cell, in the source's frame, with "site" "A" or "B".
 * <li>getRotateSource and getRotateContour are the source and the contour's polygon turned about
 * the centre of the source's bounding box so that the travel direction points north, as
 * MachineFeatureSource draws the machine.
 * </ul>
 */
public class OpportunityProcessModel extends AbstractAttributeProcessModel implements OpportunityProcess {

	private final Contourable contourable;

	private Interpolation interpolation;

	private InterpolationResult interpolationResult;

	private Machine machine;

	private int rotation;

	/** Null when absent; Guava's absent Optional does not survive a deep clone as equal. */
	private Double threshold;

	private Double percentage;

	private Result result;

	public OpportunityProcessModel(FeatureSource source, Attribute attribute, Contour contour,
			Interpolation interpolation, Machine machine) {
		super(source, attribute, OPPORTUNITY_PROCESS_BINDING);
		this.contourable = new ContourableModel(contour);
		this.interpolation = interpolation;
		this.machine = machine;
		observeBean(contourable, PROPERTY_CONTOUR);
		observeBean(interpolation, PROPERTY_INTERPOLATION);
		observeBean(machine, PROPERTY_MACHINE);
	}

	@Override
	public OpportunityProcessModel clone() {
		return ClonerUtils.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public void computeInterpolation() {
		setInterpolationResult(interpolation.compute(getSource(), getAttribute(), getContour()));
	}

	@Override
	public void compute() {
		InterpolationResult cells = interpolationResult;
		double grid = cells.getRectangle2D().getWidth() / cells.getColumns();
		double split = threshold != null ? threshold : ThresholdUtils.getDefaultThreshold(getSource(), getAttribute());
		double tolerated = getPercentage().or(DEFAULT_PERCENTAGE);
		List<int[]> window = getWindow(grid);
		double[] x = cells.getX();
		double[] y = cells.getY();
		int field = 0;
		int[] sites = new int[2];
		double error = 0;
		List<Feature> features = new ArrayList<>();
		for (int row = 0; row < cells.getRows(); row++) {
			for (int column = 0; column < cells.getColumns(); column++) {
				if (Double.isNaN(cells.getValue(row, column))) {
					continue;
				}
				field++;
				boolean a = cells.getValue(row, column) >= split;
				int inside = 0;
				int other = 0;
				for (int[] offset : window) {
					int r = row + offset[0];
					int c = column + offset[1];
					double value = r >= 0 && r < cells.getRows() && c >= 0 && c < cells.getColumns()
							? cells.getValue(r, c) : Double.NaN;
					if (!Double.isNaN(value)) {
						inside++;
						other += (value >= split) != a ? 1 : 0;
					}
				}
				if (other <= tolerated * inside) {
					sites[a ? 0 : 1]++;
					error += other / (double) inside;
					double h = grid / 2;
					features.add(new DefaultFeature(features.size(), PolygonBuilder.getPolygon(new double[][] {
							{ x[column] - h, y[row] - h }, { x[column] - h, y[row] + h }, { x[column] + h, y[row] + h },
							{ x[column] + h, y[row] - h }, { x[column] - h, y[row] - h } }), List.of(a ? "A" : "B")));
				}
			}
		}
		int kept = sites[0] + sites[1];
		setResult(new DefaultResult(split, kept / (double) field, kept == 0 ? 0 : error / kept,
				sites[0] * grid * grid, sites[1] * grid * grid, new DefaultFeatureSource("opportunity",
						new DefaultAttribute("the_geom", Polygon.class), List.of(new DefaultAttribute("site",
								String.class)), features, getSource().getCoordinateSystem())));
	}

	/**
	 * The offsets {row, column} of the cells whose centres the footprint centred on a cell covers;
	 * rows count southwards.
	 */
	private List<int[]> getWindow(double grid) {
		Footprint footprint = machine.getFootprint();
		double angle = Math.toRadians(rotation);
		double tolerance = 1e-9 * grid;
		int reach = (int) Math.ceil(Math.hypot(footprint.getWidth(), footprint.getHeight()) / 2 / grid);
		List<int[]> window = new ArrayList<>();
		for (int row = -reach; row <= reach; row++) {
			for (int column = -reach; column <= reach; column++) {
				double dx = column * grid;
				double dy = -row * grid;
				if (Math.abs(dx * Math.cos(angle) - dy * Math.sin(angle)) <= footprint.getWidth() / 2 + tolerance
						&& Math.abs(dx * Math.sin(angle) + dy * Math.cos(angle)) <= footprint.getHeight() / 2
								+ tolerance) {
					window.add(new int[] { row, column });
				}
			}
		}
		return window;
	}

	/**
	 * The points turned by rotation degrees counter-clockwise about the centre of the source's
	 * bounding box.
	 */
	private List<Point> rotate(List<Point> points) {
		Point centre = BoundingBoxUtils.getBoundingBoxCenter(FeatureSourceUtils.getBoundingBox(getSource()));
		double angle = Math.toRadians(rotation);
		List<Point> rotated = new ArrayList<>();
		for (Point point : points) {
			double dx = point.getX() - centre.getX();
			double dy = point.getY() - centre.getY();
			rotated.add(new DefaultPoint(centre.getX() + dx * Math.cos(angle) - dy * Math.sin(angle),
					centre.getY() + dx * Math.sin(angle) + dy * Math.cos(angle)));
		}
		return rotated;
	}

	@Override
	public FeatureSource getRotateSource() {
		FeatureSource source = getSource();
		List<Point> points = rotate(Lists.transform(source.getFeatures(), feature -> (Point) feature.getGeometry()));
		List<Feature> features = new ArrayList<>();
		for (Feature feature : source.getFeatures()) {
			features.add(new DefaultFeature(feature.getId(), points.get(features.size()), feature.getAttributes()));
		}
		return new DefaultFeatureSource(source.getName(), source.getGeometryAttribute(), source.getDataAttributes(),
				features, source.getCoordinateSystem());
	}

	@Override
	public FeatureSource getRotateContour() {
		PolygonContourVisitor visitor = new PolygonContourVisitor(getSource());
		getContour().accept(visitor);
		List<Polygon> holes = new ArrayList<>();
		for (Polygon hole : visitor.getPolygon().getHoles()) {
			holes.add(new DefaultPolygon(rotate(hole.getBounds())));
		}
		return new DefaultFeatureSource("border", new DefaultAttribute("the_geom", Polygon.class), List.of(),
				List.of(new DefaultFeature(0, new DefaultHoledPolygon(rotate(visitor.getPolygon().getBounds()), holes),
						List.of())), getSource().getCoordinateSystem());
	}

	@Override
	public Contour getContour() {
		return contourable.getContour();
	}

	@Override
	public void setContour(Contour contour) {
		contourable.setContour(contour);
		firePropertyChange(PROPERTY_ROTATE_CONTOUR, null, getRotateContour());
	}

	@Override
	public int getRotation() {
		return rotation;
	}

	@Override
	public void setRotation(int rotation) {
		int oldValue = this.rotation;
		this.rotation = rotation;
		firePropertyChange(PROPERTY_ROTATION, oldValue, rotation);
		firePropertyChange(PROPERTY_ROTATE_SOURCE, null, getRotateSource());
		firePropertyChange(PROPERTY_ROTATE_CONTOUR, null, getRotateContour());
	}

	@Override
	public Interpolation getInterpolation() {
		return interpolation;
	}

	@Override
	public void setInterpolation(Interpolation interpolation) {
		releaseBean(this.interpolation);
		Interpolation oldValue = this.interpolation;
		this.interpolation = interpolation;
		firePropertyChange(PROPERTY_INTERPOLATION, oldValue, interpolation);
		observeBean(interpolation, PROPERTY_INTERPOLATION);
	}

	@Override
	public InterpolationResult getInterpolationResult() {
		return interpolationResult;
	}

	@Override
	public void setInterpolationResult(InterpolationResult interpolationResult) {
		InterpolationResult oldValue = this.interpolationResult;
		this.interpolationResult = interpolationResult;
		firePropertyChange(PROPERTY_INTERPOLATION_RESULT, oldValue, interpolationResult);
	}

	@Override
	public Machine getMachine() {
		return machine;
	}

	@Override
	public void setMachine(Machine machine) {
		releaseBean(this.machine);
		Machine oldValue = this.machine;
		this.machine = machine;
		firePropertyChange(PROPERTY_MACHINE, oldValue, machine);
		observeBean(machine, PROPERTY_MACHINE);
	}

	@Override
	public Optional<Double> getThreshold() {
		return Optional.fromNullable(threshold);
	}

	@Override
	public void setThreshold(Optional<Double> threshold) {
		Optional<Double> oldValue = getThreshold();
		this.threshold = threshold.orNull();
		firePropertyChange(PROPERTY_THRESHOLD, oldValue, threshold);
	}

	@Override
	public Optional<Double> getPercentage() {
		return Optional.fromNullable(percentage);
	}

	@Override
	public void setPercentage(Optional<Double> percentage) {
		Optional<Double> oldValue = getPercentage();
		this.percentage = percentage.orNull();
		firePropertyChange(PROPERTY_PERCENTAGE, oldValue, percentage);
	}

	@Override
	public Result getResult() {
		return result;
	}

	@Override
	public void setResult(Result result) {
		Result oldValue = this.result;
		this.result = result;
		firePropertyChange(PROPERTY_RESULT, oldValue, result);
	}

	@Override
	public FeatureSource getResultMap() {
		return result == null ? null : result.getMap();
	}

}
