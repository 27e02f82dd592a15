/*
 * Adapts three index-based calls to Function1 by pairing a captured int index and payload with the
 * incoming value. Kind 0 passes a SnapshotStateList, the index and a RuleState to replaceRule.
 * Kind 1 passes a Result, the index and a UIState to updateReleaseResult. Kind 2 passes the index,
 * a MovieSearchState and a UIState to updateSearchState.
 */
package com.solvonix.nzb360.radarr2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1;

public final class SearchResultLambda implements Function1 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final int index;
    public final Object payload;

    /**
     * A shortcut constructor that always selects kind 2, the MovieSearchState branch.
     */
    public SearchResultLambda(int index, MovieSearchState payload) {
        this.kind = 2;
        this.index = index;
        this.payload = payload;
    }

    public SearchResultLambda(Object payload, int index, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CustomViewDialogKt.replaceRule((SnapshotStateList) this.payload, this.index, (RuleState) value);
            case 1:
                return Radarr2ViewModel$openReleaseSearch$2.updateReleaseResult((Result) this.payload, this.index, (Contract.UIState) value);
            default:
                MovieSearchState searchState = (MovieSearchState) this.payload;
                Contract.UIState state = (Contract.UIState) value;
                // The argument order differs from the other branches, with the index passed first
                // here.
                return Radarr2ViewModel$searchMovie$2.updateSearchState(this.index, searchState, state);
        }
    }
}
