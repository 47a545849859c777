/*
 * An immutable attribute whose values are strings drawn from an ordered list of levels. It hands
 * itself to an AttributeVisitor's typed visit when given one, and compares with other attributes
 * by reflection over its name and level list.
 */
package org.welnoren.model2.attribute.level;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.welnoren.model2.attribute.AttributeVisitor;

public class DefaultLevelAttribute implements LevelAttribute {

	private final String name;
	private final List<String> levels;

	public DefaultLevelAttribute(final String name, final List<String> levels) {
		super();
		this.name = name;
		// Copying into an immutable list keeps later changes to the caller's list out of this
		// attribute, so getLevels can return the field directly. Guava rejects a null list or a
		// null element here.
		this.levels = ImmutableList.copyOf(levels);
	}

	public DefaultLevelAttribute(final String name, final String[] levels) {
		this(name, ImmutableList.copyOf(levels));
	}

	@Override
	public void accept(Visitor visitor) {
		// An AttributeVisitor gets its typed overload; any other visitor falls back to the generic
		// visit.
		if (visitor instanceof AttributeVisitor) {
			((AttributeVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Reflection compares every field, so two attributes are equal only when both name and
		// level order match.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public Class<?> getBinding() {
		return String.class;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<String> getLevels() {
		return levels;
	}

}
