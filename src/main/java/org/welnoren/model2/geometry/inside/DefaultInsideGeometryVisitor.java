package org.welnoren.model2.geometry.inside;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.GeometryAdapter;
import org.welnoren.model2.geometry.JtsGeometryConverter;

/**
 * The visited geometry is inside when the bounding geometry covers it: a geometry on the boundary,
 * such as a vertex of a convex hull, is inside.
 */
@Component("insideGeometryVisitor")
@Scope("prototype")
public class DefaultInsideGeometryVisitor extends GeometryAdapter implements InsideGeometryVisitor {

    private final Geometry boundingGeometry;

    private boolean inside;

    public DefaultInsideGeometryVisitor(Geometry boundingGeometry) {
        this.boundingGeometry = boundingGeometry;
    }

    @Override
    protected void visit(Geometry v) {
        inside = JtsGeometryConverter.toJtsGeometry(boundingGeometry).covers(JtsGeometryConverter.toJtsGeometry(v));
    }

    @Override
    public boolean isInside() {
        return inside;
    }

}
