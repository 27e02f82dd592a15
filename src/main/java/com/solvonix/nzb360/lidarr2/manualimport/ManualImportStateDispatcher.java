/*
 * A Function1 that maps a selector byte to one transformation lambda from a view-model step:
 * browseTo, loadImportItems, openTracksPicker, startAutomaticImport or submitImport. Selectors 0,
 * 1, 4 to 8 and every other value take a UIState; only 2 and 3 take a Lidarr2Track. The caller
 * must therefore pass the argument type that matches the selector, or the cast throws
 * ClassCastException.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Track;

import unnamed.Function1;

public final class ManualImportStateDispatcher implements Function1 {
    public final byte selector;

    public ManualImportStateDispatcher(byte b) {
        this.selector = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return Lidarr2ManualImportViewModel$browseTo$2.invokeSuspend$lambda$0((Lidarr2ManualImportContract.UIState) obj);
            case 1:
                return Lidarr2ManualImportViewModel$loadImportItems$2.invokeSuspend$lambda$1((Lidarr2ManualImportContract.UIState) obj);
            case 2:
                // Selectors 2 and 3 both belong to openTracksPicker and map a single track, not
                // the UI state.
                return Lidarr2ManualImportViewModel$openTracksPicker$3.invokeSuspend$lambda$1((Lidarr2Track) obj);
            case 3:
                return Lidarr2ManualImportViewModel$openTracksPicker$3.invokeSuspend$lambda$0((Lidarr2Track) obj);
            case 4:
                return Lidarr2ManualImportViewModel$startAutomaticImport$2.invokeSuspend$lambda$1((Lidarr2ManualImportContract.UIState) obj);
            case 5:
                return Lidarr2ManualImportViewModel$startAutomaticImport$2.invokeSuspend$lambda$0((Lidarr2ManualImportContract.UIState) obj);
            case 6:
                return Lidarr2ManualImportViewModel$startAutomaticImport$2.invokeSuspend$lambda$2((Lidarr2ManualImportContract.UIState) obj);
            case 7:
                return Lidarr2ManualImportViewModel$submitImport$4.invokeSuspend$lambda$2((Lidarr2ManualImportContract.UIState) obj);
            case 8:
                return Lidarr2ManualImportViewModel$submitImport$4.invokeSuspend$lambda$0((Lidarr2ManualImportContract.UIState) obj);
            // Every selector outside 0 to 8 lands here and runs the third submitImport lambda.
            default:
                return Lidarr2ManualImportViewModel$submitImport$4.invokeSuspend$lambda$1((Lidarr2ManualImportContract.UIState) obj);
        }
    }
}
