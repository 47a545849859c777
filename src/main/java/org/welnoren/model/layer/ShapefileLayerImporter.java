/*
 * Turns a shapefile into a shapefile layer through the project's layer factory; checked exceptions
 * from it propagate undeclared.
 */
package org.welnoren.model.layer;

import java.io.File;

import lombok.SneakyThrows;

import org.welnoren.model.ProjectFactory;
import org.util.io.FileImporter;

public class ShapefileLayerImporter implements FileImporter<ShapefileLayer> {

    @Override
    @SneakyThrows
    public ShapefileLayer importFrom(File file) {
        return ProjectFactory.getInstance().getLayerFactory()
                .createShapefileLayer(file);
    }

}
