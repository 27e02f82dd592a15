/*
 * Draws one row of the album picker list for the item at the given position. The row is a
 * full-width, rounded, clickable horizontal layout. It holds a weighted text column with the title
 * above a type-and-year line. Only the album whose id equals currentAlbumId also gets a check
 * icon, a tinted background and an accent-coloured title. Tapping a row runs a remembered callback
 * that hands the album to onSelect. Composer groups and nodes are opened and closed in strict
 * pairs, and the whole body is skipped when neither input changed and the composer allows
 * skipping.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.Strings;
import unnamed.ArrayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import unnamed.Validator;
import unnamed.ContentColors;
import unnamed.BiometricChecker;
import unnamed.CornerRadius;
import unnamed.AnimatedContentHelper;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.SizeModifiers;
import unnamed.ClickableModifier;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import unnamed.ComposeNodeHelper;
import unnamed.BackgroundKt;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ColorValue;

public final class Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$4 implements Function4 {
    /**
     * May be null, in which case no row is marked as selected.
     */
    final Integer $currentAlbumId$inlined;
    /**
     * Indexed directly by the position argument, so a position outside the list throws.
     */
    final List $items;
    final Function1 $onSelect$inlined;

    public Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$4(List list, Integer num, Function1 function1) {
        this.$items = list;
        this.$currentAlbumId$inlined = num;
        this.$onSelect$inlined = function1;
    }

    public final void invoke(LazyItemScope columnScopeHelper, int i, Composer composer, int i2) {
        // Builds the change flags. For a parameter the caller's flags in i2 leave unchecked,
        // changed() is asked and the answer is recorded in i3: 4 or 2 for the scope, and 32 or 16
        // for the position.
        int i3 = (i2 & 6) == 0 ? (((Composer) composer).changed(columnScopeHelper) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i3 |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // The body is skipped only when the masked flags match the unchanged pattern and the
        // composer reports that it is skipping. Otherwise the row is composed in full.
        if ((i3 & 147) != 146 || !composerImpl.getSkipping()) {
            Lidarr2Album lidarr2Album = (Lidarr2Album) this.$items.get(i);
            composerImpl.startReplaceGroup(360914880);
            int id = lidarr2Album.getId();
            Integer num = this.$currentAlbumId$inlined;
            boolean z = false;
            Modifier clipped = AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), CornerRadius.roundedShape(10.0f));
            // Selected only when currentAlbumId is set and equals this album's id. For example,
            // currentAlbumId 7 marks the album with id 7 and no other, while null marks none.
            if (num != null && id == num.intValue()) {
                z = true;
            }
            // Selected rows get the Lidarr accent colour at 0.12 alpha, and other rows pass 0L.
            // The background is applied after the rounded clip, so it follows the rounded corners.
            Modifier background = BackgroundKt.background(clipped, z ? ColorValue.copyWithAlpha(0.12f, NColor.Companion.getLidarrColorAccent_0d7_KjU()) : 0L, RectangleShapeKt.getRectangleShape());
            // Both checks are joined with | so each one always runs. The click callback is rebuilt
            // only when onSelect or the album instance changed, or when nothing has been
            // remembered yet. Otherwise the remembered callback is reused, so the clickable
            // modifier keeps the same function across recompositions.
            boolean changed = composerImpl.changed(this.$onSelect$inlined) | composerImpl.changedInstance(lidarr2Album);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new Lidarr2ManualImportComposablesKt$AlbumPickerSheet$1$5$1$2$1$1(this.$onSelect$inlined, lidarr2Album);
                composerImpl.updateRememberedValue(remembered);
            }
            // Padding is applied after clickable, so the padded area lies inside the tappable
            // region.
            Modifier rowModifier = PaddingModifiers.padding(ClickableModifier.clickable(background, false, null, null, (Function0) remembered, 15), 10.0f, 12.0f);
            Alignment.Vertical verticalAlignment2 = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, verticalAlignment2, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the row node. A new layout node is created on first insertion and the existing
            // one is reused afterwards. This start must be matched by the endNode that closes the
            // row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, resolved locals and key hash are set before commit, and the
            // modifier is set afterwards.
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSetters.commit(composerImpl);
            // sets the row's modifier and yields the weight for the text column
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Weight 1 with fill lets the text column take whatever width the optional check icon
            // leaves.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.TOP, composerImpl, 0);
            int hashCode2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodeHelper.materialize(composerImpl, weight);
            // Opens the text column node inside the row, using the same create-or-reuse pattern as
            // the row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocalMap);
            Validator.setCompositeKeyHash(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            String title = lidarr2Album.getTitle();
            // The title uses bodyMedium with ContentColors.STRONG for the selected album and
            // ContentColors.REGULAR otherwise.
            TextStyle titleStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, 0L, z ? ContentColors.STRONG : ContentColors.REGULAR, null, 0L, null, 0, 0L, null, null, 16777211);
            // -4294967296L is packed opaque white
            TextComposable.text(title, null, z ? NColor.Companion.getLidarrColorAccent_0d7_KjU() : -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 24960, 110586);
            String albumType = lidarr2Album.getAlbumType();
            String releaseDate = lidarr2Album.getReleaseDate();
            // The array of album type and the first four characters of the release date passes
            // through ArrayUtils.filterNotNull and is joined with " · ". For example, "Album" and
            // "2019-05-03" give "Album · 2019". A release date shorter than four characters is
            // kept whole.
            String details = CollectionsKt.joinToString(ArrayUtils.filterNotNull(new String[]{albumType, releaseDate != null ? StringsKt.take(releaseDate, 4) : null}), " · ", "", "", -1, "...", null);
            // The details line uses bodySmall and the bright card text colour whatever the
            // selection state.
            TextStyle sortCallback = TypeKt.getNzB360Typography().getBodySmall();
            TextComposable.text(details, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sortCallback, composerImpl, 0, 0, 131066);
            // Closes the column node, so the icon below sits beside the column in the row rather
            // than under the text.
            composerImpl.endNode();
            // The two branches open groups with different keys, and the unselected group stays
            // empty. This lets the composer tell whether the icon was present on the previous
            // pass.
            if (z) {
                composerImpl.startReplaceGroup(36293943);
                ImageVector selectedIcon = BiometricChecker.checkIcon();
                // The check icon is 16 in size, tinted with the accent colour, and has a null
                // content description.
                IconComponents.icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), selectedIcon, SizeModifiers.size(Modifier.Companion, 16.0f), composerImpl, 432, 0);
            } else {
                composerImpl.startReplaceGroup(36406380);
            }
            composerImpl.endReplaceGroup();
            // Closes the row node, then the item group opened before the album lookup.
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
