package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.outlined.DrawKt;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave a merged class; the members the composables call forward to foundation-layout
 * and foundation's lazy lists.
 *
 * The lazy lists come as R8 kept them: reverseLayout (always false in the app) dropped, the other
 * parameters in their order, one more nullable parameter of the app's newer foundation before the
 * content (unused here), then both $changed words and the $default bits, whose indices are the
 * real parameters' (bit 3 reverseLayout). The $changed words are not passed on (0 is always safe).
 */
public final class DrawHelper {
    /** The Outlined.Draw icon of the dashboard's tab icon list. */
    public static ImageVector getDrawIcon() {
        return DrawKt.getDraw(Icons.Outlined.INSTANCE);
    }

    private DrawHelper() {
    }

    /** Modifier.height(IntrinsicSize): the height the children's intrinsic measurements give. */
    public static Modifier height(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.height(modifier, size);
    }

    public static Modifier intrinsicHeight(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.height(modifier, size);
    }

    /** LazyColumn: modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect. */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
                                  Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
                                  OverscrollEffect overscrollEffect, Object unused, Function1 content, Composer composer, int changed,
                                  int changed1, int mask) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, 0, (mask & 0x1FF) | 0b1000);
    }

    /** LazyRow: modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect. */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement,
                         Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
                         OverscrollEffect overscrollEffect, Object unused, Function1 content, Composer composer, int changed,
                         int changed1, int mask) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, 0, (mask & 0x1FF) | 0b1000);
    }

    /** kotlin.comparisons.compareValues for two times: null sorts first. */
    public static int compareTimes(org.joda.time.LocalDateTime a, org.joda.time.LocalDateTime b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
