/*
 * No-argument callback that hands a stored zero-argument function and a stored one-argument
 * function to one of six sheet or menu helpers, chosen by kind, and returns that helper's result.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

public final class SheetContentInvoker implements ZeroArgFunction {
    public final byte kind;
    public final ZeroArgFunction callback;
    public final OneArgFunction argCallback;

    public SheetContentInvoker(ZeroArgFunction callback, OneArgFunction argCallback, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.argCallback = argCallback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to movie detail helpers, 2 to the speed sheet label, 3 and 4 to torrent
        // sheet helpers, and any other value to the torrent speed sheet action.
        switch (kind) {
            case 0:
                return Radarr2MovieDetailComposablesKt.movieSearchMenuItemSlot(callback, argCallback);
            case 1:
                return Radarr2MovieDetailComposablesKt.invokeMenuCallbacks(callback, argCallback);
            case 2:
                return SabSheetsKt.speedSheetLabel(callback, argCallback);
            case 3:
                return TorSheetsKt.detailSheetAction(callback, argCallback);
            case 4:
                return TorSheetsKt.invokeSheetCallbacks(callback, argCallback);
            default:
                return TorSheetsKt.invokeSpeedSheetAction(callback, argCallback);
        }
    }

    /**
     * Sets the same fields as the first constructor; only the order of the parameters differs.
     */
    public SheetContentInvoker(OneArgFunction argCallback, ZeroArgFunction callback, byte kind) {
        this.kind = kind;
        this.argCallback = argCallback;
        this.callback = callback;
    }
}
