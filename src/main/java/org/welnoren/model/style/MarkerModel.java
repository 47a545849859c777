/*
 * Bean for a point marker's shape and size. Each setter fires a change under its constant with the
 * old and new values.
 */
package org.welnoren.model.style;

import com.jgoodies.binding.beans.Model;

/**
 * Point marker: its shape and its size in pixels, a circle of 10 by default.
 */
public class MarkerModel extends Model {

    public static final String PROPERTY_SHAPE = "shape";
    public static final String PROPERTY_SIZE = "size";

    /**
     * The marker shapes.
     */
    public enum Shape {
        CIRCLE, SQUARE, TRIANGLE, CROSS, STAR, X
    }

    private Shape shape = Shape.CIRCLE;

    /**
     * Size is an int, and the setter accepts any value, including zero or negative ones.
     */
    private int size = 10;

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        Shape oldShape = this.shape;
        this.shape = shape;
        firePropertyChange(PROPERTY_SHAPE, oldShape, shape);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        int oldSize = this.size;
        this.size = size;
        firePropertyChange(PROPERTY_SIZE, oldSize, size);
    }
}
