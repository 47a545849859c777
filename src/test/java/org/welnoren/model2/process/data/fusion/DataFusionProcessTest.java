/*
 * Builds three features of ndvi and clay values and turns them into degrees through two inputs. It
 * then fuses them with weighted-mean, rule-based and OWA aggregates and checks each aggregate's
 * value per feature. Every test goes through fuse, which builds the source and listens for events.
 * fuse then sets the aggregates and performs the fusion. It checks that exactly the aggregates
 * event and then the fusion event fired, and that the fused source has one attribute per
 * aggregate, named and ordered as the aggregates.
 */
package org.welnoren.model2.process.data.fusion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.fispro.fis.caching.FisCache;
import org.fispro.fis.mf.Mf;
import org.fispro.fis.rule.Rule;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnoren.TestContext;
import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.algorithm.data.fusion.aggregate.AggregateModel;
import org.welnoren.model2.algorithm.data.fusion.input.InputModel;
import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.FisModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBaseModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp.CrispConclusionModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.PremisseUtils;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base.RuleBaseSourceModel;
import org.welnoren.model2.algorithm.data.fusion.operator.owa.OWAModel;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAMModel;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.geometry.point.Point;

/** J26: a data fusion gives each aggregate's value per feature, from the inputs' degrees. */
class DataFusionProcessTest {

	/**
	 * Index 0 in each feature's value list.
	 */
	static final Attribute NDVI = new DefaultAttribute("ndvi", Double.class);
	/**
	 * Index 1 in each feature's value list.
	 */
	static final Attribute CLAY = new DefaultAttribute("clay", Double.class);
	/** Degrees x / 10: vigour 0.2, 0.5, 1 and soil 0.8, 0.5, 0. */
	static final InputModel VIGOUR = input("vigour", NDVI);
	/**
	 * Clay values 8, 5 and 0 give soil degrees 0.8, 0.5 and 0.
	 */
	static final InputModel SOIL = input("soil", CLAY);

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	static InputModel input(String name, Attribute attribute) {
		InputModel input = new InputModel();
		input.setName(name);
		input.setAttribute(attribute);
		// A trapezoid whose last three points coincide, so it only rises from 0 to 10 and never
		// falls within the data.
		input.setMf(new Mf(0, 10, 10, 10));
		return input;
	}

	static AggregateModel aggregate(String name, Operator operator, Variable... variables) {
		AggregateModel aggregate = new AggregateModel();
		aggregate.setName(name);
		aggregate.setOperator(operator);
		// The variable order fixed here is the order the operator's weights are matched to.
		aggregate.setVariables(ImmutableList.copyOf(variables));
		return aggregate;
	}

	static WAMModel wam(Double... weights) {
		WAMModel wam = new WAMModel();
		wam.setWeights(ImmutableList.copyOf(weights));
		return wam;
	}

	static FeatureSource fuse(List<Aggregate> aggregates) {
		List<Feature> features = new ArrayList<>();
		// Each pair is (ndvi, clay), in the attribute order given to the source.
		for (double[] values : new double[][] { { 2, 8 }, { 5, 5 }, { 10, 0 } }) {
			// Ids 0, 1 and 2 from the list size; no geometry is needed for the fusion.
			features.add(new DefaultFeature(features.size(), null, List.of(values[0], values[1])));
		}
		FeatureSource source = new DefaultFeatureSource("field", new DefaultAttribute("the_geom", Point.class),
				List.of(NDVI, CLAY), features, (CoordinateSystem) null);
		DataFusionProcess process = new DataFusionProcessModel(source, new FisCache());
		List<String> fired = new ArrayList<>();
		// The listener is attached before setAggregates so that event is recorded as well as the
		// fusion one.
		process.addPropertyChangeListener(event -> fired.add(event.getPropertyName()));
		process.setAggregates(aggregates);
		process.performFusion();
		assertEquals(List.of(DataFusionProcess.PROPERTY_AGGREGATES, DataFusionProcess.PROPERTY_FUSION), fired);
		// Lists.transform gives the aggregate names in order, to compare with the fused attribute
		// names.
		assertEquals(Lists.transform(aggregates, Aggregate::getName),
				ImmutableList.copyOf(FeatureSourceUtils.featureSourceToAttributeNames(process.getFusion())));
		return process.getFusion();
	}

	static void assertValues(List<Double> expected, FeatureSource fusion, String name) {
		List<Double> actual = Lists.newArrayList(FeatureSourceUtils.featureSourceToAttributeValues(fusion,
				new DefaultAttribute(name, Double.class), Double.class));
		for (int i = 0; i < expected.size(); i++) {
			assertEquals(expected.get(i), actual.get(i), 1e-9);
		}
	}

	@Test
	void wamAndFisAggregatesOfTwoInputs() {
		RuleBaseModel ruleBase = new RuleBaseModel();
		ruleBase.setPremisses(ImmutableList.copyOf(PremisseUtils.toPremisses(ImmutableList.of(VIGOUR, SOIL))));
		ruleBase.addConclusion(new CrispConclusionModel("score"));
		// Both rules share 0 in the soil position, and the expected scores below vary with vigour
		// alone.
		ruleBase.addRule(new Rule(ImmutableList.of(1, 0), ImmutableList.of(0.2)));
		ruleBase.addRule(new Rule(ImmutableList.of(2, 0), ImmutableList.of(0.8)));
		RuleBaseSourceModel ruleBaseSource = new RuleBaseSourceModel();
		ruleBaseSource.setRuleBase(ruleBase);
		// The rule base's only conclusion, score, is the one the operator outputs.
		ruleBaseSource.setConclusion(ruleBase.getConclusion(0));
		FisModel fis = new FisModel();
		fis.setSource(ruleBaseSource);

		FeatureSource fusion = fuse(List.of(aggregate("wam", wam(0.3, 0.7), VIGOUR, SOIL),
				aggregate("fis", fis, VIGOUR, SOIL)));
		// Weights 0.3 on vigour and 0.7 on soil: 0.3·0.2 + 0.7·0.8 = 0.62, 0.3·0.5 + 0.7·0.5 =
		// 0.5, and 0.3·1 + 0.7·0 = 0.3.
		assertValues(List.of(0.62, 0.5, 0.3), fusion, "wam");
		// low(v) = 1 - v, high(v) = v, so the score is 0.2 (1 - v) + 0.8 v
		assertValues(List.of(0.32, 0.5, 0.8), fusion, "fis");
	}

	@Test
	void nestedAggregateIsComputedFromTheInnerOne() {
		OWAModel owa = new OWAModel();
		owa.setWeights(ImmutableList.of(0.6, 0.4));
		// The inner wam aggregate is used as a variable of the outer OWA; 0.6 weighs the larger
		// and 0.4 the smaller value, so 0.6·0.8 + 0.4·0.62 = 0.728 and 0.6·0.3 + 0.4·0 = 0.18.
		Aggregate outer = aggregate("outer", owa, aggregate("wam", wam(0.3, 0.7), VIGOUR, SOIL), SOIL);
		// OWA on (wam, soil) sorted descending: (0.8, 0.62), (0.5, 0.5), (0.3, 0)
		assertValues(List.of(0.728, 0.5, 0.18), fuse(List.of(outer)), "outer");
	}
}
