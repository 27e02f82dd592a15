/*
 * Wraps a callback and a state holder as a one-argument function, and the kind byte picks the
 * handler. Kind 0 passes a TorItem to the screen's item-menu action, and every other kind passes a
 * Boolean to the detail sheet's toggle handler.
 */
package unnamed;

import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragmentKt;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;

public final class CallbackInvoker implements ch2 {
    public final byte kind;
    public final ch2 callback;
    public final ra4 state;

    public CallbackInvoker(ch2 callback, ra4 state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument's type does not match the chosen kind, the cast throws
        // ClassCastException before the handler runs.
        switch (this.kind) {
            case 0:
                return Torrents2ScreenKt.onItemMenuAction(this.callback, this.state, (TorItem) obj);
            default:
                return TorrentDetailBottomSheetFragmentKt.handleToggle(this.callback, this.state, (Boolean) obj);
        }
    }
}
