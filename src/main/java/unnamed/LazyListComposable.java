/*
 * Offers the vertical lazy list as a static call whose whole body forwards to LazyLists.column.
 * That method keeps reverse layout off and user scrolling on whatever flag holds, and it passes
 * changed 0, so the library compares the arguments itself.
 */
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

/** LazyColumn (LazyLists.column: null arguments are its defaults), as the Lidarr manual import's lists call it. */
public final class LazyListComposable {
    private LazyListComposable() {
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean flag, OverscrollEffect overscrollEffect, Object unused,
            Function1 content, Composer composer, int changed, int changed1, int mask) {
        // The argument order is the same as LazyLists.column's. Giving only a modifier and content
        // yields default mask 510, because bit 1 stays clear while the other null bits and 8 | 128
        // are set.
        LazyLists.column(modifier, state, contentPadding, arrangement, alignment, flingBehavior, flag, overscrollEffect, unused, content,
                composer, changed, changed1, mask);
    }
}
