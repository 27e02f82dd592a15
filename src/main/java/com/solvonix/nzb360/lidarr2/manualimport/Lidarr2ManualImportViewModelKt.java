/*
 * Holds the import-mode preference key and builds the StartActivity event that opens GoProView
 * with a "service" extra set to "Lidarr".
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.BaseViewModel;

import unnamed.HashHelper;

public final class Lidarr2ManualImportViewModelKt {

    private static final String PREF_IMPORT_MODE = "lidarrImportType";

    static final BaseViewModel.ParentEvent.StartActivity goProEffect() {
        return new BaseViewModel.ParentEvent.StartActivity(
                GoProView.class,
                HashHelper.pairOf("service", "Lidarr"));
    }
}
