package unnamed;

import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAwareKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;

// Composable lambda that forwards its captured values to LazyRowGestureAwareKt.e.
public final class LazyRowGestureAwareContent implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final Arrangement.Horizontal arrangement;
    /**
     * spacing and itemWidth are both floats. A swap compiles, so keep their order matching e.
     */
    public final float spacing;
    public final long contentColor;
    public final Function1 onItemClick;
    public final Function1 onSwipe;
    public final Function0 emptyContent;
    public final float itemWidth;
    public final boolean isGestureEnabled;
    /**
     * itemContent takes four arguments, unlike the two-argument content lambdas captured
     * elsewhere.
     */
    public final Function4 itemContent;
    /**
     * changedFlags, changedFlags1 and defaultFlags are three adjacent ints fixed at construction.
     * Their order must match e.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public LazyRowGestureAwareContent(List items, Modifier modifier,
                               Arrangement.Horizontal arrangement, float spacing,
                               long contentColor, Function1 onItemClick,
                               Function1 onSwipe, Function0 emptyContent,
                               float itemWidth, boolean isGestureEnabled,
                               Function4 itemContent, int changedFlags,
                               int changedFlags1, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.contentColor = contentColor;
        this.onItemClick = onItemClick;
        this.onSwipe = onSwipe;
        this.emptyContent = emptyContent;
        this.itemWidth = itemWidth;
        this.isGestureEnabled = isGestureEnabled;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Only composer and changed vary per call, after fourteen captured values.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return LazyRowGestureAwareKt.e(
                this.items, this.modifier, this.arrangement, this.spacing,
                this.contentColor, this.onItemClick, this.onSwipe, this.emptyContent,
                this.itemWidth, this.isGestureEnabled, this.itemContent,
                this.changedFlags, this.changedFlags1, this.defaultFlags,
                (Composer) composer, (Integer) changed);
    }
}
