/*
 * Iterates GroupTable groups from start up to end, refusing removal. Each group takes five ints in
 * table.groups. next() adds the value in slot 3 of the current group to the cursor, so it can skip
 * more than one position. The table's version is captured once and checked on every next().
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, IteratorMarker {
    public final GroupTable list;
    public final int end;
    public int cursor;
    public final int modCount;

    public ReadOnlyIterator(GroupTable list, int start, int end) {
        this.list = list;
        this.end = end;
        this.cursor = start;
        this.modCount = list.version;
        // Construction itself fails while the table is marked as being written.
        if (list.writing) {
            GroupTableUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        GroupTable table = this.list;
        if (table.version != this.modCount) {
            GroupTableUtils.throwConcurrentModification();
        }
        int i = this.cursor;
        // Example: with cursor 2 and groups[13] equal to 4, the entry returned is for group 2 and
        // the cursor moves to 6.
        this.cursor = table.groups[(i * 5) + 3] + i;
        return new GroupEntry(table, i, this.modCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
