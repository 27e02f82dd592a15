/*
 * Keeps six values taken at construction and, on each invoke, passes them to BottomNavBarKt.c
 * followed by the lazy item scope, composer and changed value from the caller, returning c's
 * result as is.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;

import java.util.List;

// Composable lambda that forwards its captured values to BottomNavBarKt.c.
public final class BottomNavBarContent implements Function3Type {
    public final ColorsHolder modifier;
    public final List items;
    public final boolean isVisible;
    public final Function1Type onSelect;
    public final Function0Type content;
    /**
     * changedFlags is fixed when the object is built and sent on every call. It is separate from
     * the changed argument, which can differ per invoke.
     */
    public final int changedFlags;

    public BottomNavBarContent(ColorsHolder modifier, List items, boolean isVisible,
                        Function1Type onSelect, Function0Type content,
                        int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.isVisible = isVisible;
        this.onSelect = onSelect;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * A lazyItem that is not a LazyItemScope, or a composer that is not a Composer, makes the cast
     * throw ClassCastException before c is reached.
     */
    @Override
    public final Object invoke(Object lazyItem, Object composer, Object changed) {
        return BottomNavBarKt.c(
                this.modifier, this.items, this.isVisible, this.onSelect,
                this.content, this.changedFlags, (LazyItemScope) lazyItem,
                (Composer) composer, (Integer) changed);
    }
}
