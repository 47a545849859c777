package org.welnoren.model2.style.brewer;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.Iterables;

import java.util.List;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.source.Source;
import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.channel.ChannelGetter;
import org.welnoren.model2.style.brewer.classification.classifier.Classifier;
import org.welnoren.model2.style.brewer.classification.palette.Palette;
import org.util.object.NamedUtils;
import org.util.spring.BeanProvider;

/**
 * Sets the default channel, classifier, class count and palette of a brewer style; the caller
 * builds the rules from them. The classifier is the bean "defaultClassifier" (channel, data cache)
 * and the palette the bean "defaultPalette" (classifier).
 */
public class BrewerStyleUtils {

	/**
	 * Class count asked for, lowered to the palette's maximum.
	 */
	public static final int DEFAULT_CLASSES = 5;

	/**
	 * Classifies the channel of the named attribute, or the first channel if none has that name.
	 */
	public static void initializeDefaultBrewerStyle(BrewerStyle brewerStyle,
			FeatureSource featureSource, String attributeName,
			LoadingCache<MultiKey, Object> dataCache) {
		List<Channel> channels = getChannels(featureSource);
		initializeDefaultBrewerStyle(brewerStyle,
				Iterables.find(channels, NamedUtils.isNamed(attributeName),
						Iterables.getFirst(channels, null)), dataCache);
	}

	/**
	 * Classifies the first channel of a feature or raster source: its first data attribute or
	 * band, or null if it has none.
	 */
	public static void initializeDefaultBrewerStyle(BrewerStyle brewerStyle, Source source,
			LoadingCache<MultiKey, Object> dataCache) {
		initializeDefaultBrewerStyle(brewerStyle,
				Iterables.getFirst(getChannels(source), null), dataCache);
	}

	private static void initializeDefaultBrewerStyle(BrewerStyle brewerStyle, Channel channel,
			LoadingCache<MultiKey, Object> dataCache) {
		Classifier classifier = BeanProvider.getBean("defaultClassifier", Classifier.class,
				channel, dataCache);
		Palette palette = BeanProvider.getBean("defaultPalette", Palette.class, classifier);
		brewerStyle.setChannel(channel);
		brewerStyle.setClassifier(classifier);
		brewerStyle.setClasses(Math.min(DEFAULT_CLASSES, palette.getMaxColors()));
		brewerStyle.setPalette(palette);
	}

	private static List<Channel> getChannels(Source source) {
		ChannelGetter channelGetter = new ChannelGetter();
		source.accept(channelGetter);
		return channelGetter.getChannels();
	}

}
