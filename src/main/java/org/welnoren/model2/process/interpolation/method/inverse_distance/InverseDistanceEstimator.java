package org.welnoren.model2.process.interpolation.method.inverse_distance;

import java.util.function.DoubleBinaryOperator;

/**
 * Inverse distance weighting at (x, y): the mean of the sample values within maxDistance weighted
 * by 1 / d^power, the value of a sample at distance 0, NaN with no sample in reach.
 */
public class InverseDistanceEstimator implements DoubleBinaryOperator {

    private final double power;

    private final double maxDistance;

    /**
     * One {x, y, value} row per sample.
     */
    private final double[][] samples;

    public InverseDistanceEstimator(InverseDistance inverseDistance, double[][] samples) {
        this.power = inverseDistance.getWeightingPower();
        this.maxDistance = inverseDistance.getMaxDistance();
        this.samples = samples;
    }

    @Override
    public double applyAsDouble(double x, double y) {
        double weights = 0;
        double sum = 0;
        for (double[] sample : samples) {
            double distance = Math.hypot(sample[0] - x, sample[1] - y);
            if (distance == 0) {
                return sample[2];
            }
            if (distance <= maxDistance) {
                double weight = Math.pow(distance, -power);
                weights += weight;
                sum += weight * sample[2];
            }
        }
        return weights == 0 ? Double.NaN : sum / weights;
    }
}
