/*
 * Wraps one of two deferred calls behind the no-argument ZeroArgFunction interface. The
 * constructor captures four untyped objects and a callback, and invoke() casts them to the types
 * the chosen target expects and forwards them. Kind 0 goes to Radarr2ViewKt.confirmServerAction,
 * and every other kind goes to Radarr2ViewModel$bulkEditTags$2.applyTagEdits.
 */
package com.solvonix.nzb360.radarr2;

import java.util.List;
import java.util.Set;

import unnamed.ComposableContent;
import unnamed.MutableState;
import unnamed.ZeroArgFunction;

public final class BulkActionSupplier implements ZeroArgFunction {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Object first;
    public final ComposableContent callback;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BulkActionSupplier(Object first, ComposableContent callback, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The casts run only when invoke() is called, so a field of the wrong type
                // surfaces here as a ClassCastException, not at construction.
                return Radarr2ViewKt.confirmServerAction((ServerConfirmAction) this.first, (ZeroArgFunction) this.callback, (ZeroArgFunction) this.second, (ZeroArgFunction) this.third, (MutableState) this.fourth);
            default:
                // In this branch the callback field must hold a ContractStateLambda, even though
                // it is declared as ComposableContent.
                return Radarr2ViewModel$bulkEditTags$2.applyTagEdits((Set) this.first, (ContractStateLambda) this.callback, (Set) this.second, (Radarr2ViewModel) this.third, (List) this.fourth);
        }
    }
}
