/*
 * Click callback for one root-folder row: invoking it reads the folder's path at that moment and
 * sends it to eventSender inside a BrowseTo event, returning Unit.INSTANCE so that it satisfies
 * Function0.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class FolderBrowseCallback implements Function0 {
    final Function1 eventSender;
    final Lidarr2RootFolder folder;

    public FolderBrowseCallback(Function1 eventSender, Lidarr2RootFolder folder) {
        this.eventSender = eventSender;
        this.folder = folder;
    }

    public final void browseTo() {
        this.eventSender.invoke(new Lidarr2ManualImportContract.Event.BrowseTo(this.folder.getPath()));
    }

    @Override
    public Object invoke() {
        browseTo();
        return Unit.INSTANCE;
    }
}
