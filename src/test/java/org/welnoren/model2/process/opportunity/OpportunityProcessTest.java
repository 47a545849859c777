package org.welnoren.model2.process.opportunity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;
import com.jgoodies.validation.ValidationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntBinaryOperator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.process.interpolation.InterpolationModel;
import org.welnoren.model2.process.interpolation.InterpolationUtils;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistanceModel;
import org.welnoren.model2.process.interpolation.method.kriging.KrigingUtils;
import org.welnoren.model2.process.opportunity.machine.Machine;
import org.welnoren.model2.process.opportunity.machine.MachineModel;
import org.welnoren.model2.process.opportunity.result.Result;

/** J28: the technical opportunity index of a machine on a field interpolated from points. */
class OpportunityProcessTest {

	private static final Attribute YIELD = new DefaultAttribute("yield", Double.class);

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	/**
	 * Points on the centres of the 1 m cells of a 20 m square, valued by (column, row), row 0
	 * southmost; a negative value leaves the point's value empty.
	 */
	private static OpportunityProcess process(IntBinaryOperator value, Machine machine) {
		List<Feature> features = new ArrayList<>();
		for (int row = 0; row < 20; row++) {
			for (int column = 0; column < 20; column++) {
				features.add(new DefaultFeature(features.size(), new DefaultPoint(column + 0.5, row + 0.5),
						Collections.singletonList(value.applyAsInt(column, row) < 0 ? null
								: (double) value.applyAsInt(column, row))));
			}
		}
		FeatureSource source = new DefaultFeatureSource("field", new DefaultAttribute("the_geom", Point.class),
				List.of(YIELD), features, "EPSG:25830");
		return new OpportunityProcessModel(source, YIELD, BeanProvider.getBean("convexHullContour", Contour.class),
				new InterpolationModel(1, new InverseDistanceModel()), machine);
	}

	private static ValidationResult validate(OpportunityProcess process) {
		return new OpportunityProcessValidator(InterpolationUtils.getGridRange(process.getSource()),
				KrigingUtils.getMaxNMax(process.getSource())).validate(process);
	}

	@Test
	void halvesCanBeManagedAndSpeckleCannot() {
		// A footprint 1 + 2 x 0.5 = 2 m across and 3.6 km/h x 5 s + 2 x 0.5 = 6 m along, driven east
		// along the edge between a low south half and a high north half: the row either side of the
		// edge is lost, as would be two rows either side if the machine were driven north.
		Machine machine = new MachineModel(1, 3.6, 5, 0.5);
		OpportunityProcess halves = process((column, row) -> row < 10 ? 1 : 10, machine);
		halves.setRotation(90);
		assertTrue(validate(halves).isEmpty(), validate(halves)::getMessagesText);
		halves.computeInterpolation();
		OpportunityProcess copy = halves.clone();
		copy.compute();
		assertEquals(0.9, copy.getResult().getIndex(), 1e-9);
		halves.compute();
		Result result = halves.getResult();
		assertEquals(0.9, result.getIndex(), 1e-9);
		assertEquals(180, result.getSiteA(), 1e-9);
		assertEquals(180, result.getSiteB(), 1e-9);
		assertEquals(360, halves.getResultMap().getFeatureSize());

		OpportunityProcess speckle = process((column, row) -> (column + row) % 2 == 0 ? 1 : 10, machine);
		speckle.computeInterpolation();
		speckle.compute();
		assertEquals(0, speckle.getResult().getIndex(), 1e-9);
	}

	@Test
	void footprintMustSpanTwoCellsAndThresholdDefaultsToTheMedian() {
		// 1 m across and 0.1 km/h x 10 s = 0.28 m along, on a 1 m grid.
		OpportunityProcess process = process((column, row) -> column * column, new MachineModel(1, 0.1, 10, 0));
		process.setPercentage(Optional.of(0.5));
		ValidationResult validation = validate(process);
		assertEquals(3, validation.getErrors().size(), validation::getMessagesText);
		assertTrue(validation.getMessagesText().contains("'Percentage' must be less than 50."));

		process.computeInterpolation();
		process.compute();
		// The squares of 0 to 19, twenty times each: the median, between 81 and 100, not the mean 123.5.
		assertEquals(90.5, process.getResult().getThreshold(), 1e-9);

		// Without one of the twenty 0s: the median of the 399 values present.
		OpportunityProcess gap = process((column, row) -> column + row == 0 ? -1 : column * column,
				new MachineModel(1, 3.6, 5, 0.5));
		gap.computeInterpolation();
		gap.compute();
		assertEquals(100, gap.getResult().getThreshold(), 1e-9);
	}
}
