package com.solvonix.nzb360.overseerr.mainview;

import unnamed.bh2;

/**
 * Runs one of two view actions on the stored OverseerrView when invoke is called with no argument.
 * caseId 0 uses OverseerrView$onCreate$3 and any other value uses OverseerrView$onCreate$4.
 */
public final class OverseerrViewInvoker implements bh2 {
    public final byte caseId;
    public final OverseerrView view;

    public OverseerrViewInvoker(OverseerrView overseerrView, byte caseId) {
        this.caseId = caseId;
        this.view = overseerrView;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return OverseerrView$onCreate$3.handleViewAction(this.view);
            default:
                return OverseerrView$onCreate$4.handleViewAction(this.view);
        }
    }
}
