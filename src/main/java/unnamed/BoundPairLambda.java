package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2LibraryTabsKt;
import com.solvonix.nzb360.lidarr2.MissingScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave the lambda of a missing scope's entry in the Lidarr add-tab menu (kind 27):
 * adds a MISSING tab for that scope through the menu's event callback.
 */
public final class BoundPairLambda implements Function0 {
    private final Function1 onEvent;
    private final Object value;
    private final byte kind;

    public BoundPairLambda(Function1 onEvent, Object value, byte kind) {
        this.onEvent = onEvent;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            return Lidarr2LibraryTabsKt.onAddMissingTab(onEvent, (MissingScope) value);
        }
        throw new IllegalStateException("BoundPairLambda has no kind " + kind);
    }
}
