/*
 * Draws one row of a lazy track list in the tracks picker: the row index picks a Lidarr2Track from
 * the captured list, and the shared selected-ids state decides whether its checkbox is ticked.
 * Tapping the row and toggling the checkbox each run a remembered callback. Both callbacks get the
 * selection flag, the track and the same MutableState, so both paths edit one shared selection.
 * The row shows a disc-and-track number label, the title filling the remaining width, and a "Has
 * file" note when the track has a file. The four-argument Object invoke unboxes its arguments and
 * forwards to the typed invoke.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.CheckboxColorDefaults;
import unnamed.CornerRadius;
import unnamed.ClickableModifier;
import unnamed.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.UiPrimitives;
import unnamed.PaddingModifiers;
import unnamed.AnimatedContentHelper;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$4
        implements Function4 {
    /**
     * List the row index reads from; an index outside it throws IndexOutOfBoundsException.
     */
    final List $items;
    /**
     * Shared selected-ids state, read for the tick and passed to both callbacks so they change the
     * same selection.
     */
    final MutableState $selectedIdsDelegate;
    /**
     * When true, number labels get a medium-number prefix so tracks on different discs stay
     * distinct.
     */
    final boolean $multiDisc;

    public Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$4(List list,
            MutableState selectedIds, boolean multiDisc) {
        this.$items = list;
        this.$selectedIdsDelegate = selectedIds;
        this.$multiDisc = multiDisc;
    }

    public final void invoke(LazyItemScope items, int it, Composer composer, int i) {
        int $dirty;
        // Dirty flags: mask 6 holds the scope argument's state and 48 the index's. If the caller
        // left them unset, changed() fills them in with 4 or 32 for different and 2 or 16 for
        // same.
        if ((i & 6) == 0) {
            $dirty = i | (((Composer) composer).changed(items) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= ((Composer) composer).changed(it) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 and the composer is skipping;
        // otherwise the row is redrawn.
        boolean shouldCompose = ($dirty & 147) != 146;
        Composer composerImpl = (Composer) composer;
        if (!(shouldCompose || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return;
        }
        final Lidarr2Track track = (Lidarr2Track) this.$items.get(it);
        composerImpl.startReplaceGroup(-1489502908);
        final boolean isSelected = Lidarr2ManualImportComposablesKt.TracksPickerSheet$lambda$1(this.$selectedIdsDelegate).contains(track.getId());
        Modifier.Companion modifier = Modifier.Companion;
        Modifier bgModifier = AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), CornerRadius.rounded(10.0f));
        MutableState mutableState = this.$selectedIdsDelegate;
        // The click callback is rebuilt when the state, the selection flag or the track instance
        // changed, or on first composition while the slot still holds the empty marker.
        boolean clickChanged = composerImpl.changed(mutableState) | composerImpl.changed(isSelected) | composerImpl.changedInstance(track);
        Object onClick = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (clickChanged || onClick == empty) {
            onClick = new Lidarr2ManualImportComposablesKt$TracksPickerSheet$1$3$1$2$1$1(isSelected, track, mutableState);
            composerImpl.updateRememberedValue(onClick);
        }
        Modifier cardModifier = PaddingModifiers.padding(ClickableModifier.clickable(bgModifier, false, null, null, (Function0) onClick, 15), 4.0f, 4.0f);
        Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
        MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(Arrangements.start, alignment, composerImpl, 48);
        int hashCode = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, cardModifier);
        ComposeUiNode.Companion.getClass();
        // Creates the row's layout node when first inserted and reuses it afterwards; the setters
        // must follow, and the later endNode closes this node.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
        ComposeSetters.applyKeyHash(composerImpl);
        ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        // The checkbox callback has its own remembered slot with the same keys; remembered values
        // are read in call order, so the two remember steps must keep their order.
        boolean checkChanged = composerImpl.changed(mutableState) | composerImpl.changed(isSelected) | composerImpl.changedInstance(track);
        Object onCheckedChange = composerImpl.rememberedValue();
        if (checkChanged || onCheckedChange == empty) {
            onCheckedChange = new Lidarr2ManualImportComposablesKt$TracksPickerSheet$1$3$1$2$2$1$1(isSelected, track, mutableState);
            composerImpl.updateRememberedValue(onCheckedChange);
        }
        UiPrimitives.checkbox(isSelected, (Function1) onCheckedChange, null, false, CheckboxColorDefaults.colors(NColor.Companion.getLidarrColorAccent_0d7_KjU(), 0L, 0L, composerImpl, 62), composerImpl, 0, 44);

        // Example: multiDisc true, medium 2 and track number "5" give "2-5"; a null or blank track
        // number with absolute number 17 gives "2-17".
        String discPrefix = this.$multiDisc ? track.getMediumNumber() + "-" : "";
        String trackNumber = track.getTrackNumber();

        if (trackNumber != null) {
            if (StringsKt.isBlank(trackNumber)) {
                trackNumber = null;
            }
            if (trackNumber == null) {
                trackNumber = String.valueOf(track.getAbsoluteTrackNumber());
            }
        } else {
            trackNumber = String.valueOf(track.getAbsoluteTrackNumber());
        }
        String numLabel = discPrefix + trackNumber;
        long cardTextColorBright_0d7_KjU = NColor.Companion.getCardTextColorBright_0d7_KjU();
        TextComposable.text(numLabel, SizeModifiers.width(modifier, 40.0f), cardTextColorBright_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 48, 0, 131064);

        String title = track.getTitle();
        // A null title falls back to "Track " plus the absolute number, e.g. "Track 17".
        if (title == null) {
            title = "Track " + track.getAbsoluteTrackNumber();
        }
        String title2 = title;
        // Weight 1 with fill lets the title take the width left after the 40-wide number column.
        TextComposable.text(title2, new LayoutWeightElement(1.0f, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 24960, 110584);
        // Each branch opens its own group key, so a change in hasFile swaps the group instead of
        // misaligning later slots.
        if (track.getHasFile()) {
            composerImpl.startReplaceGroup(1825870079);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifier, 6.0f));
            TextComposable.text("Has file", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 6, 0, 131066);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1826068045);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endNode();

        composerImpl.endReplaceGroup();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
