/*
 * Immutable multi-polygon holding an ordered list of polygons that is copied at construction, so
 * later changes to the passed iterable do not show. Equality and hash code are computed
 * reflectively over that polygon list.
 */
package org.welnoren.model2.geometry.multi.polygon;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class DefaultMultiPolygon implements MultiPolygon {

    private final List<Polygon> polygons;

    /**
     * Guava's copy throws NullPointerException for a null iterable or a null polygon element.
     */
    public DefaultMultiPolygon(Iterable<Polygon> polygons) {
        this.polygons = ImmutableList.copyOf(polygons);
    }

    @Override
    public void accept(Visitor visitor) {
        // A GeometryVisitor gets its typed visit overload for this object; any other jga Visitor
        // gets its generic visit.
        if (visitor instanceof GeometryVisitor)
            ((GeometryVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
    }

    @Override
    public List<Polygon> getPolygons() {
        return polygons;
    }

}
