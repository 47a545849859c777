/*
 * Fluent builder for contour layers; contourLayerBuilder() starts it with a
 * DefaultConvexHullContour.
 */
package org.welnoren.model2.layer.contour;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.convex_hull.DefaultConvexHullContour;

public class ContourLayerBuilder {

	private Contour contour;

	public static ContourLayerBuilder contourLayerBuilder() {
		return new ContourLayerBuilder().contour(new DefaultConvexHullContour());
	}

	/**
	 * Each call returns a new layer, but all of them share the same Contour object held here.
	 */
	public ContourLayer build() {
		ContourLayer contourLayer = new ContourLayerModel();
		contourLayer.setContour(contour);
		return contourLayer;
	}

	public ContourLayerBuilder contour(Contour contour) {
		this.contour = contour;
		return this;
	}

}
