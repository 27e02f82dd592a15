/*
 * Captures eleven values at construction and replays them on each invoke call. invoke receives two
 * arguments, casts the first to mz0 and unboxes the second from Integer, then passes the captured
 * values followed by those two to ArrBazarrComponentsKt.subtitleListContent and returns its
 * result. Nothing is computed or cached here, so repeated calls forward the same captured values.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;

import java.util.List;

public final class ArrBazarrListLambda implements DualArgFunction {
    public final long componentPartitions;
    public final boolean isActive;
    public final boolean isInactiveColor;
    public final String isPlaceholder;
    public final List moons;
    public final boolean onLongClick;
    public final boolean onDismiss;
    public final Function0Type onSelect;
    public final Function0Type slideEvaluator;
    public final Function0Type searchClicked;
    public final int valueClass;

    public ArrBazarrListLambda(long componentPartitions, boolean isActive, boolean isInactiveColor, String isPlaceholder, List moons, boolean onLongClick, boolean onDismiss, Function0Type onSelect, Function0Type slideEvaluator, Function0Type searchClicked, int valueClass) {
        this.componentPartitions = componentPartitions;
        this.isActive = isActive;
        this.isInactiveColor = isInactiveColor;
        this.isPlaceholder = isPlaceholder;
        this.moons = moons;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.slideEvaluator = slideEvaluator;
        this.searchClicked = searchClicked;
        this.valueClass = valueClass;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails on unboxing with a NullPointerException, and one of another
        // type fails the cast with a ClassCastException, before subtitleListContent is reached.
        return ArrBazarrComponentsKt.subtitleListContent(this.componentPartitions, this.isActive, this.isInactiveColor, this.isPlaceholder, this.moons, this.onLongClick, this.onDismiss, this.onSelect, this.slideEvaluator, this.searchClicked, this.valueClass, (mz0) obj, ((Integer) obj2).intValue());
    }
}
