package unnamed;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The dashboard top bar's click lambdas (kind 0: the search field opens search, 1: the settings icon), forwarding to TopAppBarKt. */
public final class ClickAction implements Function0 {
    private final Function1 onEvent;
    private final byte kind;

    public ClickAction(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return TopAppBarKt.onSearchActivated(onEvent);
        }
        return TopAppBarKt.on_open_settings(onEvent);
    }
}
