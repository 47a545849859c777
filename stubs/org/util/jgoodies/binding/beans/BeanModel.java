package org.util.jgoodies.binding.beans;

import com.jgoodies.binding.beans.BeanUtils;
import com.jgoodies.binding.beans.Model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Replacement for the maker's utility library class org.util.jgoodies.binding.beans.BeanModel: a
 * JGoodies model that re-fires the changes of the beans it observes as its own property changes.
 * Null beans and beans without bound properties are ignored; each observeBean call is undone by
 * one releaseBean call with the same object (matched by identity).
 */
public abstract class BeanModel extends Model {

	/** One forwarder per observeBean call; transient, so equality and copies leave it out. */
	private transient List<BeanForwarder> forwarders = new ArrayList<>();

	protected BeanModel() {
	}

	/** Re-fires each change of the bean under the bean's own property name. */
	protected void observeBean(Object bean) {
		observeBean(bean, null);
	}

	/**
	 * Re-fires each change of the bean as a change of the given property: a change of that same
	 * property keeps its values, any other change carries the bean as the new value.
	 */
	protected void observeBean(Object bean, String propertyName) {
		if (bean != null && BeanUtils.supportsBoundProperties(bean.getClass())) {
			BeanForwarder forwarder = new BeanForwarder(bean, propertyName);
			BeanUtils.addPropertyChangeListener(bean, forwarder);
			forwarders().add(forwarder);
		}
	}

	protected void observeBeans(Iterable<?> beans, String propertyName) {
		for (Object bean : beans) {
			observeBean(bean, propertyName);
		}
	}

	protected void releaseBean(Object bean) {
		for (Iterator<BeanForwarder> it = forwarders().iterator(); it.hasNext();) {
			BeanForwarder forwarder = it.next();
			if (forwarder.bean == bean) {
				it.remove();
				BeanUtils.removePropertyChangeListener(bean, forwarder);
				return;
			}
		}
	}

	protected void releaseBeans(Iterable<?> beans) {
		for (Object bean : beans) {
			releaseBean(bean);
		}
	}

	/**
	 * For ClonerUtils: this copy of the original observes the copy of each bean that the original
	 * observes, or the bean itself where it was not copied.
	 */
	public void observeAsCopyOf(BeanModel original, Map<Object, Object> copies) {
		for (BeanForwarder forwarder : original.forwarders()) {
			observeBean(copies.getOrDefault(forwarder.bean, forwarder.bean), forwarder.propertyName);
		}
	}

	/** The list is null again after deserialization or a copy that drops transient fields. */
	private List<BeanForwarder> forwarders() {
		if (forwarders == null) {
			forwarders = new ArrayList<>();
		}
		return forwarders;
	}

	private final class BeanForwarder implements PropertyChangeListener {

		private final Object bean;

		private final String propertyName;

		BeanForwarder(Object bean, String propertyName) {
			this.bean = bean;
			this.propertyName = propertyName;
		}

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			String name = propertyName != null ? propertyName : evt.getPropertyName();
			if (Objects.equals(name, evt.getPropertyName())) {
				firePropertyChange(name, evt.getOldValue(), evt.getNewValue());
			} else {
				firePropertyChange(name, null, bean);
			}
		}
	}
}
