/*
 * Saves and loads projects and other model objects as XML, with one XStream instance set up in the
 * constructor. importFrom and exportTo run their read or write inside inFolderOf, which points the
 * shared bean "relativeDirectory" at the project file's folder for the duration and restores the
 * old value afterwards. A loaded project then goes through DefaultModelFactory.addCacheInvaliders,
 * because listeners are not written to the XML. toString and fromString use the same XStream but
 * leave the folder bean untouched.
 */
package org.welnoren.model;

import com.jgoodies.common.bean.Bean;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import lombok.SneakyThrows;

import org.util.spring.BeanProvider;
import org.welnoren.io.RelativeDirectory;
import org.welnoren.model.layer.DataLayer;
import org.welnoren.model.layer.DefaultDataLayer;
import org.welnoren.model.layer.DefaultImageLayer;
import org.welnoren.model.layer.DefaultShapefileLayer;
import org.welnoren.model.layer.ImageLayer;
import org.welnoren.model.layer.ShapefileLayer;
import org.welnoren.model.persistence.Persistence;
import org.welnoren.model.process.AbstractFeaturableProcessModel;
import org.welnoren.model.process.DefaultFeaturableProcess;
import org.welnoren.model.process.FeaturableProcessModel;
import org.welnoren.model.process.filter.DefaultFilterLayer;
import org.welnoren.model.process.filter.FilterLayer;
import org.welnoren.model.process.filter.FilterProcessModel;
import org.welnoren.model.process.interpolation.DefaultInterpolationLayer;
import org.welnoren.model.process.interpolation.DefaultInterpolationResultLayer;
import org.welnoren.model.process.interpolation.InterpolationLayer;
import org.welnoren.model.process.interpolation.InterpolationProcessModel;
import org.welnoren.model.process.interpolation.InterpolationResultLayer;
import org.welnoren.model.style.AbstractBandRasterStyle;
import org.welnoren.model.style.BrewerStyle;
import org.welnoren.model.style.ClassifiedRasterStyle;
import org.welnoren.model.style.ClassifierModel;
import org.welnoren.model.style.ColorRasterStyle;
import org.welnoren.model.style.DefaultRasterStyle;
import org.welnoren.model.style.DefaultStyle;
import org.welnoren.model.style.FillingModel;
import org.welnoren.model.style.GrayscaleRasterStyle;
import org.welnoren.model.style.LineModel;
import org.welnoren.model.style.LineStyle;
import org.welnoren.model.style.MarkerModel;
import org.welnoren.model.style.PointStyle;
import org.welnoren.model.style.PolygonStyle;
import org.welnoren.model.style.RasterStyle;
import org.welnoren.model.style.SLDStyle;
import org.welnoren.model.style.persistence.XMLPersistence;

/**
 * XML persistence by XStream. While a project file is read or written, the bean
 * "relativeDirectory" holds the file's folder, so the files of its layers are stored relative to
 * it; a loaded project gets the cache invaliders.
 */
class XStreamPersistence implements Persistence {

    /**
     * Every persisted class: XStream reads annotations only of the classes named to it.
     */
    private static final Class<?>[] PERSISTED_CLASSES = { Project.class, Map.class, Group.class,
            AbstractLayer.class, StylableLayer.class, FeaturableLayer.class, RasterableLayer.class,
            ShapefileLayer.class, DefaultShapefileLayer.class, ImageLayer.class,
            DefaultImageLayer.class, DataLayer.class, DefaultDataLayer.class, FilterLayer.class,
            DefaultFilterLayer.class, InterpolationLayer.class, DefaultInterpolationLayer.class,
            InterpolationResultLayer.class, DefaultInterpolationResultLayer.class,
            AttributeModel.class, FeaturableProcessModel.class, DefaultFeaturableProcess.class,
            AbstractFeaturableProcessModel.class, FilterProcessModel.class,
            InterpolationProcessModel.class, Style.class, DefaultStyle.class, PointStyle.class,
            LineStyle.class, PolygonStyle.class, MarkerModel.class, LineModel.class,
            FillingModel.class, BrewerStyle.class, ClassifierModel.class, SLDStyle.class,
            AbstractBandRasterStyle.class, RasterStyle.class, ClassifiedRasterStyle.class,
            ColorRasterStyle.class, GrayscaleRasterStyle.class, DefaultRasterStyle.class };

    /**
     * A single instance serves every call, and it is only configured in the constructor.
     */
    private final XStream xstream = new XStream();

    /**
     * SneakyThrows lets any checked exception raised during setup leave the constructor without a
     * throws clause.
     */
    @SneakyThrows
    XStreamPersistence() {
        // XStream reads back only types matched by these patterns, where ** also matches
        // subpackages. A persisted type outside them cannot be loaded.
        xstream.allowTypesByWildcard(new String[] { "org.welnoren.**", "org.util.**",
                "com.google.common.collect.**", "ca.ansir.**", "com.jgoodies.**" });
        // Annotations are read only from the listed classes, so a new persisted class must be
        // added to PERSISTED_CLASSES.
        xstream.processAnnotations(PERSISTED_CLASSES);
        // The listeners of a bean are not part of it.
        xstream.omitField(Bean.class, "changeSupport");
        xstream.omitField(Bean.class, "vetoSupport");
        // This lets the style persistence add its own settings to this same instance, so styles
        // nested in a project are handled by them.
        XMLPersistence.processAnnotations(xstream);
    }

    @Override
    public Project importFrom(File file) throws Exception {
        // Invaliders are added after the read, since listeners are omitted from the XML. Without
        // them, removing a map or layer of the loaded project would not drop it from the layer
        // cache.
        return DefaultModelFactory.addCacheInvaliders(inFolderOf(file, () -> {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                // The cast throws ClassCastException when the root element of the file is not a
                // Project.
                return (Project) xstream.fromXML(reader);
            }
        }));
    }

    @Override
    public void exportTo(Project project, File file) throws Exception {
        inFolderOf(file, () -> {
            // UTF-8 is used for both writing and reading, so a saved file loads back the same way
            // on any platform.
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                xstream.toXML(project, writer);
            }
            // Callable must return a value; exportTo ignores it.
            return null;
        });
    }

    /**
     * Runs the call with the bean "relativeDirectory" set to the folder of the file, then sets it
     * back.
     */
    private static <T> T inFolderOf(File file, Callable<T> call) throws Exception {
        // The bean is looked up at each call rather than held in a field.
        RelativeDirectory relativeDirectory = BeanProvider.getBean("relativeDirectory",
                RelativeDirectory.class);
        // The previous folder is kept so the bean is left as it was found, even when calls are
        // nested.
        File previous = relativeDirectory.getRelativeDirectory();
        // The absolute form makes getParentFile non-null for a bare name. For example, "p.xml"
        // gives the working directory rather than null.
        relativeDirectory.setRelativeDirectory(file.getAbsoluteFile().getParentFile());
        try {
            return call.call();
        } finally {
            // The value is restored in finally, so a failed read or write does not leave the bean
            // pointing at this file's folder.
            relativeDirectory.setRelativeDirectory(previous);
        }
    }

    @Override
    public String toString(Object object) {
        // Unlike exportTo, this does not set the bean "relativeDirectory".
        return xstream.toXML(object);
    }

    @Override
    public Object fromString(String string) {
        return xstream.fromXML(string);
    }
}
