package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2LibraryTabsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave the merged no-argument lambdas of the Radarr add-tab menu: kind 12 adds an ALL
 * tab, kind 13 opens the create-view dialog, both through the menu's event callback.
 */
public final class ChannelAction implements Function0 {
    private final Function1 onAdd;
    private final byte kind;

    public ChannelAction(Function1 onAdd, byte kind) {
        this.onAdd = onAdd;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return Radarr2LibraryTabsKt.onAddAllTab(onAdd);
            case 13:
                return Radarr2LibraryTabsKt.onShowCreateViewDialog(onAdd);
            default:
                throw new IllegalStateException("ChannelAction has no kind " + kind);
        }
    }
}
