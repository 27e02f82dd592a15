package unnamed;

import java.util.ArrayList;

/**
 * Pairs an item list with a version number. Two instances are equal only when both the version and
 * the items match.
 */
public final class KeyedList {
    public final ArrayList items;
    public final long version;

    public KeyedList(ArrayList arrayList, long j) {
        this.items = arrayList;
        this.version = j;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof KeyedList)) {
            return false;
        }
        KeyedList keyedList = (KeyedList) object;
        // The version is compared first, so instances with different versions skip the list
        // comparison. null fails the instanceof test.
        return this.version == keyedList.version && this.items.equals(keyedList.items);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash the same.
        return Long.hashCode(this.version) + (this.items.hashCode() * 31);
    }
}
