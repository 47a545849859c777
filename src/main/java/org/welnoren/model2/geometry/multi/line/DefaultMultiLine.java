/*
 * Holds an ordered, unmodifiable list of lines, hands itself to a visitor and takes its hash from
 * that list.
 */
package org.welnoren.model2.geometry.multi.line;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.line.Line;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable multiline; line order is kept and equality compares fields reflectively.
 */
public class DefaultMultiLine implements MultiLine {

    /**
     * This is an ImmutableList, so getLines can return it directly, and any call that tries to
     * change it throws UnsupportedOperationException.
     */
    private final List<Line> lines;

    public DefaultMultiLine(Iterable<Line> lines) {
        // Copies the input; null elements throw NullPointerException.
        this.lines = ImmutableList.copyOf(lines);
    }

    @Override
    public void accept(Visitor visitor) {
        // A GeometryVisitor gets its typed overload for this geometry, and any other visitor gets
        // the generic visit.
        if (visitor instanceof GeometryVisitor)
            ((GeometryVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        // List hashing depends on order, so the same lines in another order normally hash
        // differently.
        return lines.hashCode();
    }

    @Override
    public List<Line> getLines() {
        return lines;
    }

}
