/*
 * Binds an action and its target list so that a later call with a torrent server adapter applies
 * either file priorities or torrent limits. Each constructor fixes kind, and kind picks the branch
 * in invoke.
 */
package com.solvonix.nzb360.torrents2;

import com.solvonix.nzb360.torrents.ITorrentServerAdapter;

import java.util.List;

import unnamed.ch2;

public final class ServerActionFunction implements ch2 {
    public final byte kind;
    public final Object $action;
    public final List $targets;

    public ServerActionFunction(TorItem item, List list) {
        this.kind = 0;
        this.$action = item;
        this.$targets = list;
    }

    public ServerActionFunction(List list, Torrents2Contract.Event.SetTorrentLimits limits) {
        this.kind = 1;
        this.$targets = list;
        this.$action = limits;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to ITorrentServerAdapter, so passing any other type throws
                // ClassCastException.
                return Torrents2ViewModel$setFilePriority$1$3.applyFilePriorities((TorItem) this.$action, this.$targets, (ITorrentServerAdapter) obj);
            default:
                return Torrents2ViewModel$setTorrentLimits$2.applyTorrentLimits(this.$targets, (Torrents2Contract.Event.SetTorrentLimits) this.$action, (ITorrentServerAdapter) obj);
        }
    }
}
