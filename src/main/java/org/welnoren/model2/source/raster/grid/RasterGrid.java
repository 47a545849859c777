package org.welnoren.model2.source.raster.grid;

import java.awt.geom.Rectangle2D;

/**
 * Cell values of a one-band raster, read the same way as an InterpolationResult: row 0 is the
 * northmost row, and a cell without data reads NaN.
 */
public interface RasterGrid {

	int getColumns();

	/**
	 * Extent of the whole grid; a cell is its width divided by the columns, its height divided
	 * by the rows.
	 */
	Rectangle2D getRectangle2D();

	int getRows();

	double getValue(int row, int column);

	/**
	 * The x coordinates of the cell centres, one per column.
	 */
	double[] getX();

	/**
	 * The y coordinates of the cell centres, one per row.
	 */
	double[] getY();

}
