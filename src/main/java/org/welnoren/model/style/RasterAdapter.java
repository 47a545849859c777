/*
 * Base adapter for a RasterStyle that pairs the style bean with a Raster and passes the displayed
 * bands and band names to the band adapter base. Subclasses supply the classifier model and
 * adapter.
 */
package org.welnoren.model.style;

import java.awt.image.Raster;
import java.util.List;

public abstract class RasterAdapter extends AbstractBandRasterAdapter<RasterStyle> {

   private final Raster raster;

   public RasterAdapter(RasterStyle bean, Raster raster,
         List<Integer> displayedBands, Iterable<String> bandNames) {
      super(bean, displayedBands, bandNames);
      this.raster = raster;
   }

   protected Raster getRaster() {
      return raster;
   }

   public abstract ClassifierModel getClassifierModel();

   public abstract ClassifierAdapter getClassifierAdapter();

   /**
    * The breaks are read through getValue under RasterStyle's breaks property name, with an
    * unchecked cast to a list of ColoredBreak.
    */
   @SuppressWarnings("unchecked")
   public List<ColoredBreak> getBreaks() {
      return (List<ColoredBreak>) getValue(RasterStyle.PROPERTY_BREAKS);
   }

}
