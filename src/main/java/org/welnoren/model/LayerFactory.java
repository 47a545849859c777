package org.welnoren.model;

import java.io.File;

import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model.layer.DataLayer;
import org.welnoren.model.layer.ImageLayer;
import org.welnoren.model.layer.ShapefileLayer;
import org.welnoren.model2.coordinate_system.CoordinateSystem;

/**
 * This interface is used to create layer instances.
 *
 */
public interface LayerFactory {

	public DataLayer createDataLayer(DataPointCSV dataPoints,
			CoordinateSystem coordinateSystem);

	public ImageLayer createImageLayer(File imageFile) throws Exception;

	/**
	 * Create a {@link ShapefileLayer} based on a Shapefile.
	 */
	public ShapefileLayer createShapefileLayer(File shapeFile) throws Exception;

}
