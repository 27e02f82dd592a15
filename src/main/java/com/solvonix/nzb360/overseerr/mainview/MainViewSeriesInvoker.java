/*
 * Applies a fetched Series, together with its media id, to a Contract.UIState. caseId 0 updates
 * the requests through applySeriesToRequests, and any other value updates the issues through
 * applySeriesToIssues.
 */
package com.solvonix.nzb360.overseerr.mainview;

import com.solvonix.nzb360.overseerr.api.Series;

import unnamed.ch2;

public final class MainViewSeriesInvoker implements ch2 {
    public final byte caseId;
    /**
     * Boxed Integer, so null can be stored. It goes to the reducer unchanged.
     */
    public final Integer mediaId;
    public final Series series;

    public MainViewSeriesInvoker(Integer num, Series series, byte caseId) {
        this.caseId = caseId;
        this.mediaId = num;
        this.series = series;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OverseerrMainViewModel$enrichMedia$1.applySeriesToRequests(this.mediaId, this.series, (Contract.UIState) obj);
            default:
                return OverseerrMainViewModel$enrichMedia$1.applySeriesToIssues(this.mediaId, this.series, (Contract.UIState) obj);
        }
    }
}
