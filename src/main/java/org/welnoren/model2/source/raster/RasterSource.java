/*
 * A Source holding raster data, described by its list of bands and its coordinate system.
 */
package org.welnoren.model2.source.raster;

import java.util.List;

import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.source.Source;
import org.welnoren.model2.source.raster.band.Band;

public interface RasterSource extends Source {

	List<Band> getBands();

	CoordinateSystem getCoordinateSystem();

}
