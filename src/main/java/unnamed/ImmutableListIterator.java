/*
 * Walks an ImmutableList read-only with a cursor between 0 and the size captured at construction.
 * next returns the element at the cursor and then advances, while previous steps back and returns
 * the element it lands on. Every mutating call throws UnsupportedOperationException.
 */
package unnamed;

import com.google.uploader.shaded.guava.collect.ImmutableList;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableListIterator implements ListIterator, Iterator {
    public final int size;
    public int index;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int i) {
        int i2 = list.size();
        // The start may equal the size, which puts the cursor after the last element. For a size
        // of 3, positions 0 to 3 are accepted and anything else is reported with a position-index
        // message.
        if (i < 0 || i > i2) {
            ExceptionUtils.throwIndexOutOfBounds(IndexMessages.badPositionIndex(i, i2, "index"));
            throw null;
        }
        this.size = i2;
        this.index = i;
        this.list = list;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        // The size is read only once, which holds because an ImmutableList cannot change length.
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return this.list.get(i);
        }
        // At the end, unreachable is called instead of reading past the list.
        IntrinsicsKt.unreachable();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves back before the read, so from index 2 previous returns element 1
            // and leaves the cursor at 1.
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        IntrinsicsKt.unreachable();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list.
        return this.index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
