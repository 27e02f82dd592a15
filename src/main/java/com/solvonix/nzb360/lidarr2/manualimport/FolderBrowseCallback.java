package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder;

import unnamed.Function1;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

/**
 * Click handler for a root folder row: sends BrowseTo with that folder's path.
 */
final class FolderBrowseCallback implements ZeroArgFunction {
    final Function1 eventSender;
    final Lidarr2RootFolder folder;

    public FolderBrowseCallback(Function1 eventSender, Lidarr2RootFolder folder) {
        this.eventSender = eventSender;
        this.folder = folder;
    }

    /**
     * The path is read at click time from the folder captured at creation.
     */
    public final void browseTo() {
        this.eventSender.invoke(new Lidarr2ManualImportContract.Event.BrowseTo(this.folder.getPath()));
    }

    @Override
    public Object invoke() {
        browseTo();
        return Unit.INSTANCE;
    }
}
