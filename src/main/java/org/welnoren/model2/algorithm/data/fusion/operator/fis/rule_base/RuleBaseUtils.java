/*
 * Helpers that address the premisses and conclusions of a RuleBase through one combined index,
 * with premisses first, and that build a Fis from a rule base.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base;

import com.google.common.collect.ImmutableList;

import org.fispro.fis.Fis;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.ConclusionUtils;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.Granular;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.PremisseUtils;
import org.util.spring.BeanProvider;

public class RuleBaseUtils {

	public static Conclusion getConclusion(RuleBase ruleBase, int index) {
		// Maps the combined index to a conclusion position: with 2 premisses, index 3 gives
		// conclusion 1.
		return ruleBase.getConclusion(index - ruleBase.getPremisseSize());
	}

	public static Granular getGranular(RuleBase ruleBase, int index) {
		return getRuleBaseElement(ruleBase, index, Granular.class);
	}

	public static <T> T getRuleBaseElement(RuleBase ruleBase, int index, Class<T> classType) {
		// Indexes below the premiss count pick a premiss, the rest a conclusion; the cast throws
		// ClassCastException if the element is not of classType.
		return index < ruleBase.getPremisseSize() ? classType.cast(ruleBase.getPremisse(index))
				: classType.cast(getConclusion(ruleBase, index));
	}

	public static Fis toFis(RuleBase ruleBase) {
		// The Fis is fetched from the bean provider under the name fis, then filled with inputs
		// from the premisses, outputs from the conclusions and the rule base's rules.
		Fis fis = BeanProvider.getBean("fis", Fis.class);
		fis.setInputs(ImmutableList.copyOf(PremisseUtils.toInputs(ruleBase.getPremisses())));
		fis.setOutputs(ImmutableList.copyOf(ConclusionUtils.toOuputs(ruleBase.getConclusions())));
		fis.setRules(ruleBase.getRules());
		return fis;
	}
	
	public static Fis toFis(String name, RuleBase ruleBase) {
		Fis fis = toFis(ruleBase);
		// Same as toFis(ruleBase), but also sets the FIS name.
		fis.setName(name);
		return fis;
	}

}
