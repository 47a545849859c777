package org.welnoren.model2.style;

import com.jgoodies.common.bean.ObservableBean2;

import net.sf.jga.fn.Visitable;

/**
 * How a layer is drawn. A style fires its changes, so the layer holding it can relay them, and is
 * dispatched on its type through StyleVisitor.
 */
public interface Style extends ObservableBean2, Visitable {

}
