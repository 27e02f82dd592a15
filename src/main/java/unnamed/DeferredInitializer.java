/*
 * Component bound to a MeasurementService host that counts itself into the host when built and may
 * be initialized only once. requireInitialized reports use before initialization through
 * CoroutineErrors.fail, and initialize reports a second call the same way.
 */
package unnamed;

public abstract class DeferredInitializer extends ServiceComponent {
    public boolean initialized;

    public DeferredInitializer(MeasurementService appMeasurementDynamiteService) {
        super(appMeasurementDynamiteService);
        MeasurementService service = (MeasurementService) this.host;
        ++service.registeredComponents;
    }

    public final void requireInitialized() {
        if (this.initialized) {
            return;
        }
        CoroutineErrors.fail("Not initialized");
    }

    public boolean canInitialize() {
        return false;
    }

    public final void initialize() {
        if (!this.initialized) {
            // When canInitialize() returns true, nothing is counted and initialized stays false;
            // the base version returns false.
            if (!this.canInitialize()) {
                MeasurementService service = (MeasurementService) this.host;
                service.initializedComponents.incrementAndGet();
                this.initialized = true;
            }
            return;
        }
        CoroutineErrors.fail("Can't initialize twice");
    }

    /**
     * This constructor does not add to the host's registeredComponents count.
     */
    public DeferredInitializer(MeasurementService appMeasurementDynamiteService, int variant) {
        super(appMeasurementDynamiteService);
    }
}
