package org.welnoren.model2.source.visitor;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.data.DataSource;
import org.welnoren.model2.feature.source.filter.FilterSource;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.empty.EmptyRasterSource;
import org.welnoren.model2.source.raster.file.RasterFileSource;
import org.welnoren.model2.source.raster.interpolation.InterpolationSource;

/**
 * Each specific source widens to visit(FeatureSource) or visit(RasterSource), and those to
 * visit(Visitable), which does nothing: a source no override handles is ignored.
 */
public class SourceAdapter implements SourceVisitor {

	@Override
	public void visit(DataSource dataSource) {
		visit((FeatureSource) dataSource);
	}

	@Override
	public void visit(EmptyRasterSource emptyRasterSource) {
		visit((RasterSource) emptyRasterSource);
	}

	@Override
	public void visit(FeatureSource featureSource) {
		visit((Visitable) featureSource);
	}

	@Override
	public void visit(FilterSource filterSource) {
		visit((FeatureSource) filterSource);
	}

	@Override
	public void visit(InterpolationSource interpolationSource) {
		visit((RasterSource) interpolationSource);
	}

	@Override
	public void visit(RasterFileSource rasterFileSource) {
		visit((RasterSource) rasterFileSource);
	}

	@Override
	public void visit(RasterSource rasterSource) {
		visit((Visitable) rasterSource);
	}

	@Override
	public void visit(ShapefileSource shapefileSource) {
		visit((FeatureSource) shapefileSource);
	}

	@Override
	public void visit(Visitable visitable) {
		// Left empty on purpose: callers read an unset result (null or false) for such a source.
	}

}
