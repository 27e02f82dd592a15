package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-`when` failure that R8 outlined under this name. */
public final class UnreachableBranch {
    private UnreachableBranch() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
