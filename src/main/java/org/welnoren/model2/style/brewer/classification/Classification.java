package org.welnoren.model2.style.brewer.classification;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;

/**
 * A <code>Classification</code> specifies which portrayal or symbolization must
 * be rendered to which <code>Band</code>, along its parameters. All properties names
 * should be singular, to be used with property update in style model.
 */
public interface Classification extends ObservableBean2 {

	/**
	 * Property names used in change events. Each matches its getter and setter.
	 */
	public final static String PROPERTY_CHANNEL = "channel";

	public final static String PROPERTY_CLASSIFIER = "classifier";

	public final static String PROPERTY_CLASSES = "classes";

	public final static String PROPERTY_PALETTE = "palette";

	/**
	 * Recomputes the classes from the current channel, classifier, class count and palette.
	 */
	public void classify();

	public Channel getChannel();

	public Classifier getClassifier();

	public int getClasses();

	public Palette getPalette();

	public void setChannel(Channel channel);

	public void setClassifier(Classifier classifier);

	public void setClasses(int classes);

	public void setPalette(final Palette palette);

	/**
	 * When false, the setters no longer trigger classify.
	 */
	public void setEnabled(boolean enabled);

}
