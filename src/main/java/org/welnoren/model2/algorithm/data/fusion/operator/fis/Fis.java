/*
 * Declares an observable fusion operator whose setting is a FisSource, reported under
 * PROPERTY_SOURCE when replaced.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSource;

public interface Fis extends ObservableBean2, Operator {
	public static final String PROPERTY_SOURCE = "source";

	FisSource getSource();

	void setSource(FisSource fisSource);

}
