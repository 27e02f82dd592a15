/*
 * Defers building an error effect for a captured list of targets until invoked. Kind 0 yields the
 * file-change error effect, and every other kind yields the speed-limit error effect.
 */
package com.solvonix.nzb360.torrents2;

import java.util.List;

import unnamed.ZeroArgFunction;

public final class ListThunk implements ZeroArgFunction {
    public final byte kind;
    public final List $targets;

    public ListThunk(List list, byte kind) {
        this.kind = kind;
        this.$targets = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Torrents2ViewModel$setFilePriority$1$3.fileChangeErrorEffect(this.$targets);
            default:
                return Torrents2ViewModel$setTorrentLimits$2.speedLimitErrorEffect(this.$targets);
        }
    }
}
