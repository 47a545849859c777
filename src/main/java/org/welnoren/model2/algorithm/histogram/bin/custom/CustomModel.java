/*
 * Custom bin choice. It takes its clamped, observable bin size from AbstractSizeableBean and adds
 * visitor dispatch, equality and a display name from the locale.
 */
package org.welnoren.model2.algorithm.histogram.bin.custom;

import net.sf.jga.fn.Visitor;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.histogram.bin.BinVisitor;
import org.welnoren.model2.algorithm.histogram.bin.sizeable.AbstractSizeableBean;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class CustomModel extends AbstractSizeableBean implements Custom {

    public void accept(Visitor visitor) {
        // A BinVisitor gets its overload for this bin kind, so it can tell the bin choices apart.
        // Any other Visitor falls back to its own visit method.
        if (visitor instanceof BinVisitor) {
            ((BinVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    public boolean equals(Object object) {
        // Equality goes to WelnorenEqualsBuilder, with the other object passed first.
        return WelnorenEqualsBuilder.welnorenReflectionEquals(object, this);
    }

    public String getName() {
        // The label is looked up by resource key on each call, so it follows the current locale.
        return WelnorenLocale.getWelnorenString("Customized.text");
    }
}
