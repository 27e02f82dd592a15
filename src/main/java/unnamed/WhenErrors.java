package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Forwarding class: the exception an exhaustive Kotlin `when` throws when no branch matched. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
