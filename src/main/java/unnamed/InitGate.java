package unnamed;

public interface InitGate {
    /**
     * Evaluated once, when this interface initializes, and always true.
     */
    boolean initialized = computeInitialized();

    static boolean computeInitialized() {
        // Reading the instance forces the registry class to initialize.
        InitRegistry instance = InitRegistry.INSTANCE;
        return true;
    }
}
