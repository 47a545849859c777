/*
 * Checks a FileSource in two parts handed to accumulateAll. The file must be set and pass
 * FisFileValidator, and the selected output must exist among the outputs of the FIS that the cache
 * loads from that file. Failures are tagged FILE_SOURCE_FIS_ERROR or FILE_SOURCE_OUTPUT_ERROR so
 * callers can tell which part failed.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.io.File;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;

import org.fispro.fis.Fis;
import org.fispro.fis.caching.FisCache;
import org.fispro.fis.output.Output;
import org.fispro.fis.output.OutputUtils;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.file.FisFileValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.file.FileValidator;

public class FileSourceValidator implements Validator<FileSource> {

    private final FileValidator fileValidator;
    private final FisCache fisCache;

    /**
     * FIS validation errors
     */
    public static final String FILE_SOURCE_FIS_ERROR = "FILE_SOURCE_FIS_ERROR";
    /**
     * Tag for an output that is not among the outputs of the loaded FIS.
     */
    public static final String FILE_SOURCE_OUTPUT_ERROR = "FILE_SOURCE_OUTPUT_ERROR";

    /**
     * The public path builds the FisFileValidator from the same variables and cache, while the
     * package-private constructor below takes any FileValidator instead.
     */
    public FileSourceValidator(List<Variable> variables, FisCache fisCache) {
        this(new FisFileValidator(variables, fisCache), fisCache);
    }

    @Override
    public ValidationResult validate(FileSource fileSource) {
        return ValidationResultUtils.accumulateAll(
                () -> validateFile(fileSource.getFile()),
                () -> validateOutput(fileSource.getOutput(), fileSource.getFile()));
    }


    /**
     * A null file yields the localized not-initialized error instead of calling the file
     * validator.
     */
    private ValidationResult validateFile(@CheckForNull File file) {
        return file != null ? fileValidator.validate(file) :
                ValidationResultUtils.validationResultError(WelnorenLocale.getWelnorenString(
                        "TheFISIsNotInitialized.text"), FILE_SOURCE_FIS_ERROR);
    }

    /**
     * SneakyThrows lets checked exceptions from loading the FIS through the cache escape without a
     * throws clause.
     */
    @SneakyThrows
    private ValidationResult validateOutput(@Nullable Output output, File from) {
        ValidationResult validationResult = ValidationResult.EMPTY;
        Fis fis = fisCache.get(from);
        // Example: if the FIS has outputs a and b and the source holds c, no match is found, and
        // the message pattern is filled with the name c and the file.
        if (!OutputUtils.tryFindOutput(fis.getOutputs(), output).isPresent()) {
            validationResult = ValidationResultUtils.validationResultError(
                    String.format(
                            WelnorenLocale.getWelnorenString(
                                    "OutputNotFoundInFIS.pattern"),
                            output != null ? output.getName() : null, from),
                    FILE_SOURCE_OUTPUT_ERROR);
        }
        return validationResult;
    }

    FileSourceValidator(FileValidator fileValidator, FisCache fisCache) {
        this.fileValidator = fileValidator;
        this.fisCache = fisCache;
    }

}
