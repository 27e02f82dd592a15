package unnamed;

/** Kotlin's count overflow check (a count that passed Int.MAX_VALUE), which R8 outlined. */
public final class CommonOutlines {
    private CommonOutlines() {
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
