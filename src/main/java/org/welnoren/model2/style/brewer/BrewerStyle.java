package org.welnoren.model2.style.brewer;

import java.util.List;

import org.welnoren.model2.style.Style;
import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;
import org.welnoren.model2.style.brewer.rule.Rule;

/**
 * A classified style: the rules that colour the classes of a channel, together with the channel,
 * classifier, class count and palette they were built from.
 */
public interface BrewerStyle extends Style {

	/**
	 * Property names carried by change events; the first four match those of Classification.
	 */
	public static final String PROPERTY_CHANNEL = "channel";

	public static final String PROPERTY_CLASSIFIER = "classifier";

	public static final String PROPERTY_CLASSES = "classes";

	public static final String PROPERTY_PALETTE = "palette";

	/**
	 * Also fired when a rule itself changes.
	 */
	public static final String PROPERTY_RULES = "rules";

	Channel getChannel();

	Classifier getClassifier();

	int getClasses();

	Palette getPalette();

	List<Rule> getRules();

	void setChannel(Channel channel);

	void setClassifier(Classifier classifier);

	void setClasses(int classes);

	void setPalette(Palette palette);

	void setRules(List<Rule> rules);

}
