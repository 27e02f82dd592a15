package unnamed;

/** Kotlin's exhaustive-when failure, outlined by R8: throws NoWhenBranchMatchedException. */
public final class NoWhenBranch {
    private NoWhenBranch() {
    }

    public static void fail() {
        KotlinHelpers.throwNoWhenBranchMatchedException();
    }
}
