package org.welnoren.model2.style.brewer;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;
import org.welnoren.model2.style.brewer.rule.Rule;
import org.util.jgoodies.binding.beans.BeanModel;

/**
 * Holds the brewer style properties and fires their changes. The rules are observed, so a change
 * inside a rule is fired as a "rules" change. It starts with no rules and nothing else set.
 */
public abstract class AbstractBrewerStyleModel extends BeanModel implements BrewerStyle {

	private Channel channel;

	private Classifier classifier;

	private int classes;

	private Palette palette;

	private List<Rule> rules = ImmutableList.of();

	protected AbstractBrewerStyleModel() {
		super();
	}

	/**
	 * Subclasses call the StyleVisitor overload of their own type.
	 */
	@Override
	public abstract void accept(Visitor visitor);

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public void setChannel(Channel channel) {
		Channel oldChannel = this.channel;
		this.channel = channel;
		firePropertyChange(PROPERTY_CHANNEL, oldChannel, channel);
	}

	@Override
	public void setClassifier(Classifier classifier) {
		Classifier oldClassifier = this.classifier;
		this.classifier = classifier;
		firePropertyChange(PROPERTY_CLASSIFIER, oldClassifier, classifier);
	}

	@Override
	public void setClasses(int classes) {
		int oldClasses = this.classes;
		this.classes = classes;
		firePropertyChange(PROPERTY_CLASSES, oldClasses, classes);
	}

	@Override
	public void setPalette(Palette palette) {
		Palette oldPalette = this.palette;
		this.palette = palette;
		firePropertyChange(PROPERTY_PALETTE, oldPalette, palette);
	}

	@Override
	public void setRules(List<Rule> rules) {
		// The old rules are released, so only the current ones are relayed. The list is copied.
		List<Rule> oldRules = this.rules;
		releaseBeans(oldRules);
		this.rules = ImmutableList.copyOf(rules);
		observeBeans(this.rules, PROPERTY_RULES);
		firePropertyChange(PROPERTY_RULES, oldRules, this.rules);
	}

	@Override
	public Channel getChannel() {
		return channel;
	}

	@Override
	public Classifier getClassifier() {
		return classifier;
	}

	@Override
	public int getClasses() {
		return classes;
	}

	@Override
	public Palette getPalette() {
		return palette;
	}

	@Override
	public List<Rule> getRules() {
		return rules;
	}

}
