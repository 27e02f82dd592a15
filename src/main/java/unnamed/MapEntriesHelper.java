package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's Map.toList for Java callers: the entries as key/value pairs in the map's iteration order.
 */
public final class MapEntriesHelper {
    private MapEntriesHelper() {
    }

    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
