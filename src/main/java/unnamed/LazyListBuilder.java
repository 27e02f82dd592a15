package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope.item/items as the decompiled callers pass them: the scope, the arguments they
 * give, then the real $default bits (a set bit takes that parameter's default: no key, no content
 * type).
 */
public final class LazyListBuilder {
    private static final Function1<Integer, Object> NO_CONTENT_TYPE = index -> null;

    private LazyListBuilder() {
    }

    /** items(count, key, contentType, itemContent): bits 1 key, 2 content type. */
    public static void itemsDefault(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, NO_CONTENT_TYPE, itemContent);
    }

    /** item(key, contentType, content): bits 0 key, 1 content type. */
    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void itemDefault(LazyListScope scope, Object key, Function3 content, int mask) {
        item(scope, key, content, mask);
    }
}
