/*
 * Builds default fusion attributes and extracts their distances through lazy Guava views: the
 * first attribute gets the Euclidean distance bean and every later one gets the none distance
 * bean.
 */
package org.welnoren.model2.algorithm.zoning.fusion.attribute;

import static com.google.common.collect.Iterables.concat;
import static com.google.common.collect.Iterables.get;
import static com.google.common.collect.Iterables.skip;
import static com.google.common.collect.Iterables.transform;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.model2.attribute.Attribute;
import org.util.spring.BeanProvider;

public class FusionAttributeUtils {

	public static Iterable<FusionAttribute> getDefaultFusionAttributes(
			Iterable<Attribute> attributes) {
		// For example, attributes a, b and c give a with Euclidean, then b and c with none. An
		// empty input throws IndexOutOfBoundsException from get. The result is lazy, so each
		// iteration builds new models for the later attributes; copy it once to keep a single set.
		return concat(getEuclideanFusionAttribute(get(attributes, 0)),
				transform(skip(attributes, 1), toNoneFusionAttribute()));
	}

	private static Iterable<FusionAttribute> getEuclideanFusionAttribute(
			Attribute attribute) {
		return ImmutableList.of(new FusionAttributeModel(
				attribute, BeanProvider.getBean("euclideanAttributeDistance",
						AttributeDistance.class)));
	}

	public static Iterable<AttributeDistance> getFusionAttributeDistances(
			Iterable<FusionAttribute> fusionAttributes) {
		// This is a live view: each distance is read when iterated, so later setAttributeDistance
		// calls show up in it.
		return transform(fusionAttributes, toAttributeDistance());
	}

	private static Function<FusionAttribute, AttributeDistance> toAttributeDistance() {
		return new Function<FusionAttribute, AttributeDistance>() {
			@Override
			public AttributeDistance apply(FusionAttribute fusionAttribute) {
				return fusionAttribute
						.getAttributeDistance();
			}
		};
	}

	private static Function<Attribute, FusionAttribute> toNoneFusionAttribute() {
		return new Function<Attribute, FusionAttribute>() {
			@Override
			public FusionAttribute apply(Attribute attribute) {
				return new FusionAttributeModel(attribute,
						BeanProvider.getBean("noneAttributeDistance",
								AttributeDistance.class));
			}
		};
	}
}
