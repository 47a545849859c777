package org.welnoren.model2.processable.fusionable;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.springframework.stereotype.Component;
import org.welnoren.model2.attribute.AttributeUtils;
import org.welnoren.model2.feature.source.FeatureSource;

/**
 * A source can go into a data fusion when at least one data attribute is bound to
 * FUSIONABLE_BINDING, whatever its geometries.
 */
@Component("fusionableSourcePredicate")
public class FusionableSourcePredicate implements Predicate<FeatureSource> {

	@Override
	public boolean apply(FeatureSource featureSource) {
		return Iterables.any(featureSource.getDataAttributes(),
				AttributeUtils.isAttributeBinding(Fusionable.FUSIONABLE_BINDING));
	}

}
