/*
 * A premise is a named, granular, observable and visitable rule input; the type combines these
 * contracts without adding members.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse;

import com.jgoodies.common.bean.ObservableBean2;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.Granular;
import org.util.object.Named;

public interface Premisse extends Named, Granular, ObservableBean2, Visitable {
}
