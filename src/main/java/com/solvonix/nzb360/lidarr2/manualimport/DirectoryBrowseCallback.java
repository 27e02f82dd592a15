/*
 * Click callback for one directory row: invoking it reads the directory's path at that moment and
 * sends it to eventSender inside a BrowseTo event, then returns Unit.INSTANCE because Function0
 * must return an object.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Directory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class DirectoryBrowseCallback implements Function0 {
    final Function1 eventSender;
    final Lidarr2Directory directory;

    public DirectoryBrowseCallback(Function1 eventSender, Lidarr2Directory directory) {
        this.eventSender = eventSender;
        this.directory = directory;
    }

    public final void browseTo() {
        this.eventSender.invoke(new Lidarr2ManualImportContract.Event.BrowseTo(this.directory.getPath()));
    }

    @Override
    public Object invoke() {
        browseTo();
        return Unit.INSTANCE;
    }
}
