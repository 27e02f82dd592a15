/*
 * Draws a single chart entry as a full-width clickable row. The row holds the rank, then a rounded
 * box showing the title's upper-case initial with optional album art, then a weighted column with
 * the title and the artist name. PopularMusicRow__jt2gSs merges the caller's flags with its own
 * change checks to decide whether the whole body can be skipped. Only when the body runs does it
 * fill in the defaults for modifier and albumArtSize. After the restart group ends, it registers
 * PopularMusicRowUpdater so that restartRow can call the row again with the same inputs.
 */
package com.solvonix.nzb360.popularmusic;


import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.Locale;

import unnamed.PopularMusicRowUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Arrangements;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import unnamed.ComposeBridges;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import unnamed.ComposerHelpers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import unnamed.TextAligns;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class PopularMusicComposablesKt {
    /**
     * Set once in the static initializer from the Lidarr accent colour and read through
     * getPopularMusicAccent. The title colour below reads the same NColor value directly rather
     * than this field.
     */
    private static final long PopularMusicAccent;

    static {
        NColor.Companion companion = NColor.Companion;
        PopularMusicAccent = companion.getLidarrColorAccent_0d7_KjU();
    }

    /**
     * Bits 4 and 8 of changed1 mark modifier and albumArtSize as not supplied. For example,
     * changed1 = 12 makes both fall back, to Modifier.Companion and 46.
     */
    public static final void PopularMusicRow__jt2gSs(PopularMusicItem item, Function0 onClick, Modifier modifier, float albumArtSize, Composer composer, int changed, int changed1) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(1208309385);
        // The item gets 4 if the composer reports it changed and 2 if not, but only when bits 6 of
        // changed are clear. Bit 8 picks changedInstance over changed for that check. The onClick
        // slot likewise adds 32 or 16 when bits 48 are clear. For example, changed = 0 with an
        // unchanged item and a new onClick gives i2 = 2 | 32 = 34.
        int i2 = ((changed & 6) == 0 ? (((changed & 8) == 0 ? ui.changed(item) : ui.changedInstance(item)) ? 4 : 2) | changed : changed) | ((changed & 48) == 0 ? ui.changedInstance(onClick) ? 32 : 16 : 0);
        int i3 = changed1 & 4;
        if (i3 != 0) {
            // A defaulted modifier adds 384 without asking the composer.
            i2 |= 384;
        } else if ((changed & 384) == 0) {
            i2 |= ui.changed(modifier) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        int i4 = changed1 & 8;
        if (i4 != 0) {
            // A defaulted albumArtSize likewise adds 3072 without a composer check.
            i2 |= 3072;
        } else if ((changed & 3072) == 0) {
            i2 |= ui.changed(albumArtSize) ? 2048 : 1024;
        }
        float f = albumArtSize;
        // The body is skipped only when (i2 & 1171) equals 1170, which needs 2, 16, 128 and 1024
        // in their slots and bit 0 clear, and the composer is skipping. For example, i2 = 1170
        // skips. i2 = 1172, where the item reported 4, masks to 1168 and composes.
        if (!((i2 & 1171) != 1170 || !ui.getSkipping())) {
            ui.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                // Defaults are filled in only on this branch. On the skip branch, modifier2 and f
                // keep the values passed in.
                modifier2 = Modifier.Companion;
            }
            if (i4 != 0) {
                f = 46.0f;
            }
            // Row: rank, album art box, then a column with title and artist
            Modifier rowModifier = ComposeBridges.padding(ComposeBridges.clickable(SizeKt.fillMaxWidth(modifier2, 1.0f), false, null, null, onClick, 15), 16.0f, 3.0f);
            // The row, box and column nodes are each opened with the same sequence and closed by
            // one ui.endNode() further down. Adding or removing a node must keep those pairs
            // balanced.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, Alignment.Companion.getCenterVertically(), ui, 48);
            // The key hash and the composition locals are read before startReusableNode and then
            // written into the node by the setters that follow.
            int cachedHashCode = ui.getCompoundKeyHash();
            CompositionLocalMap rememberedComposition = ui.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(ui, rowModifier);
            ui.startReusableNode();
            // A node is created while the composer is inserting; otherwise the node already in
            // that slot is reused.
            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rememberedComposition);
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(cachedHashCode));
            ComposeSetters.afterKeyHash(ui);
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetModifier(), materialized);
            String valueOf = String.valueOf(item.getRank());
            TextStyle rankStyle = TypeKt.getNzB360Typography().getTitleSmall();
            long tdp = CommonComposablesKt.getTdp(14, ui, 6);
            NColor.Companion companion = NColor.Companion;
            // The rank is shown in a fixed width of 22, so rows with one- and two-digit ranks stay
            // aligned.
            TextComposable.text(valueOf, ComposeBridges.width(Modifier.Companion, 22.0f), companion.getCardTextColorBright_0d7_KjU(), tdp, null, null, null, 0L, null, TextAligns.byValue(3), 0L, 0, false, 0, 0, null, rankStyle, ui, 48, 0, 130024);
            SpacerKt.Spacer(ComposeBridges.width(Modifier.Companion, 10.0f), ui, 0);
            // The art box is f square, which is 46 when albumArtSize is defaulted. It is clipped
            // to 8-radius rounded corners and filled with the card colour.
            Modifier clip = ClipKt.clip(ComposeBridges.size(Modifier.Companion, f), ComposeBridges.roundedCornerShape(8.0f));
            long cardColor = companion.getCardColor_0d7_KjU();
            Modifier background = ComposeBridges.background(clip, cardColor, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int cachedHashCode2 = ui.getCompoundKeyHash();
            CompositionLocalMap rememberedComposition2 = ui.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(ui, background);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rememberedComposition2);
            ComposerHelpers.setCompositeKeyHash(cachedHashCode2, ui, ComposeUiNode.Companion.getSetCompositeKeyHash(), ui);
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetModifier(), materialized2);
            // firstOrNull gives null for an empty title, which leaves the initial as "".
            // Uppercasing with Locale.ROOT keeps the result the same whatever the device locale,
            // so "abba" always shows "A".
            Character firstCharOrNull = StringsKt.firstOrNull(item.getTitle());
            String initial;
            if (firstCharOrNull != null) {
                String valueOf2 = String.valueOf(firstCharOrNull.charValue());
                initial = valueOf2.toUpperCase(Locale.ROOT);
            } else {
                initial = "";
            }
            TextStyle initialStyle = TypeKt.getNzB360Typography().getTitleSmall();
            long tdp2 = CommonComposablesKt.getTdp(18, ui, 6);
            TextComposable.text(initial, null, companion.getCardTextColorBright_0d7_KjU(), tdp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, initialStyle, ui, 0, 0, 131050);
            // The art is added after the initial inside the same box, so when imageUrl is not null
            // it is drawn over the letter.
            if (item.getImageUrl() != null) {
                ui.startReplaceGroup(-1838926112);
                PopularMusicAlbumArtKt.PopularMusicAlbumArt(item.getImageUrl(), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ui, 0);
                ui.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the slot structure distinct from the art
                // branch when imageUrl switches between null and a value.
                ui.startReplaceGroup(-1838694077);
                ui.endReplaceGroup();
            }
            // Closes the box node opened for the art.
            ui.endNode();
            SpacerKt.Spacer(ComposeBridges.width(Modifier.Companion, 12.0f), ui, 0);
            // A weight of 1 with fill set to true lets the column take the width left over after
            // the rank and the art.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), ui, 0);
            int cachedHashCode3 = ui.getCompoundKeyHash();
            CompositionLocalMap rememberedComposition3 = ui.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(ui, weight);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rememberedComposition3);
            ComposerHelpers.setCompositeKeyHash(cachedHashCode3, ui, ComposeUiNode.Companion.getSetCompositeKeyHash(), ui);
            ComposeSetters.set(ui, ComposeUiNode.Companion.getSetModifier(), materialized3);
            String title = item.getTitle();
            TextStyle titleStyle = TypeKt.getNzB360Typography().getTitleSmall();
            long tdp3 = CommonComposablesKt.getTdp(15, ui, 6);
            // Titles of items already in the library use the Lidarr accent; all others use the
            // literal -4294967296L.
            long titleColor = item.getInLibrary() ? companion.getLidarrColorAccent_0d7_KjU() : -4294967296L;
            TextComposable.text(title, null, titleColor, tdp3, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, ui, 0, 24960, 110570);
            SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 6.0f), ui, 0);
            String artistName = item.getArtistName();
            TextStyle artistStyle = TypeKt.getNzB360Typography().getBodyLarge();
            long tdp4 = CommonComposablesKt.getTdp(13, ui, 6);
            TextComposable.text(artistName, null, companion.getCardTextColorBright_0d7_KjU(), tdp4, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, artistStyle, ui, 0, 24960, 110570);
            // Closes the column, then the next call closes the row. The order must mirror the
            // order in which the nodes were opened.
            ui.endNode();
            ui.endNode();
        }
        // The updater is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            // The updater captures the resolved modifier2 and f, together with the original
            // changed and changed1.
            scope.updateScope(new PopularMusicRowUpdater(item, onClick, modifier2, f, changed, changed1));
        }
    }

    private static final Unit PopularMusicRow__jt2gSs$lambda$1(PopularMusicItem popularMusicItem, Function0 onClick, Modifier modifier, float f, int i, int i2, Composer composer, int i3) {
        // i | 1 sets bit 0 before the flags go through RecomposeScopeImplKt.updateChangedFlags.
        PopularMusicRow__jt2gSs(popularMusicItem, onClick, modifier, f, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Public static entry point that forwards every argument to the private restart body.
     */
    public static Unit restartRow(PopularMusicItem popularMusicItem, Function0 onClick, Modifier modifier, float f, int i, int i2, Composer composer, int i3) {
        return PopularMusicRow__jt2gSs$lambda$1(popularMusicItem, onClick, modifier, f, i, i2, composer, i3);
    }

    public static final long getPopularMusicAccent() {
        return PopularMusicAccent;
    }
}
