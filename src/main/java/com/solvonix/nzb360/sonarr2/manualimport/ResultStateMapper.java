/*
 * Turns one stored value into a function from a manual-import UI state to a new state, choosing
 * the reducer by a byte code. Codes 0 to 3 pass the value as a Result.Success to the language,
 * series, quality or root-folder reducer, and any other code passes it as an ArrayList to the
 * directory reducer.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.helpers.Result;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ResultStateMapper implements Function1 {
    public final byte classId;
    public final Object value;

    public ResultStateMapper(Object obj, byte b) {
        this.classId = b;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The stored value's type must match the code, a Result.Success for 0 to 3 and an
        // ArrayList otherwise, or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                return ManualImportLanguageReducers.withFilteredLanguages((Result.Success) this.value, (Sonarr2ManualImportContract.UIState) obj);
            case 1:
                return ManualImportSeriesReducers.withSortedSeries((Result.Success) this.value, (Sonarr2ManualImportContract.UIState) obj);
            case 2:
                return ManualImportQualityReducers.withQualityDefinitions((Result.Success) this.value, (Sonarr2ManualImportContract.UIState) obj);
            case 3:
                return ManualImportRootFolderReducers.withRootFolders((Result.Success) this.value, (Sonarr2ManualImportContract.UIState) obj);
            default:
                return ManualImportDirectoryReducers.applyDirectories((ArrayList) this.value, (Sonarr2ManualImportContract.UIState) obj);
        }
    }
}
