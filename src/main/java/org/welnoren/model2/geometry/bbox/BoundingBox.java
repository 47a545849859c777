package org.welnoren.model2.geometry.bbox;

/**
 * Geometry objects that implements this interface, returns a concrete class for bounding box:
 * rectangle formed by max and min coordinates (groping results to x and y).
 * <p/>
 * Typical usage is to access to bounding boxes extents in order to get geometry(geometries) size and/or
 * center.
 */
public interface BoundingBox {

    /**
     * Width and height in BoundingBoxUtils are max minus min. A min above its max therefore gives
     * negative sizes.
     */
    double getXMin();

    double getXMax();

    double getYMin();

    double getYMax();
}
