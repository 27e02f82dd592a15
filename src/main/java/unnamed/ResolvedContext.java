/*
 * Immutable holder that pairs an index with a list, a Config and a Callback; the list reference is
 * stored as passed, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class ResolvedContext {
    public final Callback callback;
    public final Config config;
    public final ArrayList items;
    public final int index;

    public ResolvedContext(int index, ArrayList arrayList, Config config, Callback callback) {
        this.index = index;
        this.items = arrayList;
        this.config = config;
        this.callback = callback;
    }
}
