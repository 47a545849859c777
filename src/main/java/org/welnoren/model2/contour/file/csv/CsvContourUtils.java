package org.welnoren.model2.contour.file.csv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.geometry.polygon.PolygonBuilder;

public class CsvContourUtils {

	/**
	 * The polygon whose vertices are the x,y rows of the contour's file, read as a CSV of points; an
	 * open ring is closed with its first vertex. An unreadable file throws its IOException or
	 * CsvException.
	 */
	@SneakyThrows
	public static Polygon getPolygon(CsvContour csvContour) {
		List<double[]> vertices = new ArrayList<>();
		for (String[] row : new DataPointCSV(csvContour.getFile()).getRows()) {
			vertices.add(new double[] { Double.parseDouble(row[0]), Double.parseDouble(row[1]) });
		}
		if (!Arrays.equals(vertices.get(0), vertices.get(vertices.size() - 1))) {
			vertices.add(vertices.get(0));
		}
		return PolygonBuilder.getPolygon(vertices.toArray(new double[0][]));
	}
}
