package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** Forwarding class: the Kotlin runtime checks R8 outlined from the app's data classes and whens. */
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    /** Null-safe equality, as Kotlin's == (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The exception an exhaustive when throws when no branch matched. */
    public static void throwNoWhenBranchMatchedException() {
        throw new NoWhenBranchMatchedException();
    }
}
