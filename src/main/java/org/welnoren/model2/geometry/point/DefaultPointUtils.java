/*
 * Turns rows of coordinates into points by reading each row as {x, y}, so {{1, 2}, {3, 4}} yields
 * the points (1, 2) and (3, 4).
 */
package org.welnoren.model2.geometry.point;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public class DefaultPointUtils {
    
    public static Iterable<Point> getDefaultPoints(double[][] coords) {
        // The result is a lazy view: rows become new DefaultPoint objects each time it is
        // iterated.
        return getDefaultPoints(ImmutableList.copyOf(coords));
    }

    private static Iterable<Point> getDefaultPoints(Iterable<double[]> coords) {
        return Iterables.transform(coords, toDefaultPoint());
    }

    private static Function<double[], Point> toDefaultPoint() {
        return new Function<double[], Point>() {

            @Override
            public Point apply(double[] coords) {
                // Entries past the second are ignored; a row shorter than two throws
                // ArrayIndexOutOfBoundsException when iteration reaches it.
                return new DefaultPoint(coords[0], coords[1]);
            }

        };
    }
}
