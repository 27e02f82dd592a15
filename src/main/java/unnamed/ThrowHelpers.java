/*
 * Static helpers that each throw the named exception with the given message and never return
 * normally. The Void-returning variants can stand where an expression is needed, as in return
 * failIllegalStateVoid(msg).
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void failIllegalArgumentVoid(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failIllegalStateVoid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
