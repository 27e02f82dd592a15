/*
 * Composes one row of the language picker for the lazy-list index it is given: a full-width,
 * rounded, clickable Row holding a checkbox and the language name. The checked state comes from
 * testing the language id against the selection read from the shared MutableState. Both the row
 * click and the checkbox get a toggle callback built from that result, the language and the state.
 * The generic invoke unboxes its arguments into the typed invoke, which skips when the change
 * flags allow and otherwise emits the Row inside a replace group.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Language;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.Arrangements;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import unnamed.ComposeBridges;
import unnamed.MoveIconAndCheckboxColors;
import unnamed.UiPrimitives;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Radarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4 implements Function4 {
    final List items;
    /**
     * A single selection holder is shared by every row built from this object. Both toggle
     * callbacks receive it, and the value read from it answers contains() for this row's checkbox.
     */
    final MutableState selectedIds;

    public Radarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4(List list, MutableState stateHolder) {
        this.items = list;
        this.selectedIds = stateHolder;
    }

    /**
     * Where the caller left the bits under mask 6 (scope) or mask 48 (index) at zero, the composer
     * is asked whether that argument changed. dirty then gets 4 or 32 if it changed, or 2 or 16 if
     * it is the same. Bits the caller already set are kept as given.
     */
    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // Worked case: changed = 128 with neither argument changed gives dirty = 128|2|16 = 146,
        // which matches 146 under mask 147, so the row is skipped while the composer is skipping.
        // changed = 129 gives 147, and the set low bit forces the body to run.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            Radarr2Language radarr2Language = (Radarr2Language) this.items.get(index);
            composerImpl.startReplaceGroup(-1332025097);
            MutableState stateHolder = this.selectedIds;
            // For example, if the selection holds ids 1 and 3, the row for id 3 gets contains =
            // true, a checked box, and callbacks built with true.
            boolean contains = Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(stateHolder).contains(radarr2Language.getId());
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ComposeBridges.roundedCornerShape(10.0f));
            // The non-short-circuit | makes sure all three changed() calls run on every
            // composition, since each one reads and updates its own remembered slot. The click
            // callback is rebuilt when the holder, contains or the language instance differs from
            // last time, so the callback never keeps an old checked state.
            boolean invalid = composerImpl.changed(stateHolder) | composerImpl.changed(contains) | composerImpl.changedInstance(radarr2Language);
            Object onClick = composerImpl.rememberedValue();
            // rememberedValue returns Composer.Companion.getEmpty() when nothing is cached yet, so
            // the first composition always builds the callback.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                LanguageToggleAction radarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$1$1 = new LanguageToggleAction(contains, radarr2Language, stateHolder);
                composerImpl.updateRememberedValue(radarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$1$1);
                onClick = radarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$1$1;
            }
            Modifier padded = ComposeBridges.padding(ComposeBridges.clickable(clipped, false, null, null, (Function0) onClick, 15), 4.0f, 4.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Start, Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            // On first insertion a new node is created; otherwise the existing node is reused. The
            // measure policy, locals, key hash and modifier setters must run after this and before
            // the checkbox and text, and endNode closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The checkbox callback is remembered separately with the same three keys. It occupies
            // the remembered slot after the click callback, so these two blocks must stay in this
            // order.
            boolean checkedInvalid = composerImpl.changed(stateHolder) | composerImpl.changed(contains) | composerImpl.changedInstance(radarr2Language);
            Object onCheckedChange = composerImpl.rememberedValue();
            if (checkedInvalid || onCheckedChange == Composer.Companion.getEmpty()) {
                LanguageToggleCallback radarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$2$1$1 = new LanguageToggleCallback(contains, radarr2Language, stateHolder);
                composerImpl.updateRememberedValue(radarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$2$1$1);
                onCheckedChange = radarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$2$1$1;
            }
            UiPrimitives.checkbox(contains, (Function1) onCheckedChange, null, false, MoveIconAndCheckboxColors.checkboxColors(NColor.Companion.getRadarrColor_0d7_KjU(), 0L, 0L, composerImpl, 62), composerImpl, 0, 44);
            TextComposable.text(radarr2Language.getName(), null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 0, 131066);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // On the skipped path, skipToGroupEnd keeps the previously composed row without reading
        // the list or the selection.
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
