package org.welnoren.model.style;

import com.jgoodies.binding.beans.Model;

import java.awt.Color;

/**
 * One class of a classified style: the colour of the values the subclass selects.
 */
public abstract class ColoredBreak extends Model {

    public static final String PROPERTY_COLOR = "color";

    private Color color;

    protected ColoredBreak(Color color) {
        super();
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        Color oldColor = this.color;
        this.color = color;
        firePropertyChange(PROPERTY_COLOR, oldColor, color);
    }
}
