/*
 * Turns a loaded payload into a state-update function. The kind byte, fixed at construction, picks
 * which view-model helper receives the payload together with the current UIState passed to invoke.
 * The helper's result is returned as the next state. Kinds 0 to 3 expect a Result.Success payload;
 * any other kind expects an ArrayList.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.helpers.Result;

import java.util.ArrayList;

import unnamed.Function1;

// package: com.solvonix.nzb360.radarr2.manualimport
public final class ManualImportResultReducer implements Function1 {
    public final byte kind;
    public final Object payload;

    public ManualImportResultReducer(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        byte currentKind = kind;
        Object currentPayload = this.payload;
        // A payload of the wrong type for its kind fails with ClassCastException when cast. The
        // argument must be a UIState in every branch.
        switch (currentKind) {
            case 0:
                return Radarr2ManualImportViewModel$loadLanguages$2.withLanguages((Result.Success) currentPayload,
                        (Radarr2ManualImportContract.UIState) o);
            case 1:
                return Radarr2ManualImportViewModel$loadLibraryMovies$2.withSortedMovies((Result.Success) currentPayload,
                        (Radarr2ManualImportContract.UIState) o);
            case 2:
                return Radarr2ManualImportViewModel$loadQualityDefinitions$2.withQualityDefinitions((Result.Success) currentPayload,
                        (Radarr2ManualImportContract.UIState) o);
            case 3:
                return Radarr2ManualImportViewModel$loadRootFolders$1.withRootFolders((Result.Success) currentPayload,
                        (Radarr2ManualImportContract.UIState) o);
            default:
                // Every kind other than 0 to 3 lands here, so a kind of 7 is treated the same as
                // 4.
                return Radarr2ManualImportViewModel$browseTo$2.withList((ArrayList) currentPayload, (Radarr2ManualImportContract.UIState) o);
        }
    }
}
