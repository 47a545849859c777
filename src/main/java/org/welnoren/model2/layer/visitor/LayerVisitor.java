package org.welnoren.model2.layer.visitor;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.feature.FeatureLayer;
import org.welnoren.model2.layer.feature.csv.CsvLayer;
import org.welnoren.model2.layer.feature.filter.FilterLayer;
import org.welnoren.model2.layer.feature.mutable.MutableFeatureLayer;
import org.welnoren.model2.layer.feature.shapefile.ShapefileLayer;
import org.welnoren.model2.layer.raster.RasterLayer;
import org.welnoren.model2.layer.raster.file.RasterFileLayer;
import org.welnoren.model2.layer.raster.interpolation.InterpolationLayer;
import org.welnoren.model2.layer.raster.mutable.MutableRasterLayer;

/**
 * A visitor with one overload for each layer type. A layer calls the overload matching its most
 * specific interface. An implementer must cover every type, or extend LayerAdapter, which passes
 * each type on to its supertype's overload until one is overridden.
 */
public interface LayerVisitor extends Visitor {

	/**
	 * Visits Csv feature layer.
	 * 
	 * @param csvFeatureLayer
	 *            the Csv feature layer
	 */
	public void visit(CsvLayer csvFeatureLayer);

	/**
	 * Visits feature layer.
	 * 
	 * @param featureLayer
	 *            the feature layer
	 */
	public void visit(FeatureLayer featureLayer);

	/**
	 * Visits filter feature layer.
	 * 
	 * @param filterFeatureLayer
	 *            the filter feature layer
	 */
	public void visit(FilterLayer filterFeatureLayer);

	/**
	 * Visits interpolation layer.
	 * 
	 * @param interpolationLayer
	 *            the interpolation layer
	 */
	public void visit(InterpolationLayer interpolationLayer);

	/**
	 * Visits layer.
	 * 
	 * @param layer
	 *            the layer
	 */
	public void visit(Layer layer);

	/**
	 * Visits a mutable feature layer.
	 * 
	 * @param mutableFeatureLayer
	 *            the mutable feature layer
	 */
	public void visit(MutableFeatureLayer mutableFeatureLayer);

	/**
	 * Visits a mutable raster layer.
	 * 
	 * @param mutableRasterLayer
	 *            the mutable raster layer
	 */
	public void visit(MutableRasterLayer mutableRasterLayer);

	/**
	 * Visits a raster file layer.
	 * 
	 * @param rasterFileLayer
	 *            the raster file layer
	 */
	public void visit(RasterFileLayer rasterFileLayer);

	/**
	 * Visits a raster layer.
	 * 
	 * @param rasterLayer
	 *            the raster layer
	 */
	public void visit(RasterLayer rasterLayer);

	/**
	 * Visits shapefile layer.
	 * 
	 * @param shapefileLayer
	 *            the shapefile layer
	 */
	public void visit(ShapefileLayer shapefileLayer);

}
