/*
 * Keeps one spare char buffer in each of four slots so callers can reuse arrays instead of
 * allocating new ones. acquire takes the slot's buffer atomically, which leaves the slot empty,
 * and allocates a new array when the slot is empty or its buffer is too short. release puts a
 * buffer back only when the slot is empty or holds a shorter one.
 */
package unnamed;

import com.fasterxml.jackson.core.util.RecyclerPool;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CharBufferRecycler implements PooledResource {
    public static final int[] MAX_SIZES;
    public static final int[] MIN_SIZES;
    public RecyclerPool _recyclerPool;
    public final AtomicReferenceArray _recycled;
    public final AtomicReferenceArray _trackedBuffers;

    static {
        int[] minSizes = new int[4];
        minSizes[0] = 4000;
        minSizes[1] = 4000;
        minSizes[2] = 200;
        minSizes[3] = 200;
        MIN_SIZES = minSizes;
        int[] maxSizes = new int[4];
        maxSizes[0] = 8000;
        maxSizes[1] = 8000;
        maxSizes[2] = 2000;
        maxSizes[3] = 4000;
        MAX_SIZES = maxSizes;
    }

    public CharBufferRecycler() {
        this._trackedBuffers = new AtomicReferenceArray(4);
        this._recycled = new AtomicReferenceArray(4);
    }

    /**
     * The index must be 0 to 3, or the lookup in MIN_SIZES throws. Requests below the slot's
     * minimum are raised to it: slot 2 asked for 50 chars allocates 200.
     */
    public final char[] acquire(int index, int minSize) {
        int[] minSizes = MIN_SIZES;
        if (minSize < minSizes[index]) {
            minSize = minSizes[index];
        }
        char[] buffer = (char[]) this._recycled.getAndSet(index, null);
        if (buffer == null || buffer.length < minSize) {
            return new char[minSize];
        }
        return buffer;
    }

    public final void release(char[] buffer, int index) {
        AtomicReferenceArray atomicReferenceArray = this._recycled;
        char[] current = (char[]) atomicReferenceArray.get(index);
        if (current == null || buffer.length > current.length) {
            atomicReferenceArray.set(index, buffer);
        }
    }
}
