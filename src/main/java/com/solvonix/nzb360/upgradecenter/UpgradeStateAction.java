package com.solvonix.nzb360.upgradecenter;

import kotlin.jvm.functions.Function1;

/**
 * Applies one of the view model's state updates to a UI state, chosen by {@link #kind}.
 */
public final class UpgradeStateAction implements Function1 {
    public final byte kind;

    public UpgradeStateAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        Contract.UIState state = (Contract.UIState) o;
        // Kind 0 selects the unlock-selected-modules update. Every other kind, not only 1, falls
        // through to the credit-balance update.
        switch (kind) {
            case 0 -> {
                return UnlockSelectedModulesKt.withUnlockFailed(state);
            }
            default -> {
                return FetchCreditBalanceKt.resetCreditState(state);
            }
        }
    }
}
