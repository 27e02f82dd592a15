/*
 * Array-backed min heap of HeapNode entries ordered by compareTo, where swap, add and removeAt
 * keep each entry's index field equal to its slot. add appends and sifts up. removeAt moves the
 * last entry into the gap, then sifts it up or down. The element count lives in a volatile int
 * that is read and written through Unsafe, so size() is a volatile read.
 */
package unnamed;

import java.util.Arrays;

/**
 * Binary min heap whose entries remember their own index; the size is kept in a
 * volatile field accessed through Unsafe.
 */
public abstract class IndexedHeap {
    public HeapNode[] heap;
    /**
     * Unsafe offset of _size$volatile, resolved once in the static block; any reflection failure
     * is rethrown unchanged through sneakyThrow.
     */
    public final static long sizeOffset;
    static {
        try {
            sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset
                    (IndexedHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable ex) { throw sneakyThrow(ex); }
    }
    @SuppressWarnings("unused") private volatile int _size$volatile;

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    // Add element at the end of the heap
    public final void add(HeapNode entry) {
        // The cast means add only works on an IndexedTaskHeap; any other subclass throws
        // ClassCastException here, before the array or size is touched.
        entry.setHeap((IndexedTaskHeap) this);

        HeapNode[] localHeap = heap;
        // Capacity starts at 4 and doubles whenever the array is full. Example: size 4 in a 4-slot
        // array is copied into 8 slots.
        if (localHeap == null) {
            localHeap = new HeapNode[4];
            heap = localHeap;
        } else if (size() >= localHeap.length) {
            localHeap = Arrays.copyOf(localHeap, size() << 1);
            heap = localHeap;
        }

        final int s = size();
        // Size is raised before the entry is stored, so siftUp sees the new entry inside the heap
        // bounds.
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, s + 1);
        localHeap[s] = entry;
        entry.index = s;
        siftUp(s);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] localHeap = heap;
        localHeap.getClass();

        // After the decrement, size() equals the old last index, which is where the removed entry
        // ends up.
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size() - 1);

        int parentOf = (i - 1) / 2;

        // When i is the last slot, no swap is needed. Otherwise the last entry fills slot i.
        // Example: size 5 and removeAt(1) set size to 4 and swap slots 1 and 4.
        if (i < size()) {
            swap(i, size());

            // the moved entry is smaller than its parent: sift up, otherwise sift down
            if (i > 0 && localHeap[i].compareTo(localHeap[parentOf]) < 0) {
                swap(i, parentOf);
                siftUp(parentOf);
            } else {
                while (true) {
                    int child = (i * 2) + 1;
                    if (child >= size()) {
                        break;
                    }

                    // Moves the entry down toward its smaller child and stops once neither child
                    // is smaller.
                    localHeap = this.heap;
                    localHeap.getClass();
                    if (child + 1 < size() && localHeap[child + 1].compareTo(localHeap[child]) < 0) {
                        child++;
                    }
                    if (localHeap[i].compareTo(localHeap[child]) > 0) {
                        swap(i, child);
                        i = child;
                    } else {
                        break;
                    }
                }
            }
        }

        // Detaches the removed entry: its heap is cleared, its index is set to -1 and its old slot
        // is nulled.
        HeapNode removedEntry = localHeap[size()];
        removedEntry.getClass();
        removedEntry.setHeap(null);
        removedEntry.index = -1;
        localHeap[size()] = null;

        return removedEntry;
    }

    // Sift up the heap
    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] localHeap = heap;
            localHeap.getClass();
            int parentOf = (i - 1) / 2;

            if (localHeap[parentOf].compareTo(localHeap[i]) <= 0) {
                break;
            }

            swap(i, parentOf);
            i = parentOf;
        }
    }

    /**
     * Exchanges two slots and writes each entry's new index; the getClass calls throw
     * NullPointerException if the array or either slot is null.
     */
    public final void swap(int l, int s) {
        HeapNode[] localHeap = heap;
        localHeap.getClass();
        HeapNode a = localHeap[s];
        a.getClass();
        HeapNode b = localHeap[l];
        b.getClass();
        localHeap[l] = a;
        localHeap[s] = b;
        a.index = l;
        b.index = s;
    }

    /**
     * Casts to an unchecked type variable so a checked Throwable can leave the static initializer
     * without a throws clause; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
