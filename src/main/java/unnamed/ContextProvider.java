/*
 * Builds a new object from a context source and a provider each time get is called. The
 * constructor used fixes the kind. Kind 0 pairs the context with an analytics config to make a
 * ContextInfo, and kind 1 pairs settings with a coroutine context to make a SettingsRepository.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Receiver {
    public final ContextSource holder;
    public final byte kind;
    public final Receiver source;

    public ContextProvider(ContextSource contextSource, Receiver receiver) {
        this.kind = 0;
        this.holder = contextSource;
        this.source = receiver;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ContextSource contextSource = this.holder;
        Provider provider = this.source;
        switch (kind) {
            case 0:
                Object contextValue = contextSource.context;
                Context context = (Context) contextValue;
                // The provider is queried on every get, so each result reflects what it returns at
                // that moment.
                Object configValue = provider.get();
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) configValue;
                return new ContextInfo(context, analyticsConfig);
            default:
                Object settingsValue = provider.get();
                Settings settings = (Settings) settingsValue;
                Object coroutineContext = contextSource.context;
                return new SettingsRepository(settings, (CoroutineContextHolder) coroutineContext);
        }
    }

    public ContextProvider(Receiver receiver, ContextSource contextSource) {
        this.kind = 1;
        this.source = receiver;
        this.holder = contextSource;
    }
}
