/*
 * Keeps only a name and a coordinate system, and always reports zero bands. Visitors are routed to
 * the SourceVisitor overload for this type when they have one.
 */
package org.welnoren.model2.source.raster.empty;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.band.Band;
import org.welnoren.model2.source.visitor.SourceVisitor;

/**
 * Placeholder raster with no bands, standing for a raster that is not computed yet.
 */
public class EmptyRasterSource implements RasterSource {

	private final String name;

	private final CoordinateSystem coordinateSystem;

	public EmptyRasterSource(String name, CoordinateSystem coordinateSystem) {
		this.name = name;
		this.coordinateSystem = coordinateSystem;
	}

	@Override
	public void accept(Visitor visitor) {
		// A SourceVisitor gets the EmptyRasterSource overload; other visitors the generic visit.
		if (visitor instanceof SourceVisitor) {
			((SourceVisitor) visitor).visit(this);
		} else {
			// A plain Visitor gets the generic visit, so it cannot tell this apart from any other
			// Visitable.
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		// Hashes both fields, so two placeholders with the same name and coordinate system collide
		// by design.
		return Objects.hash(name, coordinateSystem);
	}

	@Override
	public List<Band> getBands() {
		// Always empty and immutable, so a caller adding a band gets an
		// UnsupportedOperationException.
		return ImmutableList.of();
	}

	@Override
	public CoordinateSystem getCoordinateSystem() {
		// Returned as given; the constructor does not check it for null.
		return coordinateSystem;
	}

	@Override
	public String getName() {
		return name;
	}

}
