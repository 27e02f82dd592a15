package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw that Kotlin puts in the else branch of an exhaustive `when` (R8 moved it out of the
 * callers): reaching it means an enum constant without a case.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
