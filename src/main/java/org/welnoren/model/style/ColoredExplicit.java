/*
 * A coloured break that matches one exact value. The value is a Double and may be null. setValue
 * fires PROPERTY_VALUE with the old and new values, and the XStream alias names its element in
 * saved styles.
 */
package org.welnoren.model.style;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.awt.Color;

/**
 * Colour of one explicit value.
 */
@XStreamAlias("coloredExplicit")
public class ColoredExplicit extends ColoredBreak {

    public static final String PROPERTY_VALUE = "value";

    private Double value;

    public ColoredExplicit(Color color, Double value) {
        super(color);
        this.value = value;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        Double oldValue = this.value;
        this.value = value;
        firePropertyChange(PROPERTY_VALUE, oldValue, value);
    }
}
