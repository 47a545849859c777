/*
 * Builds data fusions from inputs over a feature source with ndvi and clay attributes. Aggregates
 * combine the inputs with a weighted mean, with OWA, or with a FIS built from a rule base.
 * FusionValidator and the narrower validators are expected to return empty results for a good
 * fusion, or to carry specific error keys for bad names, missing attributes, weight counts, FIS
 * files that do not match the variables, and faulty rules. RuleBaseUtils.toFis turns a rule base
 * into a working FIS, and one inference is checked against a worked value.
 */
package org.welnoren.model2.algorithm.data.fusion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableList;
import com.jgoodies.validation.ValidationResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.fispro.fis.Fis;
import org.fispro.fis.caching.FisCache;
import org.fispro.fis.mf.Mf;
import org.fispro.fis.rule.Rule;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.TestContext;
import org.welnoren.model2.algorithm.data.fusion.aggregate.AggregateModel;
import org.welnoren.model2.algorithm.data.fusion.input.InputModel;
import org.welnoren.model2.algorithm.data.fusion.operator.OperatorValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.FisModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.file.FisFileValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBaseModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBaseUtils;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBaseValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp.CrispConclusionModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusionModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.PremisseUtils;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule.FuzzyRuleConclusionValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file.FileSourceModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base.RuleBaseSourceModel;
import org.welnoren.model2.algorithm.data.fusion.operator.owa.OWAModel;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAMModel;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAMValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;

/** J24: a data fusion is defined and validated; a rule base becomes a FIS that infers. */
class DataFusionTest {
	static final Attribute NDVI = new DefaultAttribute("ndvi", Double.class);
	static final Attribute CLAY = new DefaultAttribute("clay", Double.class);
	/**
	 * The source holds no features and has no coordinate system. Only its attribute names matter
	 * to the validators.
	 */
	static final FeatureSource SOURCE = new DefaultFeatureSource("field",
			new DefaultAttribute("the_geom", org.welnoren.model2.geometry.point.Point.class),
			ImmutableList.of(NDVI, CLAY), ImmutableList.of(), (org.welnoren.model2.coordinate_system.CoordinateSystem) null);

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	static InputModel input(String name, Attribute attribute) {
		InputModel input = new InputModel();
		input.setName(name);
		input.setAttribute(attribute);
		// Every input gets the same membership function over the range 0 to 1.
		input.setMf(new Mf(0, 0.2, 0.8, 1));
		return input;
	}

	static AggregateModel aggregate(String name, List<Variable> variables) {
		AggregateModel aggregate = new AggregateModel();
		aggregate.setName(name);
		aggregate.setVariables(variables);
		return aggregate;
	}

	static RuleBaseModel ruleBase(List<Variable> variables) {
		RuleBaseModel ruleBase = new RuleBaseModel();
		// Each variable becomes one premise, in the order of the list, and each premise has the
		// labels a rule can pick.
		ruleBase.setPremisses(ImmutableList.copyOf(PremisseUtils.toPremisses(variables)));
		ruleBase.addConclusion(new CrispConclusionModel("score"));
		// The first premise index picks a label of the first variable, and 0 leaves the second
		// variable out of the rule. The conclusion is the crisp value 0.2 for label 1 and 0.8 for
		// label 2.
		ruleBase.addRule(new Rule(ImmutableList.of(1, 0), ImmutableList.of(0.2)));
		ruleBase.addRule(new Rule(ImmutableList.of(2, 0), ImmutableList.of(0.8)));
		return ruleBase;
	}

	@Test
	void goodFusionValidatesAndRuleBaseInfers() {
		InputModel vigour = input("vigour", NDVI);
		InputModel soil = input("soil", CLAY);
		List<Variable> variables = ImmutableList.of(vigour, soil);
		AggregateModel wam = aggregate("wam", variables);
		((WAMModel) wam.getOperator()).setWeights(ImmutableList.of(0.3, 0.7));
		// An aggregate can itself be a variable, so owa combines the wam result with soil.
		AggregateModel owa = aggregate("owa", ImmutableList.of(wam, soil));
		OWAModel owaOperator = new OWAModel();
		owaOperator.setWeights(ImmutableList.of(0.5, 0.5));
		owa.setOperator(owaOperator);
		AggregateModel fis = aggregate("fis", variables);
		RuleBaseSourceModel ruleBaseSource = new RuleBaseSourceModel();
		ruleBaseSource.setRuleBase(ruleBase(variables));
		// The FIS source must name which of the rule base's conclusions it yields, and here that
		// is the only one.
		ruleBaseSource.setConclusion(ruleBaseSource.getRuleBase().getConclusion(0));
		FisModel fisOperator = new FisModel();
		fisOperator.setSource(ruleBaseSource);
		fis.setOperator(fisOperator);

		DataFusionModel dataFusion = new DataFusionModel(SOURCE);
		dataFusion.setInputs(ImmutableList.of(vigour, soil));
		dataFusion.setAggregates(ImmutableList.of(wam, owa, fis));
		// An empty result means no errors and no warnings anywhere in the fusion.
		assertTrue(new FusionValidator(SOURCE, new FisCache()).validate(dataFusion).isEmpty());

		Fis inferred = RuleBaseUtils.toFis("quality", ruleBaseSource.getRuleBase());
		// low(0.25) = 0.75 and high(0.25) = 0.25: (0.75 * 0.2 + 0.25 * 0.8) / 1
		assertEquals(0.35, inferred.infer(0.25, 0.9)[0], 1e-9);
		assertEquals("quality", inferred.getName());
	}

	@Test
	void fusionNamesInputsAndWeightsAreChecked() {
		InputModel badName = input("2nd vigour", NDVI);
		InputModel missing = input("yield", new DefaultAttribute("yield", Double.class));
		DataFusionModel dataFusion = new DataFusionModel(SOURCE);
		dataFusion.setInputs(ImmutableList.of(badName));
		ValidationResult result = new FusionValidator(SOURCE, new FisCache()).validate(dataFusion);
		// Input names are checked against a naming rule, and "2nd vigour" fails it.
		assertTrue(result.keyMap().containsKey(FusionNamedMatchingValidator.NAME_MATCHING_ERROR));
		dataFusion.setInputs(ImmutableList.of(missing));
		// yield is not an attribute of SOURCE, so the input cannot be bound to it.
		assertTrue(new FusionValidator(SOURCE, new FisCache()).validate(dataFusion).keyMap()
				.containsKey(org.welnoren.model2.attribute.AttributeNameValidator.ATTRIBUTE_NOT_FOUND_ERROR));

		List<Variable> variables = ImmutableList.of(input("a", NDVI), input("b", CLAY));
		WAMModel wam = new WAMModel();
		// One weight for two variables triggers the size error.
		wam.setWeights(ImmutableList.of(1.0));
		assertTrue(new OperatorValidator(variables, new FisCache()).validate(wam).keyMap()
				.containsKey(WAMValidator.WEIGHT_SIZE_ERROR));
	}

	@Test
	void fisFileMustMatchTheVariables(@TempDir Path dir) throws IOException {
		List<Variable> variables = ImmutableList.of(input("a", NDVI), input("b", CLAY));
		// one.fis declares only input a, so its input names do not match the variables a and b.
		File oneInput = fisFile(dir, "one.fis", "input a 0 1\nmf low 0 0 0 1\nmf high 0 1 1 1\n"
				+ "output crisp y 0 1\nrule 1 : 0.5\n");
		// Input b spans 0 to 2, while the variable's range is 0 to 1.
		File wideRange = fisFile(dir, "wide.fis", "input a 0 1\nmf low 0 0 0 1\ninput b 0 2\nmf low 0 0 0 2\n"
				+ "output crisp y 0 1\nrule 1 1 : 0.5\n");
		// Both inputs match the variables, but the file has no rule.
		File noRules = fisFile(dir, "empty.fis", "input a 0 1\nmf low 0 0 0 1\ninput b 0 1\nmf low 0 0 0 1\n"
				+ "output crisp y 0 1\n");
		FisFileValidator validator = new FisFileValidator(variables, new FisCache());
		assertTrue(validator.validate(oneInput).keyMap().containsKey(FisFileValidator.FIS_INPUT_NAMES_ERROR));
		assertTrue(validator.validate(wideRange).keyMap().containsKey("FIS_INPUT_RANGE_ERROR"));
		assertTrue(validator.validate(noRules).keyMap().containsKey(FisFileValidator.FIS_RULE_SIZE_ERROR));

		FileSourceModel fileSource = new FileSourceModel();
		// A file source that has no file set cannot validate cleanly.
		assertFalse(new org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file.FileSourceValidator(
				variables, new FisCache()).validate(fileSource).isEmpty());
	}

	@Test
	void ruleBaseRulesAreChecked() {
		List<Variable> variables = ImmutableList.of(input("a", NDVI), input("b", CLAY));
		RuleBaseModel ruleBase = ruleBase(variables);
		// This repeats the premises 1, 0 of an existing rule with a different conclusion, which
		// the validator reports as a duplicate.
		ruleBase.addRule(new Rule(ImmutableList.of(1, 0), ImmutableList.of(0.5)));
		assertTrue(new RuleBaseValidator(variables).validate(ruleBase).keyMap()
				.containsKey(RuleBaseValidator.RULE_DUPLICATE_ERROR));

		RuleBaseModel fuzzy = new RuleBaseModel();
		fuzzy.setPremisses(ImmutableList.copyOf(PremisseUtils.toPremisses(variables)));
		fuzzy.addConclusion(new FuzzyConclusionModel("grade"));
		// A fuzzy conclusion of 0.0 counts as empty for a rule.
		fuzzy.addRule(new Rule(ImmutableList.of(1, 2), ImmutableList.of(0.0)));
		assertTrue(new RuleBaseValidator(variables).validate(fuzzy).keyMap()
				.containsKey(FuzzyRuleConclusionValidator.FUZZY_RULE_CONCLUSION_EMPTY_ERROR));
	}

	static File fisFile(Path dir, String name, String text) throws IOException {
		return Files.writeString(dir.resolve(name), text).toFile();
	}
}
