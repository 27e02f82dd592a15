/*
 * Applies a release grab to the UI state. invoke casts its argument to Contract.UIState and hands
 * it, with the captured flag, movieId and release, to
 * Radarr2ViewModel$grabRelease$3.applyGrabRelease.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.radarr2.api.Radarr2Release;

import unnamed.ch2;

public final class GrabReleaseAction implements ch2 {
    public final boolean autoFlag;
    public final int movieId;
    public final Radarr2Release release;

    public GrabReleaseAction(boolean autoFlag, int movieId, Radarr2Release release) {
        this.autoFlag = autoFlag;
        this.movieId = movieId;
        this.release = release;
    }

    @Override
    public final Object invoke(Object stateArg) {
        Radarr2Release release = this.release;
        // Any other state type fails here with ClassCastException.
        Contract.UIState state = (Contract.UIState) stateArg;
        return Radarr2ViewModel$grabRelease$3.applyGrabRelease(this.autoFlag, this.movieId, release, state);
    }
}
