/*
 * Acts as a one-argument state update. It holds a list fixed at construction and, on each invoke,
 * passes that list and the incoming UI state to one of five static helpers chosen by the tag,
 * returning that helper's result.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.List;

import unnamed.Function1;

public final class ListStateHandler implements Function1 {
    public final byte switching_field;
    public final List list;

    public ListStateHandler(List list, byte b) {
        this.switching_field = b;
        this.list = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p0) {
        // p0 is cast to Contract.UIState in every branch, so passing anything else throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewModel$deleteView$1$1.stateWithCustomViews(this.list, (Contract.UIState) p0);
            case 1:
                return Lidarr2ViewModel$loadHistory$2.stateWithHistory(this.list, (Contract.UIState) p0);
            case 2:
                return Lidarr2ViewModel$loadMissing$2.withMissingAlbums(this.list, (Contract.UIState) p0);
            case 3:
                return Lidarr2ViewModel$openMissingReleaseSheet$2.withReleases(this.list, (Contract.UIState) p0);
            // Tag 4 and any tag outside 0 to 4 reach this branch.
            default:
                return Lidarr2ViewModel$saveView$1$1.withCustomViews(this.list, (Contract.UIState) p0);
        }
    }
}
