package org.welnoren.model2.style;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.feature.FeatureBrewerStyle;
import org.welnoren.model2.style.brewer.raster.RasterBrewerStyle;
import org.welnoren.model2.style.simple.feature.FeatureSimpleStyle;
import org.welnoren.model2.style.simple.raster.RasterSimpleStyle;

/**
 * One overload per style type; a style calls the overload of its most specific type.
 */
public interface StyleVisitor extends Visitor {

	void visit(FeatureBrewerStyle featureBrewerStyle);

	void visit(FeatureSimpleStyle featureSimpleStyle);

	void visit(RasterBrewerStyle rasterBrewerStyle);

	void visit(RasterSimpleStyle rasterSimpleStyle);

}
