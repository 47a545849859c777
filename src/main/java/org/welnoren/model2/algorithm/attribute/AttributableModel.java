/*
 * Bindable model that pairs a feature source with one attribute. The source is wrapped in a
 * DefaultFeaturable, and getSource delegates to it. The attribute can be replaced and announces
 * each replacement with a property change. equals and hashCode delegate to WelnorenEqualsBuilder's
 * reflective helpers.
 */
package org.welnoren.model2.algorithm.attribute;

import com.jgoodies.binding.beans.Model;

import org.welnoren.model2.algorithm.feature.DefaultFeaturable;
import org.welnoren.model2.algorithm.feature.Featurable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public final class AttributableModel extends Model implements Attributable {

   private final Featurable featurable;

   private Attribute attribute;

   public AttributableModel(FeatureSource featureSource, Attribute attribute) {
      featurable = new DefaultFeaturable(featureSource);
      this.attribute = attribute;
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
   public final void setAttribute(Attribute attribute) {
      // The old value is captured before the assignment so the event carries both old and new
      // values. Model's firePropertyChange sends no event when the two are equal and non-null.
      final Attribute oldAttribute = this.attribute;
      this.attribute = attribute;
      firePropertyChange(Attributable.PROPERTY_ATTRIBUTE, oldAttribute, attribute);
   }

   @Override
   public Attribute getAttribute() {
      return attribute;
   }
}
