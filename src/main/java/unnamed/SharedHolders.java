package unnamed;

/**
 * Holds a shared {@link UndoNode} built from {@link AppServices#registry}.
 */
public final class SharedHolders {
    public static final UndoNode sharedInstance;

    static {
        ServiceRegistry registry = AppServices.registry;
        // Created once, when the class is first initialized, from the shared registry.
        UndoNode sharedInstance2 = new UndoNode(registry, 9);
        sharedInstance = sharedInstance2;
    }
}
