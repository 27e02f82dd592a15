package unnamed;

/** Kotlin's require() failure as R8 outlined it: throws IllegalArgumentException with the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The same require() failure under the name the Unraid notification item's weight check calls. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
