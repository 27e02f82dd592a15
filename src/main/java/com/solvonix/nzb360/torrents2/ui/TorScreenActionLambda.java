/*
 * Zero-argument callback that runs one of four overlay actions in Torrents2ScreenKt, picked by
 * variant, and passes each the captured MutableState and TorOverlay. Variants 0, 1 and 2 run the
 * first three actions; variant 3, or any other value, runs the fourth.
 */
package com.solvonix.nzb360.torrents2.ui;

import unnamed.MutableState;
import unnamed.ZeroArgFunction;

public final class TorScreenActionLambda implements ZeroArgFunction {
    // Selects which lambda body invoke() runs.
    public final byte variant;
    public final TorOverlay overlay;
    public final MutableState state;

    public TorScreenActionLambda(TorOverlay overlay, MutableState state, byte variant) {
        this.variant = variant;
        this.overlay = overlay;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return switch (this.variant) {
            case 0 -> Torrents2ScreenKt.overlayFirstAction(this.state, this.overlay);
            case 1 -> Torrents2ScreenKt.overlaySecondAction(this.state, this.overlay);
            case 2 -> Torrents2ScreenKt.overlayThirdAction(this.state, this.overlay);
            default -> Torrents2ScreenKt.overlayFourthAction(this.state, this.overlay);
        };
    }
}
