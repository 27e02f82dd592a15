/*
 * Function of one argument that passes the stored UI state and the incoming UI state to the view
 * model's helper for keeping queue and history warnings.
 */
package com.solvonix.nzb360.sabnzbd2;

import unnamed.Function1Type;

public final class UiStateCombiner implements Function1Type {
    public final Sabnzbd2Contract.UIState state;

    public UiStateCombiner(Sabnzbd2Contract.UIState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Sabnzbd2Contract.UIState state = this.state;
        return Sabnzbd2ViewModel$command$2.keepQueueHistoryWarnings(state, (Sabnzbd2Contract.UIState)obj);
    }
}
