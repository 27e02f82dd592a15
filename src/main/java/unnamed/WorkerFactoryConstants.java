/*
 * Holds a flags constant of zero and builds a log tag once, when the class loads.
 */
package unnamed;

public abstract class WorkerFactoryConstants {
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        PreferencesSerializer.tagWithPrefix("WorkerFactory");
    }
}
