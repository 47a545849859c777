package org.welnoren.model.persistence;

import java.io.File;

import org.welnoren.model.Project;

/**
 * Representa la manera en que se serializa un modelo.
 */
public interface Persistence {

    Project importFrom(File file) throws Exception;

    void exportTo(Project project, File file) throws Exception;

    /**
     * Converts any object to and from text, separately from whole-project file export.
     */
    String toString(Object object) throws Exception;

    Object fromString(String string) throws Exception;
}
