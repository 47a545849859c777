package org.welnoren.model;

import ca.ansir.swing.tristate.TriState;

import com.jgoodies.binding.beans.Model;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.persistence.Persistence;
import org.welnoren.model2.layer.Layer;
import org.welnoren.util.AnsirTriStateSelectable;

public abstract class AbstractLayer extends Model implements Layer,
                                                             AnsirTriStateSelectable {

	@XStreamAsAttribute
	private String name;

	private TriState selected;

	protected AbstractLayer(String name) {
		super();
		this.selected = TriState.SELECTED;
		this.name = name;
	}

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof ModelVisitor) {
			((ModelVisitor) visitor).visit(this);
		} else if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		}
		else {
			visitor.visit(this);
		}
	}

	/**
	 * Clones the layer through an XML round trip, or returns {@code null} if that fails.
	 */
	@Override
	public Object clone() {
		Persistence persistence = ProjectFactory
				.getInstance().getPersistenceFactory().createXMLPersistence();
		try {
			return persistence.fromString(persistence.toString(this));
		} catch (Exception ex) {
			return null;
		}
	}

	public String getName() {
		return this.name;
	}

	/**
	 * @return A {@link TriState} telling if this layer is selected or not.
	 * @see TriState
	 */
	@Override
	public TriState getSelected() {
		return this.selected;
	}

	/**
	 * Not supported at this level.
	 */
	@Override
	public boolean isVisible() {
		throw new UnsupportedOperationException();
	}

	public void setName(String name) {
		String oldName = this.name;
		this.name = name;

		firePropertyChange("name", oldName, name);
	}
	/**
	 * @param selected
	 *            A {@link TriState} telling if this layer is selected or not.
	 * @see TriState
	 */
	@Override
	public void setSelected(TriState selected) {
		TriState oldSelected = this.selected;
		this.selected = selected;

		firePropertyChange("selected", oldSelected, selected);
	}

	/**
	 * Not supported at this level.
	 * 
	 * @param visible
	 */
	@Override
	public void setVisible(boolean visible) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return getName();
	}

}
