package org.welnoren.model.layer;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;

import java.io.File;

import net.sf.jga.fn.Visitor;

import org.apache.commons.io.FilenameUtils;
import org.welnoren.io.xstream.RelativeFileConverter;
import org.welnoren.model.FeaturableLayer;
import org.welnoren.model.LayerVisitor;
import org.welnoren.model.Style;

/**
 * Capa de fichero shape.
 * <p>
 * Contiene un fichero shape. En principio, para ser coherente, debe contener
 * los tres ficheros generalmente usados en la especificación shape: shp, shx y
 * dbf.
 */
public abstract class ShapefileLayer extends FeaturableLayer {

    @XStreamAlias("file")
    @XStreamConverter(RelativeFileConverter.class)
    private final File shapefile;

    protected ShapefileLayer(File shapefile, Style style) {
        // The layer name is the file name without extension, e.g. rivers.shp gives rivers.
        super(FilenameUtils.removeExtension(shapefile.getName()), style);
        // Stored absolute so later working-directory changes do not alter which file is meant.
        this.shapefile = shapefile.getAbsoluteFile();
    }

    /**
     * Obtiene el fichero shape subyacente.
     * <p>
     * En principio, debe contener los tres ficheros más comúnmente usados en la
     * especificación shape: shp, shx y dbf.
     * 
     * @return El fichero shape subyacente.
     */
    public File getShapefile() {
        return shapefile;
    }

    @Override
    public void accept(Visitor visitor) {
        // The superclass visit runs first. A LayerVisitor is then also called with this shapefile
        // layer. Other visitors see only the superclass part.
        super.accept(visitor);
        if (visitor instanceof LayerVisitor) {
            ((LayerVisitor) visitor).visit(this);
        }
    }
}
