/*
 * Zero-argument callback that passes the stored event handler and UI state to one of three screen
 * functions chosen by kind. Kind 0 refreshes the chips row, kind 1 reports a chips-row state
 * change, and any other kind dispatches a state event.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;

public final class ScreenActionInvoker implements ZeroArgFunction {
    public final byte kind;
    public final OneArgFunction onEvent;
    public final Sabnzbd2Contract.UIState uiState;

    public ScreenActionInvoker(OneArgFunction onEvent, Sabnzbd2Contract.UIState uiState, byte kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Sabnzbd2Contract.UIState uiState = this.uiState;
        OneArgFunction onEvent = this.onEvent;
        switch (kind) {
            case 0: {
                return Sabnzbd2ScreenKt.chipsRowRefresh(onEvent, uiState);
            }
            case 1: {
                return Sabnzbd2ScreenKt.chipsRowStateChange(onEvent, uiState);
            }
            // Every kind besides 0 and 1 ends at the last return.
            default: 
        }
        return Sabnzbd2ScreenKt.dispatchStateEvent(onEvent, uiState);
    }
}
