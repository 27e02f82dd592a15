/*
 * Holds a successful root-folder result and an int. When invoked with the current add-show UI
 * state, it returns the state that AddShowConfigReducers.withRootFolders builds from those three
 * values.
 */
package com.solvonix.nzb360.sonarr2.addshow;

import com.solvonix.nzb360.helpers.Result;

import kotlin.jvm.functions.Function1;

public final class FetchRootFoldersCallback implements Function1 {
    public final Result.Success $rootFolders$inlined;
    public final int $error$inlined;

    public FetchRootFoldersCallback(Result.Success rootFolders, int error) {
        this.$rootFolders$inlined = rootFolders;
        this.$error$inlined = error;
    }

    @Override
    public final Object invoke(Object state) {
        // The argument is cast to Sonarr2AddShowContract.UIState, so any other type throws
        // ClassCastException.
        return AddShowConfigReducers.withRootFolders(this.$rootFolders$inlined, this.$error$inlined, (Sonarr2AddShowContract.UIState) state);
    }
}
