/*
 * Exposes an interpolated grid of rows by columns with its bounding rectangle, cell values and X
 * and Y arrays.
 */
package org.welnoren.model2.process.interpolation.result;

import java.awt.geom.Rectangle2D;

public interface InterpolationResult {

    int getColumns();

    Rectangle2D getRectangle2D();

    int getRows();

    double getValue(int row, int column);

    double[] getX();

    double[] getY();
}
