/*
 * Visitor that computes the extent of a feature source by growing a JTS Envelope over each
 * geometry's own envelope. The box is kept in a field read by getBoundingBox, which is null before
 * any visit.
 */
package org.welnoren.model2.feature.source.algorithm.geometry.bbox;

import org.locationtech.jts.geom.Envelope;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.bbox.BoundingBox;
import org.welnoren.model2.geometry.bbox.DefaultBoundingBox;
import org.welnoren.model2.source.visitor.SourceAdapter;

/**
 * The box of every vertex of every feature geometry of the visited source; a source without
 * features gives a zero box at the origin.
 */
@Component("boundingBoxVisitor")
@Scope("prototype")
public class DefaultBoundingBoxVisitor extends SourceAdapter implements BoundingBoxVisitor {

	private BoundingBox boundingBox;

	@Override
	public void visit(FeatureSource featureSource) {
		// A new Envelope starts empty (isNull), and expanding it by another envelope takes their
		// union.
		Envelope envelope = new Envelope();
		for (Geometry geometry : FeatureSourceUtils.featureSourceToGeometries(featureSource)) {
			envelope.expandToInclude(JtsGeometryConverter.toJtsGeometry(geometry).getEnvelopeInternal());
		}
		// The arguments give the x range first, then the y range: points (1,5) and (3,2) give (1,
		// 3, 2, 5).
		boundingBox = envelope.isNull() ? new DefaultBoundingBox(0, 0, 0, 0)
				: new DefaultBoundingBox(envelope.getMinX(), envelope.getMaxX(), envelope.getMinY(),
						envelope.getMaxY());
	}

	@Override
	public BoundingBox getBoundingBox() {
		return boundingBox;
	}

}
