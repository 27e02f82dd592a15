/*
 * Result value pairing a success flag with an optional RuntimeException, plus shared cause-free
 * SUCCESSFUL and UNSUCCESSFUL instances when AsyncConfig.generateCauses is off.
 */
package unnamed;

public final class Outcome {
    // Shared instances without a failure; left null when AsyncConfig.generateCauses is set
    public static Outcome UNSUCCESSFUL;
    public static Outcome SUCCESSFUL;
    public final boolean success;
    public final RuntimeException failure;

    static {
        // With generateCauses set, code reading the shared constants gets null and must build its
        // own instance.
        if (AsyncConfig.generateCauses) {
            UNSUCCESSFUL = null;
            SUCCESSFUL = null;
        } else {
            UNSUCCESSFUL = new Outcome(false, null);
            SUCCESSFUL = new Outcome(true, null);
        }
    }

    public Outcome(boolean success, RuntimeException failure) {
        this.success = success;
        this.failure = failure;
    }
}
