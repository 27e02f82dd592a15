package unnamed;

/**
 * require()'s failure: IllegalArgumentException with the message (Preconditions.fail).
 */
public final class my2 {
    private my2() {
    }

    public static void a(String message) {
        Preconditions.fail(message);
    }
}
