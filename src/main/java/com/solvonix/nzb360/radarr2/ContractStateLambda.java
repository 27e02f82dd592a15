/*
 * Adapts four two-argument calls to Function1, fixing the first argument at construction and
 * taking the second from the incoming value. Kinds 0 and 2 pair the target with a
 * Contract.UIState, kind 1 passes a Map and an Integer to tagLabel, and every other kind passes a
 * CustomView and a LibraryTab to matchesView.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.helpers.Result;

import java.util.Map;
import java.util.Set;

import unnamed.Function1;

public final class ContractStateLambda implements Function1 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Object target;

    public ContractStateLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Radarr2ViewModel$bulkDelete$2.removeDeleted((Set) this.target, (Contract.UIState) value);
            case 1:
                return Radarr2ViewModel$bulkEditTags$2.tagLabel((Map) this.target, (Integer) value);
            case 2:
                // The target must be a Result.Success here, not any Result, or the cast fails.
                return Radarr2ViewModel$createTag$1.addCreatedTag((Result.Success) this.target, (Contract.UIState) value);
            default:
                return Radarr2ViewModel$deleteView$1$1.matchesView((CustomView) this.target, (LibraryTab) value);
        }
    }
}
