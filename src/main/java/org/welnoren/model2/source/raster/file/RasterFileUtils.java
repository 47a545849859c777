package org.welnoren.model2.source.raster.file;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.welnoren.model2.source.raster.grid.RasterGrid;

/**
 * Writes a raster as the ESRI ASCII grid (.asc) that DefaultRasterFileSource reads.
 */
public final class RasterFileUtils {

	private static final String NO_DATA = "-9999";

	private RasterFileUtils() {
	}

	/**
	 * The cell size is the grid's width over its columns (square cells); NaN cells are written as
	 * NODATA_value -9999.
	 */
	public static void write(RasterGrid grid, File file) throws IOException {
		Rectangle2D rectangle = grid.getRectangle2D();
		List<String> lines = new ArrayList<>(List.of("ncols " + grid.getColumns(),
				"nrows " + grid.getRows(), "xllcorner " + rectangle.getMinX(),
				"yllcorner " + rectangle.getMinY(),
				"cellsize " + rectangle.getWidth() / grid.getColumns(), "NODATA_value " + NO_DATA));
		for (int row = 0; row < grid.getRows(); row++) {
			StringJoiner line = new StringJoiner(" ");
			for (int column = 0; column < grid.getColumns(); column++) {
				double value = grid.getValue(row, column);
				line.add(Double.isNaN(value) ? NO_DATA : Double.toString(value));
			}
			lines.add(line.toString());
		}
		Files.write(file.toPath(), lines, StandardCharsets.US_ASCII);
	}

}
