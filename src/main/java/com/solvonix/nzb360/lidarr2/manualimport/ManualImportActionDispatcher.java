/*
 * A Function1 that transforms a UI state using the stored index and tracks list: mode 0 runs the
 * ensureAlbums step's lambda and any other mode runs the openTracksPicker step's lambda.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.List;

import unnamed.Function1;

public final class ManualImportActionDispatcher implements Function1 {
    public final byte mode;
    public final int index;
    public final List tracks;

    public ManualImportActionDispatcher(byte b, int i, List list) {
        this.mode = b;
        this.index = i;
        this.tracks = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any mode other than 0 falls to default, so every nonzero code runs the tracks-picker
        // lambda.
        switch (mode) {
            case 0:
                return Lidarr2ManualImportViewModel$ensureAlbums$2.invokeSuspend$lambda$0(this.index, this.tracks, (Lidarr2ManualImportContract.UIState) obj);
            default:
                return Lidarr2ManualImportViewModel$openTracksPicker$3.invokeSuspend$lambda$2(this.index, this.tracks, (Lidarr2ManualImportContract.UIState) obj);
        }
    }
}
