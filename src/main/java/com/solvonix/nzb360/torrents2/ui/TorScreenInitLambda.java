/*
 * Zero-argument callback that reads a value from the captured target. Variant 0 casts the target
 * to d and passes it to the currentPage helper. Any other variant casts it to SelectedState and
 * passes it to the selectedIndex helper. A target of the wrong type for its variant fails with
 * ClassCastException when invoked.
 */
package com.solvonix.nzb360.torrents2.ui;

import androidx.compose.foundation.pager.d;

import unnamed.SelectedState;
import unnamed.ZeroArgFunction;

public final class TorScreenInitLambda implements ZeroArgFunction {
    // Selects which lambda body invoke() runs.
    public final byte variant;
    public final Object target;

    public TorScreenInitLambda(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Torrents2ScreenKt$Torrents2Screen$1$1.currentPage((d) this.target);
            default:
                return Torrents2ScreenKt$Torrents2Screen$2$1.selectedIndex((SelectedState) this.target);
        }
    }
}
