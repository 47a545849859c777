package org.welnoren.model.layer;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;

import java.io.File;

import org.apache.commons.io.FilenameUtils;
import org.welnoren.io.xstream.RelativeFileConverter;
import org.welnoren.model.RasterableLayer;
import org.welnoren.model.Style;

/**
 * Capa de imagen. Contiene un fichero con una imagen en algún formato de
 * imagen.
 * <p>
 * Las imágenes están georreferenciadas a través de un fichero tfw. Para más
 * información, ver <a
 * href="http://en.wikipedia.org/wiki/World_file">http://en.wikipedia
 * .org/wiki/World_file</a>.
 */
public abstract class ImageLayer extends RasterableLayer {

    /**
     * Serialized under the element name file through RelativeFileConverter.
     */
    @XStreamAlias("file")
    @XStreamConverter(RelativeFileConverter.class)
    private final File imagefile;

    /**
     * Obtiene el fichero que contiene la imagen.
     * 
     * @return El fichero que contiene la imagen.
     */
    public File getImagefile() {
        return imagefile;
    }

    protected ImageLayer(File imagefile, Style style) {
        // The layer name is the file name without extension, e.g. relief.tif gives relief.
        super(FilenameUtils.removeExtension(imagefile.getName()), style);
        // Stored absolute so the path does not depend on the working directory.
        this.imagefile = imagefile.getAbsoluteFile();
    }
}
