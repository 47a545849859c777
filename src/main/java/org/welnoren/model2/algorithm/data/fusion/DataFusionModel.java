/*
 * Implements the fusion contract by keeping inputs and aggregates in two observable list models
 * that double as Swing ListModels. The feature source is delegated to a wrapped featurable. Add,
 * remove and set calls change the live lists, while the List getters hand out immutable snapshots.
 * The constructor registers both lists with the BeanModel base under their property names.
 */
package org.welnoren.model2.algorithm.data.fusion;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import javax.swing.ListModel;

import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.algorithm.feature.DefaultFeaturable;
import org.welnoren.model2.algorithm.feature.Featurable;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;

public class DataFusionModel extends BeanModel implements DataFusion {

    private final Featurable featurable;

    /**
     * Each list is also the ListModel returned by the list-model getters, so views bound to it see
     * adds and removes directly.
     */
    private final ObservableBeanList<Input> inputs = new ObservableBeanListModel<Input>(PROPERTY_INPUTS);
    private final ObservableBeanList<Aggregate> aggregates = new ObservableBeanListModel<Aggregate>(PROPERTY_AGGREGATES);

    public DataFusionModel(FeatureSource featureSource) {
        super();
        this.featurable = new DefaultFeaturable(featureSource);
        // Registration happens only after both list fields exist, and ties each list to the bean
        // under the same name it was created with.
        observeBean(inputs, PROPERTY_INPUTS);
        observeBean(aggregates, PROPERTY_AGGREGATES);
    }

    @Override
    public void addAggregate(Aggregate aggregate) {
        this.aggregates.add(aggregate);
    }

    @Override
    public void addInput(Input input) {
        this.inputs.add(input);
    }

    @Override
    public boolean equals(Object obj) {
        // Reflection equality skips the featurable, so two models with equal inputs and aggregates
        // but different feature sources compare equal.
        return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this, "featurable");
    }

    @Override
    public Aggregate getAggregate(int index) {
        return aggregates.get(index);
    }

    @Override
    public ListModel<Aggregate> getAggregateListModel() {
        return aggregates;
    }

    @Override
    public List<Aggregate> getAggregates() {
        // Returns a copy, so later changes to the model do not show up in it, and Guava's copy
        // throws NullPointerException if the list holds a null.
        return ImmutableList.copyOf(aggregates);
    }

    @Override
    public Input getInput(int index) {
        return inputs.get(index);
    }

    @Override
    public ListModel<Input> getInputListModel() {
        return inputs;
    }

    @Override
    public List<Input> getInputs() {
        return ImmutableList.copyOf(this.inputs);
    }

    @Override
    public FeatureSource getSource() {
        return featurable.getSource();
    }

    @Override
    public List<Variable> getVariables() {
        // Inputs come first, then aggregates: inputs [a, b] and aggregates [m] give [a, b, m].
        return ImmutableList.copyOf(
                Iterables.<Variable>concat(
                inputs,
                aggregates));
    }

    @Override
    public void removeAggregate(Aggregate aggregate) {
        this.aggregates.remove(aggregate);
    }

    @Override
    public void removeInput(Input input) {
        this.inputs.remove(input);
    }

    @Override
    public void setAggregates(List<Aggregate> aggregates) {
        this.aggregates.replaceAll(aggregates);
    }

    @Override
    public void setInputs(List<Input> inputs) {
        this.inputs.replaceAll(inputs);
    }

}
