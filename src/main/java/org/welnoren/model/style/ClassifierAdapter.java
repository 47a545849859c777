package org.welnoren.model.style;

import com.jgoodies.binding.PresentationModel;

/**
 * Presentation model over a {@link ClassifierModel}, for binding its fields.
 */
public class ClassifierAdapter extends PresentationModel<ClassifierModel> {

    public ClassifierAdapter(ClassifierModel classifierModel) {
        super(classifierModel);
    }
}
