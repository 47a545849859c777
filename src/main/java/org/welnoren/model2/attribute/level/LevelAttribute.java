/*
 * An attribute that also exposes its ordered list of string levels.
 */
package org.welnoren.model2.attribute.level;

import java.util.List;

import org.welnoren.model2.attribute.Attribute;

public interface LevelAttribute extends Attribute {

	List<String> getLevels();

}
