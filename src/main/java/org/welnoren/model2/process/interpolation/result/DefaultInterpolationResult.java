package org.welnoren.model2.process.interpolation.result;

import java.awt.geom.Rectangle2D;
import java.util.Arrays;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable grid laid out as RasterGrid reads it: values[row][column], row 0 the northmost row,
 * column 0 the westmost; x holds the column centres from west to east, y the row centres from north
 * to south; NaN where a cell has no value. The constructor keeps the arrays it is given.
 */
public final class DefaultInterpolationResult implements InterpolationResult {

    private final double[] x;

    private final double[] y;

    private final double[][] values;

    /**
     * The rectangle's west, south, width and height: no java.awt.geom type, so the result can be
     * written as XML and deep-copied without opening java.desktop.
     */
    private final double[] rectangle;

    public DefaultInterpolationResult(double[] x, double[] y, double[][] values, Rectangle2D rectangle2D) {
        this.x = x;
        this.y = y;
        this.values = values;
        this.rectangle = new double[] { rectangle2D.getX(), rectangle2D.getY(), rectangle2D.getWidth(),
                rectangle2D.getHeight() };
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(values);
    }

    @Override
    public int getColumns() {
        return x.length;
    }

    @Override
    public Rectangle2D getRectangle2D() {
        return new Rectangle2D.Double(rectangle[0], rectangle[1], rectangle[2], rectangle[3]);
    }

    @Override
    public int getRows() {
        return y.length;
    }

    @Override
    public double getValue(int row, int column) {
        return values[row][column];
    }

    @Override
    public double[] getX() {
        return x.clone();
    }

    @Override
    public double[] getY() {
        return y.clone();
    }
}
