package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * A class R8 merged from foundation's lazy list DSL (other callers may use more members under this
 * name): e is LazyColumn, f is LazyRow, as LazyLists takes them.
 */
public final class zf0 {
    private zf0() {
    }

    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean flag, OverscrollEffect overscrollEffect, Object unused,
            Function1 content, Composer composer, int changed, int changed1, int mask) {
        LazyLists.column(modifier, state, contentPadding, arrangement, alignment, flingBehavior, flag, overscrollEffect, unused,
                content, composer, changed, changed1, mask);
    }

    public static void f(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, FlingBehavior flingBehavior, boolean flag, OverscrollEffect overscrollEffect, Object unused,
            Function1 content, Composer composer, int changed, int changed1, int mask) {
        LazyLists.row(modifier, state, contentPadding, arrangement, alignment, flingBehavior, flag, overscrollEffect, unused,
                content, composer, changed, changed1, mask);
    }
}
