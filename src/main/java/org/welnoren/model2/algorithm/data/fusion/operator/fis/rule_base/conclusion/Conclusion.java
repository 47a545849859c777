/*
 * Common type for every rule-base conclusion: it is named, an observable bean, and accepts
 * visitors.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion;

import com.jgoodies.common.bean.ObservableBean2;

import net.sf.jga.fn.Visitable;

import org.util.object.Nameable;

public interface Conclusion extends Nameable, Visitable, ObservableBean2 {

}
