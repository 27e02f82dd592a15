package unnamed;

/** Kotlin's require(): a failed argument check throws IllegalArgumentException with the message. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message.toString());
    }
}
