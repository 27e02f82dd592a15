package unnamed;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function1;

/** A search-state callback, by kind: 6 the dashboard search bar's active flag, handed on to the caller's callback. */
public final class DiscoverSearchCallback implements Function1 {
    public final Function1 callback;
    public final byte kind;

    public DiscoverSearchCallback(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object active) {
        if (this.kind != 6) {
            throw new IllegalStateException("DiscoverSearchCallback: kind " + this.kind + " has no body");
        }
        return TopAppBarKt.onSearchModeChanged2(this.callback, ((Boolean) active).booleanValue());
    }
}
