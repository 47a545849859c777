package org.welnoren.model.process.interpolation.envelope;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.ContourableModel;

/**
 * Region an interpolation covers, held as a model2 {@link Contour} (convex hull or border file),
 * so {@code getContour()} can go straight to the model2 interpolation. Fires
 * {@link org.welnoren.model2.contour.Contourable#PROPERTY_CONTOUR} when the contour changes.
 */
public class InterpolationEnvelope extends ContourableModel {

    public InterpolationEnvelope(Contour contour) {
        super(contour);
    }
}
