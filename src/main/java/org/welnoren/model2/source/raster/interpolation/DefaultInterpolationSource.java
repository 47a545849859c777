/*
 * Wraps an InterpolationResult as a raster source. The constructor reads the band name from the
 * attribute and the coordinate system from the point source once. Every grid query (size, extent,
 * values, cell centres) is passed to the result on each call. The source therefore reflects
 * whatever the result returns at that time, and nothing here caches the grid.
 */
package org.welnoren.model2.source.raster.interpolation;

import com.google.common.collect.ImmutableList;

import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Objects;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;
import org.welnoren.model2.source.raster.band.Band;
import org.welnoren.model2.source.raster.band.DefaultBand;
import org.welnoren.model2.source.visitor.SourceVisitor;

/**
 * Interpolation result seen as a raster: one Double band named after the interpolated attribute,
 * in the coordinate system of the interpolated points. The grid is read from the result.
 */
public final class DefaultInterpolationSource implements InterpolationSource {

	/**
	 * The source's own name, given by the caller; the single band is named after the attribute
	 * instead, so the two may differ.
	 */
	private final String name;

	private final List<Band> bands;

	private final CoordinateSystem coordinateSystem;

	/**
	 * Only the reference is stored; the grid itself stays inside the result.
	 */
	private final InterpolationResult result;

	public DefaultInterpolationSource(String name, FeatureSource pointSource,
			Attribute attribute, InterpolationResult result) {
		this.name = name;
		this.bands = ImmutableList.<Band> of(new DefaultBand(attribute.getName(), Double.class));
		// Read once here, so a coordinate system the point source returns later is not seen.
		this.coordinateSystem = pointSource.getCoordinateSystem();
		this.result = result;
	}

	@Override
	public void accept(Visitor visitor) {
		// A SourceVisitor gets the InterpolationSource overload; other visitors the generic visit.
		if (visitor instanceof SourceVisitor) {
			((SourceVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		// Uses only name and bands, so two sources that differ only in their result or coordinate
		// system share a hash.
		return Objects.hash(name, bands);
	}

	@Override
	public List<Band> getBands() {
		return bands;
	}

	@Override
	public int getColumns() {
		// Columns, rows and extent all come from the same result, so a cell is the extent's width
		// over the columns.
		return result.getColumns();
	}

	@Override
	public CoordinateSystem getCoordinateSystem() {
		return coordinateSystem;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Rectangle2D getRectangle2D() {
		return result.getRectangle2D();
	}

	@Override
	public int getRows() {
		return result.getRows();
	}

	@Override
	public double getValue(int row, int column) {
		// Indexes go to the result unchanged; this class does no bounds check.
		return result.getValue(row, column);
	}

	@Override
	public double[] getX() {
		return result.getX();
	}

	@Override
	public double[] getY() {
		return result.getY();
	}

}
