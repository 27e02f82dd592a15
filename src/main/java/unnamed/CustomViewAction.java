package unnamed;

import com.solvonix.nzb360.radarr2.CustomView;
import com.solvonix.nzb360.radarr2.Radarr2LibraryTabsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave the lambda of a custom view's entry in the Radarr add-tab menu (kind 1): adds a
 * CUSTOM tab for that view through the menu's event callback.
 */
public final class CustomViewAction implements Function0 {
    private final Function1 onAdd;
    private final CustomView view;
    private final byte kind;

    public CustomViewAction(Function1 onAdd, CustomView view, byte kind) {
        this.onAdd = onAdd;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return Radarr2LibraryTabsKt.onAddCustomTab(onAdd, view);
        }
        throw new IllegalStateException("CustomViewAction has no kind " + kind);
    }
}
