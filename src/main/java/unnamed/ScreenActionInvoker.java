package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback whose action is chosen by kind. Kinds 0 and 1 go to the chips-row
 * handlers, and every other value falls through to dispatchStateEvent.
 */
public final class ScreenActionInvoker implements Function0 {
    public final byte kind;
    public final Function1 onEvent;
    public final Sabnzbd2Contract.UIState uiState;

    public ScreenActionInvoker(Function1 onEvent, Sabnzbd2Contract.UIState uiState, byte kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Sabnzbd2Contract.UIState uiState = this.uiState;
        Function1 onEvent = this.onEvent;
        switch (kind) {
            case 0: {
                return Sabnzbd2ScreenKt.chipsRowRefresh(onEvent, uiState);
            }
            case 1: {
                return Sabnzbd2ScreenKt.chipsRowStateChange(onEvent, uiState);
            }
            default: 
        }
        return Sabnzbd2ScreenKt.dispatchStateEvent(onEvent, uiState);
    }
}
