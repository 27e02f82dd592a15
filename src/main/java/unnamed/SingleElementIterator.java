/*
 * Iterates over exactly one value, which may be null. The first next returns it and sets consumed,
 * after which hasNext reports false.
 */
package unnamed;

public final class SingleElementIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingleElementIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        // A call past the single element goes to IterationErrors.unreachable. If that call
        // returns, next yields null.
        IterationErrors.unreachable();
        return null;
    }
}
