/*
 * Creates and records a delegate per origin on top of an AppMeasurementSdk, and hands back a new
 * Logger2 when one is registered. Only the origins "fiam" and "clx" yield a delegate; reserved
 * origins, origins already recorded and every other origin return null.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsProviderFactory implements AnalyticsBridge {
    public final AppMeasurementSdk sdk;
    public final ConcurrentHashMap providers;

    public AnalyticsProviderFactory(AppMeasurementSdk sdk) {
        ContextChecker.checkNotNull(sdk);
        this.sdk = sdk;
        this.providers = new ConcurrentHashMap();
    }

    public final Logger2 registerListener(String origin, ChoreographerHolder listener) {
        // Reserved origins are refused before any map lookup.
        if (!OriginRules.RESERVED.contains(origin)) {
            boolean isEmpty = origin.isEmpty();
            // An empty origin passes this check but matches neither name below, so it still ends
            // with null.
            if (isEmpty || !this.providers.containsKey(origin) || this.providers.get(origin) == null) {
                boolean isFiam = "fiam".equals(origin);
                Object delegate;
                if (isFiam) {
                    delegate = new UndoNode(this.sdk, listener);
                } else if ("clx".equals(origin)) {
                    delegate = new MenuPresenter(this.sdk, listener);
                } else {
                    delegate = null;
                }
                if (delegate != null) {
                    this.providers.put(origin, delegate);
                    return new Logger2((byte) 24);
                }
            }
        }
        return null;
    }

    /**
     * Volatile so a value written by one thread is visible to readers on other threads.
     */
    public static volatile AnalyticsProviderFactory instance;
}
