/*
 * Holds one shared instance with no fields, created at class initialization.
 */
package unnamed;

public final class SharedInstance implements ChainableContext {
    public static final SharedInstance INSTANCE;

    static {
        INSTANCE = new SharedInstance();
    }
}
