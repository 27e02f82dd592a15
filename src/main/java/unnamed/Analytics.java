package unnamed;

/**
 * Holds an {@link AnalyticsLogger} and a {@link FlagSetting}, both created
 * by ID through {@link AppServices#registry}.
 */
public final class Analytics {

    public static final FlagSetting flagSetting;

    public static final AnalyticsLogger primaryLogger;

    static {
        // Both fields are created once, during class initialization, from the same registry.
        ServiceRegistry registry = AppServices.registry;
        Object settingsStore = registry.settingsStore;
        primaryLogger = new AnalyticsLogger("45831073", (SettingsStore) settingsStore, "");
        flagSetting = registry.getFlag("45831072", false);
    }
}
