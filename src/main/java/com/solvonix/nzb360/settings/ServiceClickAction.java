/*
 * Handles a tap on one service tile. For an entry whose isProwlarr() is true it only sets the
 * shared dialog state, leaving the sheet open; otherwise it starts the entry's target activity and
 * then calls onDismiss.
 */
package com.solvonix.nzb360.settings;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Click handler of a service tile: Prowlarr opens its dialog, other services open their settings screen
final class ServiceClickAction implements Function0 {
    final Addable addable;
    final Context context;
    final Function0 onDismiss;
    final MutableState showProwlarrDialog;

    public ServiceClickAction(Addable addable, Context ctx, Function0 onDismiss, MutableState showProwlarrDialog) {
        this.addable = addable;
        this.context = ctx;
        this.onDismiss = onDismiss;
        this.showProwlarrDialog = showProwlarrDialog;
    }

    public final void performClick() {
        if (this.addable.isProwlarr()) {
            AddServiceSheetKt.setProwlarrDialogShown(this.showProwlarrDialog, true);
        } else {
            // A null target returns before onDismiss, so nothing is launched and the sheet stays
            // open.
            if (this.addable.getTarget() == null) {
                return;
            }
            this.context.startActivity(new Intent(this.context, this.addable.getTarget()));
            this.onDismiss.invoke();
        }
    }

    @Override
    public Object invoke() {
        this.performClick();
        return Unit.INSTANCE;
    }
}
