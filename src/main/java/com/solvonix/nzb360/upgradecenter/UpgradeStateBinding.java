/*
 * Packages one captured value as a function over a UI state, so an update can be built now and
 * applied to a state later.
 */
package com.solvonix.nzb360.upgradecenter;

import com.solvonix.nzb360.helpers.Result;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Applies a captured value to a UI state, using the update chosen by {@link #kind}.
 */
public final class UpgradeStateBinding implements Function1 {

    public final byte kind;
    public final Object value;

    public UpgradeStateBinding(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 casts value to a List of active bounties; any other kind casts it to
        // Result.Success, so a value of the wrong type throws ClassCastException when invoked.
        switch (kind) {
            case 0 -> {
                return UpdateActiveFeatureBountiesKt.withActiveBounties((List) value, (Contract.UIState) o);
            }
            default -> {
                return FetchCreditBalanceKt.withCreditBalance((Result.Success) value, (Contract.UIState) o);
            }
        }
    }

}
