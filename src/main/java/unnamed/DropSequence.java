/*
 * A sequence that skips the first count elements of source; DropSequenceIterator does the
 * iterating.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements Sequence, SequenceIterable {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence sequence, int n) {
        this.source = sequence;
        this.count = n;
        // The fields are set first, but a negative count still throws before the object can be
        // used.
        if (n < 0) {
            StringBuilder str = new StringBuilder();
            str.append("count must be non-negative, but was ");
            str.append(n);
            str.append(".");
            String errorMsg = str.toString();
            throw new IllegalArgumentException(errorMsg.toString());
        }
    }

    @Override
    public Sequence drop(int n) {
        // Chained drops merge into one over source. If count + n overflows to negative, this nests
        // instead: count Integer.MAX_VALUE with n 1 wraps this one.
        int sum = this.count + n;
        return sum < 0 ? new DropSequence(this, n) : new DropSequence(this.source, sum);
    }

    @Override
    public Iterator iterator() {
        return new DropSequenceIterator(this);
    }
}
