/*
 * Function that maps a UI state to a new one, with the transform chosen by the kind byte fixed at
 * construction. Kind 0 resets the state, kinds 1 and 2 show or hide the spinner, kinds 3 and 4
 * show or hide the refresh flag, and any other value clears the restart state.
 */
package com.solvonix.nzb360.sabnzbd2;

import unnamed.Function1Type;

public final class UiStateSelector implements Function1Type {
    public final byte kind;

    public UiStateSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;

        Sabnzbd2Contract.UIState state;
        Object result;
        switch(kind){
            case 0:
                state = (Sabnzbd2Contract.UIState) obj;
                result=Sabnzbd2ViewModel$command$2.resetState(state);
                break;
            case 1:
                state = (Sabnzbd2Contract.UIState) obj;
                result=Sabnzbd2ViewModel$refreshCurrent$1.showSpinnerState(state);
                break;
            case 2:
                state = (Sabnzbd2Contract.UIState) obj;
                result=Sabnzbd2ViewModel$refreshCurrent$1.hideSpinnerState(state);
                break;
            case 3:
                state = (Sabnzbd2Contract.UIState) obj;
                result=Sabnzbd2ViewModel$refreshCurrent$1.showRefreshFlagState(state);
                break;
            case 4:
                state = (Sabnzbd2Contract.UIState) obj;
                result=Sabnzbd2ViewModel$refreshCurrent$1.hideRefreshFlagState(state);
                break;
            // Every kind outside 0 to 4, including negative bytes, falls through to clearing the
            // restart state.
            default:
                state = (Sabnzbd2Contract.UIState) obj;
                result=Sabnzbd2ViewModel$restart$2.clearRestartState(state);
                break;
        }

        return result;
    }
}
