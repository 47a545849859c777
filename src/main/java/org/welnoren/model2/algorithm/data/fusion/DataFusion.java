/*
 * Contract for a fusion model that holds an ordered list of inputs and one of aggregates. Each is
 * reachable by index, as a Swing ListModel for binding to list views, and as a plain List, and
 * getVariables joins both kinds. It is an observable bean whose list changes are named by the two
 * property constants.
 */
package org.welnoren.model2.algorithm.data.fusion;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import javax.swing.ListModel;

import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.algorithm.feature.Featurable;

public interface DataFusion extends ObservableBean2, Featurable {

    String PROPERTY_INPUTS = "inputs";
    String PROPERTY_AGGREGATES = "aggregates";

    void addAggregate(Aggregate aggregate);

    void addInput(Input input);

    Aggregate getAggregate(int index);

    ListModel<Aggregate> getAggregateListModel();

    List<Aggregate> getAggregates();

    Input getInput(int index);

    ListModel<Input> getInputListModel();

    List<Input> getInputs();

    /**
     * Returns inputs and aggregates together as one list of variables.
     */
    List<Variable> getVariables();

    void removeAggregate(Aggregate aggregate);

    void removeInput(Input input);

    void setAggregates(List<Aggregate> aggregates);

    void setInputs(List<Input> inputs);

}
