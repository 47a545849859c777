package org.util.awt.event;

import java.awt.event.ActionEvent;

/** Replacement for the maker's utility library interface org.util.awt.event.Performable: an action that reports whether it was carried out. */
public interface Performable {

	boolean isPerformed(ActionEvent e);
}
