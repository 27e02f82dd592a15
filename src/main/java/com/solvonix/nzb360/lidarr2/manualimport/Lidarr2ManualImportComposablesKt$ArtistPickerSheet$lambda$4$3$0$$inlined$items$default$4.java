/*
 * Draws one row of the artist picker list for the item at the given position. The row is a
 * full-width, rounded, clickable horizontal layout, with the artist name taking the spare width.
 * When the artist has a non-blank disambiguation, a spaced, bracketed note follows the name.
 * Tapping the row runs a remembered callback that hands the artist to onSelect. Group and node
 * starts are matched by ends in order, and the row is skipped when neither input changed and the
 * composer allows skipping.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import unnamed.Validator;
import unnamed.CornerRadius;
import unnamed.AnimatedContentHelper;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.SizeModifiers;
import unnamed.ClickableModifier;
import unnamed.SpacerComposable;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;

public final class Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$4 implements Function4 {
    final List $items;
    final Function1 $onSelect$inlined;

    public Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$4(List list, Function1 function1) {
        this.$items = list;
        this.$onSelect$inlined = function1;
    }

    public final void invoke(LazyItemScope columnScopeHelper, int i, Composer composer, int i2) {
        // The change flags follow the same scheme as the album row: parameters left unchecked in
        // i2 are tested with changed(), and the result is recorded in i3.
        int i3 = (i2 & 6) == 0 ? (((Composer) composer).changed(columnScopeHelper) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i3 |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        if ((i3 & 147) != 146 || !composerImpl.getSkipping()) {
            // A position outside the list throws.
            Lidarr2Artist lidarr2Artist = (Lidarr2Artist) this.$items.get(i);
            composerImpl.startReplaceGroup(-570560470);
            Modifier clipped = AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), CornerRadius.roundedShape(10.0f));
            // Both checks are joined with | so each one always runs. The callback is rebuilt only
            // when onSelect or the artist instance changed, or when nothing has been remembered
            // yet.
            boolean changed = composerImpl.changed(this.$onSelect$inlined) | composerImpl.changedInstance(lidarr2Artist);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new Lidarr2ManualImportComposablesKt$ArtistPickerSheet$1$4$1$2$1$1(this.$onSelect$inlined, lidarr2Artist);
                composerImpl.updateRememberedValue(remembered);
            }
            // Unlike the album row, no background is drawn. Padding after clickable keeps the
            // padded area tappable.
            Modifier rowModifier = PaddingModifiers.padding(ClickableModifier.clickable(clipped, false, null, null, (Function0) remembered, 15), 10.0f, 12.0f);
            Alignment.Vertical verticalAlignment2 = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, verticalAlignment2, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the row node, which is created on first insertion and reused afterwards. The
            // endNode near the end of the method closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSetters.commit(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // -4294967296L is packed opaque white
            TextComposable.text(lidarr2Artist.getArtistName(), new LayoutWeightElement(1.0f, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 24960, 110584);
            String disambiguation = lidarr2Artist.getDisambiguation();
            // Blank and null disambiguations are treated alike, so a value of only spaces shows
            // nothing. For example, artist "Genesis" with "UK rock band" renders as "Genesis"
            // followed by "(UK rock band)".
            if (disambiguation == null || StringsKt.isBlank(disambiguation)) {
                disambiguation = null;
            }
            // Both branches open a group, with different keys, so the composer can match the
            // present or absent note between passes.
            if (disambiguation == null) {
                composerImpl.startReplaceGroup(-186323245);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-186323244);
                // An 8-wide spacer separates the name from the note, which uses bodySmall and the
                // bright card text colour.
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(Modifier.Companion, 8.0f));
                TextComposable.text("(" + disambiguation + ")", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 0, 24576, 114682);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node, then the item group opened before the artist lookup.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // Reached only on the skip path, where the previously composed row is left as it is.
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Bridge for untyped callers. It unboxes the position and flags and returns Unit, and
        // arguments of other types throw ClassCastException.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
