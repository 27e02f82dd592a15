package unnamed;

/** Kotlin's require() failure as R8 outlined it in the Lidarr manual import composables (Preconditions.fail). */
public final class PreconditionHelpers {
    private PreconditionHelpers() {
    }

    public static void fail(String message) {
        Preconditions.fail(message);
    }
}
