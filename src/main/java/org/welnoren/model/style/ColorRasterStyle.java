/*
 * Maps three raster bands to the red, green and blue channels. Each setter fires a change under
 * its PROPERTY_ constant, and accept hands the style to a StyleVisitor. Band indices are not
 * checked against any raster, so any int can be stored.
 */
package org.welnoren.model.style;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

/**
 * Draws three bands as the red, green and blue channels, bands 0, 1 and 2 by default.
 */
public class ColorRasterStyle extends Style {

    /**
     * The constants equal the bean property names of the getters and setters, so bindings by
     * property name receive the fired changes.
     */
    public static final String PROPERTY_RED = "red";
    public static final String PROPERTY_GREEN = "green";
    public static final String PROPERTY_BLUE = "blue";

    /**
     * Band indices are zero-based, so the defaults 0, 1 and 2 show the first three bands.
     */
    private int red = 0;

    private int green = 1;

    private int blue = 2;

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        int oldRed = this.red;
        this.red = red;
        firePropertyChange(PROPERTY_RED, oldRed, red);
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        int oldGreen = this.green;
        this.green = green;
        firePropertyChange(PROPERTY_GREEN, oldGreen, green);
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        int oldBlue = this.blue;
        this.blue = blue;
        firePropertyChange(PROPERTY_BLUE, oldBlue, blue);
    }

    /**
     * Throws ClassCastException unless the visitor is a StyleVisitor.
     */
    @Override
    public void accept(Visitor visitor) {
        ((StyleVisitor) visitor).visit(this);
    }

}
