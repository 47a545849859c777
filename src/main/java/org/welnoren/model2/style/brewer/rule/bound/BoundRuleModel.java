/*
 * Maps a color to a single bound, which is its only state besides the inherited color. The value
 * exposed to callers is the bound's end point. Changing the value lets a NewBoundGetter be
 * accepted by the current bound, then replaces the field with the bound that the getter returns.
 * Visitors implementing RuleVisitor get the BoundRule overload.
 */
package org.welnoren.model2.style.brewer.rule.bound;

import java.awt.Color;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.rule.AbstractRuleModel;
import org.welnoren.model2.style.brewer.rule.RuleVisitor;
import org.util.guava.collect.bound.Bound;
import org.util.guava.collect.bound.NewBoundGetter;

/**
 * A {@link Rule} based on a {@link Bound}.
 * 
 */
public class BoundRuleModel extends AbstractRuleModel implements BoundRule {

    /** The bound. */
    private Bound<? extends Comparable<?>> bound;

    /**
     * Create a new Bound Rule.
     * 
     * @param color
     *            the color
     * @param bound
     *            the bound
     */
    public BoundRuleModel(Color color, Bound<? extends Comparable<?>> bound) {
        super(color);
        this.bound = bound;
    }

    /*
     * (non-Javadoc)
     * 
     * @see net.sf.jga.fn.Visitable#accept(net.sf.jga.fn.Visitor)
     */
    @Override
    public void accept(Visitor visitor) {
        if (visitor instanceof RuleVisitor) {
            ((RuleVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.welnoren.model2.style.brewer.rule.bound.BoundRule#getValue()
     */
    @Override
    public Comparable<?> getValue() {
        // The value is always read through the current bound, so it follows every replacement made
        // in setValue.
        return bound.getEndPoint();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.welnoren.model2.style.brewer.rule.bound.BoundRule#setValue(java.lang.Comparable
     * )
     */
    @Override
    public void setValue(Comparable<?> val) {
        // The old end point is captured before the field is replaced, because afterwards only the
        // new bound remains.
        Comparable<?> oldValue = bound.getEndPoint();
        @SuppressWarnings({ "unchecked", "rawtypes" })
        NewBoundGetter newBoundGetter = new NewBoundGetter((Comparable) val);
        // The getter is accepted by the current bound before its result is read, so the
        // replacement is built from the bound being edited.
        bound.accept(newBoundGetter);
        bound = newBoundGetter.getBound();
        // The new value is read back from the replacement bound instead of taken from val, so
        // listeners see what the bound actually holds.
        firePropertyChange(PROPERTY_VALUE, oldValue, bound.getEndPoint());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.welnoren.model2.style.brewer.rule.bound.BoundRule#getBound()
     */
    @Override
    public Bound<? extends Comparable<?>> getBound() {
        return bound;
    }
}
