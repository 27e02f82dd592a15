/*
 * Immutable key made of two parts and a label, compared by value, with its hash computed once in
 * the constructor so repeated lookups do not recompute it.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final ChoreographerHolder first;
    public final KeyPart second;
    public final String label;
    public final int hash;

    public CacheKey(ChoreographerHolder first, KeyPart second, String label) {
        this.first = first;
        this.second = second;
        this.label = label;
        // Cached once because all three fields are final and cannot change; Arrays.hashCode treats
        // null elements as zero.
        this.hash = Arrays.hashCode(new Object[]{first, second, label});
    }

    @Override
    public final boolean equals(Object other) {
        // null is never equal, and the same reference is equal without any field checks.
        if (other != null) {
            if (other != this) {
                if (!(other instanceof CacheKey)) {
                    return false;
                }
                CacheKey cacheKey = (CacheKey) other;
                if (!ComposeSetters.areEqual(first, cacheKey.first) ||
                        !ComposeSetters.areEqual(second, cacheKey.second) ||
                        !ComposeSetters.areEqual(label, cacheKey.label)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
