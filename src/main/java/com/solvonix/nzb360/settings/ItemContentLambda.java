/*
 * Draws the grid item at a given index as a ServiceTile paired with a remembered
 * ServiceClickAction. It holds the filtered list, context, onDismiss and the dialog state given by
 * addServiceItemsBlock, and the grid calls the boxed invoke once for each index it composes.
 */
package com.solvonix.nzb360.settings;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

// Renders one grid item as a service tile
public final class ItemContentLambda implements Function4 {
    final List items;
    final Context context;
    final Function0 onDismiss;
    final MutableState showProwlarrDialog;

    public ItemContentLambda(List items, Context ctx, Function0 onDismiss, MutableState showProwlarrDialog) {
        this.items = items;
        this.context = ctx;
        this.onDismiss = onDismiss;
        this.showProwlarrDialog = showProwlarrDialog;
    }

    public final void invoke(LazyGridItemScope items, int index, Composer composer, int changed) {
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty = changed | (((Composer) composer).changed(items) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            $dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The body is skipped only when $dirty & 147 equals 146, with scope and index reported
        // unchanged, and the composer is skipping.
        if (($dirty & 147) != 146 || !((Composer) composer).getSkipping()) {
            // index stays below items.size(), because the grid was registered with exactly that
            // count.
            Addable item = (Addable) this.items.get(index);
            ((Composer) composer).startReplaceGroup(-10498501);
            // A new item, context or onDismiss rebuilds the click action, and the dialog state is
            // not a key; | runs every changed call so the slot cursor stays aligned.
            boolean cTile = ((Composer) composer).changedInstance(item) | ((Composer) composer).changedInstance(this.context) | ((Composer) composer).changed(this.onDismiss);
            Object tUec = ((Composer) composer).rememberedValue();
            if (cTile || tUec == Composer.Companion.getEmpty()) {
                tUec = new ServiceClickAction(item, this.context, this.onDismiss, this.showProwlarrDialog);
                ((Composer) composer).updateRememberedValue(tUec);
            }
            // Passing 0 as the changed flags leaves both parameters unknown, so ServiceTile
            // compares them itself.
            AddServiceSheetKt.ServiceTile(item, (Function0) tUec, (Composer) composer, 0);
            ((Composer) composer).endReplaceGroup();
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
