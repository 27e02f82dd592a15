package unnamed;

import com.solvonix.nzb360.lidarr2.CustomView;
import com.solvonix.nzb360.lidarr2.Lidarr2LibraryTabsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave the lambda of a custom view's entry in the Lidarr add-tab menu (kind 1): adds a
 * CUSTOM tab for that view through the menu's event callback.
 */
public final class BoundItemLambda implements Function0 {
    private final Function1 onEvent;
    private final Object item;
    private final byte kind;

    public BoundItemLambda(Function1 onEvent, Object item, byte kind) {
        this.onEvent = onEvent;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return Lidarr2LibraryTabsKt.onAddCustomTab(onEvent, (CustomView) item);
        }
        throw new IllegalStateException("BoundItemLambda has no kind " + kind);
    }
}
