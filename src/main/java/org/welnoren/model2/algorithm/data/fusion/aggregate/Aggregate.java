/*
 * Contract for a named, observable variable built from other variables and combined by an
 * operator, with index and size access to its variable list.
 */
package org.welnoren.model2.algorithm.data.fusion.aggregate;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.object.Nameable;

public interface Aggregate
	extends Variable, ObservableBean2, Nameable {

	// TODO evaluate convenience
    String PROPERTY_OPERATOR = "operator";
    /**
     * Change events for a replaced variable list use this name.
     */
    String PROPERTY_VARIABLES = "variables";

    Operator getOperator();
    Variable getVariable(int index);
    List<Variable> getVariables();
    int getVariableSize();
    void setOperator(Operator operator);
    void setVariables(List<Variable> variables);

}
