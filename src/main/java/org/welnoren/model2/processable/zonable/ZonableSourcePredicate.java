package org.welnoren.model2.processable.zonable;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.springframework.stereotype.Component;
import org.welnoren.model2.attribute.AttributeUtils;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.Point;

/**
 * A source can be zoned when its geometries are points and at least one data attribute is bound
 * to ZONABLE_BINDING.
 */
@Component("zonableSourcePredicate")
public class ZonableSourcePredicate implements Predicate<FeatureSource> {

	@Override
	public boolean apply(FeatureSource featureSource) {
		return AttributeUtils.isAttributeBinding(featureSource.getGeometryAttribute(), Point.class)
				&& Iterables.any(featureSource.getDataAttributes(),
						AttributeUtils.isAttributeBinding(Zonable.ZONABLE_BINDING));
	}

}
