/*
 * Defers a one-argument call behind ZeroArgFunction. Kind 0 hands the captured target to
 * deletedMessage as a List, and any other kind hands it to
 * Radarr2ViewModel$bulkEdit$2.failureMessage as a String.
 */
package com.solvonix.nzb360.radarr2;

import java.util.List;

import unnamed.ZeroArgFunction;

public final class BulkListSupplier implements ZeroArgFunction {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Object target;

    public BulkListSupplier(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Radarr2ViewModel$bulkDelete$2.deletedMessage((List) this.target);
            default:
                // A target that is not a String fails with ClassCastException only when invoke()
                // runs.
                return Radarr2ViewModel$bulkEdit$2.failureMessage((String) this.target);
        }
    }
}
