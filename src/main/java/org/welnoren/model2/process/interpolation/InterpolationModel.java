/*
 * Turns the attribute values of a feature source's points into a regular grid of estimates clipped
 * to a contour's polygon. compute builds the polygon from the contour, snaps its bounding box to
 * the grid, collects the samples and chooses an estimator by visiting the method. It then
 * evaluates that estimator at each covered cell centre. Grid and method are bean properties whose
 * changes are fired, and they are read at each compute call.
 */
package org.welnoren.model2.process.interpolation;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.DoubleBinaryOperator;

import net.sf.jga.fn.Visitable;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.prep.PreparedGeometry;
import org.locationtech.jts.geom.prep.PreparedGeometryFactory;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.contour.PolygonContourVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.interpolation.method.Method;
import org.welnoren.model2.process.interpolation.method.MethodVisitor;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistance;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistanceEstimator;
import org.welnoren.model2.process.interpolation.method.kriging.Kriging;
import org.welnoren.model2.process.interpolation.method.kriging.KrigingEstimator;
import org.welnoren.model2.process.interpolation.result.DefaultInterpolationResult;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

/**
 * The grid lines fall on multiples of grid and the cells cover the bounding box of the contour's
 * polygon; a cell whose centre the polygon does not cover (boundary counted inside) is NaN. Points
 * whose attribute value is null are left out.
 */
public class InterpolationModel extends BeanModel implements Interpolation {

	private double grid;

	private Method method;

	public InterpolationModel(double grid, Method method) {
		this.grid = grid;
		this.method = method;
		// The method is observed from construction on. setMethod moves that observation to the new
		// method.
		observeBean(method, PROPERTY_METHOD);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public double getGrid() {
		return grid;
	}

	@Override
	public void setGrid(double grid) {
		double oldValue = this.grid;
		this.grid = grid;
		firePropertyChange(PROPERTY_GRID, oldValue, grid);
	}

	@Override
	public Method getMethod() {
		return method;
	}

	@Override
	public void setMethod(Method method) {
		// The old method is released before the swap, and the new one is observed only after the
		// change is fired.
		releaseBean(this.method);
		Method oldValue = this.method;
		this.method = method;
		firePropertyChange(PROPERTY_METHOD, oldValue, method);
		observeBean(method, PROPERTY_METHOD);
	}

	@Override
	public InterpolationResult compute(FeatureSource fs, Attribute attribute, Contour contour) {
		PolygonContourVisitor polygonContourVisitor = new PolygonContourVisitor(fs);
		contour.accept(polygonContourVisitor);
		org.locationtech.jts.geom.Geometry border = JtsGeometryConverter
				.toJtsGeometry(polygonContourVisitor.getPolygon());
		PreparedGeometry preparedBorder = PreparedGeometryFactory.prepare(border);
		Envelope envelope = border.getEnvelopeInternal();
		// West and south snap down to a multiple of grid. For example, with grid 2 and minX 3,
		// west is floor(1.5) × 2 = 2.
		double west = Math.floor(envelope.getMinX() / grid) * grid;
		double south = Math.floor(envelope.getMinY() / grid) * grid;
		// The count runs from the snapped west edge to the east edge snapped up. With grid 2, minX
		// 3 and maxX 9, that gives ceil(4.5) − 1 = 4 columns spanning 2 to 10. Rounding absorbs
		// floating error in west / grid, which is whole in exact arithmetic.
		int columns = (int) Math.round(Math.ceil(envelope.getMaxX() / grid) - west / grid);
		int rows = (int) Math.round(Math.ceil(envelope.getMaxY() / grid) - south / grid);
		double[] x = new double[columns];
		for (int column = 0; column < columns; column++) {
			// Each x is a cell centre, so the example's columns have centres 3, 5, 7 and 9.
			x[column] = west + (column + 0.5) * grid;
		}
		double[] y = new double[rows];
		for (int row = 0; row < rows; row++) {
			// Row 0 is the northernmost row, so y descends with the row. With south 0, three rows
			// and grid 2, the centres are 5, 3 and 1.
			y[row] = south + (rows - row - 0.5) * grid;
		}
		// The estimator is built once from all samples and reused for every cell.
		DoubleBinaryOperator estimator = getEstimator(getSamples(fs, attribute));
		double[][] values = new double[rows][columns];
		for (int row = 0; row < rows; row++) {
			for (int column = 0; column < columns; column++) {
				boolean inside = preparedBorder
						.covers(JtsGeometryConverter.FACTORY.createPoint(new Coordinate(x[column], y[row])));
				values[row][column] = inside ? estimator.applyAsDouble(x[column], y[row]) : Double.NaN;
			}
		}
		// The extent starts at the snapped corner and spans whole cells, so it can exceed the
		// polygon's box.
		return new DefaultInterpolationResult(x, y, values,
				new Rectangle2D.Double(west, south, columns * grid, rows * grid));
	}

	/**
	 * One {x, y, value} row per point with a value.
	 */
	private static double[][] getSamples(FeatureSource fs, Attribute attribute) {
		List<double[]> samples = new ArrayList<>();
		// The values iterator advances once per geometry, null or not, which keeps each value
		// paired with its own point. Every geometry is cast to Point.
		Iterator<Number> values = FeatureSourceUtils.featureSourceToAttributeValues(fs, attribute, Number.class)
				.iterator();
		for (Geometry geometry : FeatureSourceUtils.featureSourceToGeometries(fs)) {
			Number value = values.next();
			if (value != null) {
				Point point = (Point) geometry;
				samples.add(new double[] { point.getX(), point.getY(), value.doubleValue() });
			}
		}
		return samples.toArray(new double[0][]);
	}

	private DoubleBinaryOperator getEstimator(final double[][] samples) {
		// The one-element array lets the anonymous visitor hand back its estimator, since it
		// cannot assign a local variable.
		final DoubleBinaryOperator[] estimator = new DoubleBinaryOperator[1];
		method.accept(new MethodVisitor() {

			@Override
			public void visit(InverseDistance inverseDistance) {
				estimator[0] = new InverseDistanceEstimator(inverseDistance, samples);
			}

			@Override
			public void visit(Kriging kriging) {
				estimator[0] = new KrigingEstimator(kriging, samples);
			}

			@Override
			public void visit(Visitable visitable) {
				// Any method that is neither inverse distance nor kriging throws
				// UnsupportedOperationException here.
				throw new UnsupportedOperationException();
			}
		});
		return estimator[0];
	}

}
