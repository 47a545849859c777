/*
 * Estimates a value at a point by ordinary kriging over {x, y, value} sample rows. The
 * semivariance function is built once, in the constructor, from the kriging's fitting. Each call
 * measures the distance to every sample and chooses neighbours, then builds the augmented system
 * and solves it by LU decomposition.
 */
package org.welnoren.model2.process.interpolation.method.kriging;

import java.util.Comparator;
import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;
import java.util.stream.IntStream;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;
import org.welnoren.model2.process.variogram.fitting.FittingUtils;

/**
 * Ordinary kriging at (x, y) with the kriging's variogram: the nMax nearest samples within
 * maxDistance, NaN with fewer than nMin (or none); the weights solve [G 1; 1' 0] [w; mu] = [g; 1],
 * G the semivariances between the samples, g those between the samples and (x, y).
 */
public class KrigingEstimator implements DoubleBinaryOperator {

    private final Kriging kriging;

    private final DoubleUnaryOperator variogram;

    /**
     * One {x, y, value} row per sample.
     */
    private final double[][] samples;

    public KrigingEstimator(Kriging kriging, double[][] samples) {
        this.kriging = kriging;
        // get() fails here when the fitting is absent. Later changes to the fitting are not seen
        // by this estimator, while maxDistance, nMin and nMax are read again on each call.
        this.variogram = FittingUtils.getVariogram(kriging.getFitting().get());
        this.samples = samples;
    }

    @Override
    public double applyAsDouble(double x, double y) {
        double[] distances = new double[samples.length];
        for (int i = 0; i < samples.length; i++) {
            distances[i] = Math.hypot(samples[i][0] - x, samples[i][1] - y);
        }
        // Keeps the samples within maxDistance, nearest first, and at most nMax of them. For
        // example, distances 5, 1 and 3 with maxDistance 4 and nMax 1 keep only the sample at
        // distance 1.
        int[] neighbours = IntStream.range(0, samples.length)
                .filter(i -> distances[i] <= kriging.getMaxDistance()).boxed()
                .sorted(Comparator.comparingDouble(i -> distances[i])).limit(kriging.getnMax())
                .mapToInt(Integer::intValue).toArray();
        int n = neighbours.length;
        // The n == 0 test matters when nMin is 0 or less, since an empty system cannot be solved.
        if (n == 0 || n < kriging.getnMin()) {
            return Double.NaN;
        }
        RealMatrix system = new Array2DRowRealMatrix(n + 1, n + 1);
        // Filled with 1 so that entry n holds the constraint that the weights sum to 1, while
        // entries 0 to n-1 are overwritten below. Entry (n, n) of the new matrix stays 0.
        RealVector right = new ArrayRealVector(n + 1, 1);
        for (int i = 0; i < n; i++) {
            double[] sample = samples[neighbours[i]];
            for (int j = 0; j < n; j++) {
                double[] other = samples[neighbours[j]];
                system.setEntry(i, j,
                        variogram.applyAsDouble(Math.hypot(sample[0] - other[0], sample[1] - other[1])));
            }
            system.setEntry(i, n, 1);
            system.setEntry(n, i, 1);
            right.setEntry(i, variogram.applyAsDouble(distances[neighbours[i]]));
        }
        // With one neighbour the system is [[0, 1], [1, 0]] [w; mu] = [g; 1] because gamma(0) is
        // 0, giving w = 1 and returning that sample's value. Two samples at the same location give
        // identical rows, and the Commons Math solver throws on the singular matrix.
        RealVector weights = new LUDecomposition(system).getSolver().solve(right);
        double value = 0;
        // Entry n of the solution is the Lagrange multiplier, not a weight, so the loop stops
        // before it.
        for (int i = 0; i < n; i++) {
            value += weights.getEntry(i) * samples[neighbours[i]][2];
        }
        return value;
    }
}
