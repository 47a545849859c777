package org.welnoren.model.process.interpolation;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model.AbstractLayer;
import org.welnoren.model.process.ProcessNameGenerator;
import org.util.object.Nameable;

/**
 * Generates a sequential name for interpolation layer.</br> This is just a
 * helper, of {@link ProcessNameGenerator}
 */
public class InterpolationNameGenerator extends ProcessNameGenerator {

    public InterpolationNameGenerator(AbstractLayer layer,
            Iterable<? extends Nameable> names) {
        // The suffix is the localized Interpolation.text string, lowercased. This gives names like
        // Wells (suffix) and Wells (suffix 2).
        super(layer, names, WelnorenLocale.getWelnorenString("Interpolation.text")
                .toLowerCase());
    }

}
