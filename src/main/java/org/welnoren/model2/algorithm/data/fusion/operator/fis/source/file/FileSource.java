/*
 * Observable bean contract for a source backed by a FIS file plus a chosen output of that FIS,
 * where both getters may return null.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file;

import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

import javax.annotation.Nullable;

import org.fispro.fis.output.Output;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSource;
import org.util.io.Fileable;

public interface FileSource extends FisSource, ObservableBean2, Fileable {

    /**
     * The file property has no constant here, and FileSourceModel fires it under the name "file".
     */
    String PROPERTY_OUTPUT = "output";

    @Nullable
    @Override
    File getFile();

    @Nullable
    Output getOutput();

    void setFile(File value);

    void setOutput(Output value);

}
