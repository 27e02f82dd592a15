/*
 * Binds an EditFormState, a position, banner and enabled flags, a maximum count, an item list, a
 * selected index, select and cancel callbacks and two resource ints. On each invoke it passes them
 * with the Composer and runtime int to UpgradeCenterKt.n.
 */
package unnamed;

import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.List;

public final class UpgradeCenterLambda2 implements DualArgFunction {
    public final EditFormState editFormState;
    public final int position;
    public final boolean showBanner;
    public final boolean isEnabled;
    public final int maxCount;
    public final List items;
    /**
     * Set from the constructor parameter selectedIndex; the names differ but it holds the same
     * int.
     */
    public final int selected;
    public final Function0Type onSelect;
    public final Function1Type onCancel;
    public final int titleRes;
    public final int messageRes;

    public UpgradeCenterLambda2(EditFormState editFormState, int position, boolean showBanner, boolean isEnabled, int maxCount, List items, int selectedIndex, Function0Type onSelect, Function1Type onCancel, int titleRes, int messageRes) {
        this.editFormState = editFormState;
        this.position = position;
        this.showBanner = showBanner;
        this.isEnabled = isEnabled;
        this.maxCount = maxCount;
        this.items = items;
        this.selected = selectedIndex;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // titleRes and messageRes are adjacent ints placed last among the captured values, so
        // swapping them compiles. The Composer and the unboxed p1 follow them.
        return UpgradeCenterKt.n(this.editFormState, this.position, this.showBanner, this.isEnabled, this.maxCount, this.items, this.selected, this.onSelect, this.onCancel, this.titleRes, this.messageRes, (Composer) p0, ((Integer) p1).intValue());
    }
}
