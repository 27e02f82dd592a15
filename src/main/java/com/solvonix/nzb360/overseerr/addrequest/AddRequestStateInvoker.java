/*
 * Applies one of five payload-free add-request state transitions, chosen by caseId, to the
 * AddRequestContract.UIState given to invoke. Cases 0 and 1 finish the Radarr and Sonarr loads,
 * and case 2 marks a failed search. Case 3 records a successful submit, and every other value
 * clears the submitting state.
 */
package com.solvonix.nzb360.overseerr.addrequest;

import unnamed.ch2;

public final class AddRequestStateInvoker implements ch2 {
    /**
     * Only 0 to 3 have their own branch, so 4, 9 or any other byte all reach
     * reduceClearSubmitting.
     */
    public final byte caseId;

    public AddRequestStateInvoker(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OverseerrAddRequestViewModel$fetchRadarrServerConfig$1.reduceRadarrLoadFinished((AddRequestContract.UIState) obj);
            case 1:
                return OverseerrAddRequestViewModel$fetchSonarrServerConfig$1.reduceSonarrLoadFinished((AddRequestContract.UIState) obj);
            case 2:
                return OverseerrAddRequestViewModel$search$2.reduceSearchFailed((AddRequestContract.UIState) obj);
            case 3:
                return OverseerrAddRequestViewModel$submitRequest$2.reduceSubmitSuccess((AddRequestContract.UIState) obj);
            default:
                return OverseerrAddRequestViewModel$submitRequest$2.reduceClearSubmitting((AddRequestContract.UIState) obj);
        }
    }
}
