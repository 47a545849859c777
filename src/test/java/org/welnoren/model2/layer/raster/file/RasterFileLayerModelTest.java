/*
 * Reads an ESRI ASCII grid from a temporary file into DefaultRasterFileSource and wraps it in a
 * RasterFileLayerModel. The checks cover the layer name, the single Double band found by a
 * ChannelGetter visitor, cell values by row and column, no-data cells and the y coordinates. A
 * header without a required key must make the constructor throw IOException.
 */
package org.welnoren.model2.layer.raster.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.model2.source.raster.file.DefaultRasterFileSource;
import org.welnoren.model2.style.brewer.channel.Channel;
import org.welnoren.model2.style.brewer.channel.ChannelGetter;
import org.welnoren.model2.style.brewer.channel.band.BandChannel;

/** J7: an ESRI ASCII grid read as a raster file source and shown as a raster file layer. */
class RasterFileLayerModelTest {

	@Test
	void asciiGridBecomesALayerWithOneBand(@TempDir Path dir) throws IOException {
		// A 3 by 2 grid with its lower-left corner at (100, 200), 10-unit cells and -9999 as the
		// no-data value.
		File file = Files.writeString(dir.resolve("vigour.asc"), "ncols 3\nnrows 2\nxllcorner 100\n"
				+ "yllcorner 200\ncellsize 10\nNODATA_value -9999\n1 2 3\n4 -9999 6\n").toFile();
		RasterFileLayerModel layer = new RasterFileLayerModel(new DefaultRasterFileSource(file));
		// The layer name is the file name without .asc.
		assertEquals("vigour", layer.getName());

		ChannelGetter channelGetter = new ChannelGetter();
		layer.getRasterSource().accept(channelGetter);
		List<Channel> channels = channelGetter.getChannels();
		assertEquals(1, channels.size());
		assertEquals(Double.class, ((BandChannel) channels.get(0)).getBand().getBinding());

		DefaultRasterFileSource grid = (DefaultRasterFileSource) layer.getRasterFileSource();
		// getValue takes the row and then the column, counted from the first data row: row 0
		// column 2 is 3, and row 1 column 0 is 4.
		assertEquals(3.0, grid.getValue(0, 2));
		assertEquals(4.0, grid.getValue(1, 0));
		// The -9999 cell reads as NaN.
		assertTrue(Double.isNaN(grid.getValue(1, 1)));
		// getY()[0] is the center of the top row: 200 plus 2 rows of 10 puts the top edge at 220,
		// and half a cell less gives 215.
		assertEquals(215.0, grid.getY()[0]);
	}

	@Test
	void malformedHeaderIsRefused(@TempDir Path dir) throws IOException {
		// nrows is missing, so the header is incomplete.
		File file = Files.writeString(dir.resolve("bad.asc"), "ncols 3\nxllcorner 100\n1 2 3\n").toFile();
		assertThrows(IOException.class, () -> new DefaultRasterFileSource(file));
	}
}
