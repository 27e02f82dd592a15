/*
 * Renders the queue item at a given index of a lazy list as a Sonarr2QueueCard and hands it the
 * remove and grab callbacks. It uses Compose change flags to skip recomposition when neither the
 * item scope nor the index has changed.
 */
package com.solvonix.nzb360.sonarr2.composables;

import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4 implements Function4 {
    final List $items;
    final Function4 $onRemove$inlined;
    final Function1 $onGrab$inlined;
    
    public Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4(List $items, Function4 $onRemove, Function1 $onGrab) {
        this.$items = $items;
        this.$onRemove$inlined = $onRemove;
        this.$onGrab$inlined = $onGrab;
    }
    
    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int dirty;
        // Bits masked by 6 describe the scope. When the caller left them unset, the composer is
        // asked: 4 means changed and 2 means unchanged.
        if (($changed & 6) == 0) {
            dirty = (((Composer) $composer).changed($this$items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bits masked by 0x30 describe the index: 32 means changed and 16 means unchanged.
        if (($changed & 0x30) == 0) {
            dirty |= ((Composer) $composer).changed(index) ? 32 : 16;
        }
        // The mask 0x93 checks bits 1, 2, 16 and 128. For example, a $changed of 128 with an
        // unchanged scope and index gives 128|2|16 = 146, so rendering may be skipped.
        boolean shouldRun = (dirty & 0x93) != 146;
        int flags = dirty & 1;
        Composer composerImpl = (Composer) $composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Sonarr2QueueItem item = (Sonarr2QueueItem) $items.get(index);
            // The replace group brackets the card so that the composer can match its slots across
            // recompositions.
            composerImpl.startReplaceGroup(-112526563);
            Sonarr2QueueComposablesKt.Sonarr2QueueCard(item, $onRemove$inlined, $onGrab$inlined, composerImpl,
                    Sonarr2QueueItem.$stable);
            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.skipToGroupEnd();
    }
    
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Index and flags arrive boxed and are unboxed, so a null argument throws
        // NullPointerException.
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
