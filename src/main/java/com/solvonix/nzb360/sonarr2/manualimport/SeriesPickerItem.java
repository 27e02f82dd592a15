/*
 * Draws one row of a lazy series list, picked from items by the row index. The row shows the
 * series title and, when the year is positive, the year after a spacer. A remembered
 * SeriesSelectAction passes that row's series to onSelect on click. It is rebuilt only when
 * onSelect or the series instance changes.
 */
package com.solvonix.nzb360.sonarr2.manualimport;


import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.CardEventFactory;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import unnamed.ComposeBridges;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposable;
import unnamed.ListReader;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class SeriesPickerItem implements Function4 {
    /**
     * Elements are cast to Sonarr2Series at each row, so any other element type throws
     * ClassCastException.
     */
    final List items;
    /**
     * Receives the clicked row's Sonarr2Series; the same function is shared by every row.
     */
    final Function1 onSelect;

    public SeriesPickerItem(List list, Function1 function1) {
        this.items = list;
        this.onSelect = function1;
    }

    @Override // Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final LazyItemScope transitionFactory, final int index, Composer composer, int i) {
        // When the caller's bits under mask 6 are clear, the scope is checked here (4 changed, 2
        // unchanged); the index is checked the same way under mask 48 (32 changed, 16 unchanged).
        int flags = (i & 6) == 0 ? (((Composer) composer).changed(transitionFactory) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            flags |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Skips only when (flags & 147) == 146, with bit 128 coming from the caller's flags and
        // both checks reporting unchanged.
        if (!((flags & 147) != 146 || !((Composer) composer).getSkipping())) {
            Composer composerImpl = (Composer) composer;
            composerImpl.skipToGroupEnd();
            return;
        }
        // An index outside items throws from List.get before any group is started.
        final Sonarr2Series sonarr2Series = (Sonarr2Series) this.items.get(index);
        ((Composer) composer).startReplaceGroup(-1313914925);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        Composer composerImpl = (Composer) composer;
        // Unlike the quality row, no background is added, so the clip here only bounds the click
        // ripple area.
        Modifier clippedModifier = ClipKt.clip(fillWidthModifier, ComposeBridges.roundedCornerShape(10.0f));
        // The | operator keeps both checks running. A new SeriesSelectAction is stored when either
        // check reports true or the slot holds Composer.Companion.getEmpty().
        boolean changed = composerImpl.changed(this.onSelect) | composerImpl.changedInstance(sonarr2Series);
        Object onClick = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || onClick == empty) {
            onClick = new SeriesSelectAction(this.onSelect, sonarr2Series);
            composerImpl.updateRememberedValue(onClick);
        }
        // Clickable is applied outside the padding, so the padded area also takes clicks.
        Modifier paddedModifier = ComposeBridges.padding(ComposeBridges.clickable(clippedModifier, false, null, null, (Function0) onClick, 15), 10.0f, 12.0f);
        Arrangement.Horizontal arrangement = ComposeBridges.packedStart();
        Alignment.Vertical verticalAlignment2 = Alignments.CENTER_HORIZONTALLY;
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment2, composerImpl, 48);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
        ComposeUiNode.Companion.getClass();
        // A new layout node is created only while inserting, otherwise the existing node is
        // reused. Its properties are then set in order: measure policy, composition locals, key
        // hash, then modifier after afterKeyHash.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
        ComposeSetters.afterKeyHash(composerImpl);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        String title = sonarr2Series.getTitle();
        TextStyle titleStyle = TypeKt.getNzB360Typography().getBodyMedium();
        // The title has a weight of 1 with fill, so it takes the width left over beside the year.
        TextComposable.text(title, new LayoutWeightElement(1.0f, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 384, 24960, 110584);
        // A year of zero or below shows neither the spacer nor the year text.
        if (sonarr2Series.getYear() > 0) {
            // starts the year group and adds an 8dp spacer before the year text
            CardEventFactory.groupSpacer(composerImpl, -929711334, modifierCompanion, 8.0f, composerImpl);
            // The year number is wrapped between the "(" and ")" strings.
            String yearText = ListReader.wrapNumber(sonarr2Series.getYear(), "(", ")");
            long yearColor = NColor.Companion.getCardTextColorBright_0d7_KjU();
            TextStyle yearStyle = TypeKt.getNzB360Typography().getBodySmall();
            TextComposable.text(yearText, null, yearColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, yearStyle, composerImpl, 0, 0, 131066);
            // Closes the group that groupSpacer opened above.
            composerImpl.endReplaceGroup();
        } else {
            // An empty group with its own key keeps the no-year case's slot layout apart from the
            // year case.
            composerImpl.startReplaceGroup(-929499914);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
    }
}
