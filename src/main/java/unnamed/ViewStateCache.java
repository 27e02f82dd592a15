package unnamed;

import java.util.WeakHashMap;

/** A per-view cache that does not keep its views alive (ViewCompat's static view map). */
public final class ViewStateCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewStateCache() {
    }
}
