package org.welnoren.model2.style.brewer.rule.builder.raster;

import java.util.List;

import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;
import org.welnoren.model2.style.brewer.rule.Rule;

/**
 * Builds the rules of a raster style.
 * 
 */
public interface RasterRuleBuilder {

	/**
	 * Builds a set of rules based on the provided channel, classifier, number
	 * of desired classes, color ramp and interpolation flag.
	 * 
	 * @param channel
	 *            the channel
	 * @param classifier
	 *            the classifier
	 * @param classes
	 *            the classes
	 * @param ramp
	 *            the ramp
	 * @param isInterpolate
	 *            the is interpolate
	 * @return the rules
	 */
	List<Rule> getRules(Channel channel, Classifier classifier, int classes,
			Palette ramp, boolean isInterpolate);
}
