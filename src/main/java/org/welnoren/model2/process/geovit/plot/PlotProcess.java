/*
 * Declares an observable plot step configured with a name, an interrow distance, a row orientation
 * and a border contour. It exposes the border as a feature source, along with a measurement unit.
 */
package org.welnoren.model2.process.geovit.plot;

import com.google.common.base.Optional;
import com.jgoodies.common.bean.ObservableBean2;

import javax.measure.Unit;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.feature.source.FeatureSource;

public interface PlotProcess extends ObservableBean2 {

	public static final String PROPERTY_NAME = "name";
	public static final String PROPERTY_INTERROW_DISTANCE = "interrowDistance";
	public static final String PROPERTY_ROW_ORIENTATION = "rowOrientation";
	public static final String PROPERTY_BORDER = "border";
	public static final String PROPERTY_BORDER_FEATURE_SOURCE = "borderFeatureSource";
	public static final String PROPERTY_UNIT = "unit";

	void release();

	FeatureSource getBorderFeatureSource();

	/**
	 * The wildcard lets the unit be of any javax.measure quantity type.
	 */
	Unit<?> getUnit();

	void setBorder(Contour border);

	void setInterrowDistance(double interrowDistance);

	/**
	 * The orientation is a Guava Optional, so a caller can leave it absent instead of passing
	 * null.
	 */
	void setRowOrientation(Optional<Integer> rowOrientation);

	void setName(String name);

}
