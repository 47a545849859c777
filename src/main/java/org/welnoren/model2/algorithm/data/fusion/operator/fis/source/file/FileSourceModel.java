/*
 * Bean implementation of FileSource holding a file and an output. Each setter stores the value and
 * then fires a property change, and accept routes typed visitors to visit(FileSource).
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file;

import com.jgoodies.binding.beans.Model;

import java.io.File;

import net.sf.jga.fn.Visitor;

import org.fispro.fis.output.Output;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSourceVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

@SuppressWarnings("serial")
public class FileSourceModel extends Model implements FileSource {

    private File file;
    private Output output;

    @Override
    public void accept(Visitor visitor) {
        // A FisSourceVisitor gets the typed overload, so validation runs FileSourceValidator,
        // while any other visitor gets the generic visit(Visitable).
        if (visitor instanceof FisSourceVisitor) {
            ((FisSourceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
    }

    @Override
    public void setFile(File value) {
        Object oldValue = file;
        this.file = value;
        // The name is a literal because FileSource defines no constant for it, and it must match
        // what listeners bind to.
        firePropertyChange("file", oldValue, value);
    }

    @Override
    public void setOutput(Output value) {
        Output oldValue = output;
        this.output = value;
        firePropertyChange(PROPERTY_OUTPUT, oldValue, value);
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public Output getOutput() {
        return output;
    }

}
