package org.fispro.fis;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.fispro.fis.input.Input;
import org.fispro.fis.output.Output;
import org.fispro.fis.output.fuzzy.FuzzyOutput;
import org.fispro.fis.rule.Rule;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.Fis: a fuzzy inference
 * system (inputs, outputs, rules) that infers the outputs' values from the inputs' values.
 */
public class Fis {

	private String name;

	private List<Input> inputs = ImmutableList.of();

	private List<Output> outputs = ImmutableList.of();

	private List<Rule> rules = ImmutableList.of();

	/**
	 * One value per output, from one value per input. A rule fires with the minimum degree of its
	 * used premisses (1 when it uses none). A crisp output is the mean of the rules' conclusions
	 * weighted by their firing; a fuzzy output the same mean of the concluded MFs' centres (b+c)/2.
	 * NaN when no rule fires; a NaN input fires no rule that uses it.
	 */
	public double[] infer(double... values) {
		double[] results = new double[outputs.size()];
		double totalFiring = 0;
		for (Rule rule : rules) {
			double firing = 1;
			List<Integer> premisses = rule.getPremisses();
			for (int i = 0; i < premisses.size(); i++) {
				if (premisses.get(i) != 0) {
					firing = Math.min(firing, inputs.get(i).getMfs().get(premisses.get(i) - 1).getDegree(values[i]));
				}
			}
			if (firing > 0) {
				totalFiring += firing;
				for (int j = 0; j < results.length; j++) {
					results[j] += firing * conclusionValue(outputs.get(j), rule.getConclusions().get(j));
				}
			}
		}
		for (int j = 0; j < results.length; j++) {
			results[j] = totalFiring > 0 ? results[j] / totalFiring : Double.NaN;
		}
		return results;
	}

	private static double conclusionValue(Output output, double conclusion) {
		if (output instanceof FuzzyOutput) {
			double[] parameters = ((FuzzyOutput) output).getMfs().get((int) conclusion - 1).getParameters();
			return (parameters[1] + parameters[2]) / 2;
		}
		return conclusion;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Input> getInputs() {
		return inputs;
	}

	public void setInputs(List<Input> inputs) {
		this.inputs = inputs;
	}

	public List<Output> getOutputs() {
		return outputs;
	}

	public void setOutputs(List<Output> outputs) {
		this.outputs = outputs;
	}

	public List<Rule> getRules() {
		return rules;
	}

	public void setRules(List<Rule> rules) {
		this.rules = rules;
	}
}
