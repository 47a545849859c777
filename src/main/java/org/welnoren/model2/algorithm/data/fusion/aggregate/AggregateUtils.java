/*
 * Finds the top-level aggregates of a collection: those that no aggregate in it lists as one of
 * its variables.
 */
package org.welnoren.model2.algorithm.data.fusion.aggregate;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import org.welnoren.model2.algorithm.data.fusion.variable.Variable;

public class AggregateUtils {

    public static Predicate<Aggregate> containVariable(final Variable variable) {
        return new Predicate<Aggregate>() {
            @Override
            public boolean apply(Aggregate aggregate) {
                // Matches by equals, not identity, against the aggregate's variable list.
                return Iterables.tryFind(aggregate.getVariables(),
                        Predicates.equalTo(variable)).isPresent();
            }
        };
    }

    public static Iterable<Aggregate> getRootAggregates(Iterable<Aggregate> aggregates) {
        // The result is a lazy Guava view, so the check reruns on each iteration and scans all
        // aggregates once per element. Example: if A uses x and B, and B uses y and z, only A is a
        // root.
        return Iterables.filter(aggregates, isRootAggregate(aggregates));
    }

    protected static Predicate<Aggregate> isRootAggregate(final Iterable<Aggregate> aggregates) {
        return new Predicate<Aggregate>() {
            @Override
            public boolean apply(Aggregate aggregate) {
                return !Iterables.tryFind(aggregates,
                        containVariable(aggregate)).isPresent();
            }
        };
    }

}
