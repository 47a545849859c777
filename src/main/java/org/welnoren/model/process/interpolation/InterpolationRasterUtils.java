package org.welnoren.model.process.interpolation;

import java.awt.image.BandedSampleModel;
import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

import org.welnoren.model2.process.interpolation.result.InterpolationResult;

/**
 * The raster of the interpolation layers: one band of doubles, a pixel per cell of the result.
 */
final class InterpolationRasterUtils {

    private InterpolationRasterUtils() {
    }

    /**
     * The raster of the result, or null without one.
     */
    static Raster getRaster(InterpolationResult result) {
        if (result == null) {
            return null;
        }
        WritableRaster raster = Raster.createWritableRaster(new BandedSampleModel(DataBuffer.TYPE_DOUBLE,
                result.getColumns(), result.getRows(), 1), null);
        for (int row = 0; row < result.getRows(); row++) {
            for (int column = 0; column < result.getColumns(); column++) {
                raster.setSample(column, row, 0, result.getValue(row, column));
            }
        }
        return raster;
    }
}
