/*
 * Two-argument function object that captures the Sabnzbd screen's flag, UI state, event callback
 * and a mutable state. At invoke time it replays them into one of two chip-row composables
 * together with the Composer and the int flags. The constructor byte picks the target: 0 for the
 * filter row, anything else for the item row.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;

public final class SabnzbdScreenLambda implements Function2 {
    public final byte classId;
    public final boolean flag;
    public final Sabnzbd2Contract.UIState uiState;
    public final Function1 onEvent;
    public final MutableState state;

    public SabnzbdScreenLambda(boolean z, Sabnzbd2Contract.UIState uIState, Function1 function1, MutableState mutableState, byte b) {
        this.classId = b;
        this.flag = z;
        this.uiState = uIState;
        this.onEvent = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the captured values in the same order, so the only difference between
        // them is the target function.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return Sabnzbd2ScreenKt.chipsRowFilter(this.flag, this.uiState, this.onEvent, this.state, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return Sabnzbd2ScreenKt.chipsRowItem(this.flag, this.uiState, this.onEvent, this.state, composer2, intValue2);
        }
    }
}
