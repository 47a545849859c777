/*
 * Declares a visitor whose visits yield a bounding box, read through getBoundingBox afterwards.
 */
package org.welnoren.model2.feature.source.algorithm.geometry.bbox;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.bbox.BoundingBox;

public interface BoundingBoxVisitor extends Visitor {

	BoundingBox getBoundingBox();

}
