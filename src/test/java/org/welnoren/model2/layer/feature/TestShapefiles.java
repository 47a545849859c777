/*
 * Builds a .shp file by hand in a byte buffer. The layout is a 100-byte file header, then for each
 * record an 8-byte big-endian header holding the record number and content length, followed by
 * little-endian shape content. Record headers and the file header are filled in last, once the
 * lengths are known. A .dbf and a .prj are written beside it when their arguments are given.
 */
package org.welnoren.model2.layer.feature;

import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** Writes tiny shapefiles: a .shp of points (type 1) or polygons (type 5), a .dbf, and a .prj. */
public final class TestShapefiles {

	private TestShapefiles() {
	}

	/** shapes[record][part][point] = {x, y}; no .dbf when fields is null, no .prj when prj is null. */
	public static File write(Path dir, String name, int shapeType, double[][][][] shapes, DBFField[] fields,
			Object[][] rows, String prj) throws IOException {
		// All records must fit in 4096 bytes, or a put throws BufferOverflowException.
		ByteBuffer buffer = ByteBuffer.allocate(4096);
		// Records start after the 100-byte file header.
		buffer.position(100);
		for (int record = 0; record < shapes.length; record++) {
			int start = buffer.position();
			/**
			 * Skips the record header, which is written once the content length is known.
			 */
			buffer.order(ByteOrder.LITTLE_ENDIAN).position(start + 8);
			buffer.putInt(shapeType);
			double[][][] parts = shapes[record];
			if (shapeType == 5) {
				// Skips the 32 bytes of the polygon's bounding box, leaving them zero.
				buffer.position(buffer.position() + 32);
				buffer.putInt(parts.length).putInt(Arrays.stream(parts).mapToInt(part -> part.length).sum());
				// Writes each part's start index into the flat point list: two parts of 5 points
				// give indices 0 and 5.
				for (int part = 0, index = 0; part < parts.length; index += parts[part++].length) {
					buffer.putInt(index);
				}
			}
			Arrays.stream(parts).flatMap(Arrays::stream).forEach(xy -> buffer.putDouble(xy[0]).putDouble(xy[1]));
			/**
			 * The record number counts from 1, and the length is in 16-bit words excluding the
			 * 8-byte header. For example, a point record of 4+16 = 20 bytes gives 10.
			 */
			buffer.order(ByteOrder.BIG_ENDIAN).putInt(start, record + 1).putInt(start + 4, (buffer.position() - start - 8) / 2);
		}
		int length = buffer.position();
		// The file code and the total length in 16-bit words are big-endian; the values at bytes
		// 28 and 32 are little-endian.
		buffer.order(ByteOrder.BIG_ENDIAN).putInt(0, 9994).putInt(24, length / 2);
		buffer.order(ByteOrder.LITTLE_ENDIAN).putInt(28, 1000).putInt(32, shapeType);
		// Only the bytes actually used are written.
		File shp = Files.write(dir.resolve(name + ".shp"), Arrays.copyOf(buffer.array(), length)).toFile();
		if (fields != null) {
			try (DBFWriter dbf = new DBFWriter(new FileOutputStream(dir.resolve(name + ".dbf").toFile()))) {
				dbf.setFields(fields);
				// rows must be given whenever fields is, each row matching fields by position.
				Arrays.stream(rows).forEach(dbf::addRecord);
			}
		}
		if (prj != null) {
			Files.writeString(dir.resolve(name + ".prj"), prj);
		}
		return shp;
	}
}
