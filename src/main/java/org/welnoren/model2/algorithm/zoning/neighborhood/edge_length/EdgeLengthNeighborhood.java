/*
 * Observable bean contract for a neighborhood defined by an edge length, with the property name
 * that listeners use to follow length changes.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood.edge_length;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;

public interface EdgeLengthNeighborhood extends ObservableBean2, Neighborhood {

	String PROPERTY_LENGTH = "length";

	double getLength();

	void setLength(double length);
}
