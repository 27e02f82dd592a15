/*
 * Draws one row of the interactive manual-import list. Compose calls invoke with the item scope,
 * the row index, the composer and change flags. The row takes the item at that index from the
 * captured list and is marked selected when the UI state's selected indices contain the index. The
 * item then goes to ManualImportItemCard with five click callbacks, each built from the captured
 * event sender and the index. Each callback is kept in a remembered composer slot and is rebuilt
 * only when its inputs change, so recomposing with the same sender and index reuses the same
 * objects.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class Sonarr2ManualImportComposablesKt$Sonarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3 implements Function4 {
    final List $items;
    final Sonarr2ManualImportContract.UIState $uiState$inlined;
    final Function1 $eventSender$inlined;

    public Sonarr2ManualImportComposablesKt$Sonarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3(List $this_itemsIndexed, Sonarr2ManualImportContract.UIState $uiState, Function1 $eventSender) {
        this.$items = $this_itemsIndexed;
        this.$uiState$inlined = $uiState;
        this.$eventSender$inlined = $eventSender;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Generic bridge: unboxes the index and the flags, runs the typed overload, and returns
        // Unit.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int $dirty;
        int $dirty2 = $changed;
        // Bits masked by 6 hold the scope's change state; when the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if (($changed & 6) == 0) {
            $dirty = $dirty2 | (((Composer) $composer).changed($this$items) ? 4 : 2);
        } else {
            $dirty = $dirty2;
        }
        // The index uses the bits masked by 48 in the same way: 32 when changed, 16 when
        // unchanged.
        if (($dirty2 & 48) == 0) {
            $dirty |= ((Composer) $composer).changed(index) ? 32 : 16;
        }
        Composer $keyP = (Composer) $composer;
        // The body is skipped only when the 147/146 mask test shows no changed argument and the
        // composer allows skipping; otherwise the row is drawn.
        if (($dirty & 147) != 146 || !$keyP.getSkipping()) {
            Sonarr2ManualImportItem item = (Sonarr2ManualImportItem) this.$items.get(index);
            // The fixed-key replace group wraps the five remembered slots so that their order
            // stays stable for this row.
            $keyP.startReplaceGroup(197050833);
            boolean isInteractive = this.$uiState$inlined.getSelectedIndices().contains(index);
            // each remembered callback is rebuilt when the event sender or the index changed
            boolean senderChanged = $keyP.changed(this.$eventSender$inlined);
            // Turns the index's flag bits into a test value: 0 (unknown) gives 48, and because
            // that is above 32 the composer is asked again. A known change, 32, gives 16, and the
            // `($dirty & 48) == 32` test then marks the callback invalid.
            int indexBits = ($dirty & 112) ^ 48;
            boolean invalid = senderChanged | (indexBits > 32 && $keyP.changed(index) || ($dirty & 48) == 32);
            // Each rememberedValue call reads the next slot, so these five read-and-update steps
            // must keep this order on every composition.
            Object value$iv = $keyP.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Composer empty marker means the slot has never been filled, which happens on the
            // first composition of this row.
            if (invalid || value$iv == empty) {
                value$iv = new ToggleItemAction(this.$eventSender$inlined, index);
                $keyP.updateRememberedValue(value$iv);
            }
            Function0 p$iv = (Function0) value$iv;
            boolean invalid2 = $keyP.changed(this.$eventSender$inlined) | (indexBits > 32 && $keyP.changed(index) || ($dirty & 48) == 32);
            Object value$iv$iv = $keyP.rememberedValue();
            if (invalid2 || value$iv$iv == empty) {
                value$iv$iv = new OpenSeriesPickerAction(this.$eventSender$inlined, index);
                $keyP.updateRememberedValue(value$iv$iv);
            }
            Function0 p$iv2 = (Function0) value$iv$iv;
            boolean invalid3 = $keyP.changed(this.$eventSender$inlined) | (indexBits > 32 && $keyP.changed(index) || ($dirty & 48) == 32);
            Object value$iv$iv2 = $keyP.rememberedValue();
            if (invalid3 || value$iv$iv2 == empty) {
                value$iv$iv2 = new OpenEpisodePickerAction(this.$eventSender$inlined, index);
                $keyP.updateRememberedValue(value$iv$iv2);
            }
            Function0 p$iv3 = (Function0) value$iv$iv2;
            boolean invalid4 = $keyP.changed(this.$eventSender$inlined) | (indexBits > 32 && $keyP.changed(index) || ($dirty & 48) == 32);
            Object value$iv$iv3 = $keyP.rememberedValue();
            if (invalid4 || value$iv$iv3 == empty) {
                value$iv$iv3 = new OpenQualityPickerAction(this.$eventSender$inlined, index);
                $keyP.updateRememberedValue(value$iv$iv3);
            }
            Function0 p$iv4 = (Function0) value$iv$iv3;
            boolean invalid5 = $keyP.changed(this.$eventSender$inlined) | (indexBits > 32 && $keyP.changed(index) || ($dirty & 48) == 32);
            Object value$iv$iv4 = $keyP.rememberedValue();
            if (invalid5 || value$iv$iv4 == empty) {
                value$iv$iv4 = new OpenLanguagePickerAction(this.$eventSender$inlined, index);
                $keyP.updateRememberedValue(value$iv$iv4);
            }
            // Callbacks are passed in this order: toggle selection, series picker, episode picker,
            // quality picker, language picker.
            Sonarr2ManualImportComposablesKt.ManualImportItemCard(item, isInteractive, p$iv, p$iv2, p$iv3, p$iv4, (Function0) value$iv$iv4, $keyP, Sonarr2ManualImportItem.$stable);
            $keyP.endReplaceGroup();
            return;
        }
        // When nothing changed, the row's earlier output is kept unchanged.
        $keyP.skipToGroupEnd();
    }
}
