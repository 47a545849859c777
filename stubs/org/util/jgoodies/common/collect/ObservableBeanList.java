package org.util.jgoodies.common.collect;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.Collection;
import java.util.List;

import javax.swing.ListModel;

/**
 * Replacement for the maker's utility library interface
 * org.util.jgoodies.common.collect.ObservableBeanList: a list that is also a Swing list model and
 * an observable bean.
 */
public interface ObservableBeanList<E> extends List<E>, ListModel<E>, ObservableBean2 {

	/** Replaces the whole content, keeping this list object. */
	void replaceAll(Collection<? extends E> elements);
}
