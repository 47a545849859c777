/*
 * A visitor whose result, a FeatureSource, is read through a getter after visiting.
 */
package org.welnoren.model2.feature.source;

import net.sf.jga.fn.Visitor;

public interface FeatureSourceConvexHullVisitor extends Visitor {
    public FeatureSource getConvexHullFeatureSource();
}
