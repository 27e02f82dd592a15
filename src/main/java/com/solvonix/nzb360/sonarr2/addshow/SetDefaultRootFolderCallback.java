/*
 * Holds one int and returns the UI state that AddShowConfigReducers.withDefaultRootFolder derives
 * from it.
 */
package com.solvonix.nzb360.sonarr2.addshow;

import kotlin.jvm.functions.Function1;

public final class SetDefaultRootFolderCallback implements Function1 {
    public final int $path$inlined;

    public SetDefaultRootFolderCallback(int path) {
        this.$path$inlined = path;
    }

    @Override
    public final Object invoke(Object state) {
        // A state that is not a Sonarr2AddShowContract.UIState fails the cast.
        return AddShowConfigReducers.withDefaultRootFolder(this.$path$inlined, (Sonarr2AddShowContract.UIState) state);
    }
}
