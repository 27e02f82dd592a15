/*
 * Wraps one of two one-argument callbacks in a single class, and the constructor used sets the
 * kind byte that picks it. Kind 0 puts the passed rule state into a snapshot rule list at a given
 * position. Kind 1 passes an album id, its search state and the incoming UI state to
 * Lidarr2ViewModel$searchAlbum$2.withSearchState.
 */
package com.solvonix.nzb360.lidarr2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import unnamed.OneArgFunction;

public final class AlbumSearchCallback implements OneArgFunction {
    public final byte kind;
    public final int albumId;
    /**
     * Holds the rule list for kind 0 or the AlbumSearchState for kind 1, and invoke casts it back
     * according to kind.
     */
    public final Object state;

    public AlbumSearchCallback(SnapshotStateList<RuleState> draft, int index) {
        this.kind = 0;
        this.state = draft;
        // For kind 0 this field carries the list index, not an album id.
        this.albumId = index;
    }

    public AlbumSearchCallback(int albumId, AlbumSearchState searchState) {
        this.kind = 1;
        this.albumId = albumId;
        this.state = searchState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return CustomViewDialogKt.replaceRule(
                    (SnapshotStateList<RuleState>) state, albumId, (RuleState) value);
            default:
                AlbumSearchState searchState = (AlbumSearchState) state;
                Contract.UIState uiState = (Contract.UIState) value;
                return Lidarr2ViewModel$searchAlbum$2.withSearchState(albumId, searchState, uiState);
        }
    }
}
