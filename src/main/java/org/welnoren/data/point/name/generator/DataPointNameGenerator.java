/*
 * Names data-point columns: fn gives "x", then "y", then defers to a numbered generator built on
 * the lowercased localized attribute label; reset rewinds both.
 */
package org.welnoren.data.point.name.generator;

import org.welnoren.i18n.WelnorenLocale;
import org.util.data.name.generator.AbstractDataNameGenerator;
import org.util.data.name.generator.NumberedDataNameGenerator;

public class DataPointNameGenerator extends AbstractDataNameGenerator {
    private int count = 0;
    private final AbstractDataNameGenerator nameGenerator;

    public DataPointNameGenerator() {
        nameGenerator = new NumberedDataNameGenerator(WelnorenLocale.getWelnorenString(
                "Attribute.text").toLowerCase());
    }

    @Override
    public String fn() {
        // Post-increment switches on the old count: calls 0, 1, 2 yield x, y, then the delegate's
        // first name.
        switch (count++) {
            case 0:
                return "x";
            case 1:
                return "y";
            default:
                return nameGenerator.fn();
        }       
    }

    @Override
    public void reset() {
        count = 0;
        nameGenerator.reset();
    }
}
