package org.welnoren.model2.process.zoning;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.jga.fn.Visitable;

import org.fispro.fis.mf.Mf;
import org.welnoren.model2.algorithm.zoning.fusion.Fusion;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttribute;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none.NoneAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistanceVisitor;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean.EuclideanMultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistanceVisitor;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum.MaximumZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean.MeanZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum.MinimumZoneDistance;
import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceVisitor;

/**
 * The distances a Fusion sets between the points of cells and between zones of cells.
 * <ul>
 * <li>Attribute distance: the difference of two values' coordinates. Euclidean: the coordinate is
 * the value divided by the attribute's range (max - min over the zoned points; a range of 0 counts
 * as 1), so attributes of any unit weigh alike. Fuzzy: the coordinate is the value's position
 * Σ (i - 1) μi(x) / (m - 1) among the m MFs of the input (between 0 and 1 in a strong partition).
 * None: the attribute is left out.
 * <li>Multidimensional: (Σ d^p)^(1/p) over the attributes left in, p = 2 for euclidean and the
 * Minkowski distance's own p.
 * <li>Zone distance, over every pair of a point of each zone: the maximum, the minimum, or the
 * mean of the pair distances (not the distance between the zone means).
 * </ul>
 * A null or non-numeric value is NaN, and so is every distance it enters.
 */
final class FusionDistance implements AttributeDistanceVisitor, MultidimensionalDistanceVisitor,
		ZoneDistanceVisitor {

	private enum Linkage {
		MAXIMUM, MINIMUM, MEAN
	}

	/** One coordinate per cell for each attribute left in. */
	private final List<double[]> coordinates = new ArrayList<>();

	/** The visited attribute's values, one per cell. */
	private double[] values;

	private double p;

	private Linkage linkage;

	FusionDistance(Fusion fusion, List<Attribute> dataAttributes, List<VoronoiZone> cells) {
		for (FusionAttribute fusionAttribute : fusion.getFusionAttributes()) {
			int index = dataAttributes.indexOf(fusionAttribute.getAttribute());
			values = cells.stream().mapToDouble(cell -> toDouble(cell.getFeature().getAttribute(index))).toArray();
			fusionAttribute.getAttributeDistance().accept(this);
		}
		fusion.getMultidimensionalDistance().accept(this);
		fusion.getZoneDistance().accept(this);
	}

	static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.NaN;
	}

	double distance(int cell1, int cell2) {
		double sum = 0;
		for (double[] coordinate : coordinates) {
			sum += Math.pow(Math.abs(coordinate[cell1] - coordinate[cell2]), p);
		}
		return Math.pow(sum, 1 / p);
	}

	/**
	 * The distance of the union of zones A and B to a zone C, from distance1 = D(A, C), size1 = |A|,
	 * distance2 = D(B, C) and size2 = |B| (the Lance-Williams update).
	 */
	double combine(double distance1, int size1, double distance2, int size2) {
		switch (linkage) {
		case MAXIMUM:
			return Math.max(distance1, distance2);
		case MINIMUM:
			return Math.min(distance1, distance2);
		default:
			return (size1 * distance1 + size2 * distance2) / (size1 + size2);
		}
	}

	@Override
	public void visit(EuclideanAttributeDistance euclideanAttributeDistance) {
		double min = Arrays.stream(values).filter(value -> !Double.isNaN(value)).min().orElse(Double.NaN);
		double max = Arrays.stream(values).filter(value -> !Double.isNaN(value)).max().orElse(Double.NaN);
		double range = max > min ? max - min : 1;
		coordinates.add(Arrays.stream(values).map(value -> value / range).toArray());
	}

	@Override
	public void visit(FuzzyAttributeDistance fuzzyAttributeDistance) {
		List<Mf> mfs = fuzzyAttributeDistance.getInput().getMfs();
		coordinates.add(Arrays.stream(values).map(value -> {
			double position = 0;
			for (int i = 1; i < mfs.size(); i++) {
				position += i * mfs.get(i).getDegree(value);
			}
			return position / (mfs.size() - 1);
		}).toArray());
	}

	@Override
	public void visit(NoneAttributeDistance noneAttributeDistance) {
	}

	@Override
	public void visit(EuclideanMultidimensionalDistance euclideanMultidimensionalDistance) {
		p = 2;
	}

	@Override
	public void visit(MinkowskiMultidimensionalDistance minkowskiMultidimensionalDistance) {
		p = minkowskiMultidimensionalDistance.getP();
	}

	@Override
	public void visit(MaximumZoneDistance maximumZoneDistance) {
		linkage = Linkage.MAXIMUM;
	}

	@Override
	public void visit(MeanZoneDistance meanZoneDistance) {
		linkage = Linkage.MEAN;
	}

	@Override
	public void visit(MinimumZoneDistance minimumZoneDistance) {
		linkage = Linkage.MINIMUM;
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}
}
