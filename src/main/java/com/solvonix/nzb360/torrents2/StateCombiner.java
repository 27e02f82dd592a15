/*
 * Holds a captured value and combines it with the UI state passed to invoke. Kind 0 passes both UI
 * states to mergeServerState; any other kind passes the captured list and the state to
 * withDetailFiles.
 */
package com.solvonix.nzb360.torrents2;

import java.util.List;

import unnamed.ch2;

public final class StateCombiner implements ch2 {
    public final byte kind;
    public final Object $this_combineState;

    public StateCombiner(Object obj, byte kind) {
        this.kind = kind;
        this.$this_combineState = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Torrents2ViewModel$command$2.mergeServerState((Torrents2Contract.UIState) this.$this_combineState, (Torrents2Contract.UIState) obj);
            default:
                return Torrents2ViewModel$setFilePriority$1$3.withDetailFiles((List) this.$this_combineState, (Torrents2Contract.UIState) obj);
        }
    }
}
