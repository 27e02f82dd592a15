/*
 * Exposes the horizontal lazy list under two static names, one capitalized and one lower-case,
 * with identical bodies. Each passes all fourteen arguments, in order and unchanged, to
 * DrawHelper.lazyRow. Argument handling, defaults and mask bits therefore live only there, and a
 * change made in DrawHelper.lazyRow reaches both names at once.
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

/**
 * foundation's LazyRow as R8 kept it (see DrawHelper.lazyRow: reverseLayout dropped, one unused
 * parameter before the content, both $changed words and the real $default bits).
 */
public final class LazyRowComposable {
    /**
     * The private constructor means no instances exist; the class is only a holder for the two
     * static forwards.
     */
    private LazyRowComposable() {
    }

    /**
     * Capitalized spelling of the call. It does nothing of its own: userScrollEnabled, unused, the
     * two changed words and mask reach DrawHelper.lazyRow exactly as received.
     */
    public static void LazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement,
                               Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
                               OverscrollEffect overscrollEffect, Object unused, Function1 content, Composer composer, int changed,
                               int changed1, int mask) {
        DrawHelper.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, unused, content, composer, changed, changed1, mask);
    }

    /**
     * Lower-case spelling with the same body as LazyRow. Keep the two in step, because a change to
     * one forward that is not made in the other would make the names behave differently.
     */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement,
                               Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
                               OverscrollEffect overscrollEffect, Object unused, Function1 content, Composer composer, int changed,
                               int changed1, int mask) {
        DrawHelper.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, unused, content, composer, changed, changed1, mask);
    }
}
