/*
 * Builds a 4 by 4 square polygon, checks its WKT from the shared wktSupplier bean, and tests which
 * of four points count as inside it. The supplier works as a visitor: the polygon passes itself in
 * through accept, and the text is read afterwards with get, so get must come after accept.
 */
package org.welnoren.model2.geometry.inside;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.point.DefaultPointUtils;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.geometry.polygon.PolygonBuilder;
import org.welnoren.model2.geometry.supplier.WktSupplier;

/** J11: the WKT of a polygon, and which points lie inside it, its boundary included. */
class InsideGeometryUtilsTest {

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	@Test
	void pointsOnTheBoundaryOrInsideAreInside() {
		// The ring is closed by repeating its first point, and the WKT repeats that point too.
		Polygon square = PolygonBuilder.getPolygon(new double[][] { { 0, 0 }, { 0, 4 }, { 4, 4 }, { 4, 0 }, { 0, 0 } });
		WktSupplier wkt = BeanProvider.getBean("wktSupplier", WktSupplier.class);
		square.accept(wkt);
		assertEquals("POLYGON ((0 0, 0 4, 4 4, 4 0, 0 0))", wkt.get());

		// A vertex, a point on an edge, an inner point, and one outside.
		List<Geometry> points = ImmutableList.<Geometry> copyOf(
				DefaultPointUtils.getDefaultPoints(new double[][] { { 0, 0 }, { 2, 4 }, { 1, 3 }, { 5, 1 } }));
		// The vertex (0,0) and the edge point (2,4) count as inside along with (1,3), so the
		// boundary is included; (5,1) is outside because x exceeds 4.
		assertEquals(3, InsideGeometryUtils.getInsideGeometriesCount(points, square));
		// The inside points come back in their input order.
		assertEquals(points.subList(0, 3), ImmutableList.copyOf(InsideGeometryUtils.getInsideGeometries(points, square)));
		assertFalse(InsideGeometryUtils.isGeometryInside(points.get(3), square));
	}
}
