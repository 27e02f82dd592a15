/*
 * Provider that builds a new object on every get call from the values of two other providers,
 * always asking the primary provider before the secondary one. Kind 0 builds a SettingsSource from
 * a SettingsCache and a SettingsStore. Any other kind builds a sessions settings b from two
 * ValueProviders.
 */
package unnamed;

public final class SwitchingProvider implements Receiver {
    public final byte kind;
    public final Receiver primaryProvider;
    public final Receiver secondaryProvider;

    public SwitchingProvider(Receiver primaryProvider, Receiver secondaryProvider, byte kind) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The primary provider must yield a SettingsCache and the secondary a
                // SettingsStore, otherwise the cast fails.
                return new SettingsSource((SettingsCache) this.primaryProvider.get(), (SettingsStore) this.secondaryProvider.get());
            default:
                ValueProvider valueProvider = (ValueProvider) this.primaryProvider.get();
                ValueProvider valueProvider2 = (ValueProvider) this.secondaryProvider.get();
                return new com.google.firebase.sessions.settings.b(valueProvider, valueProvider2);
        }
    }
}
