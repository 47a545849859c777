package org.util.jgoodies.common.collect;

import com.jgoodies.binding.beans.BeanUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Replacement for the maker's utility library class
 * org.util.jgoodies.common.collect.ObservableBeanListModel: an array list that is a Swing list
 * model and a bean. Every change of the list, and every change inside an observable element,
 * fires list data events and a property change named after the list.
 */
public class ObservableBeanListModel<E> extends AbstractList<E> implements ObservableBeanList<E> {

	private final List<E> elements = new ArrayList<>();

	private final String propertyName;

	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	private final EventListenerList listDataListeners = new EventListenerList();

	private final PropertyChangeListener elementHandler = new ElementChangeHandler();

	public ObservableBeanListModel(String propertyName) {
		this.propertyName = propertyName;
	}

	@Override
	public E get(int index) {
		return elements.get(index);
	}

	@Override
	public int size() {
		return elements.size();
	}

	@Override
	public E set(int index, E element) {
		E old = elements.set(index, element);
		release(old);
		observe(element);
		fireChanged(ListDataEvent.CONTENTS_CHANGED, index, index);
		return old;
	}

	@Override
	public void add(int index, E element) {
		elements.add(index, element);
		observe(element);
		fireChanged(ListDataEvent.INTERVAL_ADDED, index, index);
	}

	@Override
	public E remove(int index) {
		E old = elements.remove(index);
		release(old);
		fireChanged(ListDataEvent.INTERVAL_REMOVED, index, index);
		return old;
	}

	@Override
	public void replaceAll(Collection<? extends E> newElements) {
		int oldSize = elements.size();
		elements.forEach(this::release);
		elements.clear();
		fireListData(ListDataEvent.INTERVAL_REMOVED, 0, oldSize - 1);
		elements.addAll(newElements);
		elements.forEach(this::observe);
		fireChanged(ListDataEvent.INTERVAL_ADDED, 0, elements.size() - 1);
	}

	@Override
	public int getSize() {
		return elements.size();
	}

	@Override
	public E getElementAt(int index) {
		return elements.get(index);
	}

	@Override
	public void addListDataListener(ListDataListener l) {
		listDataListeners.add(ListDataListener.class, l);
	}

	@Override
	public void removeListDataListener(ListDataListener l) {
		listDataListeners.remove(ListDataListener.class, l);
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener l) {
		changeSupport.addPropertyChangeListener(l);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener l) {
		changeSupport.removePropertyChangeListener(l);
	}

	@Override
	public void addPropertyChangeListener(String name, PropertyChangeListener l) {
		changeSupport.addPropertyChangeListener(name, l);
	}

	@Override
	public void removePropertyChangeListener(String name, PropertyChangeListener l) {
		changeSupport.removePropertyChangeListener(name, l);
	}

	@Override
	public PropertyChangeListener[] getPropertyChangeListeners() {
		return changeSupport.getPropertyChangeListeners();
	}

	@Override
	public PropertyChangeListener[] getPropertyChangeListeners(String name) {
		return changeSupport.getPropertyChangeListeners(name);
	}

	private void observe(E element) {
		if (element != null && BeanUtils.supportsBoundProperties(element.getClass())) {
			BeanUtils.addPropertyChangeListener(element, elementHandler);
		}
	}

	private void release(E element) {
		if (element != null && BeanUtils.supportsBoundProperties(element.getClass())) {
			BeanUtils.removePropertyChangeListener(element, elementHandler);
		}
	}

	/** Fires the list data event, then the property change with this list as the new value. */
	private void fireChanged(int type, int index0, int index1) {
		fireListData(type, index0, index1);
		changeSupport.firePropertyChange(propertyName, null, this);
	}

	private void fireListData(int type, int index0, int index1) {
		if (index1 < index0) {
			return;
		}
		ListDataEvent event = new ListDataEvent(this, type, index0, index1);
		for (ListDataListener l : listDataListeners.getListeners(ListDataListener.class)) {
			if (type == ListDataEvent.INTERVAL_ADDED) {
				l.intervalAdded(event);
			} else if (type == ListDataEvent.INTERVAL_REMOVED) {
				l.intervalRemoved(event);
			} else {
				l.contentsChanged(event);
			}
		}
	}

	private final class ElementChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			fireChanged(ListDataEvent.CONTENTS_CHANGED, 0, elements.size() - 1);
		}
	}
}
