/*
 * An index-based item body for a lazy list of queue items. For each index it looks up the
 * Radarr2QueueItem in the captured list and draws Radarr2QueueCard with the captured remove and
 * grab callbacks. The boxed invoke unpacks its four arguments, delegates to the typed one and
 * returns Unit.
 */
package com.solvonix.nzb360.radarr2.composables;

import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

public final class Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4 implements Function4 {
    final List $items;
    final Function4 $onRemove$inlined;
    final Function1 $onGrab$inlined;

    public Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4(List list,
            Function4 quadFunction, Function1 function1) {
        this.$items = list;
        this.$onRemove$inlined = quadFunction;
        this.$onGrab$inlined = function1;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Fills in change bits the caller left clear: 4 or 2 for the item scope, and 32 or 16 for
        // the index.
        if ((changed & 6) == 0) {
            dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The card is skipped only when the masked flags equal 146 and the composer is skipping;
        // otherwise it is drawn inside its own replace group.
        boolean shouldRender = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            Radarr2QueueItem item = (Radarr2QueueItem) this.$items.get(index);
            composerImpl.startReplaceGroup(-253865737);
            Radarr2QueueComposablesKt.Radarr2QueueCard(item, this.$onRemove$inlined, this.$onGrab$inlined, composerImpl,
                    Radarr2QueueItem.$stable);
            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
