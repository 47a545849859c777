/*
 * Builds an in-memory point feature source from a parsed CSV and wraps it as a decorator. Columns
 * 0 and 1 are x and y. Each later column becomes an attribute whose type comes from scanning every
 * row, and each row becomes a feature numbered from 0 up. Visitors see the source as a DataSource;
 * cloning is deep, and equals and hash work by reflection.
 */
package org.welnoren.model2.feature.source.data;

import com.google.common.primitives.Doubles;

import java.util.ArrayList;
import java.util.List;

import net.sf.jga.fn.Visitor;

import org.util.cloning.ClonerUtils;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.source.visitor.SourceVisitor;

/**
 * Point source of a CSV file, named after it: one feature per row, its Point ("the_geom") from x
 * and y. An attribute column is bound to Double when all its values are numbers, else to String; an
 * empty or missing value is null.
 */
public class DefaultDataSource extends AbstractFeatureSourceDecorator implements DataSource {

	public DefaultDataSource(DataPointCSV dataPoints, CoordinateSystem coordinateSystem) {
		// The source is built in a static helper because the call to super must come first in the
		// constructor.
		super(getFeatureSource(dataPoints, coordinateSystem));
	}

	private static FeatureSource getFeatureSource(DataPointCSV dataPoints,
			CoordinateSystem coordinateSystem) {
		List<String> names = dataPoints.getColumnNames();
		List<String[]> rows = dataPoints.getRows();
		List<Attribute> attributes = new ArrayList<>();
		// Starts at 2 to skip x and y: columns x,y,zinc,label give two attributes, zinc and label.
		for (int column = 2; column < names.size(); column++) {
			attributes.add(new DefaultAttribute(names.get(column),
					isNumeric(rows, column) ? Double.class : String.class));
		}
		List<Feature> features = new ArrayList<>();
		for (String[] row : rows) {
			List<Object> values = new ArrayList<>();
			for (Attribute attribute : attributes) {
				// values.size() is the index of the current attribute, so attribute k reads column
				// 2 + k.
				String value = getValue(row, 2 + values.size());
				// Null stays null whatever the type; for example, the row 3.1,4.2,,abc with zinc
				// bound to Double and label to String gives [null, "abc"].
				values.add(value == null || attribute.getBinding() == String.class ? value
						: Double.valueOf(value));
			}
			// The row index becomes the feature id; a blank or non-numeric x or y makes
			// Double.parseDouble throw NumberFormatException.
			features.add(new DefaultFeature(features.size(), new DefaultPoint(
					Double.parseDouble(row[0]), Double.parseDouble(row[1])), values));
		}
		return new DefaultFeatureSource(dataPoints.getName(), new DefaultAttribute("the_geom",
				Point.class), attributes, features, coordinateSystem);
	}

	private static String getValue(String[] row, int column) {
		// A row too short to reach the column, or an empty cell, counts as a missing value.
		return column < row.length && !row[column].isEmpty() ? row[column] : null;
	}

	private static boolean isNumeric(List<String[]> rows, int column) {
		// allMatch is true when every value is null, so a column with no values at all, or a CSV
		// with no rows, is bound to Double.
		return rows.stream().map(row -> getValue(row, column))
				.allMatch(value -> value == null || Doubles.tryParse(value) != null);
	}

	@Override
	public void accept(Visitor visitor) {
		// Unlike the inherited accept, a source visitor gets this source, as a DataSource.
		if (visitor instanceof SourceVisitor) {
			((SourceVisitor) visitor).visit((DataSource) this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public DataSource clone() {
		return ClonerUtils.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

}
