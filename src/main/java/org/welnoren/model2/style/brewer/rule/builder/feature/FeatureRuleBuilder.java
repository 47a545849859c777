package org.welnoren.model2.style.brewer.rule.builder.feature;

import java.util.List;

import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;
import org.welnoren.model2.style.brewer.rule.Rule;

/**
 * The RuleBuilder takes configuration from a particular module and turns a set
 * of rules.
 * 
 */
public interface FeatureRuleBuilder {

	/**
	 * Builds a set of rule based on the provided channel, classifier, number of
	 * desired classes and color ramp.
	 * 
	 * @param channel
	 *            the channel
	 * @param classifier
	 *            the classifier
	 * @param classes
	 *            the classes
	 * @param ramp
	 *            the ramp
	 * @return the rules
	 */
	List<Rule> getRules(Channel channel, Classifier classifier, int classes,
			Palette ramp);
}
