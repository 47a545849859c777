/*
 * Contract for an observable, visitable object whose granularity selects a list of linguistic
 * predicate labels; PROPERTY_GRANULARITY names the bound property for change listeners.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import net.sf.jga.fn.Visitable;

public interface Granular extends ObservableBean2, Visitable {
	public static final String PROPERTY_GRANULARITY = "granularity";

	int getGranularity();

	String getPredicate(int index);

	List<String> getPredicates();

	void setGranularity(int granularity);
}
