/*
 * One-argument callback that stores a selection through the captured MutableState. Variant 0
 * passes the argument as a DetailPage to selectDetailPage. Variant 1, and any other variant,
 * passes it as a TorOverlay to selectOverlay.
 */
package com.solvonix.nzb360.torrents2.ui;

import unnamed.Function1;
import unnamed.MutableState;

public final class TorOverlayPageLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final byte variant;
    public final MutableState state;

    public TorOverlayPageLambda(MutableState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.variant) {
            case 0:
                result = TorSheetsKt.selectDetailPage(this.state, (DetailPage) value);
                break;
            // Variant 1 and any unknown variant share this branch, so the argument must be a
            // TorOverlay or the cast throws ClassCastException.
            case 1:
            default:
                result = Torrents2ScreenKt.selectOverlay(this.state, (TorOverlay) value);
        }

        return result;
    }
}
