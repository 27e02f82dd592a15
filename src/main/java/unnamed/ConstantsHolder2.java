/*
 * Holds the integer constant zero, assigned once when the class loads.
 */
package unnamed;

import java.util.Random;

public abstract class ConstantsHolder2 {
    public static final int DEFAULT_ZERO;

    static {
        DEFAULT_ZERO = 0;
        new Random().nextInt();
    }
}
