/*
 * Presents a machine as a feature source named "machine" that holds exactly one MachineFeature.
 * The source has a Polygon geometry attribute "the_geom", no data attributes, and the given
 * coordinate system, and the decorator delegates to it. The rectangle is computed once, when the
 * source is built, so a later change to the footprint or the box needs a new source.
 */
package org.welnoren.model2.process.opportunity.machine;

import com.google.common.collect.ImmutableList;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.bbox.BoundingBox;
import org.welnoren.model2.geometry.polygon.Polygon;

public class MachineFeatureSource extends AbstractFeatureSourceDecorator {

	public MachineFeatureSource(Machine machine, BoundingBox boundingBox,
			CoordinateSystem coordinateSystem) {
		// A static helper builds the wrapped source, because the call to super must come first in
		// the constructor.
		super(getMachineFeatureSource(machine, boundingBox, coordinateSystem));
	}

	private static Iterable<Attribute> getMachineDataAttributes() {
		return ImmutableList.of();
	}

	private static Iterable<Feature> getMachineFeatures(Machine machine,
			BoundingBox boundingBox) {
		return ImmutableList.of(new MachineFeature(machine, boundingBox));
	}

	private static FeatureSource getMachineFeatureSource(Machine machine,
			BoundingBox boundingBox, CoordinateSystem coordinateSystem) {
		return new DefaultFeatureSource("machine",
				getMachineGeometryAttribute(), getMachineDataAttributes(),
				getMachineFeatures(machine, boundingBox), coordinateSystem);
	}

	private static Attribute getMachineGeometryAttribute() {
		return new DefaultAttribute("the_geom", Polygon.class);
	}

	@Override
	public FeatureSource clone() {
		// Cloning is refused, so callers must build a new source instead of copying this one.
		throw new UnsupportedOperationException();
	}
}
