package unnamed;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;

import kotlin.jvm.functions.Function0;

/**
 * The bottom bar's remembered click handlers over one callback, by kind: 10 the item's click, 11
 * its secondary click, 12 a tab's secondary action, 13 the Add item's, 14 the item's click as
 * NavigationBarItem gets it. Each runs the callback.
 */
public final class CallbackAdapter implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public CallbackAdapter(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return BottomNavBarKt.invokeAddItemAction(this.callback);
            case 11:
                return BottomNavBarKt.invokeAddItemSecondary(this.callback);
            case 12:
                return BottomNavBarKt.invokeUnlockCallback(this.callback);
            case 13:
                return BottomNavBarKt.invokeAddTabCallback(this.callback);
            case 14:
                return BottomNavBarKt.invokeAddItemSecondaryAlt(this.callback);
            default:
                throw new IllegalStateException("CallbackAdapter: kind " + this.kind + " has no body");
        }
    }
}
