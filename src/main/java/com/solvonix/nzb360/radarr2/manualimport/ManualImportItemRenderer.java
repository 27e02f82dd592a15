/*
 * Renders one manual-import row of a lazy list as a Compose item-content function. It reads item i
 * from the captured list and checks whether i is in the UI state's selected indices. It builds or
 * reuses four remembered callbacks that each send an index-tagged event through the shared sender.
 * It then hands the item, its selection flag and the callbacks to ManualImportItemCard. Rendering
 * is skipped only when the change flags say the scope and index are unchanged and the composer
 * reports it may skip.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

// package: com.solvonix.nzb360.radarr2.manualimport
public final class ManualImportItemRenderer
        implements Function4 {
    final List items;
    final Radarr2ManualImportContract.UIState uiState;
    final Function1 eventSender;

    public ManualImportItemRenderer(List list,
            Radarr2ManualImportContract.UIState state, Function1 sender) {
        items = list;
        uiState = state;
        eventSender = sender;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        // Compose change flags: 4/2 for the scope, 32/16 for the index
        int dirty;
        // When the caller left the scope bits (mask 6) unset, ask the composer directly: 4 means
        // changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same idea for the index in bits 0x30: 32 means changed, 16 means the same, so the
        // callback checks below can rely on these bits.
        if ((changed & 0x30) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        boolean trueFlag = true;
        // Masking with 0x93 equals 146 only when the scope bits are 2, the index bits are 16, bit
        // 128 is set and bit 0 is clear. For example, changed = 0 with an unchanged scope and
        // index gives dirty = 18, so 18 & 0x93 = 18 and the body still runs.
        boolean needsRecompose = (dirty & 0x93) != 146;
        int groupFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (needsRecompose || !composerImpl.getSkipping()) {
            Radarr2ManualImportItem item = (Radarr2ManualImportItem) items.get(index);
            // This group must be closed by endReplaceGroup before returning; the fixed key keeps
            // this item's remembered slots apart from others.
            composerImpl.startReplaceGroup(-49946810);
            // Selection comes from the UI state, not from the item, so toggling only changes the
            // state's index set.
            boolean isSelected = uiState.getSelectedIndices().contains(index);
            boolean eventSenderChanged = composerImpl.changed(eventSender);
            // XOR with 0x30 gives 32 for index bits 16 (known same), 16 for bits 32 (known
            // changed) and 48 when the bits are 0. Only the last case, above 32, needs a fresh
            // composer.changed(index) query.
            int indexMask = dirty & 0x70 ^ 0x30;
            // Each callback is rebuilt when the sender changed or the index is changed or unknown.
            // The remembered-value reads are positional, so these four blocks must stay in this
            // order or each would pick up another block's cached action.
            boolean toggleChanged = eventSenderChanged | (indexMask > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32);
            Object toggleCallbackValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty means nothing has been stored in this slot yet, as on the first composition of
            // the row.
            if (toggleChanged || toggleCallbackValue == empty) {
                toggleCallbackValue = new ToggleItemCheckedAction(eventSender, index);
                composerImpl.updateRememberedValue(toggleCallbackValue);
            }
            Function0 toggleCallback = (Function0) toggleCallbackValue;
            boolean movieChanged = composerImpl.changed(eventSender) | (indexMask > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32);
            Object movieCallbackValue = composerImpl.rememberedValue();
            if (movieChanged || movieCallbackValue == empty) {
                movieCallbackValue = new OpenMoviePickerAction(eventSender, index);
                composerImpl.updateRememberedValue(movieCallbackValue);
            }
            Function0 openMovieCallback = (Function0) movieCallbackValue;
            boolean qualityChanged = composerImpl.changed(eventSender) | (indexMask > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32);
            Object qualityCallbackValue = composerImpl.rememberedValue();
            if (qualityChanged || qualityCallbackValue == empty) {
                qualityCallbackValue = new OpenQualityPickerAction(eventSender, index);
                composerImpl.updateRememberedValue(qualityCallbackValue);
            }
            Function0 openQualityCallback = (Function0) qualityCallbackValue;
            // Same rule as the three earlier checks, written as its negation: a true result here
            // also forces a new language-picker action.
            boolean languageChanged = composerImpl.changed(eventSender) | ((indexMask <= 32 || !composerImpl.changed(index)) && (dirty & 0x30) != 32 ? false : trueFlag);
            Object languageCallbackValue = composerImpl.rememberedValue();
            if (languageChanged || languageCallbackValue == empty) {
                languageCallbackValue = new OpenLanguagePickerAction(eventSender, index);
                composerImpl.updateRememberedValue(languageCallbackValue);
            }
            // The stable flag from the item class is passed as the card's change mask.
            Radarr2ManualImportComposablesKt.ManualImportItemCard(item, isSelected, toggleCallback, openMovieCallback, openQualityCallback, (Function0) languageCallbackValue, composerImpl,
                    Radarr2ManualImportItem.$stable);
            composerImpl.endReplaceGroup();
            return;
        }
        // Nothing relevant changed, so the composer reuses the previous output for this row.
        composerImpl.skipToGroupEnd();
    }

    // Generic entry point; unboxes the arguments for the typed overload
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxing throws ClassCastException if the index or flags are not Numbers.
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
