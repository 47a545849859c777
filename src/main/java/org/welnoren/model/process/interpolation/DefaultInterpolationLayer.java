package org.welnoren.model.process.interpolation;

import com.google.common.collect.ImmutableList;

import java.awt.image.Raster;

import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.welnoren.model.Style;

/**
 * An interpolation layer: its one band, named after the layer, holds the result of its process.
 */
public class DefaultInterpolationLayer extends InterpolationLayer {

    public DefaultInterpolationLayer(InterpolationProcess interpolationProcess, String name,
            Style style) {
        super(interpolationProcess, name, style);
    }

    /**
     * Null while the process has no result.
     */
    @Override
    public Raster getData() {
        return InterpolationRasterUtils.getRaster(getInterpolationProcessModel().getResult());
    }

    @Override
    public int getNumSampleDimensions() {
        return 1;
    }

    @Override
    public Iterable<String> getSampleDimensionNames() {
        return ImmutableList.of(getName());
    }

    /**
     * An interpolation result gives no coordinate reference system.
     */
    @Override
    public boolean hasCRS(Class<? extends CoordinateReferenceSystem> crsClass) {
        return false;
    }

    /**
     * Announces a style to show for a while; the layer keeps its own.
     */
    @Override
    public void setPreviewStyle(Style style) {
        firePropertyChange(PROPERTY_PREVIEW_STYLE, null, style);
    }
}
