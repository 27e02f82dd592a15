/*
 * A read-only map entry that also carries next and previous links for chaining entries into a
 * doubly linked list; setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final StoredValue value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object key, StoredValue inner) {
        this.key = key;
        this.value = inner;
    }

    @Override  // java.util.Map$Entry
    public final boolean equals(Object o) {
        // Only another LinkedEntry with equal key and value is equal; key and value must be
        // non-null, as equals and hashCode call them directly.
        return o == this ? true : o instanceof LinkedEntry && this.key.equals(((LinkedEntry)o).key) && this.value.equals(((LinkedEntry)o).value);
    }

    @Override  // java.util.Map$Entry
    public final Object getKey() {
        return this.key;
    }

    @Override  // java.util.Map$Entry
    public final Object getValue() {
        return this.value;
    }

    @Override  // java.util.Map$Entry
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override  // java.util.Map$Entry
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
