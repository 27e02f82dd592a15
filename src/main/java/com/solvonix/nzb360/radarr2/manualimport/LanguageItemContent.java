/*
 * Renders one row of the language picker: a checkbox and the language name inside a rounded,
 * full-width, clickable area. The lazy list passes an index, which picks the language from
 * $languages. The checkbox is checked when the id collection read from $selectedIdsState through
 * LanguagePickerSheet$lambda$1 contains that language's id. A row tap and a checkbox change each
 * run a remembered toggle object. Both toggles write an updated collection back through the same
 * state, so either tap flips the selection.
 */
package com.solvonix.nzb360.radarr2.manualimport;


import unnamed.UiPrimitives;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Language;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.CheckboxColorDefaults;
import unnamed.ClickableModifier;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import unnamed.CornerRadius;
import unnamed.CoroutineBuilders;
import unnamed.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class LanguageItemContent implements Function4 {
    /**
     * Indexed directly by the list, so an index outside its range throws from List.get.
     */
    final List<Radarr2Language> $languages;
    /**
     * Shared by every row: it is read for the checked state and written by both toggles, so all
     * rows see one selection.
     */
    final MutableState $selectedIdsState;

    public LanguageItemContent(List list, MutableState selectedIdsState) {
        this.$languages = list;
        this.$selectedIdsState = selectedIdsState;
    }

    public final void invoke(LazyItemScope transitionFactory, int index, Composer composer, int changedFlags) {
        int dirty;
        // If the caller left the 6 bits unset, the composer is asked whether the scope changed: 4
        // means changed and 2 means unchanged. The index gets the same check on the 48 bits, with
        // 32 and 16.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((Composer) composer).changed(transitionFactory) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The row may skip only when the masked value equals 146. For example, an unchanged scope
        // (2) and an unchanged index (16), plus 128 from the caller, give 146. A changed index
        // gives 32 instead of 16 and forces a run.
        boolean mustRun = (dirty & 147) != 146;
        Composer composerImpl = (Composer) composer;
        if (mustRun || !composerImpl.getSkipping()) {
            Radarr2Language radarr2Language = this.$languages.get(index);
            composerImpl.startReplaceableGroup(-1332025097);
            // The remembered toggles below are keyed on this value, so the flag they capture
            // always matches what the checkbox shows.
            boolean contains = Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIdsState).contains(radarr2Language.getId());
            Modifier fullWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            // Clipping comes before clickable, so the tap area keeps the 10-radius rounded shape.
            // Padding comes after clickable, so the padded space is also tappable.
            Modifier clipped = AnimatedContentHelper.clip(fullWidth, CornerRadius.rounded(10));
            // The toggle is rebuilt when the state object, the checked flag or the language
            // instance changes. The first composition finds the empty marker and always builds
            // one.
            boolean changed = composerImpl.changed(this.$selectedIdsState) | composerImpl.changed(contains) | composerImpl.changedInstance(radarr2Language);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new LanguageToggleAction(contains, radarr2Language, this.$selectedIdsState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ClickableModifier.clickable(clipped, false, null, null, (Function0) rememberedValue, 15);
            float spacing = 4;
            Modifier padding = PaddingModifiers.padding(clickable, spacing, spacing);
            Alignment.Vertical verticalAlignment2 = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.TOP, verticalAlignment2, composerImpl, 48);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeNodeHelper.materialize(composerImpl, padding);
            ComposeUiNode.Companion.getConstructor().getClass();
            composerImpl.startReusableNode();
            // The node is created on first insertion. Later passes reuse it and only the setters
            // below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            Integer keyHash = currentCompositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.applyPending(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // The checkbox callback uses the same keys as the row action, so both are rebuilt
            // together and toggle with the same captured flag.
            boolean changed2 = composerImpl.changed(this.$selectedIdsState) | composerImpl.changed(contains) | composerImpl.changedInstance(radarr2Language);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LanguageToggleCallback(contains, radarr2Language, this.$selectedIdsState);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            UiPrimitives.checkbox(contains, (Function1) rememberedValue2, null, false, CheckboxColorDefaults.colors(NColor.Companion.getRadarrColor_0d7_KjU(), 0L, 0L, composerImpl, 62), composerImpl, 0, 44);
            // -4294967296L is opaque white in packed color form
            TextComposable.text(radarr2Language.getName(), null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 0, 131066);
            // Closes the node, then the replaceable group opened at the start of the row.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // Reached only when the flags allow skipping and the composer is skipping; the earlier
        // output stays.
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changedFlags) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
