/*
 * A Function1 that transforms a UI state with the stored items list, chosen by mode: 0 loads root
 * folders, 1 opens the artist picker, 2 opens the quality picker, and any other value runs the
 * browseTo step.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.ArrayList;
import java.util.List;

import unnamed.Function1;

public final class ManualImportNavDispatcher implements Function1 {
    public final byte mode;
    public final List items;

    public ManualImportNavDispatcher(List list, byte b) {
        this.mode = b;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0:
                return Lidarr2ManualImportViewModel$loadRootFolders$1.invokeSuspend$lambda$0(items, (Lidarr2ManualImportContract.UIState) obj);
            case 1:
                return Lidarr2ManualImportViewModel$openArtistPicker$3.invokeSuspend$lambda$0(items, (Lidarr2ManualImportContract.UIState) obj);
            case 2:
                return Lidarr2ManualImportViewModel$openQualityPicker$2.invokeSuspend$lambda$0(items, (Lidarr2ManualImportContract.UIState) obj);
            default:
                // The default branch casts items to ArrayList, so for modes 3 and above the stored
                // list must be an ArrayList or the cast throws ClassCastException.
                return Lidarr2ManualImportViewModel$browseTo$2.invokeSuspend$lambda$1((ArrayList) items, (Lidarr2ManualImportContract.UIState) obj);
        }
    }
}
