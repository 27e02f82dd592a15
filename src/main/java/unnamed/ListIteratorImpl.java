/*
 * Walks a list in both directions with a cursor that sits between elements, reading items through
 * getAt().
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

public final class ListIteratorImpl extends AbstractListIterator {
    public int cursor;
    public final zzah items;
    /**
     * Captured once, so later changes to the list's length are not seen by hasNext().
     */
    public final int size;

    /**
     * The start index may be 0 through size inclusive: for a three-element list, 3 starts at the
     * end and 4 raises the position error.
     */
    public ListIteratorImpl(zzah list, int i) {
        super();
        int size = list.size();
        if (i >= 0 && i <= size) {
            this.size = size;
            this.cursor = i;
            this.items = list;
        } else {
            Errors.raise(CompatUtils.badPositionIndex(i, size, "index"));
            throw null;
        }
    }

    public final Object getAt(int i) {
        return this.items.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getAt(i);
        }
        // When the list is exhausted, control passes to Failures.unreachable; the null return is
        // reached only if that call returns.
        Failures.unreachable();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Moves back before reading, so after next() returned index i, previous() returns
            // index i again.
            int i = this.cursor - 1;
            this.cursor = i;
            return getAt(i);
        }
        Failures.unreachable();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
