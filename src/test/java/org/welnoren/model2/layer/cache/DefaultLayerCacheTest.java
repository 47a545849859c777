/*
 * Checks the layerCache bean's zonable and fusionable flags for one feature layer whose source is
 * swapped in place. Each source varies the geometry binding and the type of its second data
 * attribute. The expected flags after every swap show that the cache answers for the current
 * source, not for the first one it saw.
 */
package org.welnoren.model2.layer.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.layer.contour.ContourLayerBuilder;
import org.welnoren.model2.layer.feature.mutable.MutableFeatureLayerModel;

/** J12: the layer cache tells zonable and fusionable layers apart, recomputing when a source is replaced. */
class DefaultLayerCacheTest {

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	/**
	 * These sources have no features, so the flags can depend only on geometry and attribute
	 * types.
	 */
	private static FeatureSource source(Class<?> geometry, Class<?> binding) {
		return new DefaultFeatureSource("wells", new DefaultAttribute("the_geom", geometry),
				List.of(new DefaultAttribute("name", String.class), new DefaultAttribute("v", binding)),
				List.of(), new DefaultNoneCoordinateSystem());
	}

	@Test
	void flagsFollowTheSourceOfTheLayer() {
		LayerCache cache = BeanProvider.getBean("layerCache", LayerCache.class);
		MutableFeatureLayerModel layer = new MutableFeatureLayerModel(source(Point.class, Double.class));
		// Points with a Double attribute make both flags true.
		assertEquals(List.of(true, true), List.of(cache.isZonable(layer), cache.isFusionable(layer)));
		layer.setFeatureSource(source(Point.class, String.class));
		// With only String attributes, neither flag holds.
		assertEquals(List.of(false, false), List.of(cache.isZonable(layer), cache.isFusionable(layer)));
		layer.setFeatureSource(source(MultiPolygon.class, Integer.class));
		// Multipolygons with an Integer attribute are fusionable but not zonable, so the two flags
		// depend on different conditions.
		assertEquals(List.of(false, true), List.of(cache.isZonable(layer), cache.isFusionable(layer)));
		// A contour layer built with default settings is not zonable either.
		assertFalse(cache.isZonable(ContourLayerBuilder.contourLayerBuilder().build()));
	}
}
