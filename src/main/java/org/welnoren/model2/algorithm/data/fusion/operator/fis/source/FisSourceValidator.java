/*
 * Validator entry point for any FisSource. Each validate call creates a fresh
 * FisSourceValidationProvider, lets the source dispatch to it through accept and returns the
 * result that the visit stored, so no result state is shared between calls.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;

public class FisSourceValidator implements Validator<FisSource> {

    private final List<Variable> variables;
    private final FisCache fisCache;

    @Override
    public ValidationResult validate(FisSource fisSource) {
        FisSourceValidationProvider fisSourceValidationProvider =
                new FisSourceValidationProvider(variables, fisCache);
        fisSource.accept(fisSourceValidationProvider);
        // Null if accept did not reach any typed visit method.
        return fisSourceValidationProvider.getValidationResult();
    }

    public FisSourceValidator(List<Variable> variables, FisCache fisCache) {
        this.variables = variables;
        this.fisCache = fisCache;
    }

}
