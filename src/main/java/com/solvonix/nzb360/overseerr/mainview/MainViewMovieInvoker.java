/*
 * Applies a fetched Movie, together with its media id, to a Contract.UIState. caseId 0 updates the
 * requests through applyMovieToRequests, and any other value updates the issues through
 * applyMovieToIssues.
 */
package com.solvonix.nzb360.overseerr.mainview;

import com.solvonix.nzb360.overseerr.api.Movie;

import unnamed.ch2;

public final class MainViewMovieInvoker implements ch2 {
    public final byte caseId;
    /**
     * Boxed Integer, so it can hold null. It is passed to the reducer as it stands.
     */
    public final Integer mediaId;
    public final Movie movie;

    public MainViewMovieInvoker(Integer num, Movie movie, byte caseId) {
        this.caseId = caseId;
        this.mediaId = num;
        this.movie = movie;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OverseerrMainViewModel$enrichMedia$1.applyMovieToRequests(this.mediaId, this.movie, (Contract.UIState) obj);
            default:
                return OverseerrMainViewModel$enrichMedia$1.applyMovieToIssues(this.mediaId, this.movie, (Contract.UIState) obj);
        }
    }
}
