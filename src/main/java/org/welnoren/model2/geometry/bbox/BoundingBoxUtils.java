/*
 * Derives width, height, center and diagonal from a BoundingBox's four extents; the center and
 * diagonal are built on the width and height helpers.
 */
package org.welnoren.model2.geometry.bbox;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;

public class BoundingBoxUtils {

    public static Point getBoundingBoxCenter(BoundingBox boundingBox) {
        return getBoundingBoxCenter(boundingBox.getXMin(), getBoundingBoxWidth(boundingBox), boundingBox.getYMin()
                , getBoundingBoxHeight(boundingBox));
    }

    private static Point getBoundingBoxCenter(double xMin, double width, double yMin, double height) {
        // Example: xMin 2, width 4, yMin 1, height 6 give the center (4, 4).
        return new DefaultPoint(xMin + width / 2, yMin + height / 2);
    }

    public static double getBoundingBoxDiagonal(BoundingBox boundingBox) {
        return getBoundingBoxDiagonal(getBoundingBoxWidth(boundingBox), getBoundingBoxHeight(boundingBox));
    }

    private static double getBoundingBoxDiagonal(double width, double heigth) {
        // Pythagoras on the two sides: width 3 and height 4 give 5.
        return sqrt(pow(width, 2) + pow(heigth, 2));
    }

    public static double getBoundingBoxHeight(BoundingBox boundingBox) {
        // No ordering check, so a box with yMax below yMin yields a negative height, and the same
        // holds for width.
        return boundingBox.getYMax() - boundingBox.getYMin();
    }

    public static double getBoundingBoxWidth(BoundingBox boundingBox) {
        return boundingBox.getXMax() - boundingBox.getXMin();
    }
}
