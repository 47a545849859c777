package org.welnoren.model2.contour;

import com.jgoodies.common.bean.ObservableBean2;

/**
 * Feature source features could have a field which has a <code>Contour</code>
 * type. A given contour could have different aspects. For example 
 * <code>Contourable</code> could be implemented by decoration, and in this 
 * case several implementations could be made. The contour could be implemented 
 * with a single polygon (in this case it would correspond to the convex hull),
 * or it could exactly correspond to polygon boundaries.
 *
 */
public interface Contourable extends ObservableBean2 {

	/**
	 * Property name fired on contour changes.
	 */
	public static final String PROPERTY_CONTOUR = "contour";

	Contour getContour();

	void setContour(Contour contour);
}
