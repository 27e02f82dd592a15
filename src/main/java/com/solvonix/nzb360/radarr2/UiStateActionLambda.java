/*
 * A stateless Function1 adapter in which kind alone picks one of seven targets and the incoming
 * value is passed straight through after a cast. Kind 0 expects a Long. Every other kind expects a
 * Contract.UIState and goes to the bulkDelete, restartRadarr, searchAllMissing,
 * unmonitorAllDownloaded or updateLibrary helpers.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.Function1;

public final class UiStateActionLambda implements Function1 {
    // Selects which lambda body this instance runs
    public final byte kind;

    public UiStateActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Radarr2ViewKt$Radarr2Screen$17$1.handleValue((Long) value);
            case 1:
                return Radarr2ViewModel$bulkDelete$2.updateDeleteState((Contract.UIState) value);
            case 2:
                return Radarr2ViewModel$restartRadarr$2.updateRestartState((Contract.UIState) value);
            case 3:
                return Radarr2ViewModel$searchAllMissing$2.updateSearchAllState((Contract.UIState) value);
            case 4:
                // Kinds 4 and 5 both target Radarr2ViewModel$unmonitorAllDownloaded$2 but call
                // different methods on it.
                return Radarr2ViewModel$unmonitorAllDownloaded$2.updateUnmonitorState((Contract.UIState) value);
            case 5:
                return Radarr2ViewModel$unmonitorAllDownloaded$2.finishUnmonitorState((Contract.UIState) value);
            default:
                return Radarr2ViewModel$updateLibrary$2.updateLibraryState((Contract.UIState) value);
        }
    }
}
