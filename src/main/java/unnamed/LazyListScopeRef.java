package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope.items(count, key, contentType, itemContent) with the defaults the mask names (bit 1
 * key, bit 2 contentType), as the Radarr queue's shimmer list calls it.
 */
public final class LazyListScopeRef {
    private LazyListScopeRef() {
    }

    public static void itemsDefault(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        Function1 contentType = index -> null;
        scope.items(count, (mask & 2) != 0 ? null : key, contentType, itemContent);
    }
}
