/*
 * Holds one fusion configuration as a Spring prototype bean whose setters fire property-change
 * events and forward changes from nested beans. The constructor builds the default attribute list
 * from a feature source, while the aggregation and both distances start from named beans that the
 * container injects after construction. Each setter releases the old nested bean, swaps the field,
 * fires the change with old and new values, then observes the new bean under the same property
 * name.
 */
package org.welnoren.model2.algorithm.zoning.fusion;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Resource;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttribute;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttributeUtils;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.cloning.ClonerUtils;
import org.util.jgoodies.binding.beans.BeanModel;

@Component("fusion")
@Scope("prototype")
public class FusionModel extends BeanModel implements Fusion {

	/**
	 * These fields are injected by bean name, so their values exist only once the container has
	 * created the instance, not inside the constructor.
	 */
	@Resource(name = "minimumAggregation")
	private Aggregation aggregation;

	@Resource(name = "maximumZoneDistance")
	private ZoneDistance zoneDistance;

	@Resource(name = "euclideanMultidimensionalDistance")
	private MultidimensionalDistance multidimensionalDistance;

	/**
	 * Always an immutable copy, so callers of getFusionAttributes cannot change the list behind
	 * the change events; replacing it goes through setFusionAttributes.
	 */
	private List<FusionAttribute> fusionAttributes;

	public FusionModel(FeatureSource featureSource) {
		this(featureSource.getDataAttributes());
	}

	private FusionModel(Iterable<Attribute> dataAttributes) {
		// The copy iterates the lazy default iterable once, so each default attribute model is
		// created once: the first data attribute gets a Euclidean distance and the rest a none
		// distance.
		this.fusionAttributes = ImmutableList
				.copyOf(FusionAttributeUtils
						.getDefaultFusionAttributes(dataAttributes));
		observeBeans(fusionAttributes, PROPERTY_FUSION_ATTRIBUTES);
	}

	@Override
	public FusionModel clone() {
		return ClonerUtils.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public int getFusionAttributeSize() {
		return fusionAttributes.size();
	}

	@Override
	public void setAggregation(Aggregation aggregation) {
		releaseBean(this.aggregation);
		Aggregation oldValue = this.aggregation;
		this.aggregation = aggregation;
		firePropertyChange(PROPERTY_AGGREGATION, oldValue, this.aggregation);
		observeBean(this.aggregation, PROPERTY_AGGREGATION);
	}

	@Override
	public void setFusionAttributes(List<FusionAttribute> fusionAttributes) {
		releaseBeans(this.fusionAttributes);
		List<FusionAttribute> fusionAttributesCopy = ImmutableList
				.copyOf(fusionAttributes);
		// Java evaluates the old-value argument before the assignment, so listeners receive the
		// previous list and the new copy, and the field is already updated when the event is
		// delivered.
		firePropertyChange(PROPERTY_FUSION_ATTRIBUTES, this.fusionAttributes,
				this.fusionAttributes = fusionAttributesCopy);
		observeBeans(this.fusionAttributes, PROPERTY_FUSION_ATTRIBUTES);
	}

	@Override
	public void setMultidimensionalDistance(
			MultidimensionalDistance multidimensionalDistance) {
		releaseBean(this.multidimensionalDistance);
		MultidimensionalDistance oldValue = this.multidimensionalDistance;
		this.multidimensionalDistance = multidimensionalDistance;
		firePropertyChange(PROPERTY_MULTIDIMENSIONAL_DISTANCE, oldValue,
				multidimensionalDistance);
		observeBean(this.multidimensionalDistance,
				PROPERTY_MULTIDIMENSIONAL_DISTANCE);
	}

	@Override
	public void setZoneDistance(ZoneDistance zoneDistance) {
		releaseBean(this.zoneDistance);
		ZoneDistance oldValue = this.zoneDistance;
		this.zoneDistance = zoneDistance;
		firePropertyChange(PROPERTY_ZONE_DISTANCE, oldValue, zoneDistance);
		observeBean(this.zoneDistance, PROPERTY_ZONE_DISTANCE);
	}

	@Override
	public Aggregation getAggregation() {
		return aggregation;
	}

	@Override
	public ZoneDistance getZoneDistance() {
		return zoneDistance;
	}

	@Override
	public MultidimensionalDistance getMultidimensionalDistance() {
		return multidimensionalDistance;
	}

	@Override
	public List<FusionAttribute> getFusionAttributes() {
		return fusionAttributes;
	}
}
