/*
 * Exposes a raster's pixel data, its sample dimension count and names, and a check on its
 * coordinate reference system type.
 */
package org.welnoren.model;

import java.awt.image.Raster;

import org.opengis.referencing.crs.CoordinateReferenceSystem;

public interface Rasterable
{
    int getNumSampleDimensions();

    /**
     * @return the data
     */
    Raster getData();

    Iterable<String> getSampleDimensionNames();

    boolean hasCRS(Class<? extends CoordinateReferenceSystem> crsClass);
}
