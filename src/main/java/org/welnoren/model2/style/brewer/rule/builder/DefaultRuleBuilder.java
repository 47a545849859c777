/*
 * Turns a channel's cached values into coloured rules. getRules loads the values under the key
 * (source, channel), caps the class count at the palette size and lets the classifier dispatch a
 * RulesGetter, whose overload for that kind of classifier fills the visitor's rule list. Range
 * kinds sort the values as doubles, get breaks from RangeBreaksUtils and colour one rule per gap
 * between consecutive breaks, while unique values colour each distinct value. An empty value list
 * skips the visit and yields no rules.
 */
package org.welnoren.model2.style.brewer.rule.builder;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.BoundType;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.util.guava.collect.bound.lower.DefaultLowerBound;
import org.welnoren.model2.source.Source;
import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.classification.classifier.ClassifierAdapter;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.classifier.explicit.unique.UniqueClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.RangeBreaksUtils;
import org.welnoren.model2.style.brewer.classification.classifier.range.interval.IntervalClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.jenks.JenksClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.quantile.QuantileClassifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;
import org.welnoren.model2.style.brewer.rule.Rule;
import org.welnoren.model2.style.brewer.rule.bound.BoundRuleModel;
import org.welnoren.model2.style.brewer.rule.builder.feature.FeatureRuleBuilder;
import org.welnoren.model2.style.brewer.rule.builder.raster.RasterRuleBuilder;
import org.welnoren.model2.style.brewer.rule.explicit.ExplicitRuleModel;
import org.welnoren.model2.style.brewer.rule.range.RangeRuleModel;

/**
 * Builds the rules of a channel of one feature or raster source from its values in the data cache
 * (see DataCacheLoader). A range classifier gives at most min(classes, palette maximum) range
 * rules, closed below and open above, the last one closed; with interpolation, colour stops at
 * the lower bounds instead. Unique values give one explicit rule per distinct value in natural
 * order, the palette's colours repeating when there are more values than colours.
 */
public class DefaultRuleBuilder implements FeatureRuleBuilder, RasterRuleBuilder {

	/**
	 * Forms the cache key together with the channel, so this builder reads only this source's
	 * values.
	 */
	private final Source source;

	private final LoadingCache<MultiKey, Object> dataCache;

	public DefaultRuleBuilder(Source source, LoadingCache<MultiKey, Object> dataCache) {
		this.source = source;
		this.dataCache = dataCache;
	}

	@Override
	public List<Rule> getRules(Channel channel, Classifier classifier, int classes, Palette ramp) {
		// Without interpolation, range classifiers give closed-open range rules rather than bound
		// rules.
		return getRules(channel, classifier, classes, ramp, false);
	}

	@Override
	public List<Rule> getRules(Channel channel, Classifier classifier, int classes, Palette ramp,
			boolean isInterpolate) {
		// getUnchecked loads on a miss and wraps a loader failure in an unchecked exception.
		List<?> values = (List<?>) dataCache.getUnchecked(new MultiKey(source, channel));
		// The cap keeps getColors within its precondition: asking for 12 classes from a 9-colour
		// palette gives 9.
		RulesGetter rulesGetter = new RulesGetter(values,
				Math.min(classes, ramp.getMaxColors()), ramp, isInterpolate);
		// The break computations read the first sorted element, so an empty list would fail there;
		// skipping the visit leaves the rules empty.
		if (!values.isEmpty()) {
			classifier.accept(rulesGetter);
		}
		return rulesGetter.rules;
	}

	private static class RulesGetter extends ClassifierAdapter {

		private final List<?> values;

		private final int classes;

		private final Palette palette;

		private final boolean interpolate;

		private final List<Rule> rules = new ArrayList<>();

		RulesGetter(List<?> values, int classes, Palette palette, boolean interpolate) {
			this.values = values;
			this.classes = classes;
			this.palette = palette;
			this.interpolate = interpolate;
		}

		@Override
		public void visit(IntervalClassifier intervalClassifier) {
			addRangeRules(RangeBreaksUtils.getIntervalBreaks(getSortedValues(), classes));
		}

		@Override
		public void visit(JenksClassifier jenksClassifier) {
			addRangeRules(RangeBreaksUtils.getJenksBreaks(getSortedValues(), classes));
		}

		@Override
		public void visit(QuantileClassifier quantileClassifier) {
			addRangeRules(RangeBreaksUtils.getQuantileBreaks(getSortedValues(), classes));
		}

		@Override
		public void visit(UniqueClassifier uniqueClassifier) {
			// Duplicates are removed and the rest put in natural order, so the values must be
			// mutually comparable; for example b, a, b gives a, b.
			List<?> distinct = values.stream().distinct().sorted().toList();
			// Example: 14 distinct values with the 12-colour PAIRED palette get 12 colours, and
			// the value at index 12 reuses colour 0 through i % 12.
			List<Color> colors = palette.getColors(Math.min(distinct.size(), palette.getMaxColors()));
			for (int i = 0; i < distinct.size(); i++) {
				rules.add(new ExplicitRuleModel(colors.get(i % colors.size()),
						ImmutableSet.of(distinct.get(i))));
			}
		}

		private double[] getSortedValues() {
			// Every cached value must be a Number for this cast.
			return values.stream().mapToDouble(value -> ((Number) value).doubleValue()).sorted()
					.toArray();
		}

		private void addRangeRules(double[] breaks) {
			// Breaks are the distinct lower bounds followed by the maximum, so there is one colour
			// per lower bound and repeated bounds give fewer rules than classes. Example: values
			// 1, 1, 1, 5 with 4 quantile classes give lower bounds 1, 1, 1, 5, hence breaks [1, 5,
			// 5] and two rules.
			List<Color> colors = palette.getColors(breaks.length - 1);
			for (int i = 0; i < colors.size(); i++) {
				// Only the last range is closed above, so the maximum falls inside a class; in the
				// example the rules are [1, 5) and [5, 5].
				boolean last = i == colors.size() - 1;
				// With interpolation, each rule keeps only its closed lower bound and the final
				// break is not used.
				rules.add(interpolate
						? new BoundRuleModel(colors.get(i), new DefaultLowerBound<>(breaks[i],
								BoundType.CLOSED))
						: new RangeRuleModel(colors.get(i), last
								? Range.closed(breaks[i], breaks[i + 1])
								: Range.closedOpen(breaks[i], breaks[i + 1])));
			}
		}

	}

}
