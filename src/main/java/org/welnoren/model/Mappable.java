package org.welnoren.model;

/**
 * By this interface, we define if a given class can be the owner of a
 * {@link Map} instance.
 */
public interface Mappable {

	Map getMap();

}
