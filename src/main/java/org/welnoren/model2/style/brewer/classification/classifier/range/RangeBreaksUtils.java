package org.welnoren.model2.style.brewer.classification.classifier.range;

import java.util.Arrays;
import java.util.stream.DoubleStream;

/**
 * The breaks of the range classifiers, computed from values sorted in ascending order (at least
 * one). The breaks are the distinct lower bounds of the classes followed by the maximum, so n
 * classes at most give n + 1 breaks; a class whose lower bound is the maximum holds the maximum
 * alone.
 */
public class RangeBreaksUtils {

	/**
	 * Above this count, Jenks works on this many evenly spaced sorted values, min and max kept.
	 */
	public static final int JENKS_SAMPLE_SIZE = 1000;

	/**
	 * Lower bounds at min + i * (max - min) / classes.
	 */
	public static double[] getIntervalBreaks(double[] sortedValues, int classes) {
		double min = sortedValues[0];
		double max = sortedValues[sortedValues.length - 1];
		double[] lowerBounds = new double[classes];
		for (int i = 0; i < classes; i++) {
			lowerBounds[i] = min + i * (max - min) / classes;
		}
		return getBreaks(lowerBounds, max);
	}

	/**
	 * Lower bounds at the sorted values of index floor(i * count / classes).
	 */
	public static double[] getQuantileBreaks(double[] sortedValues, int classes) {
		double[] lowerBounds = new double[classes];
		for (int i = 0; i < classes; i++) {
			lowerBounds[i] = sortedValues[(int) ((long) i * sortedValues.length / classes)];
		}
		return getBreaks(lowerBounds, sortedValues[sortedValues.length - 1]);
	}

	/**
	 * Natural breaks: the split of the sorted values into classes that minimises the sum of the
	 * squared deviations from the class means, by dynamic programming; the lower bounds are the
	 * first value of each class.
	 */
	public static double[] getJenksBreaks(double[] sortedValues, int classes) {
		double[] x = sample(sortedValues);
		int n = x.length;
		int k = Math.min(classes, n);
		// Prefix sums of x and x², so a class's squared deviation costs O(1).
		double[] sum = new double[n + 1];
		double[] squares = new double[n + 1];
		for (int i = 0; i < n; i++) {
			sum[i + 1] = sum[i] + x[i];
			squares[i + 1] = squares[i] + x[i] * x[i];
		}
		// cost[j][i]: least deviation of the first i values in j classes, whose last class starts
		// at index first[j][i].
		double[][] cost = new double[k + 1][n + 1];
		int[][] first = new int[k + 1][n + 1];
		for (double[] row : cost) {
			Arrays.fill(row, Double.POSITIVE_INFINITY);
		}
		cost[0][0] = 0;
		for (int j = 1; j <= k; j++) {
			for (int i = j; i <= n; i++) {
				for (int m = j - 1; m < i; m++) {
					double classSum = sum[i] - sum[m];
					double deviation = cost[j - 1][m] + squares[i] - squares[m]
							- classSum * classSum / (i - m);
					if (deviation < cost[j][i]) {
						cost[j][i] = deviation;
						first[j][i] = m;
					}
				}
			}
		}
		double[] lowerBounds = new double[k];
		for (int j = k, i = n; j > 0; j--) {
			i = first[j][i];
			lowerBounds[j - 1] = x[i];
		}
		return getBreaks(lowerBounds, x[n - 1]);
	}

	private static double[] getBreaks(double[] lowerBounds, double max) {
		return DoubleStream.concat(DoubleStream.of(lowerBounds).distinct(), DoubleStream.of(max))
				.toArray();
	}

	private static double[] sample(double[] sortedValues) {
		if (sortedValues.length <= JENKS_SAMPLE_SIZE) {
			return sortedValues;
		}
		double[] sample = new double[JENKS_SAMPLE_SIZE];
		for (int i = 0; i < sample.length; i++) {
			sample[i] = sortedValues[(int) ((long) i * (sortedValues.length - 1)
					/ (JENKS_SAMPLE_SIZE - 1))];
		}
		return sample;
	}

}
