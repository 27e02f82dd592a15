/*
 * Four-argument composable adapter that casts its arguments to ColumnScope, StatusNote, Composer
 * and an Integer changed value, then forwards them to statusNoteContent and returns its result.
 */
package com.solvonix.nzb360.torrents2.ui;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.QuadFunction;

public final class TorSheetsContentLambda implements QuadFunction {
    @Override
    public final Object invoke(Object scope, Object note, Object composer, Object changed) {
        return ComposableSingletons$TorSheetsKt.statusNoteContent((ColumnScope) scope, (StatusNote) note, (Composer) composer, (Integer) changed);
    }
}
