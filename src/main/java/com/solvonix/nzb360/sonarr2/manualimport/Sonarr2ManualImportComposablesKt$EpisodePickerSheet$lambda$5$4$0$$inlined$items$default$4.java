/*
 * Draws one row of an episode list inside a lazy list. For the index it is given, it looks up the
 * episode in the captured list and builds a full-width, rounded, clickable row that passes that
 * episode to onSelect. The row shows a season/episode label with the title. The row whose id
 * equals currentEpisodeId gets a tinted background, emphasized text in the sonarr color and a
 * check icon. The click callback is kept in the composer's remember slot and is reused while
 * onSelect and the episode stay the same.
 */
package com.solvonix.nzb360.sonarr2.manualimport;


import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.ComposeBridges;
import unnamed.BiometricChecker;
import unnamed.BoxLayoutFactory;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.IconComponents;
import unnamed.ListReader;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.StringUtils;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.TextStyleValue;

public final class Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$4 implements Function4 {
    /**
     * Id of the row to highlight. When it is null, no row matches and every row is drawn plain. It
     * is compared by intValue against each episode id.
     */
    final Integer $currentEpisodeId$inlined;
    final List $items;
    /**
     * Chosen-episode handler. It is not called here but handed to each row's click callback.
     */
    final Function1 $onSelect$inlined;

    public Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$4(List list, Integer num, Function1 function1) {
        this.$items = list;
        this.$currentEpisodeId$inlined = num;
        this.$onSelect$inlined = function1;
    }

    @Override // Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        int defaultsInvalid;
        // Change flags. If the caller left the bits in 6 unset, the composer is asked whether
        // items changed, and 4 (changed) or 2 (same) is added. The bits in 48 are filled the same
        // way for the index, with 32 or 16.
        if ((i2 & 6) == 0) {
            defaultsInvalid = i2 | (((Composer) composer).changed(items) ? 4 : 2);
        } else {
            defaultsInvalid = i2;
        }
        if ((i2 & 48) == 0) {
            defaultsInvalid |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // The row is rebuilt unless the masked flags equal 146 and the composer allows skipping.
        // That needs items reported same (2), the index same (16) and 128 from the incoming flags.
        // For example, a new index sets 32 instead of 16, the mask gives 130, and the row is
        // redrawn.
        if ((defaultsInvalid & 147) != 146 || !composerImpl.getSkipping()) {
            // List.get throws if the index is out of range.
            final Sonarr2Episode sonarr2Episode = (Sonarr2Episode) this.$items.get(i);
            composerImpl.startReplaceGroup(-271210315);
            // The episode currently assigned to the file is highlighted
            boolean z = this.$currentEpisodeId$inlined != null && sonarr2Episode.getId() == this.$currentEpisodeId$inlined.intValue();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierS = AnimatedContentHelper.clip(SizeModifiers.fillWidth(companion, 1.0f), CornerRadius.rounded(10.0f));
            // Only the highlighted row is tinted, with the sonarr color at 0.12 alpha; other rows
            // pass 0L. A null currentEpisodeId keeps z false.
            long jC = z ? ColorModifiers.withAlpha(0.12f, NColor.Companion.getSonarrColor_0d7_KjU()) : 0L;
            Modifier modifierG = ComposeBridges.background(modifierS, jC, CollectionUtils.defaultShape);
            // The click callback is rebuilt only when onSelect or the episode instance changed.
            // The non-short-circuit | makes both change checks run, so each records its current
            // value.
            boolean zG = composerImpl.changed(this.$onSelect$inlined) | composerImpl.changedInstance(sonarr2Episode);
            Object objQ = composerImpl.rememberedValue();
            // A new click callback is built when zG is set or the stored value is still
            // Composer.Companion.getEmpty(). Otherwise the stored callback is reused.
            if (zG || objQ == Composer.Companion.getEmpty()) {
                objQ = new Sonarr2ManualImportComposablesKt$EpisodePickerSheet$1$5$1$2$1$1(this.$onSelect$inlined, sonarr2Episode);
                composerImpl.updateRememberedValue(objQ);
            }
            // Clip, background and click are applied before the 10 and 12 padding, so the
            // tappable, tinted area includes the padding.
            Modifier modifierE = PaddingModifiers.padding(ClickableModifier.clickable(modifierG, false, null, null, (Function0) objQ, 15), 10.0f, 12.0f);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicyA = BoxLayoutFactory.measurePolicy(Arrangements.start, alignment, composerImpl, 48);
            int iHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeRefM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierY = ComposeNodeHelper.materialize(composerImpl, modifierE);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // The first composition creates a new UI node, and later passes reuse it. The setters
            // below then refresh the node's measure policy, locals, key hash and modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeRefM);
            Integer hashCode = iHashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeSetters.applyKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierY);
            // The builder is made from the season and episode numbers with the "S", "E" and " — "
            // pieces, and the title is appended after it.
            StringBuilder strS = ListReader.concat(sonarr2Episode.getSeasonNumber(), sonarr2Episode.getEpisodeNumber(), "S", "E", " \u2014 ");
            String title = sonarr2Episode.getTitle();
            // A blank title counts as missing. A title of "  " becomes "TBA", as a null title
            // does, while "Pilot" is kept.
            if (title != null && StringUtils.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                title = "TBA";
            }
            String string = strS.append(title).toString();
            // The body style is copied with ContentColors.emphasized for the highlighted row and
            // ContentColors.regular for the others.
            TextStyle textStyleValueB = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, 0L, z ? ContentColors.emphasized : ContentColors.regular, null, 0L, null, 0, 0L, null, null, 16777211);
            long sonarrColor_0d7_KjU = z ? NColor.Companion.getSonarrColor_0d7_KjU() : -4294967296L;
            // Weight 1 lets the text take the remaining width, leaving room after it for the check
            // icon when it is shown.
            TextComposable.text(string, new LayoutWeightElement(1.0f, true), sonarrColor_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleValueB, composerImpl, 0, 24960, 110584);
            // The icon and no-icon branches use distinct group keys, so the composer keeps their
            // contents apart when z flips. The endReplaceGroup below closes whichever group was
            // opened.
            if (z) {
                composerImpl.startReplaceGroup(-258849452);
                ImageVector icon = BiometricChecker.checkIcon();
                IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, SizeModifiers.size(companion, 16.0f), composerImpl, 432, 0);
            } else {
                composerImpl.startReplaceGroup(-258742781);
            }
            // The groups close in order: the branch group first, then the row node, then the group
            // opened for this row.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // Nothing changed and skipping is allowed, so the row composed earlier is kept.
        composerImpl.skipToGroupEnd();
    }
}
