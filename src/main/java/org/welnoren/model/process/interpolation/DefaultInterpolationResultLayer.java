package org.welnoren.model.process.interpolation;

import com.google.common.collect.ImmutableList;

import java.awt.image.Raster;

import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.welnoren.model.Style;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

/**
 * A layer of an interpolation result: its one band, named after the layer, holds the result.
 */
public class DefaultInterpolationResultLayer extends InterpolationResultLayer {

    public DefaultInterpolationResultLayer(InterpolationResult result, String name, Style style) {
        super(result, name, style);
    }

    @Override
    public Raster getData() {
        return InterpolationRasterUtils.getRaster(getInterpolationResult());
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
