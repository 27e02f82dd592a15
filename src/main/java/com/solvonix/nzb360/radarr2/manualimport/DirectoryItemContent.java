package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Directory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Builds the row at one index of the captured list. The index must come from this same list's
 * size; a shorter list throws on get.
 */
public final class DirectoryItemContent implements Function4 {
    final List $items;
    final Function1 $eventSender$inlined;

    public DirectoryItemContent(List list, Function1 function1) {
        this.$items = list;
        this.$eventSender$inlined = function1;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int i) {
        // Bits 4/2 report the scope and 32/16 the index. The check below fails only when i & 147
        // is 146: both unchanged (2 + 16), bit 128 set by the caller, and bit 0 clear.
        if ((i & 6) == 0) {
            i |= ((Composer) composer).changed(items) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        if (!((i & 147) != 146 || !((Composer) composer).getSkipping())) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        Radarr2Directory radarr2Directory = (Radarr2Directory) this.$items.get(index);
        ((Composer) composer).startReplaceGroup(-1866246768);
        Function1 function1 = this.$eventSender$inlined;
        // Rebuilt when the sender or this directory changes, so a row reused at the same index
        // never browses to the previous directory's path.
        boolean inputsChanged = ((Composer) composer).changed(function1) | ((Composer) composer).changedInstance(radarr2Directory);
        Object onClick = ((Composer) composer).rememberedValue();
        if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new DirectoryBrowseAction(function1, radarr2Directory);
            ((Composer) composer).updateRememberedValue(onClick);
        }
        Radarr2ManualImportViewKt.DirectoryRow(radarr2Directory, (Function0) onClick, (Composer) composer, Radarr2Directory.$stable);
        ((Composer) composer).endReplaceGroup();
    }
}
