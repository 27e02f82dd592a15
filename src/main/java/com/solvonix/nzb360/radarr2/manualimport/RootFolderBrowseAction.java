/*
 * Click action for one root folder row. Invoking it sends a BrowseTo event with the captured
 * folder's path to the captured event sender, and returns Unit so it fits Function0.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class RootFolderBrowseAction implements Function0 {
    final Function1 $eventSender;
    final Radarr2RootFolder $folder;

    public RootFolderBrowseAction(Function1 function1, Radarr2RootFolder radarr2RootFolder) {
        this.$eventSender = function1;
        this.$folder = radarr2RootFolder;
    }

    public final void browseToFolder() {
        // The path is read when the action runs, not when it is built.
        this.$eventSender.invoke(new Radarr2ManualImportContract.Event.BrowseTo(this.$folder.getPath()));
    }

    @Override
    public Object invoke() {
        browseToFolder();
        return Unit.INSTANCE;
    }
}
