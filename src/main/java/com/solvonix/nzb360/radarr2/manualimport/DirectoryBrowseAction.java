/*
 * Click action for one directory row. Invoking it sends a BrowseTo event with the captured
 * directory's path to the captured event sender, and returns Unit so it fits Function0.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Directory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class DirectoryBrowseAction implements Function0 {
    final Function1 $eventSender;
    final Radarr2Directory $dir;

    public DirectoryBrowseAction(Function1 function1, Radarr2Directory radarr2Directory) {
        this.$eventSender = function1;
        this.$dir = radarr2Directory;
    }

    public final void browseToDirectory() {
        // The path is read when the action runs, not when it is built.
        this.$eventSender.invoke(new Radarr2ManualImportContract.Event.BrowseTo(this.$dir.getPath()));
    }

    @Override
    public Object invoke() {
        browseToDirectory();
        return Unit.INSTANCE;
    }
}
