package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * One class serves two one-argument callbacks on activeOverlay. Kind 0 opens the add-NZB sheet,
 * and any other kind dismisses an overlay.
 */
public final class SabSwitchHandler implements Function1 {
    // Selects which of the shared callbacks this instance runs.
    public final byte $kind;
    public final MutableState $activeOverlay;

    public SabSwitchHandler(MutableState activeOverlay, byte kind) {
        this.$kind = kind;
        this.$activeOverlay = activeOverlay;
    }
    
    @Override
    public final Object invoke(Object value) {
        byte kind = this.$kind;
        MutableState activeOverlay = this.$activeOverlay;
        // Kind 0 expects an AddSource and other kinds expect a SabOverlay; the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return SabSheetsKt.addNzbSheet(activeOverlay, (AddSource) value);
            default:
                return Sabnzbd2ScreenKt.onOverlayDismiss(activeOverlay, (SabOverlay) value);
        }
    }
}
