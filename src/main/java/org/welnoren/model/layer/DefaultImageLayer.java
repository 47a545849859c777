package org.welnoren.model.layer;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.awt.image.Raster;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.welnoren.model.Style;

/**
 * An image layer; after a load the image and its world file are read again when first asked for.
 * Its bands are named 1, 2, 3...
 */
public class DefaultImageLayer extends ImageLayer {

    @XStreamOmitField
    private WorldImage image;

    public DefaultImageLayer(File imagefile, Style style, WorldImage image) {
        super(imagefile, style);
        this.image = image;
    }

    public WorldImage getImage() {
        if (image == null) {
            try {
                image = new WorldImage(getImagefile());
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
        }
        return image;
    }

    @Override
    public Raster getData() {
        return getImage().getRaster();
    }

    @Override
    public int getNumSampleDimensions() {
        return getData().getNumBands();
    }

    @Override
    public Iterable<String> getSampleDimensionNames() {
        return IntStream.rangeClosed(1, getNumSampleDimensions()).mapToObj(String::valueOf)
                .collect(Collectors.toList());
    }

    /**
     * A world file gives no coordinate reference system.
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
