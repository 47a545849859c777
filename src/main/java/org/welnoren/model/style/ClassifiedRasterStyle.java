package org.welnoren.model.style;

/**
 * The {@link RasterStyle} the style factory creates: one band drawn by coloured breaks.
 */
public class ClassifiedRasterStyle extends RasterStyle {

}
