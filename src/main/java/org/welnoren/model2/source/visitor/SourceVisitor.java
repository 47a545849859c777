package org.welnoren.model2.source.visitor;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.data.DataSource;
import org.welnoren.model2.feature.source.filter.FilterSource;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.empty.EmptyRasterSource;
import org.welnoren.model2.source.raster.file.RasterFileSource;
import org.welnoren.model2.source.raster.interpolation.InterpolationSource;

/**
 * One overload per source type. A source calls the overload of its most specific type; extend
 * SourceAdapter to handle only some types.
 */
public interface SourceVisitor extends Visitor {

	void visit(DataSource dataSource);

	void visit(EmptyRasterSource emptyRasterSource);

	void visit(FeatureSource featureSource);

	void visit(FilterSource filterSource);

	void visit(InterpolationSource interpolationSource);

	void visit(RasterFileSource rasterFileSource);

	void visit(RasterSource rasterSource);

	void visit(ShapefileSource shapefileSource);

}
