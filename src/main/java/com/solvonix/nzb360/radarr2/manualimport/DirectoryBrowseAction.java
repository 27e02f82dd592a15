package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Directory;

import unnamed.Function1;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

/**
 * Click handler for a directory row. A parent entry browses to its own path, exactly like a
 * subfolder.
 */
final class DirectoryBrowseAction implements ZeroArgFunction {
    final Function1 $eventSender;
    final Radarr2Directory $dir;

    public DirectoryBrowseAction(Function1 function1, Radarr2Directory radarr2Directory) {
        this.$eventSender = function1;
        this.$dir = radarr2Directory;
    }

    public final void browseToDirectory() {
        this.$eventSender.invoke(new Radarr2ManualImportContract.Event.BrowseTo(this.$dir.getPath()));
    }

    @Override
    public Object invoke() {
        browseToDirectory();
        return Unit.a;
    }
}
