/*
 * Parses a shapefile set into one in-memory feature source. read loads the whole .shp into a
 * buffer and walks its records from the 100-byte header on. It turns each record into a geometry
 * through readGeometry and readPoints, and for polygon files through getMultiPolygon, which sorts
 * rings into shells and holes with getSignedArea and contains. It then pairs the i-th geometry
 * with the i-th row of the .dbf, so both files must list their records in the same order. The one
 * ByteBuffer is shared by these steps, and its byte order is set before each read because the
 * format mixes big- and little-endian fields.
 */
package org.welnoren.model2.feature.source.shapefile;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.coordinate_system.CoordinateSystemWktUtils;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.line.DefaultLine;
import org.welnoren.model2.geometry.line.Line;
import org.welnoren.model2.geometry.multi.line.DefaultMultiLine;
import org.welnoren.model2.geometry.multi.line.MultiLine;
import org.welnoren.model2.geometry.multi.point.DefaultMultiPoint;
import org.welnoren.model2.geometry.multi.point.MultiPoint;
import org.welnoren.model2.geometry.multi.polygon.DefaultMultiPolygon;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.DefaultHoledPolygon;
import org.welnoren.model2.geometry.polygon.DefaultPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * Reads a shapefile as laid down in the ESRI Shapefile Technical Description: the geometries of
 * the .shp (Z and M values are dropped), the columns of the .dbf (numbers as Double, text in the
 * charset that a .cpg beside it names), and the coordinate system of the .prj (the none system
 * without one). One feature per record, its id the record number.
 */
final class ShapefileReader {

    private ShapefileReader() {
    }

    /**
     * Fails with IOException on a short or wrong header, an unsupported shape type or a .dbf that
     * runs out of rows; a .dbf with more rows than the .shp has records is read only up to the
     * record count.
     */
    static FeatureSource read(File shp) throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(Files.readAllBytes(shp.toPath()));
        // Under 100 bytes there is no full header; the file code at byte 0 is big-endian, which is
        // the order a freshly wrapped buffer starts in.
        if (buffer.limit() < 100 || buffer.getInt(0) != 9994) {
            throw new IOException("Not a shapefile: " + shp);
        }
        // The file-level shape type sits little-endian at byte 32; mapping it here rejects an
        // unsupported file before any record is read, and since order() changes the shared buffer,
        // every later read sets its order again.
        Class<?> binding = getBinding(buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(32));
        List<Integer> ids = new ArrayList<>();
        List<Geometry> geometries = new ArrayList<>();
        // Record headers are big-endian, record contents little-endian; lengths count 16-bit words.
        for (int offset = 100; offset < buffer.limit(); offset += 8 + 2 * buffer.order(ByteOrder.BIG_ENDIAN)
                .getInt(offset + 4)) {
            // Record number, big-endian, at the record's first byte.
            ids.add(buffer.order(ByteOrder.BIG_ENDIAN).getInt(offset));
            // Contents start eight bytes in, and readGeometry reads from here; because the next
            // offset comes from the header's length and not from where reading stopped, bytes it
            // leaves unread such as Z and M values are skipped. Example: a content length of 10
            // words puts the next record 8 + 20 = 28 bytes on.
            buffer.order(ByteOrder.LITTLE_ENDIAN).position(offset + 8);
            geometries.add(readGeometry(buffer));
        }
        String name = com.google.common.io.Files.getNameWithoutExtension(shp.getName());
        List<Attribute> attributes = new ArrayList<>();
        List<Feature> features = new ArrayList<>();
        // Deleted rows are read too, to keep the rows in step with the .shp records; javadbf then
        // puts a "deleted" flag first, which is dropped.
        File cpg = sibling(shp, "cpg");
        // Without a .cpg the charset passed is null; with one, its trimmed text must name a
        // charset Java knows, or Charset.forName throws an unchecked exception.
        Charset charset = cpg.exists() ? Charset.forName(Files.readString(cpg.toPath()).trim()) : null;
        try (DBFReader dbf = new DBFReader(new FileInputStream(sibling(shp, "dbf")), charset, true)) {
            // Starts at 1 to pass over the deleted flag field, so attribute i matches value i of
            // each trimmed row.
            for (int i = 1; i < dbf.getFieldCount(); i++) {
                attributes.add(new DefaultAttribute(dbf.getField(i).getName(),
                        getBinding(dbf.getField(i).getType())));
            }
            for (int i = 0; i < geometries.size(); i++) {
                Object[] record = dbf.nextRecord();
                if (record == null) {
                    throw new IOException("The .dbf holds fewer records than " + shp);
                }
                List<Object> values = new ArrayList<>();
                for (Object value : Arrays.asList(record).subList(1, record.length)) {
                    // Every number becomes a Double, matching the Double binding that getBinding
                    // gives numeric columns; other values stay as javadbf returns them.
                    values.add(value instanceof Number ? ((Number) value).doubleValue() : value);
                }
                // A null-shape record gives a feature with a null geometry.
                features.add(new DefaultFeature(ids.get(i), geometries.get(i), values));
            }
        }
        // The geometry attribute is named the_geom and bound to the file-level type, so every
        // feature's geometry is declared with that one type.
        return new DefaultFeatureSource(name, new DefaultAttribute("the_geom", binding), attributes, features,
                readCoordinateSystem(sibling(shp, "prj")));
    }

    /**
     * Swaps the extension within the same directory, e.g. data/wells.shp gives data/wells.prj.
     */
    private static File sibling(File shp, String extension) {
        return new File(shp.getParentFile(),
                com.google.common.io.Files.getNameWithoutExtension(shp.getName()) + "." + extension);
    }

    private static CoordinateSystem readCoordinateSystem(File prj) throws IOException {
        // ISO-8859-1 maps each byte to one char, so reading the text never fails on its encoding.
        return prj.exists()
                ? CoordinateSystemWktUtils.getCoordinateSystem(
                        Files.readString(prj.toPath(), StandardCharsets.ISO_8859_1))
                : new DefaultNoneCoordinateSystem();
    }

    /**
     * Each group holds the 2-D, Z and M variants of one shape family, which share their x-y
     * layout; lines and polygons both come out as multi geometries. The null shape type is not
     * listed, so a file declaring it is rejected, while readGeometry checks it before calling
     * this.
     */
    private static Class<?> getBinding(int shapeType) throws IOException {
        return switch (shapeType) {
        case 1, 11, 21 -> Point.class;
        case 8, 18, 28 -> MultiPoint.class;
        case 3, 13, 23 -> MultiLine.class;
        case 5, 15, 25 -> MultiPolygon.class;
        default -> throw new IOException("Unsupported shape type " + shapeType);
        };
    }

    /**
     * Integer types such as LONG and AUTOINCREMENT are bound to Double too, since read converts
     * every Number to Double; unmapped types fall back to Object.
     */
    private static Class<?> getBinding(DBFDataType type) {
        return switch (type) {
        case NUMERIC, FLOATING_POINT, DOUBLE, LONG, AUTOINCREMENT, CURRENCY -> Double.class;
        case LOGICAL -> Boolean.class;
        case DATE, TIMESTAMP, TIMESTAMP_DBASE7 -> Date.class;
        case CHARACTER, VARCHAR, MEMO -> String.class;
        default -> Object.class;
        };
    }

    private static Geometry readGeometry(ByteBuffer buffer) throws IOException {
        // Returns null for a null shape after consuming just its type.
        int shapeType = buffer.getInt();
        if (shapeType == 0) {
            return null;
        }
        // A record's own type goes through the same mapping, so one record of an unknown type
        // fails the whole read.
        Class<?> binding = getBinding(shapeType);
        if (binding == Point.class) {
            // Only x and y are read; a Z or M point's remaining values are skipped by the caller's
            // offset.
            return new DefaultPoint(buffer.getDouble(), buffer.getDouble());
        }
        // Skips the bounding box.
        buffer.position(buffer.position() + 32);
        if (binding == MultiPoint.class) {
            // After the box, a multipoint holds its point count and then the points.
            return new DefaultMultiPoint(readPoints(buffer, buffer.getInt()));
        }
        // parts holds each part's start index plus, as its last entry, the point count, which the
        // format stores before the part indexes; part i then runs from parts[i] to parts[i + 1].
        // Example: 2 parts, 9 points and starts 0 and 5 give [0, 5, 9], so the rings are points
        // 0-5 and 5-9.
        int[] parts = new int[buffer.getInt() + 1];
        parts[parts.length - 1] = buffer.getInt();
        for (int i = 0; i < parts.length - 1; i++) {
            parts[i] = buffer.getInt();
        }
        List<Point> points = readPoints(buffer, parts[parts.length - 1]);
        List<List<Point>> rings = new ArrayList<>();
        for (int i = 0; i < parts.length - 1; i++) {
            // Each ring is a subList view over points, not a copy.
            rings.add(points.subList(parts[i], parts[i + 1]));
        }
        // Polylines keep each part as one line; anything else reaching here is a polygon.
        if (binding == MultiLine.class) {
            List<Line> lines = new ArrayList<>();
            rings.forEach(ring -> lines.add(new DefaultLine(ring)));
            return new DefaultMultiLine(lines);
        }
        return getMultiPolygon(rings);
    }

    /**
     * Reads count x-y pairs from the buffer's position; a count of 0 gives an empty list.
     */
    private static List<Point> readPoints(ByteBuffer buffer, int count) {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            points.add(new DefaultPoint(buffer.getDouble(), buffer.getDouble()));
        }
        return points;
    }

    /**
     * Clockwise rings are shells, counter-clockwise rings holes of the smallest shell around them;
     * a hole no shell surrounds counts as a shell.
     */
    private static MultiPolygon getMultiPolygon(List<List<Point>> rings) {
        List<List<Point>> shells = new ArrayList<>();
        List<List<Point>> holes = new ArrayList<>();
        // A ring of zero area is taken as a shell.
        rings.forEach(ring -> (getSignedArea(ring) <= 0 ? shells : holes).add(ring));
        List<List<Polygon>> shellHoles = new ArrayList<>();
        shells.forEach(shell -> shellHoles.add(new ArrayList<>()));
        for (List<Point> hole : holes) {
            // Among the shells that hold the hole's first vertex, the loop keeps the one with the
            // least area; negating a clockwise shell's negative signed area gives its size.
            int shell = -1;
            for (int i = 0; i < shells.size(); i++) {
                if (contains(shells.get(i), hole.get(0)) && (shell < 0
                        || -getSignedArea(shells.get(i)) < -getSignedArea(shells.get(shell)))) {
                    shell = i;
                }
            }
            if (shell < 0) {
                // Adding to both lists keeps them the same length, since index i pairs a shell
                // with its holes.
                shells.add(hole);
                shellHoles.add(new ArrayList<>());
            } else {
                shellHoles.get(shell).add(new DefaultPolygon(hole));
            }
        }
        List<Polygon> polygons = new ArrayList<>();
        for (int i = 0; i < shells.size(); i++) {
            // A shell with no holes gives a plain polygon; holes are wrapped as polygons of their
            // ring.
            polygons.add(shellHoles.get(i).isEmpty() ? new DefaultPolygon(shells.get(i))
                    : new DefaultHoledPolygon(shells.get(i), shellHoles.get(i)));
        }
        return new DefaultMultiPolygon(polygons);
    }

    /** Shoelace area: positive for a counter-clockwise ring. */
    private static double getSignedArea(List<Point> ring) {
        double area = 0;
        // j trails i by one and wraps to the last point for i = 0, so each edge is summed once,
        // and a closing point equal to the first adds zero. Example: the square (0,0), (1,0),
        // (1,1), (0,1) sums 0 + 0 + 1 + 1 = 2, giving +1, so getMultiPolygon takes it as a hole;
        // the same points reversed give -1, a shell.
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            area += ring.get(j).getX() * ring.get(i).getY() - ring.get(i).getX() * ring.get(j).getY();
        }
        return area / 2;
    }

    /** Even-odd ray casting. */
    private static boolean contains(List<Point> ring, Point point) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            Point a = ring.get(i);
            Point b = ring.get(j);
            // An edge counts only if it straddles the point's y, so its ends differ in y and the
            // division that finds where it crosses that y never divides by zero; each crossing to
            // the right of the point flips inside.
            if ((a.getY() > point.getY()) != (b.getY() > point.getY()) && point.getX() < a.getX()
                    + (b.getX() - a.getX()) * (point.getY() - a.getY()) / (b.getY() - a.getY())) {
                inside = !inside;
            }
        }
        return inside;
    }
}
