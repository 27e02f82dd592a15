/*
 * Maps a Contract.UIState by kind. Kind 0 sends it through
 * fetchTorrentDetails$2.withDetailsCleared; every other byte sends it through
 * fetchTorrentFiles$2.withFilesCleared.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet;

import unnamed.Function1;

public final class StateMapper implements Function1 {
    public final byte kind;

    public StateMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // An argument that is not a UIState fails here with ClassCastException.
        Contract.UIState state = (Contract.UIState) o;
        switch (kind) {
            case 0:
                return TorrentDetailBottomSheetViewModel$fetchTorrentDetails$2.withDetailsCleared(state);
            default:
                return TorrentDetailBottomSheetViewModel$fetchTorrentFiles$2.withFilesCleared(state);
        }
    }
}
