/*
 * A click handler that captures a tab index and a callback; for kind 4 it calls
 * BottomNavBarKt.invokeTabSelected with the index first, then the callback.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click handler carrying an index, by kind: 4 selects the bottom bar's tab at that index. */
public final class CardLambdaM implements Function0 {
    public final Function1 callback;
    /**
     * Fixed at construction, so each tab needs its own instance.
     */
    public final int index;
    public final byte kind;

    public CardLambdaM(Function1 callback, int index, byte kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return BottomNavBarKt.invokeTabSelected(this.index, this.callback);
            // Any other kind throws when clicked, not when constructed.
            default:
                throw new IllegalStateException("CardLambdaM: kind " + this.kind + " has no body");
        }
    }
}
