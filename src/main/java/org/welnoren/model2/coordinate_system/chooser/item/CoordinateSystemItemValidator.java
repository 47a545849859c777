/*
 * JGoodies validator for a single chooser item.
 */
package org.welnoren.model2.coordinate_system.chooser.item;

import com.jgoodies.validation.Validator;

public interface CoordinateSystemItemValidator extends
		Validator<CoordinateSystemItem> {

}
