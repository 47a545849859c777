package org.welnoren.model2.source.raster.file;

import com.google.common.collect.ImmutableList;

import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import net.sf.jga.fn.Visitor;

import org.apache.commons.io.FilenameUtils;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.source.raster.band.Band;
import org.welnoren.model2.source.raster.band.DefaultBand;
import org.welnoren.model2.source.visitor.SourceVisitor;

/**
 * Raster read from an ESRI ASCII grid file (.asc): a header of ncols, nrows, xllcorner,
 * yllcorner, cellsize and an optional NODATA_value, then nrows rows of ncols values, northmost
 * row first. It has one Double band named after the file without its extension, and no
 * coordinate system. NODATA cells read NaN.
 */
public final class DefaultRasterFileSource implements RasterFileSource {

	private final String name;

	private final List<Band> bands;

	private final CoordinateSystem coordinateSystem;

	private final Rectangle2D rectangle2D;

	/**
	 * values[row][column], row 0 the northmost.
	 */
	private final double[][] values;

	/**
	 * Reads the whole grid.
	 * 
	 * @throws IOException
	 *             if the file cannot be read, or a header entry or a value is missing or is not a
	 *             number
	 */
	public DefaultRasterFileSource(File file) throws IOException {
		this.name = FilenameUtils.removeExtension(file.getName());
		this.bands = ImmutableList.<Band> of(new DefaultBand(name, Double.class));
		this.coordinateSystem = new DefaultNoneCoordinateSystem();
		try (BufferedReader reader = Files.newBufferedReader(file.toPath(),
				StandardCharsets.US_ASCII); Scanner scanner = new Scanner(reader)) {
			// Header entries are the leading "key value" pairs; the first number ends them.
			Map<String, Double> header = new HashMap<>();
			String token = next(scanner, file);
			while (Character.isLetter(token.charAt(0))) {
				header.put(token.toLowerCase(Locale.ROOT), parse(next(scanner, file), file));
				token = next(scanner, file);
			}
			int columns = header(header, "ncols", file).intValue();
			int rows = header(header, "nrows", file).intValue();
			double cellSize = header(header, "cellsize", file);
			this.rectangle2D = new Rectangle2D.Double(header(header, "xllcorner", file),
					header(header, "yllcorner", file), columns * cellSize, rows * cellSize);
			Double noData = header.get("nodata_value");
			this.values = new double[rows][columns];
			for (int row = 0; row < rows; row++) {
				for (int column = 0; column < columns; column++) {
					if (row > 0 || column > 0) {
						token = next(scanner, file);
					}
					double value = parse(token, file);
					values[row][column] = noData != null && value == noData ? Double.NaN : value;
				}
			}
		}
	}

	private static Double header(Map<String, Double> header, String key, File file)
			throws IOException {
		Double value = header.get(key);
		if (value == null) {
			throw new IOException(file + ": no " + key + " in the ESRI ASCII grid header");
		}
		return value;
	}

	private static String next(Scanner scanner, File file) throws IOException {
		if (!scanner.hasNext()) {
			throw new IOException(file + ": the ESRI ASCII grid ends too early");
		}
		return scanner.next();
	}

	private static double parse(String token, File file) throws IOException {
		try {
			return Double.parseDouble(token);
		} catch (NumberFormatException e) {
			throw new IOException(file + ": '" + token + "' is not a number", e);
		}
	}

	@Override
	public void accept(Visitor visitor) {
		// A SourceVisitor gets the RasterFileSource overload; other visitors the generic visit.
		if (visitor instanceof SourceVisitor) {
			((SourceVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, rectangle2D);
	}

	@Override
	public List<Band> getBands() {
		return bands;
	}

	@Override
	public int getColumns() {
		return values.length == 0 ? 0 : values[0].length;
	}

	@Override
	public CoordinateSystem getCoordinateSystem() {
		return coordinateSystem;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Rectangle2D getRectangle2D() {
		return rectangle2D;
	}

	@Override
	public int getRows() {
		return values.length;
	}

	@Override
	public double getValue(int row, int column) {
		return values[row][column];
	}

	@Override
	public double[] getX() {
		double cellSize = rectangle2D.getWidth() / getColumns();
		double[] x = new double[getColumns()];
		for (int column = 0; column < x.length; column++) {
			x[column] = rectangle2D.getMinX() + (column + 0.5) * cellSize;
		}
		return x;
	}

	@Override
	public double[] getY() {
		// Row 0 is the northmost, so y decreases with the row.
		double cellSize = rectangle2D.getHeight() / getRows();
		double[] y = new double[getRows()];
		for (int row = 0; row < y.length; row++) {
			y[row] = rectangle2D.getMaxY() - (row + 0.5) * cellSize;
		}
		return y;
	}

}
