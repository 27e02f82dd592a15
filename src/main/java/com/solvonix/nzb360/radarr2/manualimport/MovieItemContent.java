/*
 * Renders one row of the movie picker. The title takes a weighted share of the row width, and a
 * small year label follows after an 8-unit spacer when the year is positive. The lazy list passes
 * an index into $movies. A tap anywhere on the rounded, padded row runs a remembered
 * MovieSelectAction, which hands that movie to $onSelect. Skipping uses the same change-flag
 * checks as the language row.
 */
package com.solvonix.nzb360.radarr2.manualimport;


import unnamed.NumberStrings;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.CardEventFactory;
import unnamed.ClickableModifier;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CornerRadius;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.ListReader;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class MovieItemContent implements Function4 {
    final List<Radarr2Movie> $movies;
    /**
     * This callback is a remember key, so passing a different callback rebuilds the row action.
     */
    final Function1 $onSelect;

    public MovieItemContent(List list, Function1 onSelect) {
        this.$movies = list;
        this.$onSelect = onSelect;
    }

    public final void invoke(LazyItemScope transitionFactory, int index, Composer composer, int changedFlags) {
        int dirty;
        // If the 6 bits are unset, the composer is asked whether the scope changed (4) or not (2).
        // The index is handled the same way on the 48 bits, with 32 or 16.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((Composer) composer).changed(transitionFactory) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The row skips only if the masked flags equal 146. For example, 2 + 16 + 128 with bit 1
        // clear. A changed index adds 32 instead of 16, which forces a run.
        boolean mustRun = (dirty & 147) != 146;
        Composer composerImpl = (Composer) composer;
        if (mustRun || !composerImpl.getSkipping()) {
            Radarr2Movie radarr2Movie = this.$movies.get(index);
            composerImpl.startReplaceableGroup(-2113187332);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            Modifier clipped = AnimatedContentHelper.clip(fullWidth, CornerRadius.rounded(10));
            // Keying on the movie instance means that when an index now holds a different movie,
            // the action is rebuilt and selects the new one.
            boolean changed = composerImpl.changed(this.$onSelect) | composerImpl.changedInstance(radarr2Movie);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MovieSelectAction(this.$onSelect, radarr2Movie);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Clip is applied before clickable and padding after it, so the rounded shape bounds
            // the tap area and the 10 and 12 padding is inside it.
            Modifier clickable = ClickableModifier.clickable(clipped, false, null, null, (Function0) rememberedValue, 15);
            float horizontalPadding = 10;
            Modifier padding = PaddingModifiers.padding(clickable, horizontalPadding, 12);
            Alignment.Vertical verticalAlignment2 = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.TOP, verticalAlignment2, composerImpl, 48);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeNodeHelper.materialize(composerImpl, padding);
            ComposeUiNode.Companion.getConstructor().getClass();
            composerImpl.startReusableNode();
            // A node is created only on first insertion; on later passes the existing node is
            // updated in place.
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
            // -4294967296L is opaque white in packed color form
            TextComposable.text(radarr2Movie.getTitle(), new LayoutWeightElement(1.0f, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 24960, 110584);
            // A year of 0 or less skips the spacer and the label. For example, 0 takes the else
            // branch, which emits only an empty group.
            if (radarr2Movie.getYear() > 0) {
                CardEventFactory.groupSpacer(composerImpl, 649617082, companion, 8.0f, composerImpl);
                String wrap = NumberStrings.wrap(radarr2Movie.getYear(), "(", ")");
                TextComposable.text(wrap, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 0, 0, 131066);
                // Each branch closes one replace group before the node ends. The else branch opens
                // and closes an empty group under a key of its own.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(649839073);
                composerImpl.endReplaceGroup();
            }
            // Closes the node, then the replaceable group opened at the start of the row.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // Reached only when the flags allow skipping and the composer is skipping.
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changedFlags) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
