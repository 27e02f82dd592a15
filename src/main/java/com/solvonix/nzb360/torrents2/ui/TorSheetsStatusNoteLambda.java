/*
 * One-argument callback that casts its argument to StatusNote and returns the result of passing it
 * to onStatusNote.
 */
package com.solvonix.nzb360.torrents2.ui;

import unnamed.Function1;

public final class TorSheetsStatusNoteLambda implements Function1 {
    @Override
    public final Object invoke(Object note) {
        return TorSheetsKt.onStatusNote((StatusNote) note);
    }
}
