package com.solvonix.nzb360.sabnzbd2.ui;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;

/**
 * items, onDismiss, sheetState and context are fixed at construction. scope and source come from
 * each call, in that argument order.
 */
public final class AddSourceSheetContent implements Function4 {
    public final SnapshotStateList items;
    public final Function0 onDismiss;
    public final MutableState sheetState;
    public final Context context;

    public AddSourceSheetContent(SnapshotStateList items, Function0 onDismiss, MutableState sheetState, Context context) {
        this.items = items;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope)p1;
        AddSource source = (AddSource)p2;
        Composer composer = (Composer)p3;
        // p4 must be a non-null Integer, or unboxing throws.
        int changed = (Integer)p4;
        return SabSheetsKt.addSourceContent(this.items, this.onDismiss, this.sheetState, this.context, scope, source, composer, changed);
    }
}
