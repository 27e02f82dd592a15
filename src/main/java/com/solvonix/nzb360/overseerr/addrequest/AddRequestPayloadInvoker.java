/*
 * Applies one of five add-request state reducers to the state passed to invoke, using a payload
 * captured when the object is built. caseId picks the reducer. Cases 0 to 3 cast the payload to
 * Result.Success and hand it to the Radarr config, Sonarr config, users or search-results reducer.
 * Any other caseId casts the payload to List for reduceSeasons. The argument to invoke is always
 * cast to AddRequestContract.UIState, and the reducer's return value is passed back unchanged.
 */
package com.solvonix.nzb360.overseerr.addrequest;

import com.solvonix.nzb360.helpers.Result;

import java.util.List;

import unnamed.ch2;

public final class AddRequestPayloadInvoker implements ch2 {
    /**
     * Any value outside 0 to 3 falls to the default branch, so caseId 7 behaves the same as 4 and
     * runs reduceSeasons.
     */
    public final byte caseId;
    /**
     * Its runtime type must match the chosen case: Result.Success for 0 to 3 and List otherwise,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    public AddRequestPayloadInvoker(Object payload, byte caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OverseerrAddRequestViewModel$fetchRadarrServerConfig$1.reduceRadarrServerConfig((Result.Success) this.payload, (AddRequestContract.UIState) obj);
            case 1:
                return OverseerrAddRequestViewModel$fetchSonarrServerConfig$1.reduceSonarrServerConfig((Result.Success) this.payload, (AddRequestContract.UIState) obj);
            case 2:
                return OverseerrAddRequestViewModel$fetchUsers$1.reduceUsers((Result.Success) this.payload, (AddRequestContract.UIState) obj);
            case 3:
                return OverseerrAddRequestViewModel$search$2.reduceSearchResults((Result.Success) this.payload, (AddRequestContract.UIState) obj);
            default:
                return OverseerrAddRequestViewModel$fetchTvSeasons$1.reduceSeasons((List) this.payload, (AddRequestContract.UIState) obj);
        }
    }
}
