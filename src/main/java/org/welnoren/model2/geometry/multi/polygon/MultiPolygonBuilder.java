/*
 * Fluent builder for DefaultMultiPolygon. Each polygon or polygons call replaces the stored list
 * rather than adding to it, so polygon(a).polygon(b) builds a multi-polygon holding only b.
 */
package org.welnoren.model2.geometry.multi.polygon;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.geometry.polygon.Polygon;

public class MultiPolygonBuilder {

    private List<Polygon> polygons;

    public static MultiPolygonBuilder getMultiPolygonBuilder() {
        return new MultiPolygonBuilder();
    }

    /**
     * The polygons must be set first: while the field is still null, the copy in
     * DefaultMultiPolygon throws NullPointerException.
     */
    public MultiPolygon build() {
        return new DefaultMultiPolygon(polygons);
    }

    public MultiPolygonBuilder polygon(Polygon polygon) {
        return polygons(ImmutableList.of(polygon));
    }

    public MultiPolygonBuilder polygons(Iterable<Polygon> polygons) {
        this.polygons = ImmutableList.copyOf(polygons);
        return this;
    }

    public MultiPolygonBuilder polygons(Polygon... polygons) {
        return polygons(ImmutableList.copyOf(polygons));
    }

}
