package org.welnoren.model.style;

import com.jgoodies.common.collect.ArrayListModel;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.StyleVisitor;

public abstract class RasterStyle extends AbstractBandRasterStyle {

	@XStreamOmitField
	private BreakChangeListener breakChangeListener;

	@XStreamImplicit
	private ArrayListModel<ColoredBreak> breaks;

	public static final String PROPERTY_BREAKS = "breaks";

	/**
	 * Relays any change inside a single break as a change of the whole breaks property.
	 */
	private class BreakChangeListener implements PropertyChangeListener {

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
		 * )
		 */
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// Old and new values are both null, so the event is always fired, never suppressed as
			// equal.
			firePropertyChange(PROPERTY_BREAKS, null, null);
		}

	}

	@Override
	public void accept(Visitor visitor) {
		((StyleVisitor) visitor).visit(this);
	}

   private void addBreaksChangeListener() {
      for (ColoredBreak coloredBreak : getBreaks()) {
      	coloredBreak.addPropertyChangeListener(getBreakChangeListener());
      }
   }

	/**
	 * @return the breakChangeListener
	 */
	public BreakChangeListener getBreakChangeListener() {
		// Created lazily and then reused, because removing a listener only works with the same
		// instance that was added.
		return breakChangeListener != null ? breakChangeListener : (breakChangeListener = new BreakChangeListener());
	}

	/**
	 * @return the breaks
	 */
	public List<ColoredBreak> getBreaks() {
		// Created lazily so callers get an empty list, never null, even when the field was never
		// set.
		return breaks != null ? breaks : (breaks = new ArrayListModel<ColoredBreak>());
	}

	/**
	 * Return a properly initialized instance after
	 * {@link com.thoughtworks.xstream.core.TreeUnmarshaller#start(DataHolder)} has
	 * constructed an uninitialized instances and setting all fields via reflection.
	 * <p>
	 * 
	 * We use this method to restart the PropertyChangeListener that may be used by
	 * later calls. The readResolve method is called by XStream
	 * UnMarshaller to allow the RasterStyle instance to replace
	 * itself with another instance: in this case: the initialized instance.
	 * 
	 * @return an initialized instance.
	 */
	protected Object readResolve() {
		// Re-attach the listener to every deserialized break so later edits to them are relayed.
		addBreaksChangeListener();
		return this;
	}

   private void removeBreaksChangeListener() {
      for (ColoredBreak coloredBreak : getBreaks()) {
      	coloredBreak.removePropertyChangeListener(getBreakChangeListener());
      }
   }

	/**
	 * @param breaks
	 *            the value to use to update the breaks property
	 */
	public void setBreaks(List<ColoredBreak> breaks) {
		// A copy, since the given list may be this style's own, which updateBreaks clears.
		updateBreaks(breaks != null ? new ArrayList<ColoredBreak>(breaks) : null);
		// The old value is null because the list instance stays the same; an equal old value would
		// suppress the event.
		firePropertyChange(PROPERTY_BREAKS, null, getBreaks());
	}

	private void updateBreaks(List<ColoredBreak> breaks) {
		// Detach before clearing, otherwise the removed breaks would keep notifying this style. A
		// null list just leaves it empty.
		removeBreaksChangeListener();
      getBreaks().clear();
      if (breaks != null) {
         getBreaks().addAll(breaks);
      }
      addBreaksChangeListener();
	}

}
