package org.welnoren.model2.algorithm.data.fusion.aggregate;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAMModel;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.algorithm.data.fusion.variable.VariableVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.object.Nameable;
import org.util.object.NameableModel;

/**
 * Named aggregate combining variables through an operator, a weighted
 * arithmetic mean by default.
 */
public class AggregateModel extends BeanModel
        implements Aggregate {

    /**
     * The name lives in a delegate whose changes are re-fired under "name".
     */
    private final Nameable nameable = new NameableModel();

    private Operator operator = new WAMModel();

    /**
     * Starts empty, so a new aggregate fails the two-variable check until variables are set.
     */
    private List<Variable> variables = ImmutableList.of();

    public AggregateModel() {
        super();
        observeBean(nameable, "name");
        observeBean(operator, PROPERTY_OPERATOR);
    }

    @Override
    public void accept(Visitor visitor) {
        // A VariableVisitor gets the typed call; any other jga Visitor gets the generic one.
        if (visitor instanceof VariableVisitor) {
            ((VariableVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Every field is compared by reflection, including the name delegate, operator and
        // variables.
        return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
    }

    @Override
    public String getName() {
        return nameable.getName();
    }

    @Override
    public Variable getVariable(int index) {
        return variables.get(index);
    }

    @Override
    public int getVariableSize() {
        return variables.size();
    }

    @Override
    public void setName(String name) {
        this.nameable.setName(name);
    }

    @Override
    public void setOperator(Operator operator) {
        // The old operator is released before the swap so its events stop reaching this bean; the
        // new one is observed only after the change is fired.
        releaseBean(this.operator);
        Operator oldValue = this.operator;
        this.operator = operator;
        firePropertyChange(Aggregate.PROPERTY_OPERATOR, oldValue, this.operator);
        // TODO eventually relocate observing within code dedicated to creating/restoring
        // i.e. all init/reset stuff at one point to ensure state is not wrong
        observeBean(this.operator, Aggregate.PROPERTY_OPERATOR);
    }

    @Override
    public void setVariables(List<Variable> variables) {
        releaseBeans(this.variables);
        List<Variable> oldValue = this.variables;
        // Defensive copy: later edits to the caller's list do not reach the aggregate; a null list
        // or element throws NullPointerException.
        this.variables = ImmutableList.copyOf(variables);
        firePropertyChange(Aggregate.PROPERTY_VARIABLES, oldValue, this.variables);
        // TODO eventually relocate observing within code dedicated to creating/restoring
        // i.e. all init/reset stuff at one point to ensure state is not wrong
        observeBeans(this.variables, Aggregate.PROPERTY_VARIABLES);
    }

    @Override
    public Operator getOperator() {
        return operator;
    }

    @Override
    public List<Variable> getVariables() {
        // The immutable list itself, so callers cannot modify it.
        return variables;
    }

}
