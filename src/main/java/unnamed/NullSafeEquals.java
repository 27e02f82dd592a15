package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwarding class. R8 merged kotlin.jvm.internal.Intrinsics.areEqual (kotlin-stdlib 2.2.21) with
 * members of other libraries into one class; each member the app calls forwards to the real one.
 */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
