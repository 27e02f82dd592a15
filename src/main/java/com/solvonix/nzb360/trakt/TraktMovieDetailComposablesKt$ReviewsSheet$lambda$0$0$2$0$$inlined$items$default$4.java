/*
 * Renders one review card in a lazy list. It takes the review at the given index from the captured
 * list and emits a layout node holding the author name, a spacer and expandable body text. The
 * Object overload unboxes the index and the flags and always returns Unit. Change bits in the
 * flags let Compose skip the whole item when neither the scope nor the index changed.
 */
package com.solvonix.nzb360.trakt;


import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextViewKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.uwetrottmann.tmdb2.entities.Review;

import java.util.List;

import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BoxLayout;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposeSetters;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import unnamed.PaddingModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.NamesBridges;
import unnamed.TextComposable;
import unnamed.ComposeBridges;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.TextStyleValue;

public final class TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$4 implements Function4 {
    /**
     * Indexes passed to invoke refer to this captured list, so they must stay within its size.
     */
    final List $items;

    public TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$4(List list) {
        this.$items = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        int i3;
        Modifier fullWidth;
        Modifier cardModifier;
        // Mask 6 holds the scope's change state. When it is 0 the state is unknown, so changed()
        // is asked and sets 4 if the scope changed or 2 if it did not.
        if ((i2 & 6) == 0) {
            i3 = (((Composer) composer).changed(transitionFactory) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // Mask 48 does the same for the index, setting 32 if it changed or 16 if it did not.
        if ((i2 & 48) == 0) {
            i3 |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // The body is skipped only when i3 & 147 equals 146 and the composer is skipping. For
        // example, unchanged scope (2) and unchanged index (16), plus bit 128 carried in from i2,
        // give 146; any other pattern recomposes.
        if ((i3 & 147) != 146 || !composerImpl.getSkipping()) {
            // Assumes every list element is a Review, otherwise the cast throws.
            Review review = (Review) this.$items.get(i);
            // The fixed group key lets Compose match this group across recompositions.
            composerImpl.startReplaceGroup(-1902277775);
            fullWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
            // Order matters in this chain: it fills the full width, clips to a rounded shape of
            // radius 14, then paints the background so the fill stays inside the corners. The
            // padding of 14 comes last so that only the content is inset.
            cardModifier = PaddingModifiers.padding(ComposeBridges.background(AnimatedContentHelper.clip(fullWidth, CornerRadius.roundedShape(14.0f)), NColor.Companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), 14.0f);
            MeasurePolicy boxMeasureResult = BoxLayout.measurePolicy(Arrangements.TOP, Alignments.TOP, composerImpl, 0);
            // The key hash, current locals and materialized modifier are read before the node is
            // started, so they can be written into it just below.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            // On first composition a fresh node is created, and on later passes the existing node
            // is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // These setters push the measure policy, locals, key hash and modifier into the node
            // that was just created or reused.
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasureResult);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ComposeSetters.updateKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String str = review.author;
            // A null author is shown as "Anonymous".
            if (str == null) {
                str = "Anonymous";
            }
            // The author line uses the typography's title-small style.
            TextComposable.text(str, null, -4294967296L, 0L, null, ContentColors.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleSmall(), composerImpl, 1573248, 0, 131002);
            // A spacer of height 6 separates the author from the body.
            SpacerComposable.space(composerImpl, SizeModifiers.height(Modifier.Companion, 6.0f));
            String str2 = review.content;
            // A null content becomes an empty string, so the text view always receives a non-null
            // value.
            String str3 = str2 == null ? "" : str2;
            long textSize = CommonComposablesKt.getTdp(13, composerImpl, 6);
            TextStyle bodyMedium = TypeKt.getNzB360Typography().getBodyMedium();
            NColor.Companion companion2 = NColor.Companion;
            // The body style is bodyMedium copied with the bright card text color and a second
            // getTdp value (19) in the copy.
            TextStyle cardTextColorSecondary = TextStyleValue.copy(bodyMedium, companion2.getCardTextColorBright_0d7_KjU(), 0L, null, null, 0L, null, 0, CommonComposablesKt.getTdp(19, composerImpl, 6), null, null, 16646142);
            // The two span styles passed here are built identically from the Radarr color, and
            // textSize comes from getTdp(13).
            ExpandableTextViewKt.ExpandableTextView_49Kdoak(null, null, cardTextColorSecondary, null, str3, 5, null, NamesBridges.spanStyle(companion2.getRadarrColor_0d7_KjU(), 0L, ContentColors.EMPHASIZED, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), null, NamesBridges.spanStyle(companion2.getRadarrColor_0d7_KjU(), 0L, ContentColors.EMPHASIZED, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), null, textSize, composerImpl, 196608, 0, 1355);
            // endNode and endReplaceGroup close what startReusableNode and startReplaceGroup
            // opened. They must stay paired, or the composer's groups go out of balance.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // When the skip check passes, Compose keeps the previous output for this item.
        composerImpl.skipToGroupEnd();
    }
}
