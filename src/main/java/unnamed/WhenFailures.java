package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure as R8 outlined it: throws NoWhenBranchMatchedException. */
public final class WhenFailures {
    private WhenFailures() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
