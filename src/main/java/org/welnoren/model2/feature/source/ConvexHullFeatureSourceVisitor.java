/*
 * A visitor whose outcome, a Polygon, is read through a getter once visiting is done.
 */
package org.welnoren.model2.feature.source;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.polygon.Polygon;

public interface ConvexHullFeatureSourceVisitor extends Visitor {

    public Polygon getConvexHullPolygon();

}
