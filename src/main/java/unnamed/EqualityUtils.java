package unnamed;

/** Null-safe equality as Kotlin's == compiles it (Intrinsics.areEqual). */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
