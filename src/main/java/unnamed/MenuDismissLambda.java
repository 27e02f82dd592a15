package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function0;

/** A tap handler over a remembered menu flag: kind 29 opens the missing-search badge's menu. */
public final class MenuDismissLambda implements Function0 {
    private final Object state;
    private final byte kind;

    public MenuDismissLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 29) {
            throw new IllegalStateException("no menu handler for kind " + kind);
        }
        return ArrMissingSearchBadgeKt.openMenu((MutableState) state);
    }
}
