package org.welnoren.model2.process.data.fusion;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import org.fispro.fis.caching.FisCache;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.object.NamedUtils;
import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.feature.source.FeatureSource;

/**
 * The fusion of a feature source: one Double attribute per aggregate, named after it, holding its
 * value per feature (see VariableValues). A change within an aggregate is re-fired as a change of
 * the aggregates.
 */
@SuppressWarnings("serial")
public class DataFusionProcessModel extends BeanModel implements DataFusionProcess {

	private final FeatureSource source;
	private final FisCache fisCache;
	private List<Aggregate> aggregates = ImmutableList.of();
	private FeatureSource fusion;

	public DataFusionProcessModel(FeatureSource source, FisCache fisCache) {
		this.source = source;
		this.fisCache = fisCache;
	}

	@Override
	public FeatureSource getFusion() {
		return fusion;
	}

	@Override
	public void performFusion() {
		VariableValues values = new VariableValues(source, fisCache, aggregates);
		firePropertyChange(PROPERTY_FUSION, fusion, fusion = VariableValues.toFeatureSource(source,
				ImmutableList.copyOf(NamedUtils.toNames(aggregates)),
				ImmutableList.copyOf(Lists.transform(aggregates, values::getValues))));
	}

	@Override
	public void release() {
		releaseBeans(aggregates);
	}

	@Override
	public void setAggregates(List<Aggregate> aggregates) {
		releaseBeans(this.aggregates);
		firePropertyChange(PROPERTY_AGGREGATES, this.aggregates, this.aggregates = ImmutableList.copyOf(aggregates));
		observeBeans(this.aggregates, PROPERTY_AGGREGATES);
	}

}
