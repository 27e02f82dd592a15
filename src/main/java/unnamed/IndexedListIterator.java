/*
 * Walks a zzca list in both directions with a cursor that sits between elements, running from 0
 * before the first element to size after the last.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzca;

public final class IndexedListIterator extends ListIteratorBase {
    public final int size;

    public int position;

    public final zzca list;

    /**
     * The size is read once here, so elements added or removed later are not reflected in hasNext.
     * The start index is checked against that size before being stored.
     */
    public IndexedListIterator(zzca list, int i) {
        super();
        int size = list.size();
        LabelPositioner.checkPositionIndex(i, size);
        this.size = size;
        this.position = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        // Past the end it calls uz5.l() and, if that returns, yields null without moving the
        // cursor.
        uz5.l();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrements before reading, so next followed by previous returns the same element
            // twice.
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        uz5.l();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
