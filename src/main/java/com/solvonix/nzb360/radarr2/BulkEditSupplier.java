/*
 * Defers one of three calls behind ZeroArgFunction, with invoke() choosing the target by kind and
 * casting the two captured objects to its parameter types. Kind 0 passes two androidx lazy-layout
 * objects to isAnyScrolled, kind 1 passes a Function1 and a List to editedMessage, and any other
 * kind passes a Result and a List to searchedMessage.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.helpers.Result;

import java.util.List;

import unnamed.Function1;
import unnamed.ZeroArgFunction;

public final class BulkEditSupplier implements ZeroArgFunction {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Object first;
    public final Object second;

    public BulkEditSupplier(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The same two fields hold unrelated types for each kind, so the kind given at
                // construction must match what was stored in them.
                return Radarr2ViewKt$Radarr2Screen$25$4$3$4$1$1.isAnyScrolled((androidx.compose.foundation.lazy.grid.b) this.first,
                        (androidx.compose.foundation.lazy.b) this.second);
            case 1:
                return Radarr2ViewModel$bulkEdit$2.editedMessage((Function1) this.first, (List) this.second);
            default:
                return Radarr2ViewModel$bulkSearch$1.searchedMessage((Result) this.first, (List) this.second);
        }
    }
}
