/*
 * Zero-argument callback that, when invoked, runs one of three Torrents2ScreenKt actions chosen by
 * variant, passing the overlay and the shared MutableState it captured. Variants 0 and 1 cast
 * subject to TorItem, and any other variant casts it to Function1.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.torrents2.TorItem;

import unnamed.Function1;
import unnamed.MutableState;
import unnamed.ZeroArgFunction;

public final class TorOverlayActionLambda implements ZeroArgFunction {
    // Selects which lambda body invoke() runs.
    public final byte variant;
    public final Object subject;
    public final TorOverlay overlay;
    public final MutableState state;

    /**
     * Always sets variant 2, so invoke() takes the default branch and uses subject as a Function1
     * callback.
     */
    public TorOverlayActionLambda(TorOverlay overlay, Function1 subject, MutableState state) {
        this.variant = 2;
        this.overlay = overlay;
        this.subject = subject;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return switch (this.variant) {
            case 0 -> Torrents2ScreenKt.itemFirstAction((TorItem)this.subject, this.overlay, this.state);
            case 1 -> Torrents2ScreenKt.itemSecondAction((TorItem)this.subject, this.overlay, this.state);
            default -> Torrents2ScreenKt.overlayCallbackAction(this.overlay, (Function1)this.subject, this.state);
        };
    }

    /**
     * Takes a TorItem subject, so the variant must be 0 or 1; any other value reaches the default
     * branch, which casts subject to Function1.
     */
    public TorOverlayActionLambda(TorItem subject, TorOverlay overlay, MutableState state, byte variant) {
        this.variant = variant;
        this.subject = subject;
        this.overlay = overlay;
        this.state = state;
    }
}
