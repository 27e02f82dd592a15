package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * foundation's LazyVerticalGrid as R8 left its calls: reverseLayout (always false in the app) is
 * not passed, and one more default slot follows the overscroll effect. The $changed/$default bits
 * are the app's foundation's (reverseLayout at 4, the arrangements at 5 and 6, content at 11); this
 * foundation has content at 10, so its bits move down one slot and the extra slot is dropped.
 */
public final class LazyGrids {
    private LazyGrids() {
    }

    public static void verticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
                                    Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
                                    FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
                                    Object unusedDefault, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        int contentChanged = (changed1 >> 4) & 7;
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement, horizontalArrangement,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, contentChanged << 1,
                (defaults & 0x3FF) | (1 << 4));
    }
}
