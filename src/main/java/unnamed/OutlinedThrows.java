package unnamed;

/**
 * Throw helpers that R8 outlined from several places of the app (each call site returns right
 * after the call, so the call ends the method).
 */
public final class OutlinedThrows {
    private OutlinedThrows() {
    }

    /** A rejected argument (bad MAC address, negative duration, ...). */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A rejected argument with a message for the log. */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement (okhttp's connection specs: no TLS versions or cipher suites). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A state that cannot happen (an unknown view type). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
