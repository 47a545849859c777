package org.welnoren.model2.algorithm.histogram.distribution;

import com.google.common.collect.Streams;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.bin.BinAdapter;
import org.welnoren.model2.algorithm.histogram.bin.custom.Custom;
import org.welnoren.model2.algorithm.histogram.bin.equal.count.EqualCount;
import org.welnoren.model2.algorithm.histogram.bin.equal.width.EqualWidth;
import org.welnoren.model2.algorithm.histogram.bin.sturges.Sturges;

/**
 * Distributions of values under a bin rule: bin size + 1 breaks from the minimum to the maximum
 * and a count per bin. Bin i holds the values from break i up to, not including, break i + 1; the
 * last bin also holds the maximum.
 */
public final class DistributionUtils {

    private DistributionUtils() {
    }

    /** Sturges' rule: ceil(log2 n) + 1 bins for n values (n = 0 gives 1). */
    public static int getDefaultBinSize(int valueSize) {
        // For n >= 1, ceil(log2 n) = 32 - numberOfLeadingZeros(n - 1), exact unlike Math.log.
        return valueSize == 0 ? 1 : 33 - Integer.numberOfLeadingZeros(valueSize - 1);
    }

    /** No values give an empty distribution of that name. */
    public static Distribution getDistribution(String name, Iterable<? extends Number> values, Bin bin) {
        double[] sorted = Streams.stream(values).mapToDouble(Number::doubleValue).sorted().toArray();
        if (sorted.length == 0) {
            return new DefaultDistribution(name);
        }
        DistributionBinVisitor visitor = new DistributionBinVisitor(sorted);
        bin.accept(visitor);
        return new DefaultDistribution(name, visitor.breaks, visitor.getCounts());
    }

    /** Sets the breaks of the bin rule it visits. */
    private static final class DistributionBinVisitor extends BinAdapter {

        private final double[] values;

        private final List<Double> breaks = new ArrayList<>();

        DistributionBinVisitor(double[] sortedValues) {
            this.values = sortedValues;
        }

        @Override
        public void visit(Sturges bin) {
            setEqualWidthBreaks(getDefaultBinSize(values.length));
        }

        @Override
        public void visit(EqualWidth bin) {
            setEqualWidthBreaks(bin.getBinSize());
        }

        /**
         * A Custom bin holds a bin size and nothing else (no breaks of its own, and no validator
         * beyond the Sizeable bounds), so its bins have equal widths, as with EqualWidth.
         */
        @Override
        public void visit(Custom bin) {
            setEqualWidthBreaks(bin.getBinSize());
        }

        /** Breaks at the quantiles i / bin size, interpolated linearly between the sorted values. */
        @Override
        public void visit(EqualCount bin) {
            int binSize = bin.getBinSize();
            for (int i = 0; i <= binSize; i++) {
                double position = (values.length - 1) * (double) i / binSize;
                int low = (int) position;
                int high = Math.min(low + 1, values.length - 1);
                breaks.add(values[low] + (position - low) * (values[high] - values[low]));
            }
        }

        private void setEqualWidthBreaks(int binSize) {
            double min = values[0];
            double max = values[values.length - 1];
            for (int i = 0; i <= binSize; i++) {
                breaks.add(i == binSize ? max : min + (max - min) * i / binSize);
            }
        }

        private List<Integer> getCounts() {
            int[] counts = new int[breaks.size() - 1];
            for (double value : values) {
                // The first break is the minimum, so the search stops at bin 0 at the latest.
                int bin = counts.length - 1;
                while (value < breaks.get(bin)) {
                    bin--;
                }
                counts[bin]++;
            }
            return Ints.asList(counts);
        }
    }
}
