/*
 * Bean for a stroke's colour and width. Each setter fires a change named by its constant, with the
 * old and new values.
 */
package org.welnoren.model.style;

import com.jgoodies.binding.beans.Model;

import java.awt.Color;

/**
 * Stroke of a line or border: colour and width in pixels, black and 1 by default.
 */
public class LineModel extends Model {

    public static final String PROPERTY_COLOR = "color";
    public static final String PROPERTY_WIDTH = "width";

    private Color color = Color.BLACK;

    /**
     * The width is a double, so fractional widths such as 0.5 can be stored. The setter does not
     * reject zero or negative values.
     */
    private double width = 1;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        Color oldColor = this.color;
        this.color = color;
        firePropertyChange(PROPERTY_COLOR, oldColor, color);
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        double oldWidth = this.width;
        this.width = width;
        firePropertyChange(PROPERTY_WIDTH, oldWidth, width);
    }
}
