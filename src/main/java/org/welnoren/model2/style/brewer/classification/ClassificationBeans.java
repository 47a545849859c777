package org.welnoren.model2.style.brewer.classification;

import com.google.common.base.Predicate;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.channel.ChannelBindingGetter;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.classifier.explicit.unique.UniqueClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.explicit.unique.UniqueClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.range.RangeClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.interval.IntervalClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.range.jenks.JenksClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.range.quantile.QuantileClassifierModel;
import org.welnoren.model2.style.brewer.classification.palette.DefaultPalette;
import org.welnoren.model2.style.brewer.classification.palette.Palette;

/**
 * Defines the beans "classifierEnabled", "defaultClassifier" and "defaultPalette", which the
 * classification fetches by name with arguments.
 */
@Component
public class ClassificationBeans {

	/**
	 * The classifiers, the default first.
	 */
	private static final List<Classifier> CLASSIFIERS = ImmutableList.of(
			new IntervalClassifierModel(), new QuantileClassifierModel(),
			new JenksClassifierModel(), new UniqueClassifierModel());

	/**
	 * Which classifiers fit the channel: unique values for any binding, the range classifiers
	 * for a Number binding only; never null.
	 */
	@Bean("classifierEnabled")
	@Scope("prototype")
	public static Predicate<Classifier> classifierEnabled(Channel channel) {
		ChannelBindingGetter bindingGetter = new ChannelBindingGetter();
		channel.accept(bindingGetter);
		boolean numeric = Number.class.isAssignableFrom(bindingGetter.getBinding());
		return classifier -> classifier instanceof UniqueClassifier
				|| numeric && classifier instanceof RangeClassifier;
	}

	/**
	 * The first classifier enabled for the channel: equal interval for numbers, unique values
	 * otherwise. The data cache is not read.
	 */
	@Bean("defaultClassifier")
	@Scope("prototype")
	public static Classifier defaultClassifier(Channel channel,
			LoadingCache<MultiKey, Object> dataCache) {
		return Iterables.find(CLASSIFIERS, classifierEnabled(channel));
	}

	/**
	 * A sequential palette for a range classifier, a qualitative one otherwise.
	 */
	@Bean("defaultPalette")
	@Scope("prototype")
	public static Palette defaultPalette(Classifier classifier) {
		return classifier instanceof RangeClassifier ? DefaultPalette.GREENS : DefaultPalette.PAIRED;
	}

}
