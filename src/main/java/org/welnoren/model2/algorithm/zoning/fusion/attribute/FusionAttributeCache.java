/*
 * Lazily creates and remembers one default attribute distance per attribute, in two independent
 * Guava caches. The plain cache hands out the Euclidean distance bean and can be overridden with
 * putAttributeDistance. The fuzzy cache holds a distance carrying a trapezoidal input that spans
 * the attribute's value range in the feature source. Lookups go through the fusion attribute's
 * attribute, so fusion attributes sharing an attribute share the cached distance, and with no size
 * limit or expiry set, entries stay for the cache's lifetime.
 */
package org.welnoren.model2.algorithm.zoning.fusion.attribute;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Range;

import java.util.List;

import lombok.SneakyThrows;

import org.fispro.fis.input.irregular.trapezoidal.TrapezoidalInput;
import org.fispro.fis.input.irregular.trapezoidal.TrapezoidalVertexProvider;
import org.fispro.fis.input.irregular.vertex.VertexRounding;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.algorithm.attribute.range.AttributeRangeVisitor;
import org.util.spring.BeanProvider;

public class FusionAttributeCache {

	private final FeatureSource featureSource;

	private final LoadingCache<Attribute, AttributeDistance> attributeDistanceCache;

	private final LoadingCache<Attribute, AttributeDistance> fuzzyAttributeDistanceCache;

	/**
	 * The value loads on the first request; if the loader fails, Guava's checked exception is
	 * rethrown without a throws clause through SneakyThrows.
	 */
	@SneakyThrows
	public AttributeDistance getAttributeDistance(
			FusionAttribute fusionAttribute) {
		return attributeDistanceCache.get(fusionAttribute.getAttribute());
	}

	@SneakyThrows
	public AttributeDistance getFuzzyAttributeDistance(
			FusionAttribute fusionAttribute) {
		return fuzzyAttributeDistanceCache.get(fusionAttribute
				.getAttribute());
	}

	public void putAttributeDistance(final FusionAttribute fusionAttribute,
			AttributeDistance attributeDistance) {
		// Only the plain cache is overwritten; the fuzzy cache keeps its own entry for the same
		// attribute.
		attributeDistanceCache.put(fusionAttribute.getAttribute(),
				attributeDistance);
	}

	public FusionAttributeCache(final FeatureSource featureSource) {
		this.attributeDistanceCache = CacheBuilder.newBuilder().build(
				new FusionAttributeCacheLoader());
		this.fuzzyAttributeDistanceCache = CacheBuilder.newBuilder().build(
				new FuzzyFusionAttributeCacheLoader());
		// The loaders read featureSource only when a value is first loaded, so assigning it after
		// the caches are built is still in time.
		this.featureSource = featureSource;
	}

	private class FusionAttributeCacheLoader extends
			CacheLoader<Attribute, AttributeDistance> {

		@Override
		public AttributeDistance load(Attribute attribute) throws Exception {
			return BeanProvider.getBean("euclideanAttributeDistance",
					AttributeDistance.class);
		}
	}

	private class FuzzyFusionAttributeCacheLoader extends
			CacheLoader<Attribute, AttributeDistance> {

		@Override
		public AttributeDistance load(Attribute attribute) throws Exception {
			FuzzyAttributeDistance fuzzyAttributeDistance = BeanProvider
					.getBean("fuzzyAttributeDistance",
							FuzzyAttributeDistance.class);
			// Get a default trapezoidal input
			TrapezoidalInput defaultInput = BeanProvider.getBean(
					"trapezoidalInput", TrapezoidalInput.class);
			defaultInput.setName(attribute.getName());
			// Get min/max attribute range
			AttributeRangeVisitor<Double> attributeRangeVisitor = BeanProvider
					.getBean("attributeRangeVisitor",
							AttributeRangeVisitor.class, attribute,
							Double.class);
			// Visiting must finish before getRange is read; the same range then sets the input
			// bounds and seeds the vertex computation, rounded by the shared vertex rounder.
			featureSource.accept(attributeRangeVisitor);
			Range<Double> attributeRange = attributeRangeVisitor.getRange();
			defaultInput.setRange(attributeRange);
			List<Double> vertices = TrapezoidalVertexProvider
					.getTrapezoidalVertices(attributeRange, 3, false,
							VertexRounding.getVertexRounder());
			defaultInput.setVertices(vertices);
			fuzzyAttributeDistance.setInput(defaultInput);
			return fuzzyAttributeDistance;
		}
	}
}
