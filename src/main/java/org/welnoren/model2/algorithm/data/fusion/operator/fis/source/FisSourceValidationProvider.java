/*
 * Validates a FisSource by double dispatch: the source's accept calls one of the typed visit
 * methods, which builds the matching validator and stores its result for getValidationResult to
 * return. File sources are checked with both the variables and the FIS cache, rule-base sources
 * with the variables only.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source;

import com.jgoodies.validation.ValidationResult;

import java.util.List;

import net.sf.jga.fn.Visitable;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file.FileSource;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file.FileSourceValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base.RuleBaseSource;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base.RuleBaseSourceValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;

public class FisSourceValidationProvider implements FisSourceVisitor {
    private final List<Variable> variables;
    private final FisCache fisCache;
    /**
     * Null until a visit method runs, and each visit overwrites it, so read it right after a
     * single accept call.
     */
    private ValidationResult validationResult;

    @Override
    public void visit(FileSource fileSource) {
        FileSourceValidator fileSourceValidator =
                new FileSourceValidator(variables, fisCache);
        validationResult = fileSourceValidator.validate(fileSource);
    }

    @Override
    public void visit(RuleBaseSource ruleBaseSource) {
        RuleBaseSourceValidator ruleBaseSourceValidator =
                new RuleBaseSourceValidator(variables);
        validationResult = ruleBaseSourceValidator.validate(ruleBaseSource);
    }

    /**
     * Reached only when a source's accept uses the untyped Visitor form, and such a source is
     * always rejected with UnsupportedOperationException.
     */
    @Override
    public void visit(Visitable visitable) {
        throw new UnsupportedOperationException();
    }

    public FisSourceValidationProvider(List<Variable> variables, FisCache fisCache) {
        this.variables = variables;
        this.fisCache = fisCache;
    }

    public ValidationResult getValidationResult() {
        return validationResult;
    }

}
