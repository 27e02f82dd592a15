/*
 * Function of one argument that casts it to a UI state and returns the view model's countdown
 * update for that state and the stored countdown.
 */
package com.solvonix.nzb360.sabnzbd2;

import unnamed.Function1Type;

public final class CountdownSyncAction implements Function1Type {
    public final int countdown;

    public CountdownSyncAction(int countdown) {
        this.countdown = countdown;
    }

    @Override
    public final Object invoke(Object obj) {
        int countdown = this.countdown;
        return Sabnzbd2ViewModel$syncCountdown$1.updateCountdown(countdown, (Sabnzbd2Contract.UIState)obj);
    }
}
