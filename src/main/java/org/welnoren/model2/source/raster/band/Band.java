/*
 * A named raster band that reports the class of its values.
 */
package org.welnoren.model2.source.raster.band;

import org.util.object.Named;

public interface Band extends Named {

	public Class<?> getBinding();

}
