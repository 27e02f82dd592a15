/*
 * A node that sits both in a binary tree, via left, right, parent and height, and in a circular
 * doubly linked list, via next and prev. The boolean-only constructor makes a self-linked header
 * with a null key. The other constructor splices a new node in between the given prev and next.
 * equals and hashCode follow the Map.Entry contract on key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedHashEntry implements Map.Entry {
    public LinkedHashEntry left;
    public LinkedHashEntry next;
    public LinkedHashEntry parent;
    public LinkedHashEntry prev;
    public LinkedHashEntry right;
    public final Object key;
    public Object value;
    public final boolean allowNullValue;
    public int height;

    public LinkedHashEntry(boolean allowNullValue, LinkedHashEntry parent, Object key, LinkedHashEntry next, LinkedHashEntry prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        // A new node starts as a leaf, height 1.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Both neighbours are rewritten, so prev and next must be adjacent in the ring. Passing
        // the header as both turns a lone header into a two-node ring.
        prev.next = this;
        next.prev = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object key = this.key;
            if (key == null ? entry.getKey() == null : key.equals(entry.getKey())) {
                Object value = this.value;
                if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = this.key;
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = this.value;
        // XOR of the key and value hashes, each 0 for null, as Map.Entry requires. A null key with
        // a null value hashes to 0.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // When allowNullValue is false, a null value is reported and null is returned, with the
        // stored value left unchanged.
        if (value == null && !this.allowNullValue) {
            MissingViewLogger.report("value == null");
            return null;
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public LinkedHashEntry(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }
}
