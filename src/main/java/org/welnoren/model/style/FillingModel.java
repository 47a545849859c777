package org.welnoren.model.style;

import com.jgoodies.binding.beans.Model;

import java.awt.Color;

/**
 * Fill of a point marker or polygon: its colour, grey by default.
 */
public class FillingModel extends Model {

    public static final String PROPERTY_COLOR = "color";

    private Color color = Color.GRAY;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        Color oldColor = this.color;
        this.color = color;
        firePropertyChange(PROPERTY_COLOR, oldColor, color);
    }
}
