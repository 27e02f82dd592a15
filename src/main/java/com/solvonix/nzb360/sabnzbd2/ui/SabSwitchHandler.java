/*
 * A one-argument callback whose kind byte picks its action. Kind 0 passes an AddSource to
 * SabSheetsKt.addNzbSheet, and any other kind passes a SabOverlay to
 * Sabnzbd2ScreenKt.onOverlayDismiss; both calls use the shared overlay holder.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import unnamed.OneArgFunction;
import unnamed.StateHolder;

public final class SabSwitchHandler implements OneArgFunction {
    // Selects which of the shared callbacks this instance runs.
    public final byte $kind;
    public final StateHolder $activeOverlay;

    public SabSwitchHandler(StateHolder activeOverlay, byte kind) {
        this.$kind = kind;
        this.$activeOverlay = activeOverlay;
    }
    
    @Override
    public final Object invoke(Object value) {
        byte kind = this.$kind;
        StateHolder activeOverlay = this.$activeOverlay;
        switch (kind) {
            case 0:
                // The value must match the kind: a SabOverlay passed under kind 0 fails the cast.
                return SabSheetsKt.addNzbSheet(activeOverlay, (AddSource) value);
            default:
                return Sabnzbd2ScreenKt.onOverlayDismiss(activeOverlay, (SabOverlay) value);
        }
    }
}
