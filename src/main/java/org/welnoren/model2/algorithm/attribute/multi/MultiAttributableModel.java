/*
 * Bindable model that pairs a feature source, reached through a DefaultFeaturable, with an
 * immutable list of attributes. The list is replaced as a whole and each replacement is announced
 * by a property change. equals and hashCode delegate to WelnorenEqualsBuilder's reflective
 * helpers.
 */
package org.welnoren.model2.algorithm.attribute.multi;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.beans.Model;

import java.util.List;

import org.welnoren.model2.algorithm.feature.DefaultFeaturable;
import org.welnoren.model2.algorithm.feature.Featurable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public final class MultiAttributableModel extends Model implements MultiAttributable {
   
	private final Featurable featurable;
	private List<Attribute> attributes;

   public MultiAttributableModel(FeatureSource featureSource, Attribute attribute) {
   	// ImmutableList.of rejects null, so a null attribute throws NullPointerException.
   	this(featureSource, ImmutableList.of(attribute));
   }

   public MultiAttributableModel(FeatureSource featureSource, Iterable<Attribute> attributes) {
   	featurable = new DefaultFeaturable(featureSource);
      this.attributes = ImmutableList.copyOf(attributes);
   }

   @Override
   public boolean equals(Object obj) {
      return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
   }

   @Override
   public int hashCode() {
      return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
   }

   @Override
   public FeatureSource getSource() {
      return featurable.getSource();
   }

   @Override
   public void setAttributes(List<Attribute> attributes) {
      // Arguments are evaluated left to right, so the old list is read before the assignment
      // stores an immutable copy of the new one, which also becomes the event's new value. A null
      // list or a null element makes copyOf throw before anything changes.
      firePropertyChange(
      		MultiAttributable.PROPERTY_ATTRIBUTES,
      		this.attributes,
      		this.attributes = ImmutableList.copyOf(attributes));
   }

   @Override
   public List<Attribute> getAttributes() {
      return attributes;
   }
}
