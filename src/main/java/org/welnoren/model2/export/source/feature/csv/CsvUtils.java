/*
 * Writes a feature source as CSV: a header row, then one row per feature, with geometry columns
 * before attribute values. Point geometries become separate x and y columns, and other geometries
 * become one WKT column produced by a visitor bean. The writer adds no quoting of its own, so the
 * only double quotes are the ones put on strings and headers here.
 */
package org.welnoren.model2.export.source.feature.csv;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.beanutils.ConvertUtils;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.AttributeUtils;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.supplier.WktSupplier;
import org.util.lang.string.StringUtils;
import org.util.spring.BeanProvider;

public class CsvUtils {

	private static Iterable<? extends String> getAttributeData(
			List<Object> attributes) {
		return attributes.stream().map(CsvUtils::getAttributeData)
				.collect(Collectors.toList());
	}

	/**
	 * Strings are double quoted, and other values go through ConvertUtils, so numbers stay
	 * unquoted.
	 */
	private static String getAttributeData(Object value) {
		return value instanceof String ? StringUtils.getDoubleQuoted((String) value)
				: ConvertUtils.convert(value);
	}

	private static String getAttributeHeader(Attribute attribute) {
		return StringUtils.getDoubleQuoted(attribute.getName());
	}

	private static Iterable<String> getAttributeHeader(
			List<Attribute> attributes) {
		return attributes.stream().map(CsvUtils::getAttributeHeader)
				.collect(Collectors.toList());
	}

	/**
	 * Geometry columns come first and attribute values follow, matching the column order that
	 * getHeaderLine writes.
	 */
	private static String[] getFeatureLine(Feature feature, boolean pointGeometry) {
		return Iterables.toArray(Iterables.concat(
				getGeometryData(feature.getGeometry(), pointGeometry),
				getAttributeData(feature.getAttributes())), String.class);
	}

	private static List<String> getGeometryData(Geometry geometry, boolean pointGeometry) {
		if (pointGeometry) {
			// The cast holds only when the geometry attribute is bound to Point, which writeCsv
			// checks once for the whole source.
			Point point = (Point) geometry;
			return ImmutableList.of(
					ConvertUtils.convert(point.getX()),
					ConvertUtils.convert(point.getY()));
		} else {
			// The bean is fetched for each feature. Accepting the geometry lets get return its
			// WKT, which is quoted as one field.
			WktSupplier wktSupplier = BeanProvider.getBean("wktSupplier",
					WktSupplier.class);
			geometry.accept(wktSupplier);
			return ImmutableList.of(StringUtils.getDoubleQuoted(wktSupplier.get()));
		}
	}

	private static String[] getHeaderLine(FeatureSource featureSource, boolean pointGeometry) {
		List<String> geometryHeaders = pointGeometry ? getPointGeometryHeader()
				: ImmutableList.of(StringUtils.getDoubleQuoted("geometry"));
		return Iterables.toArray(Iterables.concat(geometryHeaders,
				getAttributeHeader(featureSource.getDataAttributes())),
				String.class);
	}

	private static List<String> getPointGeometryHeader() {
		return ImmutableList.of(StringUtils.getDoubleQuoted("x"), StringUtils.getDoubleQuoted("y"));
	}

	@SneakyThrows
	public static void writeCsv(FeatureSource featureSource, File file,
			char separator) {
		// No quote and no escape character leave fields exactly as built above. Lines end with
		// "\n" on every platform, and both writers close when the block ends.
		try (FileWriter fileWriter = new FileWriter(file);
				CSVWriter csvWriter = new CSVWriter(fileWriter, separator,
						CSVWriter.NO_QUOTE_CHARACTER, CSVWriter.NO_ESCAPE_CHARACTER, "\n");) {
			// Decided once, so the header and every row share the same geometry layout.
			boolean pointGeometry = AttributeUtils.isAttributeBinding(
					featureSource.getGeometryAttribute(), Point.class);
			csvWriter.writeNext(getHeaderLine(featureSource, pointGeometry));
			for (Feature feature : featureSource.getFeatures()) {
				csvWriter.writeNext(getFeatureLine(feature, pointGeometry));
			}
		}
	}

}
