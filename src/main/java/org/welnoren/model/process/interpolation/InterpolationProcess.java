package org.welnoren.model.process.interpolation;

import org.welnoren.model.process.FeaturableProcess;
import org.welnoren.model.process.interpolation.envelope.InterpolationEnvelope;
import org.welnoren.model2.process.interpolation.method.Method;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

/**
 * Representa un proceso de interpolación.
 * <p>
 * Un proceso de interpolación está constituido por una capa ("featurable"), el
 * atributo sobre el que se va a realizar el proceso, un entorno y un método de
 * interpolación. Opcionalmente, puede incluir un valor "grid", que indica el
 * tamaño de la cuadrícula proporcionada al algoritmo de interpolación y,
 * también opcionalmente, un {@link InterpolationResult} correspondiente al
 * resultado de un proceso de interpolación.
 */
public interface InterpolationProcess extends FeaturableProcess {

    Class<Number> BINDING = FeaturableProcess.BINDING;
    /**
     * Property names for change events. Each matches its getter and setter pair, e.g. grid for
     * getGrid and setGrid.
     */
    String PROPERTY_GRID = "grid";
    String PROPERTY_ENVELOPE = "envelope";
    String PROPERTY_METHOD = "method";
    String PROPERTY_RESULT = "result";

    FeaturableProcess getFeaturableProcess();

    /**
     * Grid is a primitive double, so an unset grid cannot be told apart from a number.
     */
    double getGrid();

    void setGrid(double grid);

    InterpolationEnvelope getEnvelope();

    void setEnvelope(InterpolationEnvelope envelope);

    Method getMethod();

    void setMethod(Method method);

    /**
     * The result is the optional part described above, separate from the method and envelope.
     */
    InterpolationResult getResult();

    void setResult(InterpolationResult result);

}
