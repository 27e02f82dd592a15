/*
 * Holds only a kind byte and, when invoked with the current UIState, routes it to one of eleven
 * view-model helpers. The helpers cover browse, import-item, language, movie, quality,
 * automatic-import and submit outcomes, and each returns the next UIState. No payload is captured,
 * so these updates depend only on the state passed in.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import unnamed.Function1;

// package: com.solvonix.nzb360.radarr2.manualimport
public final class ManualImportStateReducer implements Function1 {
    public final byte kind;

    public ManualImportStateReducer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Radarr2ManualImportContract.UIState state = (Radarr2ManualImportContract.UIState) o;
        // Kinds 0 to 9 map one-to-one onto the cases. Argument types other than UIState fail at
        // the cast above, before any helper runs.
        switch (kind) {
            case 0:
                return Radarr2ManualImportViewModel$browseTo$2.withEmptyList(state);
            case 1:
                return Radarr2ManualImportViewModel$loadImportItems$2.withLoadError(state);
            case 2:
                return Radarr2ManualImportViewModel$loadLanguages$2.withLoadError(state);
            case 3:
                return Radarr2ManualImportViewModel$loadLibraryMovies$2.withMoviesError(state);
            case 4:
                return Radarr2ManualImportViewModel$loadQualityDefinitions$2.resetState(state);
            case 5:
                return Radarr2ManualImportViewModel$startAutomaticImport$2.withStartImportSuccess(state);
            case 6:
                return Radarr2ManualImportViewModel$startAutomaticImport$2.withImportBusy(state);
            case 7:
                return Radarr2ManualImportViewModel$startAutomaticImport$2.withStartImportError(state);
            case 8:
                return Radarr2ManualImportViewModel$submitImport$4.withSubmitSuccess(state);
            case 9:
                return Radarr2ManualImportViewModel$submitImport$4.withSubmitBusy(state);
            // Any kind outside 0 to 9, such as 10 or a negative byte, falls through to the
            // submit-error helper.
            default:
                return Radarr2ManualImportViewModel$submitImport$4.withSubmitError(state);
        }
    }
}
