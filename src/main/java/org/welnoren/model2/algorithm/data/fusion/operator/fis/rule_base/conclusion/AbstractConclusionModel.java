/*
 * Base for conclusion models. The name is held in a separate nameable object, and getName and
 * setName pass straight through to it. The constructor registers that object with observeBean
 * under its "name" property. Equality is decided by WelnorenEqualsBuilder's reflection comparison.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.object.Nameable;
import org.util.object.NameableModel;

public abstract class AbstractConclusionModel extends BeanModel implements Conclusion {

	private Nameable nameable = new NameableModel();

	public AbstractConclusionModel() {
		// Starts with an empty name.
		this("");
	}

	public AbstractConclusionModel(String name) {
		super();
		// Replaces the object made by the field initializer, so the observed delegate is the one
		// that getName and setName use.
		nameable = new NameableModel(name);
		observeBean(nameable, "name");
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public String getName() {
		return nameable.getName();
	}

	@Override
	public void setName(String name) {
		nameable.setName(name);
	}

}
