/*
 * Reports nanoseconds since class initialization, against a System.nanoTime reading captured once
 * at load.
 */
package unnamed;

public abstract class ElapsedClock {
    public static final int BASE_OFFSET;
    public static final long startNanos;

    static {
        BASE_OFFSET = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
