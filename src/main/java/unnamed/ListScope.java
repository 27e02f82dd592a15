package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** LazyListScope.items(count, key, contentType, itemContent) with the defaults its mask names, as the Lidarr manual import's placeholder lists call it (LazyItemsScope.items). */
public final class ListScope {
    private ListScope() {
    }

    public static void items(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        LazyItemsScope.items(scope, count, key, itemContent, mask);
    }
}
