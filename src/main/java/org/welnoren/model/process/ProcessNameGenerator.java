package org.welnoren.model.process;

import org.welnoren.model2.layer.Layer;
import org.util.object.DuplicateNameGenerator;
import org.util.object.Nameable;

/**
 * Generates a sequential name for a process layer.</br> This is just a helper,
 * of {@link DuplicateNameGenerator}
 */
public class ProcessNameGenerator extends DuplicateNameGenerator {

    private final Layer layer;
    private final String suffix;

    /**
     * 
     * @param layer
     *            the layer, object of the process
     * @param names
     *            the existing names
     * @param suffix
     *            the suffix to add expressed as the type of process
     */
    public ProcessNameGenerator(Layer layer, Iterable<? extends Nameable> names,
            String suffix) {
        
        // The base name is the layer name with the suffix in parentheses, e.g. Wells (filtered).
        super(getName(layer, suffix), names);
        this.layer = layer;
        this.suffix = suffix;
    }

    private static String getName(Layer layer, String suffix) {
        return String.format("%s (%s)", layer.getName(), suffix);
    }

    /**
     * Numbered names keep the number inside the parentheses, e.g. Wells (filtered 2). The basename
     * argument is ignored.
     */
    protected String getName(String basename, int sequential) {
        return String.format("%s (%s %d)", layer.getName(), suffix, sequential);
    }
}
