/*
 * Holds the import items, the selected paths and three lists, all fixed at construction. When
 * invoked with a Radarr2ManualImportContract.UIState, it forwards them with that state to
 * Radarr2ManualImportViewModel$loadImportItems$2.i and returns that call's result.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ch2;

public final class ImportItemsLoaderLambda implements ch2 {
    public final List folders;
    public final List qualities;
    public final ArrayList importItems;
    public final List languages;
    public final Set selectedPaths;

    public ImportItemsLoaderLambda(ArrayList importItems, Set selectedPaths, List folders, List qualities, List languages) {
        this.importItems = importItems;
        this.selectedPaths = selectedPaths;
        this.folders = folders;
        this.qualities = qualities;
        this.languages = languages;
    }

    @Override
    public final Object invoke(Object p1) {
        ArrayList importItems = this.importItems;
        Set selectedPaths = this.selectedPaths;
        List folders = this.folders;
        List qualities = this.qualities;
        List languages = this.languages;
        Radarr2ManualImportContract.UIState it = (Radarr2ManualImportContract.UIState) p1;
        // folders, qualities and languages are all raw Lists, so their order here, matching the
        // constructor, is what distinguishes them. If p1 is not a UIState, the cast fails before i
        // is called.
        return Radarr2ManualImportViewModel$loadImportItems$2.i(importItems, selectedPaths, folders, qualities, languages, it);
    }
    }
