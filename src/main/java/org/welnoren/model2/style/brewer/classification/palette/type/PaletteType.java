/*
 * Marker subtype of Named with no further members of its own.
 */
package org.welnoren.model2.style.brewer.classification.palette.type;

import org.util.object.Named;

public interface PaletteType extends Named {

}
