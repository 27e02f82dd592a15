package unnamed;

/**
 * The name R8 gave the outlined failure of a Kotlin require(...) check (as in OkHttp's
 * ConnectionSpec.Builder): it throws IllegalArgumentException with the check's message.
 */
public final class Failures {
    private Failures() {
    }

    /** Always throws; callers put a return after it only to satisfy javac. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
