/*
 * Provides a singleton marker animation whose equality is by type, so any NoneAnimation instance
 * equals INSTANCE. Its hash and string form are constants.
 */
package unnamed;

public final class NoneAnimation extends ViewAnimation {
    public static final NoneAnimation INSTANCE = new NoneAnimation();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneAnimation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1773203206;
    }

    public final String toString() {
        return "None";
    }
}
