package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Forwarding class: Kotlin's null-safe equality check (kotlin.jvm.internal.Intrinsics.areEqual). */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
