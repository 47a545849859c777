package org.util.object;

import com.jgoodies.binding.beans.Model;

import java.util.Objects;

/**
 * Replacement for the maker's utility library class org.util.object.NameableModel: a bean holding a
 * name that fires "name" on change. Equality is by name.
 */
public class NameableModel extends Model implements Nameable {

	private String name;

	public NameableModel() {
	}

	public NameableModel(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		String oldName = this.name;
		this.name = name;
		firePropertyChange("name", oldName, name);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof NameableModel && Objects.equals(name, ((NameableModel) obj).name);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(name);
	}
}
