/*
 * A one-argument callback bound to an event sink and the UI state. With variant 0 the argument is
 * the new search text for onSearchChanged; with any other variant it is a SabPriority for
 * changeItemPriority. The argument is cast without a check, so callers must pass the type their
 * variant expects.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.api.SabPriority;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;

public final class SabStateLambda implements Function1 {
    public final byte variant;
    public final Function1 onEvent;
    public final Sabnzbd2Contract.UIState uiState;

    public SabStateLambda(Function1 onEvent, Sabnzbd2Contract.UIState uiState, byte b) {
        this.variant = b;
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return Sabnzbd2ScreenKt.onSearchChanged(this.onEvent, this.uiState, (String) obj);
            default:
                return Sabnzbd2ScreenKt.changeItemPriority(this.onEvent, this.uiState, (SabPriority) obj);
        }
    }
}
