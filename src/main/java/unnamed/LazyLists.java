package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * foundation's LazyColumn / LazyRow as R8 kept them: modifier, state, content padding,
 * arrangement, cross-axis alignment, fling behavior, a flag, overscroll, an unused slot and the
 * content, then the composer and R8's masks. A null argument takes the library default; reverse
 * layout and user scrolling keep theirs; the library compares the arguments itself (changed 0).
 */
public final class LazyLists {
    private LazyLists() {
    }

    private static int defaults(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object arrangement,
            Object alignment, FlingBehavior flingBehavior, OverscrollEffect overscrollEffect) {
        int mask = 8 | 128; // reverseLayout, userScrollEnabled
        if (modifier == null) mask |= 1;
        if (state == null) mask |= 2;
        if (contentPadding == null) mask |= 4;
        if (arrangement == null) mask |= 16;
        if (alignment == null) mask |= 32;
        if (flingBehavior == null) mask |= 64;
        if (overscrollEffect == null) mask |= 256;
        return mask;
    }

    public static void column(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean flag, OverscrollEffect overscrollEffect, Object unused,
            Function1 content, Composer composer, int changed, int changed1, int mask) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, true, overscrollEffect,
                content, composer, 0, defaults(modifier, state, contentPadding, arrangement, alignment, flingBehavior, overscrollEffect));
    }

    public static void row(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, FlingBehavior flingBehavior, boolean flag, OverscrollEffect overscrollEffect, Object unused,
            Function1 content, Composer composer, int changed, int changed1, int mask) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, true, overscrollEffect,
                content, composer, 0, defaults(modifier, state, contentPadding, arrangement, alignment, flingBehavior, overscrollEffect));
    }
}
