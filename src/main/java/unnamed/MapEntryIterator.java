/*
 * Iterates a TransitionMap by position and is itself the Map.Entry for the current position. next
 * returns the same object each time, so an entry read later shows whatever index now points to,
 * and entries cannot be kept. entryValid is set by next and cleared by remove. Each entry
 * accessor, and equals, hashCode and toString, calls CoroutineErrors.fail while it is false.
 * remove keeps index and last in step with the shrinking map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {

    public final TransitionMap map;
    /**
     * Index of the final entry. It starts at size - 1, so for an empty map it is -1 and hasNext is
     * false at once.
     */
    public int last;
    /**
     * Position of the current entry: -1 before the first next, so that the first call moves to 0.
     */
    public int index;
    public boolean entryValid;

    public MapEntryIterator(TransitionMap map) {
        this.map = map;
        this.last = map.size - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this.entryValid) {
            if (obj instanceof Map.Entry) {
                z = true;
            } else {
                z = false;
            }

            if (z) {
                Map.Entry entry = (Map.Entry) obj;

                Object key = entry.getKey();
                // keyAt and valueAt are read through the map's TraceDataSet type.
                TraceDataSet data = this.map;

                // Equal only when both the given key and value match the current position's key
                // and value.
                if (Intrinsics.areEqual(key, data.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), data.valueAt(this.index))) {
                    z = true;
                } else {
                    z = false;
                }

                return z;
            }
        } else {
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
        }

        return false;
    }

    @Override
    public Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        } else {
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        } else {
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.last;

    }

    /**
     * Follows the Map.Entry rule, key hash XOR value hash with null counted as 0: hashes 6 and 3
     * give 5.
     */
    @Override
    public int hashCode() {
        int hashCode;
        if (this.entryValid) {
            TraceDataSet data = this.map;
            Object key = data.keyAt(this.index);
            Object value = data.valueAt(this.index);
            int valueHash = 0;
            if (key == null) {
                hashCode = 0;
            } else {
                hashCode = key.hashCode();
            }

            if (value != null) {
                valueHash = value.hashCode();
            }

            return hashCode ^ valueHash;
        } else {
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        } else {
            IntrinsicsKt.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        // The decrements assume removeAt shifts later entries down one place. With size 3 and
        // index 1, removal leaves index 0 and last 1, so next returns the old third entry at index
        // 1.
        if (this.entryValid) {
            this.map.removeAt(this.index);
            this.index--;
            this.last--;
            this.entryValid = false;
        } else {
            // remove without a preceding next, or a second remove, goes to
            // MissingViewLogger.throwIllegalState.
            MissingViewLogger.throwIllegalState();
        }
    }

    @Override
    public Object setValue(Object o) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, o);
        } else {
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public String toString() {
        // Goes through getKey and getValue, so it fails in the same way when there is no current
        // entry.
        return ComposerHelpers.concatEntry(String.valueOf(getKey()), "=", String.valueOf(getValue()));
    }
}
