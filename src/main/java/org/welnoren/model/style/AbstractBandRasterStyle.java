package org.welnoren.model.style;

import org.welnoren.model.Style;

/**
 * Raster style that draws a single band, the first (index 0) by default.
 */
public abstract class AbstractBandRasterStyle extends Style {

    public static final String PROPERTY_BAND = "band";

    private int band;

    public int getBand() {
        return band;
    }

    public void setBand(int band) {
        int oldBand = this.band;
        this.band = band;
        firePropertyChange(PROPERTY_BAND, oldBand, band);
    }
}
