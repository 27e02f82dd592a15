/*
 * A single iterator class serves four sources, chosen by kind: an indexed collection (0), an
 * object array (1), a ListBuffer (2), and the children of a ViewGroup (any other kind). The index
 * is a forward position for most kinds but a countdown for kind 2. Only the ViewGroup form
 * supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class CompositeIterator implements Iterator, IteratorMarker {
    public final byte kind;
    public final Object source;
    /**
     * For kind 2 this counts down from the buffer size to zero, and for the other kinds it counts
     * up from zero.
     */
    public int index;

    public CompositeIterator(Object[] objArr) {
        this.kind = 1;
        this.source = objArr;
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        Object source = this.source;
        boolean z = false;
        switch (kind) {
            case 0:
                if (this.index < ((IndexedCollection) source).size()) {
                    return true;
                }
                return z;
            case 1:
                if (this.index < ((Object[]) source).length) {
                    return true;
                }
                return z;
            case 2:
                if (this.index > 0) {
                    return true;
                }
                return z;
            default:
                if (this.index < ((ViewGroup) source).getChildCount()) {
                    return true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Kind 0 checks hasNext before reading, while kind 1 reads first and catches the
                // out-of-bounds error instead.
                if (hasNext()) {
                    return ((IndexedCollection) source).get(this.index++);
                }
                UnreachableBranch.failNoElement();
                return null;
            case 1:
                try {
                    Object[] objArr = (Object[]) source;
                    int i = this.index;
                    this.index = i + 1;
                    return objArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Steps the index back so that a failed call leaves the position unchanged
                    // before the failure is reported.
                    this.index--;
                    UnreachableBranch.failIndex(e.getMessage());
                    return null;
                }
            case 2:
                // Walks the buffer from its first element towards its last
                ListBase listBase = (ListBuffer) source;
                // The index is read, used and then decremented. Example with size 3: index 3
                // returns elements[0], 2 returns elements[1], 1 returns elements[2], and at 0
                // hasNext is false. The size is read again on each call.
                return listBase.elements[listBase.size - this.index--];
            default:
                View childAt = ((ViewGroup) source).getChildAt(this.index);
                this.index++;
                if (childAt != null) {
                    return childAt;
                }
                // A null child means the index ran past the last child, and the index has already
                // been advanced by then.
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ViewGroup viewGroup = (ViewGroup) this.source;
                // Steps back to the child returned last and removes it, so the next call reads the
                // child that shifted into that slot.
                int i = this.index - 1;
                this.index = i;
                viewGroup.removeViewAt(i);
                return;
        }
    }

    public CompositeIterator(ListBuffer listBuffer) {
        this.kind = 2;
        this.source = listBuffer;
        // Starts the countdown at the current size, so a later change in size shifts which element
        // each call returns.
        this.index = listBuffer.size;
    }

    public CompositeIterator(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }
}
