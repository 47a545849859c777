/*
 * Bin choice with no settable size. It supplies visitor dispatch, equality and a localized name
 * read under the Default.text key.
 */
package org.welnoren.model2.algorithm.histogram.bin.sturges;

import net.sf.jga.fn.Visitor;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.histogram.bin.BinVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class DefaultSturges implements Sturges {

    public void accept(Visitor visitor) {
        // Histogram visitors get the BinVisitor overload for this type. Any other visitor gets its
        // generic visit call.
        if (visitor instanceof BinVisitor) {
            ((BinVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    public boolean equals(Object object) {
        // No fields are declared here, so equality rests entirely on what WelnorenEqualsBuilder
        // compares.
        return WelnorenEqualsBuilder.welnorenReflectionEquals(object, this);
    }

    public String getName() {
        return WelnorenLocale.getWelnorenString("Default.text");
    }
}
