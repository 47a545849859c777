/*
 * Holds the bindable state of a classification for a brewer style: channel, classifier, class
 * count and palette, all seeded from the style when constructed. Each setter stores the new value,
 * fires a property change under the matching Classification property name, then reclassifies if
 * the model is enabled. Subclasses supply classify and share the source and a data cache keyed by
 * MultiKey.
 */
package org.welnoren.model2.style.brewer.classification;

import com.google.common.base.Predicate;
import com.google.common.cache.LoadingCache;
import com.jgoodies.binding.beans.Model;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.welnoren.model2.source.Source;
import org.welnoren.model2.style.brewer.BrewerStyle;
import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;
import org.util.spring.BeanProvider;

public abstract class AbstractClassificationModel<BS extends BrewerStyle>
		extends Model implements Classification {

	protected final BS brewerStyle;

	protected final Source source;

	protected final LoadingCache<MultiKey, Object> dataCache;

	protected Channel channel;

	protected Classifier classifier;

	protected int classes;

	protected Palette palette;

	/**
	 * Defaults to true, so every setter triggers classify until setEnabled(false) is called.
	 */
	protected boolean enabled = true;

	public AbstractClassificationModel(final BS brewerStyle,
			final Source source, final LoadingCache<MultiKey, Object> dataCache) {
		super();
		this.brewerStyle = brewerStyle;
		this.source = source;
		this.dataCache = dataCache;
		// initialize reads from brewerStyle, so the assignment above must run first; the four
		// values are read from the style only here, once.
		initialize();
	}

	protected void classifyIfEnabled() {
		if (enabled) {
			classify();
		}
	}

	private void initialize() {
		this.channel = brewerStyle.getChannel();
		this.classifier = brewerStyle.getClassifier();
		this.classes = brewerStyle.getClasses();
		this.palette = brewerStyle.getPalette();
	}

	@Override
	public void setChannel(Channel channel) {
		Channel oldChannel = this.channel;
		this.channel = channel;
		// The channel event fires before any classifier swap, so listeners see the channel change
		// first and a classifier change second.
		firePropertyChange(PROPERTY_CHANNEL, oldChannel, channel);
		// Replace the current classifier by the default one when it does not apply to the new channel
		Predicate<Classifier> classifierEnabled = BeanProvider.getBean(
				"classifierEnabled", Predicate.class, channel);
		// When the classifierEnabled predicate built for the new channel rejects the current
		// classifier, a default classifier built from the channel and data cache replaces it, with
		// its own change event.
		if (!classifierEnabled.apply(this.classifier)) {
			Classifier newClassifier = BeanProvider.getBean(
					"defaultClassifier", Classifier.class, channel, dataCache);
			Classifier oldClassifier = this.classifier;
			this.classifier = newClassifier;
			firePropertyChange(PROPERTY_CLASSIFIER, oldClassifier, newClassifier);
		}
		// Runs once after both the channel change and any classifier swap, so classify sees the
		// new channel together with the classifier chosen for it.
		classifyIfEnabled();
	}

	@Override
	public void setClasses(int classes) {
		int oldClasses = this.classes;
		this.classes = classes;
		firePropertyChange(PROPERTY_CLASSES, oldClasses, classes);
		classifyIfEnabled();
	}

	@Override
	public void setClassifier(Classifier classifier) {
		Classifier oldClassifier = this.classifier;
		this.classifier = classifier;
		firePropertyChange(PROPERTY_CLASSIFIER, oldClassifier, classifier);
		classifyIfEnabled();
	}

	@Override
	public void setPalette(Palette palette) {
		Palette oldPalette = this.palette;
		this.palette = palette;
		firePropertyChange(PROPERTY_PALETTE, oldPalette, palette);
		classifyIfEnabled();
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
	public void setEnabled(boolean enabled) {
		// Only stores the flag; switching it back on does not reclassify, so a later setter call
		// or an explicit classify is needed.
		this.enabled = enabled;
	}

}
