package org.fispro.fis.caching;

import com.google.common.collect.Range;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.fispro.fis.Fis;
import org.fispro.fis.input.Input;
import org.fispro.fis.mf.Mf;
import org.fispro.fis.output.Output;
import org.fispro.fis.output.crisp.CrispOutput;
import org.fispro.fis.output.fuzzy.FuzzyOutput;
import org.fispro.fis.rule.Rule;

/**
 * Part of the replacement for the maker's fuzzy-inference library org.fispro: reads a FIS from the
 * replacement's own text format (UTF-8), one statement a line, tokens split by whitespace (names
 * hold none), blank lines and lines starting with # ignored:
 *
 * <pre>
 * system NAME                  the system's name (optional)
 * input NAME MIN MAX           a new input with the closed range [MIN, MAX]
 * output crisp NAME MIN MAX    a new crisp output
 * output fuzzy NAME MIN MAX    a new fuzzy output
 * mf NAME A B C D              a trapezoidal MF (see Mf) of the last input or fuzzy output
 * rule P1 .. Pn : C1 .. Cm     Pi: MF number (from 1) of input i, 0 = not used;
 *                              Cj: value of crisp output j, or MF number (from 1) of fuzzy output j
 * </pre>
 *
 * For example:
 *
 * <pre>
 * system quality
 * input ph 0 1
 * mf low 0 0 0 1
 * mf high 0 1 1 1
 * output crisp score 0 1
 * output fuzzy class 0 1
 * mf bad 0 0 0 1
 * mf good 0 1 1 1
 * rule 1 : 0.2 1
 * rule 2 : 0.9 2
 * </pre>
 */
final class FisReader {

	private FisReader() {
	}

	/** @throws IOException for an unreadable file or a malformed line (file:line: reason) */
	static Fis read(File file) throws IOException {
		Fis fis = new Fis();
		List<Input> inputs = new ArrayList<>();
		List<Output> outputs = new ArrayList<>();
		List<Rule> rules = new ArrayList<>();
		List<Mf> mfs = null;
		int lineNumber = 0;
		for (String line : Files.readAllLines(file.toPath())) {
			lineNumber++;
			List<String> tokens = Arrays.asList(line.trim().split("\\s+"));
			if (tokens.get(0).isEmpty() || tokens.get(0).startsWith("#")) {
				continue;
			}
			try {
				switch (tokens.get(0)) {
				case "system":
					checkSize(tokens, 2);
					fis.setName(tokens.get(1));
					break;
				case "input":
					checkSize(tokens, 4);
					mfs = new ArrayList<>();
					inputs.add(new Input(tokens.get(1), range(tokens.get(2), tokens.get(3)), mfs));
					break;
				case "output":
					checkSize(tokens, 5);
					Range<Double> range = range(tokens.get(3), tokens.get(4));
					if (tokens.get(1).equals("crisp")) {
						mfs = null;
						outputs.add(new CrispOutput(tokens.get(2), range));
					} else if (tokens.get(1).equals("fuzzy")) {
						mfs = new ArrayList<>();
						outputs.add(new FuzzyOutput(tokens.get(2), range, mfs));
					} else {
						throw new IllegalArgumentException("unknown output kind " + tokens.get(1));
					}
					break;
				case "mf":
					checkSize(tokens, 6);
					if (mfs == null) {
						throw new IllegalArgumentException("mf without an input or fuzzy output before it");
					}
					Mf mf = new Mf(Double.parseDouble(tokens.get(2)), Double.parseDouble(tokens.get(3)),
							Double.parseDouble(tokens.get(4)), Double.parseDouble(tokens.get(5)));
					mf.setName(tokens.get(1));
					mfs.add(mf);
					break;
				case "rule":
					int colon = tokens.indexOf(":");
					if (colon < 0) {
						throw new IllegalArgumentException("rule without ':'");
					}
					rules.add(new Rule(tokens.subList(1, colon).stream().map(Integer::valueOf).collect(Collectors.toList()),
							tokens.subList(colon + 1, tokens.size()).stream().map(Double::valueOf).collect(Collectors.toList())));
					break;
				default:
					throw new IllegalArgumentException("unknown statement " + tokens.get(0));
				}
			} catch (RuntimeException e) {
				throw new IOException(file + ":" + lineNumber + ": " + e.getMessage(), e);
			}
		}
		fis.setInputs(inputs);
		fis.setOutputs(outputs);
		fis.setRules(rules);
		return fis;
	}

	private static void checkSize(List<String> tokens, int size) {
		if (tokens.size() != size) {
			throw new IllegalArgumentException(tokens.get(0) + " takes " + (size - 1) + " values");
		}
	}

	private static Range<Double> range(String min, String max) {
		return Range.closed(Double.parseDouble(min), Double.parseDouble(max));
	}
}
