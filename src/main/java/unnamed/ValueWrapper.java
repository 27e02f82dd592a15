/*
 * Wraps an InnerValue and delegates equals and toString to it; EMPTY wraps a newly built
 * InnerValue, and inner must be non-null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ValueWrapper {
    public static final com.google.android.gms.internal.measurement.a DEFAULT_INSTANCE;
    public static final ValueWrapper EMPTY;
    public final InnerValue inner;

    static {
        DEFAULT_INSTANCE = new com.google.android.gms.internal.measurement.a();
        List emptyList = Collections.EMPTY_LIST;
        EMPTY = new ValueWrapper(new InnerValue());
    }

    public ValueWrapper(InnerValue nativeValue) {
        super();
        this.inner = nativeValue;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ValueWrapper && ((ValueWrapper)other).inner.equals(this.inner);
    }

    @Override
    public final int hashCode() {
        // Complementing the inner hash keeps equal wrappers equal in hash while differing from the
        // bare inner value's hash.
        return ~this.inner.hashCode();
    }

    @Override
    public final String toString() {
        return this.inner.toString();
    }
}
