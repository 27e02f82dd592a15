/*
 * Captures fourteen values when built and, on each invoke, passes them in field order to
 * LazyRowGestureAwareKt.e, adding the composer and changed value from the call. This lambda takes
 * only two call-time arguments, so no scope object reaches e. The result of e is returned
 * unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAwareKt;

import java.util.List;

// Composable lambda that forwards its captured values to LazyRowGestureAwareKt.e.
public final class LazyRowGestureAwareContent implements DualArgFunction {
    public final List items;
    public final ColorsHolder modifier;
    public final ArrangementSpec arrangement;
    /**
     * spacing and itemWidth are both float and sit apart in the argument list. Swapping them at
     * either call site compiles but gives e the wrong values.
     */
    public final float spacing;
    public final long contentColor;
    public final Function1Type onItemClick;
    /**
     * onItemClick and onSwipe share Function1Type, so their order here is the only thing deciding
     * which handler e gets.
     */
    public final Function1Type onSwipe;
    public final Function0Type emptyContent;
    public final float itemWidth;
    public final boolean isGestureEnabled;
    public final Function4Type itemContent;
    /**
     * changedFlags, changedFlags1 and defaultFlags are three adjacent ints that are fixed at
     * construction and forwarded on every invoke. Any mix-up among them is invisible to the
     * compiler.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Assigns every argument directly to its field, with no checks and no copying of items.
     */
    public LazyRowGestureAwareContent(List items, ColorsHolder modifier,
                               ArrangementSpec arrangement, float spacing,
                               long contentColor, Function1Type onItemClick,
                               Function1Type onSwipe, Function0Type emptyContent,
                               float itemWidth, boolean isGestureEnabled,
                               Function4Type itemContent, int changedFlags,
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
     * Casts composer to Composer and changed to Integer. Values of other types throw
     * ClassCastException, and null passes the casts untouched.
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
