package org.welnoren.model2.process.geovit.plot;

import com.google.common.base.Optional;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.measure.Unit;

import org.locationtech.jts.geom.Geometry;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.algorithm.geovit.plot.Plot;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.contour.ContourFeatureSourceVisitor;
import org.welnoren.model2.feature.source.empty.EmptyFeatureSource;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.point.Point;

/**
 * The plot step of a GeoVIT run. Its settings are the Plot it is built from: the setters write
 * them, and their changes are fired here, the plot's contour as the border. Whenever the contour
 * changes the border feature source is rebuilt from it (null without a contour) and the plot's unit
 * becomes that of the border's coordinate system, so the inter-row distance is in coordinate
 * units. The contour is a shapefile or a CSV file contour (a CSV border has no coordinate system):
 * there are no points here to wrap in a convex hull.
 */
public class PlotProcessModel extends BeanModel implements PlotProcess {

	private final Plot plot;

	private final PropertyChangeListener plotListener = this::plotChanged;

	private FeatureSource borderFeatureSource;

	public PlotProcessModel(Plot plot) {
		this.plot = plot;
		plot.addPropertyChangeListener(plotListener);
		updateBorderFeatureSource();
	}

	private void plotChanged(PropertyChangeEvent evt) {
		if (Plot.PROPERTY_CONTOUR.equals(evt.getPropertyName())) {
			firePropertyChange(PROPERTY_BORDER, evt.getOldValue(), evt.getNewValue());
			updateBorderFeatureSource();
		} else {
			firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
		}
	}

	private void updateBorderFeatureSource() {
		FeatureSource oldValue = borderFeatureSource;
		borderFeatureSource = null;
		if (plot.getContour() != null) {
			ContourFeatureSourceVisitor visitor = new ContourFeatureSourceVisitor(
					new EmptyFeatureSource(PROPERTY_BORDER, Point.class, new DefaultNoneCoordinateSystem()));
			plot.getContour().accept(visitor);
			borderFeatureSource = visitor.getFeatureSource();
			plot.setUnit(borderFeatureSource.getCoordinateSystem().getUnit());
		}
		firePropertyChange(PROPERTY_BORDER_FEATURE_SOURCE, oldValue, borderFeatureSource);
	}

	@Override
	public void release() {
		plot.removePropertyChangeListener(plotListener);
	}

	@Override
	public FeatureSource getBorderFeatureSource() {
		return borderFeatureSource;
	}

	/**
	 * The border polygon in JTS.
	 */
	public Geometry getBorderGeometry() {
		return JtsGeometryConverter.toJtsGeometry(borderFeatureSource.getFeatures().get(0).getGeometry());
	}

	@Override
	public Unit<?> getUnit() {
		return plot.getUnit();
	}

	public Contour getBorder() {
		return plot.getContour();
	}

	@Override
	public void setBorder(Contour border) {
		plot.setContour(border);
	}

	public double getInterrowDistance() {
		return plot.getInterrowDistance();
	}

	@Override
	public void setInterrowDistance(double interrowDistance) {
		plot.setInterrowDistance(interrowDistance);
	}

	public Optional<Integer> getRowOrientation() {
		return plot.getRowOrientation();
	}

	@Override
	public void setRowOrientation(Optional<Integer> rowOrientation) {
		plot.setRowOrientation(rowOrientation);
	}

	@Override
	public void setName(String name) {
		plot.setName(name);
	}

}
