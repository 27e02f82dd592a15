/*
 * Chooses by a byte code which manual-import view-model state function to apply to a UI state, so
 * one Function1 class can serve eleven separate state updates. Each code calls a static helper on
 * one of the view model's browse, load, automatic-import or submit classes and returns the state
 * that helper gives back.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import unnamed.Function1;

public final class UiStateDispatcher implements Function1 {
    public final byte classId;

    public UiStateDispatcher(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a UIState or the cast throws. Codes 5 to 7 belong to automatic
        // import and 8 to 9 to submit.
        switch (this.classId) {
            case 0:
                return Sonarr2ManualImportViewModel$browseTo$2.clearDirectories((Sonarr2ManualImportContract.UIState) obj);
            case 1:
                return Sonarr2ManualImportViewModel$loadImportItems$2.showLoadError((Sonarr2ManualImportContract.UIState) obj);
            case 2:
                return Sonarr2ManualImportViewModel$loadLanguages$2.clearLanguages((Sonarr2ManualImportContract.UIState) obj);
            case 3:
                return Sonarr2ManualImportViewModel$loadLibrarySeries$2.resetState((Sonarr2ManualImportContract.UIState) obj);
            case 4:
                return Sonarr2ManualImportViewModel$loadQualityDefinitions$2.resetState((Sonarr2ManualImportContract.UIState) obj);
            case 5:
                return Sonarr2ManualImportViewModel$startAutomaticImport$2.withImportFailure((Sonarr2ManualImportContract.UIState) obj);
            case 6:
                return Sonarr2ManualImportViewModel$startAutomaticImport$2.withImportLoading((Sonarr2ManualImportContract.UIState) obj);
            case 7:
                return Sonarr2ManualImportViewModel$startAutomaticImport$2.withImportError((Sonarr2ManualImportContract.UIState) obj);
            case 8:
                return Sonarr2ManualImportViewModel$submitImport$4.withImportSuccess((Sonarr2ManualImportContract.UIState) obj);
            case 9:
                return Sonarr2ManualImportViewModel$submitImport$4.withImportLoading((Sonarr2ManualImportContract.UIState) obj);
            // Any code not listed, including negative bytes and bytes above 9, falls back to the
            // submit-failure update.
            default:
                return Sonarr2ManualImportViewModel$submitImport$4.withImportFailure((Sonarr2ManualImportContract.UIState) obj);
        }
    }
}
