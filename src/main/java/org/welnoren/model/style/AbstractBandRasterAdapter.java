package org.welnoren.model.style;

import com.jgoodies.binding.PresentationModel;

import java.util.List;

import org.welnoren.model.Style;

/**
 * Presentation model over a raster style that also keeps the bands offered for choice and the
 * band names, for band combo boxes.
 */
public abstract class AbstractBandRasterAdapter<T extends Style> extends PresentationModel<T> {

    private final List<Integer> displayedBands;

    private final Iterable<String> bandNames;

    protected AbstractBandRasterAdapter(T bean, List<Integer> displayedBands,
            Iterable<String> bandNames) {
        super(bean);
        this.displayedBands = displayedBands;
        this.bandNames = bandNames;
    }

    public List<Integer> getDisplayedBands() {
        return displayedBands;
    }

    public Iterable<String> getBandNames() {
        return bandNames;
    }
}
