/*
 * Given the current Lidarr2ManualImportContract.UIState, passes the captured item list,
 * selected-key set and folder list, plus that state, to withImportItems and returns the result.
 * All three collections are stored by reference without copying, so their contents at call time
 * are what gets passed.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ch2;

public final class LoadImportItemsInvoker implements ch2 {
    public final ArrayList $items;
    public final Set $selectedKeys;
    public final List $folders;

    public LoadImportItemsInvoker(ArrayList items, Set selectedKeys, List folders) {
        this.$items = items;
        this.$selectedKeys = selectedKeys;
        this.$folders = folders;
    }

    @Override
    public final Object invoke(Object p1) {
        Lidarr2ManualImportContract.UIState $this$updateState = (Lidarr2ManualImportContract.UIState) p1;
        return Lidarr2ManualImportViewModel$loadImportItems$2.withImportItems(this.$items, this.$selectedKeys, this.$folders, $this$updateState);
    }
}
