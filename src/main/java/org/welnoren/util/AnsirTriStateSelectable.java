package org.welnoren.util;

import ca.ansir.swing.tristate.TriState;

/**
 * Node of the layer tree whose check box has a three-state selection.
 */
public interface AnsirTriStateSelectable {

    TriState getSelected();

    void setSelected(TriState selected);
}
