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

    private final Rectangle2D rectangle2D;

    public DefaultInterpolationResult(double[] x, double[] y, double[][] values, Rectangle2D rectangle2D) {
        this.x = x;
        this.y = y;
        this.values = values;
        this.rectangle2D = rectangle2D;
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
        return (Rectangle2D) rectangle2D.clone();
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
