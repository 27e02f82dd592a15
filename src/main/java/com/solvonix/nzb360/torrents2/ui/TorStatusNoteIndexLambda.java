/*
 * Two-argument recomposition callback that re-runs a list-row composable at a captured index.
 * Variant 0 casts the target to ServerRow and calls recomposeServerRow. Any other variant casts it
 * to StatusNote and calls recomposeStatusNote. Both calls receive the Composer and changed value
 * passed in.
 */
package com.solvonix.nzb360.torrents2.ui;

import unnamed.Composer;
import unnamed.Function2;

public final class TorStatusNoteIndexLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final byte variant;
    public final int index;
    public final Object target;

    public TorStatusNoteIndexLambda(Object target, int index, byte variant) {
        this.variant = variant;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                ServerRow row = (ServerRow) this.target;
                return TorServerTabKt.recomposeServerRow(row, this.index, (Composer) composer, (Integer) changed);
            }
            // Any variant other than 0 lands here, so its target must be a StatusNote or the cast
            // throws ClassCastException.
            default: {
                StatusNote note = (StatusNote) this.target;
                return TorSheetsKt.recomposeStatusNote(note, this.index, (Composer) composer, (Integer) changed);
            }
        }
    }
}
