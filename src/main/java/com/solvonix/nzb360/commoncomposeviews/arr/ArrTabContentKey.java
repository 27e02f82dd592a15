/*
 * Key for tab content whose equality mixes identity and value checks: identity elements must be
 * the very same objects, while params only need to compare equal. The constructor keeps the passed
 * lists rather than copies, so if a caller mutates one later, the key's equality and hash change
 * with it.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import unnamed.IterablesKt;
import unnamed.NullSafeEquals;

public final class ArrTabContentKey {
    public static final int $stable = 0;
    private final List<Object> identities;
    private final List<Object> params;

    public ArrTabContentKey(List<? extends Object> identities, List<? extends Object> params) {
        this.identities = (List<Object>) identities;
        this.params = (List<Object>) params;
    }

    // identities are compared by reference, params by value
    private final boolean sameAs(ArrTabContentKey arrTabContentKey) {
        // Different sizes fail fast, before any element is compared.
        if (this.identities.size() != arrTabContentKey.identities.size()) {
            return false;
        }
        Iterable<Integer> indices = IterablesKt.indices(this.identities);
        // The loop is skipped for an empty identities list, so two keys with no identities compare
        // by params alone.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                if (this.identities.get(nextInt) != arrTabContentKey.identities.get(nextInt)) {
                    return false;
                }
            }
        }
        return NullSafeEquals.areEqual(this.params, arrTabContentKey.params);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ArrTabContentKey)) {
            return false;
        }
        return sameAs((ArrTabContentKey) obj);
    }

    @Override
    public int hashCode() {
        // Only params feed the hash, so keys that differ only in identities share a hash and are
        // told apart by equals.
        return this.params.hashCode();
    }
}
