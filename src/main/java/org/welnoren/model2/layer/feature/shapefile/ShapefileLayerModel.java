/*
 * Feature layer backed by a shapefile source, which gets its own display state and a simple
 * feature style when built, takes part in layer visiting and compares by reflection over its
 * fields. The shapefile source goes to the feature-layer base and is read back through a cast.
 */
package org.welnoren.model2.layer.feature.shapefile;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.feature.source.shapefile.ShapefileSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.display.Displayable;
import org.welnoren.model2.layer.display.DisplayableModel;
import org.welnoren.model2.layer.feature.AbstractFeatureLayerModel;
import org.welnoren.model2.layer.style.Stylable;
import org.welnoren.model2.layer.style.StylableModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;
import org.welnoren.model2.style.simple.feature.FeatureSimpleStyleModel;

public class ShapefileLayerModel extends AbstractFeatureLayerModel
		implements ShapefileLayer {

	/**
	 * Creates a new shapefile layer model with default
	 * {@link FeatureSimpleStyleModel style} assigned.
	 * 
	 * @param shapefileSource
	 *            the shapefile source
	 */
	public ShapefileLayerModel(ShapefileSource shapefileSource) {
		// Each call builds fresh display and style models, so layers made here share no style
		// object.
		this(shapefileSource, new DisplayableModel(), new StylableModel(
				new FeatureSimpleStyleModel()));
	}

	/**
	 * 
	 * @param shapefileSource
	 *            the shapefile source
	 * @param displayable
	 *            displayable model
	 * @param stylable
	 *            stylable model
	 */
	private ShapefileLayerModel(ShapefileSource shapefileSource,
			Displayable displayable, Stylable stylable) {
		super(shapefileSource, displayable, stylable);
	}

	@Override
	public void accept(Visitor visitor) {
		// With a layer visitor, overload resolution picks visit(ShapefileLayer) as the most
		// specific match; other visitors get the generic visit.
		if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public ShapefileSource getShapefileSource() {
		// The constructor handed the shapefile source to the base as its feature source, so the
		// cast returns that object.
		return (ShapefileSource) featureSource;
	}

}
