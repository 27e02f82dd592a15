/*
 * Static helpers that always throw. Two are declared void, and one is declared to return Void but
 * never returns.
 */
package unnamed;

public abstract class Throwers {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateValue(String str) {
        throw new IllegalStateException(str);
    }
}
