/*
 * Implements ListIterator directly on a List in two index conventions chosen by switchId. With 0,
 * index is the position of the element last returned, so next pre-increments and previous
 * post-decrements; with any other value, index is the cursor position between elements, as in the
 * standard ListIterator contract. With switchIds 0 and 1 the first next returns the element at
 * offset, and add, remove and set write through to the list and shift index to keep the
 * convention.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** ListIterator over a List with switchId-controlled positioning. switchId=1 starts at the given index, any other switchId one before it. */
public final class ListIteratorAdapter implements ListIterator, IteratorMarker {
    public final byte switchId;
    public final List list;
    /**
     * With switchId 0 it ranges from -1 (nothing returned yet) up to size - 1; otherwise it is a
     * cursor from 0 to size.
     */
    public int index;

    public ListIteratorAdapter(byte switchId, int offset, List list) {
        this.switchId = switchId;
        switch (switchId) {
            case 1: {
                this.list = list;
                this.index = offset;
                break;
            }
            default: {
                this.list = list;
                this.index = offset - 1;
                break;
            }
        }
    }

    @Override
    public final void add(Object value) {
        // Mode 0 inserts after the last returned element and makes the new one current; cursor
        // mode inserts at the cursor and moves past it, so a following next is unaffected.
        switch (switchId) {
            case 0: {
                list.add(++index, value);
                break;
            }
            default: {
                list.add(index, value);
                index += 1;
                break;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        boolean res;
        switch (switchId) {
            case 0: {
                // Example in mode 0 over three elements: index 1 means element 2 is still to come,
                // index 2 means none is.
                res = index < list.size() - 1;
                break;
            }
            default: {
                res = index < list.size();
                break;
            }
        }
        return res;
    }

    @Override
    public final boolean hasPrevious() {
        boolean res;
        switch (switchId) {
            case 0: {
                // Mode 0 allows previous at index 0, since that element itself is what previous
                // returns.
                res = index >= 0;
                break;
            }
            default: {
                res = index > 0;
                break;
            }
        }
        return res;
    }

    @Override
    public final Object next() {
        return switch (switchId) {
            case 0: {
                yield list.get(++index);
            }
            default: {
                yield list.get(index++);
            }
        };
    }

    @Override
    public final int nextIndex() {
        return switch (switchId) {
            case 0: {
                yield index + 1;
            }
            default: {
                yield index;
            }
        };
    }

    @Override
    public final Object previous() {
        return switch (switchId) {
            case 0: {
                // Returns the current element and steps back, so next after previous yields that
                // same element again.
                yield list.get(index--);
            }
            default: {
                yield list.get(--index);
            }
        };
    }

    @Override
    public final int previousIndex() {
        return switch (switchId) {
            case 0: {
                yield index;
            }
            default: {
                yield index - 1;
            }
        };
    }

    @Override
    public final void remove() {
        switch (switchId) {
            case 0: {
                // Removes the element last returned and steps back, so next still yields the
                // element that followed it.
                list.remove(index);
                index -= 1;
                break;
            }
            default: {
                // Removes the element just before the cursor, which is the one a preceding next
                // returned.
                list.remove(--index);
                break;
            }
        }
    }

    @Override
    public final void set(Object value) {
        switch (switchId) {
            case 0: {
                // Replaces the element at index in mode 0 and the one before the cursor otherwise.
                list.set(index, value);
                break;
            }
            default: {
                list.set(index - 1, value);
                break;
            }
        }
    }
}
