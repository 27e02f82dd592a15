/*
 * Draws one row of the quality picker list. For a position it takes the Lidarr2QualityDefinition
 * there and compares its quality id with the value read from the selected-id state. It then emits
 * a full-width rounded row whose background, text weight, text color and trailing check icon
 * depend on that match. Tapping the row runs a remembered handler built from the same
 * MutableState, so the value read here and the one the handler passes on share one holder.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Quality;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition;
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
import androidx.compose.ui.graphics.RectangleShapeKt;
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
import androidx.compose.ui.Alignment;
import unnamed.TextStyleValue;

public final class Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4 implements Function4 {
    final List $items;
    final MutableState $selectedId$delegate$inlined;

    public Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4(List list, MutableState selectedIdState) {
        this.$items = list;
        this.$selectedId$delegate$inlined = selectedIdState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int i, Composer composer, int changed) {
        int dirty;
        // Scope bits (mask 6): when the caller gave none, 4 means the scope changed and 2 means
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Position bits (mask 48): 32 for a new index, 16 for the same one.
        if ((changed & 48) == 0) {
            dirty |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        // A skip is allowed only when dirty & 147 == 146; with changed = 0 and nothing new, dirty
        // is 18 and the row composes anyway.
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Lidarr2QualityDefinition lidarr2QualityDefinition = (Lidarr2QualityDefinition) this.$items.get(i);
            composerImpl.startReplaceGroup(-1730312672);
            Lidarr2Quality quality = lidarr2QualityDefinition.getQuality();
            // A definition with no quality compares as null against the selected id.
            boolean selected = EqualityAndIconButtons.areEqual(quality != null ? Integer.valueOf(quality.getId()) : null, Lidarr2ManualImportComposablesKt.QualityPickerSheet$lambda$1(this.$selectedId$delegate$inlined));
            Modifier.Companion companion = Modifier.Companion;
            // The row is clipped to a 10-unit rounded shape before the background is drawn, so the
            // tint follows the corners. Selected rows get the accent color at 0.12 alpha; others
            // get 0L.
            Modifier background = ComposeBridges.background(ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0f), ComposeBridges.roundedCornerShape(10.0f)), selected ? ComposeBridges.withAlpha(0.12f, NColor.Companion.getLidarrColorAccent_0d7_KjU()) : 0L, RectangleShapeKt.getRectangleShape());
            // The handler is rebuilt when the state holder or the definition instance changes, so
            // it does not keep the id of a definition that used to sit at this position.
            boolean stale = composerImpl.changed(this.$selectedId$delegate$inlined) | composerImpl.changedInstance(lidarr2QualityDefinition);
            Object onClick = composerImpl.rememberedValue();
            if (stale || onClick == Composer.Companion.getEmpty()) {
                onClick = new Lidarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1(lidarr2QualityDefinition, this.$selectedId$delegate$inlined);
                composerImpl.updateRememberedValue(onClick);
            }
            // The click handler attaches to the clipped background modifier, and padding of 10 and
            // 12 is added after it.
            Modifier rowModifier = ComposeBridges.padding(ComposeBridges.clickable(background, false, null, null, (Function0) onClick, 15), 10.0f, 12.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children line up from the start and are centered vertically; 48 is the changed mask
            // passed along.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48);
            // Key hash, composition locals and the materialized modifier are captured before the
            // node starts, then written into it by the setters below.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and its properties are updated in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = lidarr2QualityDefinition.getTitle();
            // Only the font weight changes with selection: semibold when selected, normal
            // otherwise.
            TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, 0L, selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, 0, 0L, null, null, 16777211);
            // Accent color when selected, a fixed color constant otherwise.
            long textColor = selected ? NColor.Companion.getLidarrColorAccent_0d7_KjU() : -4294967296L;
            // The title gets a weight of 1 with fill set, plus the selection-dependent color and
            // style.
            TextComposable.text(title, new WeightModifier(1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064);
            // Each branch opens a replace group with its own key, so the icon's slots exist only
            // while the row is selected; the single endReplaceGroup after the branches closes
            // either one.
            if (selected) {
                composerImpl.startReplaceGroup(-849037695);
                ImageVector checkIcon = LanguageAndCheckIcons.checkIcon();
                ComposeBridges.icon(checkIcon, null, ComposeBridges.size(companion, 16.0f), NColor.Companion.getLidarrColorAccent_0d7_KjU(), composerImpl, 432, 0);
            } else {
                composerImpl.startReplaceGroup(-848925258);
            }
            composerImpl.endReplaceGroup();
            // endNode closes the row node begun with startReusableNode; the next call closes the
            // outer group keyed -1730312672.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // Skipped rows keep their previous output.
        composerImpl.skipToGroupEnd();
    }
}
