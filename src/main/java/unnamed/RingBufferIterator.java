/*
 * A read-only iterator over a RingBuffer. It starts at the buffer's startIndex and wraps modulo
 * capacity until size() elements have been returned. hasNext fetches the next element lazily
 * through advance and caches it, and next consumes that cached element, or fetches one itself when
 * hasNext was not called first.
 */
package unnamed;

import java.util.Iterator;

public final class RingBufferIterator implements Iterator, IteratorMarker {
    public final RingBuffer buffer;
    // 0: not computed, 1: value ready, 2: done, 3: failed
    public byte state;
    public int nextIndex;
    public int remaining;
    public Object nextValue;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        // The count is taken once at construction, so later size changes in the buffer do not
        // change how many elements are returned.
        this.remaining = buffer.size();
        this.nextIndex = buffer.startIndex;
    }

    public final boolean advance() {
        // The state is set to failed before reading, so if reading the element throws, the
        // iterator stays failed and a later hasNext reports it.
        this.state = (byte) 3;
        if (this.remaining == 0) {
            this.state = (byte) 2;
            return false;
        }
        this.nextValue = this.buffer.elements[this.nextIndex];
        this.state = (byte) 1;
        // Wraps around the backing array. For example, capacity 4, start 3 and size 3 visit
        // indices 3, 0, 1.
        this.nextIndex = (this.nextIndex + 1) % this.buffer.capacity;
        this.remaining--;
        return true;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            // Only the failed state reaches this point.
            if (b != 1 && b != 2) {
                StateChecks.illegalState("hasNext called when the iterator is in the FAILED state.");
            }
            return b == 1;
        }
        return advance();
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b == 1) {
            this.state = (byte) 0;
            return this.nextValue;
        }
        // A done iterator, or one that finds nothing left, throws NoSuchElementException through
        // IntrinsicsKt.
        if (b != 2 && advance()) {
            this.state = (byte) 0;
            return this.nextValue;
        }
        IntrinsicsKt.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
