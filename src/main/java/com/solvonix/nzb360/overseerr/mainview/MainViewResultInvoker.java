/*
 * Applies a stored Result.Success to a Contract.UIState through one of six main-view reducers,
 * chosen by caseId. These cover the enriched issue, the fetched issues, the Radarr config, the
 * fetched requests, the Sonarr config and the users, in that order. The result is typed on the
 * field, so only the state argument is cast in invoke.
 */
package com.solvonix.nzb360.overseerr.mainview;

import com.solvonix.nzb360.helpers.Result;

import unnamed.ch2;

public final class MainViewResultInvoker implements ch2 {
    /**
     * Values 0 to 4 have their own branch. Case 5, or any other byte such as 12, runs applyUsers.
     */
    public final byte caseId;
    public final Result.Success result;

    public MainViewResultInvoker(Result.Success success, byte caseId) {
        this.caseId = caseId;
        this.result = success;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OverseerrMainViewModel$enrichIssue$1.setIssue(this.result, (Contract.UIState) obj);
            case 1:
                return OverseerrMainViewModel$fetchIssues$2.successState(this.result, (Contract.UIState) obj);
            case 2:
                return OverseerrMainViewModel$fetchRadarrServerConfig$1.serverConfigState(this.result, (Contract.UIState) obj);
            case 3:
                return OverseerrMainViewModel$fetchRequests$2.applyRequests(this.result, (Contract.UIState) obj);
            case 4:
                return OverseerrMainViewModel$fetchSonarrServerConfig$1.applyServerConfig(this.result, (Contract.UIState) obj);
            default:
                return OverseerrMainViewModel$fetchUsers$1.applyUsers(this.result, (Contract.UIState) obj);
        }
    }
}
