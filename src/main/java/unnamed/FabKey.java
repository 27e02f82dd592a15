/*
 * Pairs a floating action button with a key. Equality and hash use only the key, so two instances
 * with different buttons but equal keys count as the same map or set entry.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabKey {
    public final ValueHolder2 key;
    public final FloatingActionButton fab;

    public FabKey(FloatingActionButton fab, ValueHolder2 key) {
        this.fab = fab;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof FabKey) && ((FabKey)o).key.equals(key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
