/*
 * Contract for the observable update settings; the property name constants match the bean property
 * names, so listeners can register for one setting, such as "checkSnapshot", by name.
 */
package org.welnoren.jupar;

import com.jgoodies.common.bean.ObservableBean2;

public interface Update extends ObservableBean2 {

	public static final String PROPERTY_CHECK_AT_STARTUP = "checkAtStartup";
	public static final String PROPERTY_CHECK_SNAPSHOT = "checkSnapshot";
	public static final String PROPERTY_UPDATABLE = "updatable";

	boolean isCheckAtStartup();

	void setCheckAtStartup(boolean checkAtStartup);

	boolean isCheckSnapshot();

	void setCheckSnapshot(boolean checkSnapshot);

	boolean isUpdatable();

	void setUpdatable(boolean updatable);
}
