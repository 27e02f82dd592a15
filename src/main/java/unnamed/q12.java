package unnamed;

/** R8's outlined failure throws of Kotlin's require / check (the callers follow them with throw null). */
public final class q12 {
    private q12() {
    }

    /** require(false) { message }. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message }. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
