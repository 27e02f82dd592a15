/*
 * Routes one stored payload to one of three handlers chosen by caseId. Case 0 removes a Request
 * from the Contract.UIState, and case 1 applies an Issue's comments to it. Any other value treats
 * the payload as a ch2 and the argument as ki4 for unselectAllOnTap.
 */
package com.solvonix.nzb360.overseerr.mainview;

import com.solvonix.nzb360.overseerr.api.Issue;
import com.solvonix.nzb360.overseerr.api.Request;

import unnamed.ch2;
import unnamed.ki4;

public final class MainViewRequestInvoker implements ch2 {
    public final byte caseId;
    /**
     * Must be a Request for case 0, an Issue for case 1 and a ch2 otherwise, matching the casts in
     * invoke.
     */
    public final Object payload;

    public MainViewRequestInvoker(Object payload, byte caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OverseerrMainViewModel$deleteRequest$1.removeRequest((Request) this.payload, (Contract.UIState) obj);
            case 1:
                return OverseerrMainViewModel$postComment$1.applyIssueComments((Issue) this.payload, (Contract.UIState) obj);
            default:
                // Unlike the other branches, the argument here is cast to ki4 and not to
                // Contract.UIState.
                return OverseerrViewKt$OverseerrScreen$1$1.unselectAllOnTap((ch2) this.payload, (ki4) obj);
        }
    }
}
