/*
 * Composes one row of the quality picker for a lazy-list index: a full-width, rounded, clickable
 * Row with the quality title and, when selected, a check icon. Selection compares the definition's
 * quality id with the id read from the shared MutableState. That result drives the tinted
 * background, the text colour and weight, and the icon. A click runs a remembered
 * QualitySelectAction built from the definition and that state. The generic invoke unboxes its
 * arguments into the typed invoke, which skips when allowed and otherwise emits the Row inside a
 * replace group.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Quality;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import unnamed.Arrangements;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import unnamed.ComposeBridges;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.LanguageAndCheckIcons;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.EqualityAndIconButtons;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.WeightModifier;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.TextStyleValue;

public final class Radarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4 implements Function4 {
    final List $items;
    /**
     * A single holder is shared by every row. It is read through QualityPickerSheet$lambda$1 for
     * the comparison and is given to each row's QualitySelectAction.
     */
    final MutableState $selectedId$delegate$inlined;

    public Radarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4(List list, MutableState stateHolder) {
        this.$items = list;
        this.$selectedId$delegate$inlined = stateHolder;
    }

    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int dirty;
        // The caller's bits under mask 6 (scope) and mask 48 (index) are kept if set. If they are
        // zero, the composer is asked, recording 4 or 32 when the argument changed and 2 or 16
        // when it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // Worked case: changed = 128 with no argument changed gives dirty = 146, which passes the
        // mask-147 test, so the row is skipped while skipping. changed = 129 gives 147, and the
        // row recomposes.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            Radarr2QualityDefinition radarr2QualityDefinition = (Radarr2QualityDefinition) this.$items.get(index);
            composerImpl.startReplaceGroup(21262854);
            Radarr2Quality quality = radarr2QualityDefinition.getQuality();
            MutableState stateHolder = this.$selectedId$delegate$inlined;
            // When getQuality() returns null, the left side is null instead of a boxed id, so this
            // row is compared against the stored value as null.
            boolean isSelected = EqualityAndIconButtons.areEqual(quality != null ? Integer.valueOf(quality.getId()) : null, Radarr2ManualImportComposablesKt.QualityPickerSheet$lambda$1(stateHolder));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ComposeBridges.roundedCornerShape(10.0f));
            // Selected rows get the Radarr colour at 0.12f alpha behind them, while unselected
            // rows pass 0L.
            Modifier background = ComposeBridges.background(clipped, isSelected ? ComposeBridges.withAlpha(0.12f, NColor.Companion.getRadarrColor_0d7_KjU()) : 0L, RectangleShapeKt.getRectangleShape());
            // Both changed() calls always run because | does not short-circuit, which keeps the
            // remembered slots in step. The action is rebuilt when the holder or the definition
            // instance changes.
            boolean invalid = composerImpl.changed(stateHolder) | composerImpl.changedInstance(radarr2QualityDefinition);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                QualitySelectAction radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1 = new QualitySelectAction(radarr2QualityDefinition, stateHolder);
                composerImpl.updateRememberedValue(radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1);
                onClick = radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1;
            }
            Modifier padded = ComposeBridges.padding(ComposeBridges.clickable(background, false, null, null, (Function0) onClick, 15), 10.0f, 12.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Start, Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A node is created on insertion and reused otherwise. The setters must run before the
            // title and icon are emitted.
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
            // Selection switches the title colour to the Radarr colour and its weight from Normal
            // to SemiBold through a copy of bodyMedium. The WeightModifier(1.0f, true) comes first
            // in the Row.
            TextComposable.text(radarr2QualityDefinition.getTitle(), new WeightModifier(1.0f, true), isSelected ? NColor.Companion.getRadarrColor_0d7_KjU() : -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, 0L, isSelected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, 0, 0L, null, null, 16777211), composerImpl, 0, 0, 131064);
            // Each branch opens and closes a replace group under its own key, so the composer can
            // tell whether the icon branch ran last time.
            if (isSelected) {
                composerImpl.startReplaceGroup(902692893);
                ImageVector icon = LanguageAndCheckIcons.checkIcon();
                // A 16.0f check icon in the Radarr colour is drawn only for the selected row.
                ComposeBridges.icon(icon, null, ComposeBridges.size(modifierCompanion, 16.0f), NColor.Companion.getRadarrColor_0d7_KjU(), composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(902825356);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // On the skipped path, the prior row stays without reading the list or the state.
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
