package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import sh.calvin.reorderable.ReorderableLazyListKt;
import sh.calvin.reorderable.ReorderableLazyListState;

/**
 * Stands for R8's sh.calvin.reorderable.b.b: the reorderable library's LazyItemScope.ReorderableItem(state, key,
 * modifier, enabled, animateItemModifier, content) for callers that pass the composer themselves ($changed and
 * $default masks keep their meaning).
 */
public final class ReorderableItems {
    private ReorderableItems() {
    }

    public static void reorderableItem(LazyItemScope scope, ReorderableLazyListState state, Object key, Modifier modifier,
            boolean enabled, Modifier animateItemModifier, Function4 content, Composer composer, int changed, int defaults) {
        ReorderableLazyListKt.ReorderableItem(scope, state, key, modifier, enabled, animateItemModifier, content, composer,
                changed, defaults);
    }
}
