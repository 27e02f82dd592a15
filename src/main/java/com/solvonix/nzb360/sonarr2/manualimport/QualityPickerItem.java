/*
 * Draws one row of a lazy list of quality definitions, picked from items by the row index. The row
 * counts as selected when its quality id equals the value read from selectedIdDelegate through
 * QualityPickerSheet$lambda$1. That flag drives a tinted background, the title's weight and
 * colour, and a check icon. A click action built from the definition and the same state is
 * remembered in the composer. It is rebuilt only when either of them changes.
 */
package com.solvonix.nzb360.sonarr2.manualimport;


import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Quality;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.ComposeBridges;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BiometricChecker;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposable;
import unnamed.IconComponents;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.TextStyleValue;

public final class QualityPickerItem implements Function4 {
    /**
     * Elements are cast to Sonarr2QualityDefinition at each row, so any other element type throws
     * ClassCastException.
     */
    final List items;
    /**
     * The selected quality id is read from this state on every pass, and the same state is handed
     * to each row's click action.
     */
    final MutableState selectedIdDelegate;

    public QualityPickerItem(List list, MutableState mutableState) {
        this.items = list;
        this.selectedIdDelegate = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second and fourth arguments must be Numbers, or the cast throws ClassCastException.
        // Unit.INSTANCE is always returned.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final LazyItemScope transitionFactory, final int index, Composer composer, int i) {
        // When the caller's bits under mask 6 are clear, the scope is checked here (4 means
        // changed, 2 unchanged); the index is checked the same way under mask 48 (32 changed, 16
        // unchanged).
        int flags = (i & 6) == 0 ? (((Composer) composer).changed(transitionFactory) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            flags |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Skips only when (flags & 147) == 146: bits 2 and 16 set, bit 1 clear, and bit 128 set.
        // This method never sets bit 128, so it must come from the caller's flags.
        if (!((flags & 147) != 146 || !((Composer) composer).getSkipping())) {
            Composer composerImpl = (Composer) composer;
            composerImpl.skipToGroupEnd();
            return;
        }
        // An index outside items throws from List.get before any group is started.
        Sonarr2QualityDefinition qualityDefinition = (Sonarr2QualityDefinition) this.items.get(index);
        ((Composer) composer).startReplaceGroup(689075185);
        Sonarr2Quality quality = qualityDefinition.getQuality();
        // A definition with no quality gives a null id, so areEqual treats it as selected whenever
        // the selected id is also null.
        boolean isSelected = Intrinsics.areEqual(quality != null ? Integer.valueOf(quality.getId()) : null, Sonarr2ManualImportComposablesKt.QualityPickerSheet$lambda$1(this.selectedIdDelegate));
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ComposeBridges.roundedCornerShape(10.0f));
        // Stays 0L for an unselected row; only a selected row gets a tint.
        long backgroundColor = 0L;
        if (isSelected) {
            // The selected tint is the Sonarr colour at 0.12 alpha.
            backgroundColor = ComposeBridges.withAlpha(0.12f, NColor.Companion.getSonarrColor_0d7_KjU());
        }
        // The background comes after the clip, so the tint keeps the 10-unit rounded corners.
        Modifier backgroundModifier = ComposeBridges.background(clippedModifier, backgroundColor, RectangleShapeKt.getRectangleShape());
        Composer composerImpl = (Composer) composer;
        // The | operator, not ||, makes both checks run on every pass. The click action is rebuilt
        // when either check reports true or when the slot still holds Composer.Companion.getEmpty().
        boolean changed = composerImpl.changed(this.selectedIdDelegate) | composerImpl.changedInstance(qualityDefinition);
        Object onClick = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || onClick == empty) {
            onClick = new Sonarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1(qualityDefinition, this.selectedIdDelegate);
            composerImpl.updateRememberedValue(onClick);
        }
        // Clickable sits inside the clip and background but outside the padding, so the padded
        // area also takes clicks.
        Modifier paddedModifier = ComposeBridges.padding(ComposeBridges.clickable(backgroundModifier, false, null, null, (Function0) onClick, 15), 10.0f, 12.0f);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeBridges.packedStart();
        Alignment.Vertical verticalAlignment2 = Alignments.CENTER_HORIZONTALLY;
        // The row packs its children at the start, and the given vertical alignment places them on
        // the cross axis.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment2, composerImpl, 48);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
        ComposeUiNode.Companion.getClass();
        // A new layout node is created only while inserting; on recomposition the existing node is
        // reused, and endNode further down closes it.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        // The node's measure policy, composition locals, key hash and modifier are set in that
        // order, with afterKeyHash run between the hash and the modifier.
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
        ComposeSetters.afterKeyHash(composerImpl);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        String title = qualityDefinition.getTitle();
        // Selected and unselected titles differ twice: in the style's font weight and in
        // the colour passed to the text call.
        TextStyle titleStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, 0L, isSelected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, 0, 0L, null, null, 16777211);
        // Unselected titles use the fixed constant colour; selected ones use the Sonarr colour.
        long sonarrColor_0d7_KjU = isSelected ? NColor.Companion.getSonarrColor_0d7_KjU() : -4294967296L;
        // The title gets a weight of 1 with fill, so it takes the width left beside the icon.
        TextComposable.text(title, new LayoutWeightElement(1.0f, true), sonarrColor_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131064);
        // Both branches open a replace group with different keys, so the shared endReplaceGroup
        // below always closes a group and the slot layout differs between the two states.
        if (isSelected) {
            composerImpl.startReplaceGroup(1570344582);
            ImageVector checkIcon = BiometricChecker.checkIcon();
            long checkColor = NColor.Companion.getSonarrColor_0d7_KjU();
            Modifier iconModifier = ComposeBridges.size(modifierCompanion, 16.0f);
            // The 16-unit check icon has no content description.
            IconComponents.icon(null, checkColor, checkIcon, iconModifier, composerImpl, 432, 0);
        } else {
            composerImpl.startReplaceGroup(1570451253);
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
    }
}
