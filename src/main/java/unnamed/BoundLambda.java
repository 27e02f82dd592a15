package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2LibraryTabsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave the Lidarr add-tab menu's actions that only need the menu's event callback:
 * kind 1 adds the ALL tab, kind 2 opens the create-view dialog.
 */
public final class BoundLambda implements Function0 {
    private final Function1 onEvent;
    private final byte kind;

    public BoundLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Lidarr2LibraryTabsKt.onAddAllTab(onEvent);
            case 2:
                return Lidarr2LibraryTabsKt.onShowCreateViewDialog(onEvent);
            default:
                throw new IllegalStateException("BoundLambda has no kind " + kind);
        }
    }
}
