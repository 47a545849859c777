package org.welnoren.model;

/**
 * {@link MapListener}s need to know when a {@link Map} is added or removed.
 *
 */
public interface MapListener {

	void mapAdded(Map map);

	void mapRemoved(Map map);

}
