package org.welnoren.model2.feature.source.shapefile;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;

import net.sf.jga.fn.Visitor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.source.visitor.SourceVisitor;

/**
 * Shapefile source read from a .shp file with its .dbf and, if there is one, its .prj beside it.
 * The source is named after the file; a polygon file gives MultiPolygon geometries.
 */
@Component("shapefileSource")
@Scope("prototype")
public class DefaultShapefileSource extends AbstractFeatureSourceDecorator implements ShapefileSource {

    private final File file;

    public DefaultShapefileSource(File file) throws IOException {
        this(ShapefileReader.read(file), file);
    }

    private DefaultShapefileSource(FeatureSource featureSource, File file) {
        super(featureSource);
        this.file = file;
    }

    @Override
    public void accept(Visitor visitor) {
        // Unlike the inherited accept, a source visitor gets this source, as a ShapefileSource.
        if (visitor instanceof SourceVisitor) {
            ((SourceVisitor) visitor).visit((ShapefileSource) this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public ShapefileSource clone() {
        return new DefaultShapefileSource(featureSource.clone(), file);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public URL getURL() {
        try {
            return file.toURI().toURL();
        } catch (MalformedURLException exception) {
            throw new UncheckedIOException(exception);
        }
    }

}
