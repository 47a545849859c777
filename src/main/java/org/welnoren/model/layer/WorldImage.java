package org.welnoren.model.layer;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * An image read with javax.imageio and placed on the ground by its world file: beside the image,
 * named with the first and last letters of its extension and "w" (relief.tif, relief.tfw), with
 * its extension and "w" (relief.tifw) or with ".wld".
 */
public class WorldImage {

    private final Raster raster;

    private final AffineTransform transform;

    public WorldImage(File imageFile) throws IOException {
        BufferedImage image = ImageIO.read(imageFile);
        if (image == null) {
            throw new IOException(imageFile + ": no image reader for this file");
        }
        this.raster = image.getRaster();
        this.transform = readWorldFile(getWorldFile(imageFile));
    }

    private static File getWorldFile(File imageFile) throws FileNotFoundException {
        String extension = FilenameUtils.getExtension(imageFile.getName());
        String base = FilenameUtils.removeExtension(imageFile.getPath()) + ".";
        for (String worldExtension : List.of(
                StringUtils.left(extension, 1) + StringUtils.right(extension, 1) + "w",
                extension + "w", "wld")) {
            File worldFile = new File(base + worldExtension);
            if (worldFile.isFile()) {
                return worldFile;
            }
        }
        throw new FileNotFoundException(imageFile + ": no world file beside it");
    }

    /**
     * The six lines of a world file are the entries m00, m10, m01, m11, m02 and m12 of the
     * transform.
     */
    private static AffineTransform readWorldFile(File worldFile) throws IOException {
        double[] values = Files.readAllLines(worldFile.toPath()).stream().map(String::trim)
                .filter(line -> !line.isEmpty()).mapToDouble(Double::parseDouble).toArray();
        if (values.length != 6) {
            throw new IOException(worldFile + ": a world file has 6 numbers, not " + values.length);
        }
        return new AffineTransform(values);
    }

    /**
     * The pixels: row 0 is the top of the image.
     */
    public Raster getRaster() {
        return raster;
    }

    /**
     * Maps a pixel's column and row to the ground coordinates of its centre.
     */
    public AffineTransform getTransform() {
        return transform;
    }
}
