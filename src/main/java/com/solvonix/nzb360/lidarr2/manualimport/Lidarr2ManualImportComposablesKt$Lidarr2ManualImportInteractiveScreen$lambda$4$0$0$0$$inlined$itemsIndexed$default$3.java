/*
 * Builds one row of the interactive manual-import list. For a list position it fetches the
 * Lidarr2ManualImportItem there, checks whether that position is among the UI state's selected
 * indices, and renders ManualImportItemCard with five click callbacks. Each callback captures the
 * event sender and the position. Each is kept in the composer's remembered slots and rebuilt only
 * when the sender or position changes. The boxed invoke unpacks the four generic arguments and
 * forwards them to the typed invoke.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

public final class Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3 implements Function4 {
    final Function1 $eventSender$inlined;
    final List $items;
    final Lidarr2ManualImportContract.UIState $uiState$inlined;

    public Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3(List list, Lidarr2ManualImportContract.UIState uiState, Function1 eventSender) {
        this.$items = list;
        this.$uiState$inlined = uiState;
        this.$eventSender$inlined = eventSender;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int i, Composer composer, int changed) {
        int dirty;
        // When the caller left the scope bits (mask 6) empty, the composer decides: 4 marks the
        // scope as changed, 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same for the position bits (mask 48): 32 when the index differs from the last
        // composition, 16 when it is the same.
        if ((changed & 48) == 0) {
            dirty |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        // Skipping is possible only when dirty masked by 147 equals 146. For example, changed = 0
        // with an unchanged scope and index gives dirty = 2 | 16 = 18, and 18 & 147 = 18, so the
        // row still composes; a skip needs bit 128 from the caller.
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        // Even when skipping is allowed, the body runs if the composer is not currently skipping;
        // otherwise control goes to skipToGroupEnd below.
        if (shouldCompose || !composerImpl.getSkipping()) {
            Lidarr2ManualImportItem item = (Lidarr2ManualImportItem) this.$items.get(i);
            composerImpl.startReplaceGroup(493186191);
            // Selection is looked up by position, so an item that moves to another index shows the
            // selection state of its new index.
            boolean contains = this.$uiState$inlined.getSelectedIndices().contains(Integer.valueOf(i));
            // index bits of the changed flags, used to tell whether the remembered callbacks are stale
            int indexBits = (dirty & 112) ^ 48;
            // The callback is rebuilt when the event sender changed or the index bits show a
            // change; for example, dirty & 48 == 32 after the composer reported a new index.
            boolean firstStale = composerImpl.changed(this.$eventSender$inlined) | (indexBits > 32 && composerImpl.changed(i) || (dirty & 48) == 32);
            // The five rememberedValue reads must keep their fixed order: slots come back by
            // position, so reordering or dropping one would hand each callback another callback's
            // slot.
            Object first = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means nothing is stored yet, as on the first composition of this
            // row.
            if (firstStale || first == empty) {
                first = new Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$3$1$1$1$1$1$1(this.$eventSender$inlined, i);
                composerImpl.updateRememberedValue(first);
            }
            Function0 firstCallback = (Function0) first;
            boolean secondStale = composerImpl.changed(this.$eventSender$inlined) | (indexBits > 32 && composerImpl.changed(i) || (dirty & 48) == 32);
            Object second = composerImpl.rememberedValue();
            if (secondStale || second == empty) {
                second = new Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$3$1$1$1$1$2$1(this.$eventSender$inlined, i);
                composerImpl.updateRememberedValue(second);
            }
            Function0 secondCallback = (Function0) second;
            boolean thirdStale = composerImpl.changed(this.$eventSender$inlined) | (indexBits > 32 && composerImpl.changed(i) || (dirty & 48) == 32);
            Object third = composerImpl.rememberedValue();
            if (thirdStale || third == empty) {
                third = new Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$3$1$1$1$1$3$1(this.$eventSender$inlined, i);
                composerImpl.updateRememberedValue(third);
            }
            Function0 thirdCallback = (Function0) third;
            boolean fourthStale = composerImpl.changed(this.$eventSender$inlined) | (indexBits > 32 && composerImpl.changed(i) || (dirty & 48) == 32);
            Object fourth = composerImpl.rememberedValue();
            if (fourthStale || fourth == empty) {
                fourth = new Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$3$1$1$1$1$4$1(this.$eventSender$inlined, i);
                composerImpl.updateRememberedValue(fourth);
            }
            Function0 fourthCallback = (Function0) fourth;
            boolean fifthStale = composerImpl.changed(this.$eventSender$inlined) | (indexBits > 32 && composerImpl.changed(i) || (dirty & 48) == 32);
            Object fifth = composerImpl.rememberedValue();
            if (fifthStale || fifth == empty) {
                fifth = new Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$3$1$1$1$1$5$1(this.$eventSender$inlined, i);
                composerImpl.updateRememberedValue(fifth);
            }
            // The item's stability flag is passed as the card's changed mask.
            Lidarr2ManualImportComposablesKt.ManualImportItemCard(item, contains, firstCallback, secondCallback, thirdCallback, fourthCallback, (Function0) fifth, composerImpl, Lidarr2ManualImportItem.$stable);
            // Closes the group opened with key 493186191; the early return keeps skipToGroupEnd
            // from running after a full composition.
            composerImpl.endReplaceGroup();
            return;
        }
        // Reached only when skipping, so the row keeps its previous output.
        composerImpl.skipToGroupEnd();
    }
}
