package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder;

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
public final class RootFolderItemContent implements Function4 {
    final List $items;
    final Function1 $eventSender$inlined;

    public RootFolderItemContent(List list, Function1 function1) {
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
        Radarr2RootFolder radarr2RootFolder = (Radarr2RootFolder) this.$items.get(index);
        ((Composer) composer).startReplaceGroup(2064714319);
        Function1 function1 = this.$eventSender$inlined;
        // Rebuilt when the sender or this folder changes, so a row reused at the same index never
        // browses to the previous folder's path.
        boolean inputsChanged = ((Composer) composer).changed(function1) | ((Composer) composer).changedInstance(radarr2RootFolder);
        Object onClick = ((Composer) composer).rememberedValue();
        if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new RootFolderBrowseAction(function1, radarr2RootFolder);
            ((Composer) composer).updateRememberedValue(onClick);
        }
        Radarr2ManualImportViewKt.RootFolderRow(radarr2RootFolder, (Function0) onClick, (Composer) composer, Radarr2RootFolder.$stable);
        ((Composer) composer).endReplaceGroup();
    }
}
