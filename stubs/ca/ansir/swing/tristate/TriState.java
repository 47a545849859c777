package ca.ansir.swing.tristate;

/**
 * Replacement for the ansir library enum ca.ansir.swing.tristate.TriState: the state of a
 * three-state check box.
 */
public enum TriState {
    SELECTED, UNSELECTED, MIXED
}
