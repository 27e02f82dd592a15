/*
 * Composes one row of the movie picker for a lazy-list index: a full-width, rounded, clickable Row
 * showing the title and, when the year is positive, a spacer and the year. A click runs a
 * remembered MovieSelectAction built from the captured onSelect and the movie at that index. The
 * generic invoke unboxes its arguments into the typed invoke, which skips when the change flags
 * and composer allow it. Otherwise it opens a group, emits the Row node and its children, and
 * closes both.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.Arrangements;
import unnamed.CardEventFactory;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import unnamed.ComposeBridges;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.WeightModifier;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposable;
import unnamed.InlineHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Radarr2ManualImportComposablesKt$MoviePickerSheet$lambda$4$3$0$$inlined$items$default$4 implements Function4 {
    /**
     * Indexed by the lazy-list index. An out-of-range index throws from List.get, but only when
     * the row is actually composed rather than skipped.
     */
    final List $items;
    final Function1 $onSelect$inlined;

    public Radarr2ManualImportComposablesKt$MoviePickerSheet$lambda$4$3$0$$inlined$items$default$4(List list, Function1 onSelect) {
        this.$items = list;
        this.$onSelect$inlined = onSelect;
    }

    /**
     * Where the caller left the bits under mask 6 (scope) or mask 48 (index) at zero, the composer
     * is asked. dirty gets 4 or 32 for a changed argument, or 2 or 16 for an unchanged one, and
     * bits the caller already set are kept.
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
        // Worked case: changed = 128 with both arguments unchanged gives dirty = 146, equal to 146
        // under mask 147, so the row is skipped if the composer is skipping. changed = 129 yields
        // 147, and the row is recomposed.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            Radarr2Movie radarr2Movie = (Radarr2Movie) this.$items.get(index);
            composerImpl.startReplaceGroup(-2113187332);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ComposeBridges.roundedCornerShape(10.0f));
            Function1 onSelect = this.$onSelect$inlined;
            // The non-short-circuit | keeps both changed() calls running on each composition so
            // the remembered slots stay aligned. The action is rebuilt when onSelect or the movie
            // instance changes, so a click never reports a movie from an earlier composition.
            boolean invalid = composerImpl.changed(onSelect) | composerImpl.changedInstance(radarr2Movie);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                MovieSelectAction radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1 = new MovieSelectAction(onSelect, radarr2Movie);
                composerImpl.updateRememberedValue(radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1);
                onClick = radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1;
            }
            Modifier padded = ComposeBridges.padding(ComposeBridges.clickable(clipped, false, null, null, (Function0) onClick, 15), 10.0f, 12.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Start, Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A node is created only while inserting and reused otherwise. The four setters below
            // must follow this call and precede the title and year.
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
            // The title is emitted first with a WeightModifier(1.0f, true), so any spacer and year
            // come after it within the Row.
            TextComposable.text(radarr2Movie.getTitle(), new WeightModifier(1.0f, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 24960, 110584);
            // When the year is 0 or negative, no spacer or year is shown. Each branch ends its own
            // replace group under a different key, so the composer can tell which branch ran
            // previously.
            if (radarr2Movie.getYear() > 0) {
                // groupSpacer receives the key 649617082 and an 8.0f gap. This branch's group is
                // closed by the endReplaceGroup after the year text.
                CardEventFactory.groupSpacer(composerImpl, 649617082, modifierCompanion, 8.0f, composerImpl);
                TextComposable.text(InlineHelpers.numberInText(radarr2Movie.getYear(), "(", ")"), null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(649839073);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // On the skipped path, the previously composed row is kept as is.
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
