/*
 * Applies one of five payload-free main-view transitions, chosen by caseId, to the
 * Contract.UIState given to invoke. Case 0 resets after an approval. Cases 1 and 2 set the
 * unauthorized and connection-error states for issues, and cases 3 and 4 set the same pair for
 * requests.
 */
package com.solvonix.nzb360.overseerr.mainview;

import unnamed.ch2;

public final class MainViewStateInvoker implements ch2 {
    /**
     * Case 4 shares the default branch, so any byte above 3 gives the requests connection-error
     * state.
     */
    public final byte caseId;

    public MainViewStateInvoker(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OverseerrMainViewModel$approveRequest$1.resetState((Contract.UIState) obj);
            case 1:
                return OverseerrMainViewModel$fetchIssues$2.unauthorizedState((Contract.UIState) obj);
            case 2:
                return OverseerrMainViewModel$fetchIssues$2.connectionErrorState((Contract.UIState) obj);
            case 3:
                return OverseerrMainViewModel$fetchRequests$2.unauthorizedState((Contract.UIState) obj);
            default:
                return OverseerrMainViewModel$fetchRequests$2.connectionErrorState((Contract.UIState) obj);
        }
    }
}
