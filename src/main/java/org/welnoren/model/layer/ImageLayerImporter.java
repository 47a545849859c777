/*
 * Turns an image file into an image layer through the project's layer factory, rethrowing checked
 * exceptions unchecked.
 */
package org.welnoren.model.layer;

import java.io.File;

import lombok.SneakyThrows;

import org.welnoren.model.ProjectFactory;
import org.util.io.FileImporter;

public class ImageLayerImporter implements FileImporter<ImageLayer> {

    @Override
    @SneakyThrows
    public ImageLayer importFrom(File file) {
        return ProjectFactory.getInstance().getLayerFactory()
                .createImageLayer(file);
    }

}
