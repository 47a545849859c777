package org.welnoren.model2.style.brewer.raster;

import org.welnoren.model2.style.brewer.BrewerStyle;

/**
 * The Interface RasterBrewerStyle.
 * 
 */
public interface RasterBrewerStyle extends BrewerStyle {

    /** The Constant PROPERTY_INTERPOLATION. */
    String PROPERTY_INTERPOLATION = "interpolation";

    /**
     * Checks if is interpolation.
     * 
     * @return true, if is interpolation
     */
    boolean isInterpolation();

    /**
     * Sets the interpolation.
     * 
     * @param interpolation
     *            the new interpolation
     */
    void setInterpolation(boolean interpolation);
}
