/*
 * Binds the snapshot item list, onDismiss, sheet state and Android Context once, so each later
 * four-argument invoke supplies only a yh scope, the AddSource to show, the mz0 and the changed
 * int; all eight go to SabSheetsKt.addSourceContent.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import unnamed.bh2;
import unnamed.kh2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

public final class AddSourceSheetContent implements kh2 {
    /**
     * Only the reference is kept, so changes the caller makes to this SnapshotStateList are
     * visible to the content function, and changes it makes are visible to the caller.
     */
    public final SnapshotStateList items;
    public final bh2 onDismiss;
    public final ra4 sheetState;
    public final Context context;

    public AddSourceSheetContent(SnapshotStateList items, bh2 onDismiss, ra4 sheetState, Context context) {
        this.items = items;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        yh scope = (yh)p1;
        // The second argument must be an AddSource; any other type fails with ClassCastException
        // before the content call.
        AddSource source = (AddSource)p2;
        mz0 composer = (mz0)p3;
        int changed = (Integer)p4;
        return SabSheetsKt.addSourceContent(this.items, this.onDismiss, this.sheetState, this.context, scope, source, composer, changed);
    }
}
