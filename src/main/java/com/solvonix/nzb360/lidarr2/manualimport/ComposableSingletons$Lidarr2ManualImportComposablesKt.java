/*
 * Supplies the fixed pieces of a manual-import screen: text labels such as "Save", "Close" and
 * "Rejected", two search hints, back and status icons, and shimmer bars that fill list slots. Each
 * piece is a private Content method behind a public static wrapper that forwards to it. The
 * Content method reads its changed flags, then either emits its UI into the Composer or calls
 * skipToGroupEnd to keep the earlier output. The shimmer methods build layout nodes by hand,
 * always in the same order: materialize the modifier, start a node, create or reuse it, set the
 * policy, locals and key hash, commit, set the modifier, emit the children, then end the node. The
 * static initializer fills fifteen lambda fields once, and instance getters reached through
 * INSTANCE return them.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.CollectionUtils;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposerHelpers;
import unnamed.ContentColors;
import unnamed.BackIcons;
import unnamed.CornerRadius;
import unnamed.AnimatedContentHelper;
import unnamed.DefaultIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorIcons;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.ByteIndexedSupplier;
import kotlin.jvm.functions.Function0;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import unnamed.ComposeNodeHelper;
import unnamed.BackgroundKt;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Has no instance fields: INSTANCE is created when the class loads and serves only to reach the
 * instance getters, which read static fields.
 */
public final class ComposableSingletons$Lidarr2ManualImportComposablesKt {
    public static final ComposableSingletons$Lidarr2ManualImportComposablesKt INSTANCE = new ComposableSingletons$Lidarr2ManualImportComposablesKt();

    /**
     * The lambda fields come in three arities: seven Function2, three Function3 and five
     * Function4. These counts match the seven (Composer, int) wrappers, three RowScope wrappers
     * and five LazyItemScope wrappers below. Each field is written only in the static block.
     */
    private static Function4 _lambda$_1281311008;

    private static Function2 _lambda$_1292005777;

    private static Function4 _lambda$_1319261146;

    private static Function2 _lambda$_1706449004;

    private static Function3 _lambda$_1921995697;

    private static Function3 _lambda$_671107523;

    /**
     * A field name without the leading underscore carries a positive key, and an underscore name
     * carries a negative one. For example, _lambda$_1281311008 is built with key -1281311008 and
     * lambda$1606165729 with 1606165729.
     */
    private static Function2 lambda$1606165729;

    private static Function4 lambda$1611072777;

    private static Function2 lambda$1614951818;

    private static Function2 lambda$1667277416;

    private static Function2 lambda$166764533;

    private static Function4 lambda$616698210;

    private static Function2 lambda$655724656;

    private static Function4 lambda$743209341;

    private static Function3 lambda$844142635;

    /**
     * Forwards to its private Content method and returns Unit. The seven (Composer, int) wrappers
     * are the ones passed as method references in the static block, so those lambda objects call
     * back into them.
     */
    public static Unit SearchAlbumsHint(Composer composer, int i) {
        return SearchAlbumsHintContent(composer, i);
    }

    /**
     * Wrappers with a RowScope receiver test their changed flags with mask 0x11 against 16,
     * instead of mask 3 against 2.
     */
    public static Unit SaveButton(RowScope baseCallback, Composer composer, int i) {
        return SaveButtonContent(baseCallback, composer, i);
    }

    public static Unit SaveButtonVariant(RowScope baseCallback, Composer composer, int i) {
        return SaveButtonVariantContent(baseCallback, composer, i);
    }

    public static Unit LoadingIndicator(Composer composer, int i) {
        return LoadingIndicatorContent(composer, i);
    }

    public static Unit CloseButton(RowScope baseCallback, Composer composer, int i) {
        return CloseButtonContent(baseCallback, composer, i);
    }

    public static Unit RejectionsLabel(Composer composer, int i) {
        return RejectionsLabelContent(composer, i);
    }

    /**
     * Wrappers with a LazyItemScope receiver take the item index i first, and the changed flags
     * arrive in i2.
     */
    public static Unit ShimmerListItem(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        return ShimmerListItemContent(transitionFactory, i, composer, i2);
    }

    public static Unit ShimmerCardItem(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        return ShimmerCardItemContent(transitionFactory, i, composer, i2);
    }

    public static Unit ShimmerPlaceholderWide(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        return ShimmerPlaceholderWideContent(transitionFactory, i, composer, i2);
    }

    public static Unit RejectedLabel(Composer composer, int i) {
        return RejectedLabelContent(composer, i);
    }

    public static Unit LoadingSpinner(Composer composer, int i) {
        return LoadingSpinnerContent(composer, i);
    }

    public static Unit BackLabel(Composer composer, int i) {
        return BackLabelContent(composer, i);
    }

    public static Unit SearchLibraryHint(Composer composer, int i) {
        return SearchLibraryHintContent(composer, i);
    }

    public static Unit ShimmerRowLarge(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        return ShimmerRowLargeContent(transitionFactory, i, composer, i2);
    }

    public static Unit ShimmerRowWide(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        return ShimmerRowWideContent(transitionFactory, i, composer, i2);
    }

    /**
     * Draws the ErrorIcons icon at size 20, with content description "Rejections" and a fixed long
     * color rather than one from NColor.
     */
    private static final Unit RejectionsLabelContent(Composer composer, int i) {
        // Only the value 2 in the low two bits clears the flag. With i = 2, (2 & 3) = 2, so dirty
        // is false and the body is skipped when the composer is skipping. With i = 0 or i = 3 the
        // result is 0 or 3, so the body runs.
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        // The body runs when something changed or when the composer cannot skip. Otherwise
        // skipToGroupEnd leaves the earlier output in place, so the group stays balanced.
        if (dirty || !composerImpl.getSkipping()) {
            IconComponents.Icon("Rejections", -6295550177574912L, ErrorIcons.getIcon(), SizeModifiers.size(Modifier.Companion, 20.0F), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one full-width, padded node holding a single 220 by 16 shimmer bar for a list slot.
     */
    private static final Unit ShimmerListItemContent(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        // The mask 0x81 looks at bits 0 and 7. With i2 = 128 the result is 128, so no work is done
        // unless the composer refuses to skip. With i2 = 129 the result is 129, and with i2 = 0 it
        // is 0; both are dirty.
        boolean dirty = (i2 & 0x81) != 128;
        int force = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            // Full width comes first in the chain, then the padding helper with 0 and 6. The
            // result is materialized below and set on the node last.
            Modifier modifierPaddingOffsets = PaddingModifiers.paddingOffsets(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicyColumnMeasurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.DEFAULT, Alignments.START, composerImpl, 0);
            // The key hash and composition locals are read before startNode and written into the
            // node after it is created or reused.
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierPaddingOffsets);
            // startNode has to come before createNode or useNode. Each startNode in these shimmer
            // methods is matched by endNode further down.
            composerImpl.startNode();
            // Create a new layout node while inserting, otherwise reuse the current one
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order: measure policy, resolved locals, boxed key hash,
            // then commit, and only after commit the materialized modifier. Every shimmer method
            // keeps this order.
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyColumnMeasurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentRef);
            Integer numValueOf = currentCompositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSetters.commit(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
            // Closes the node opened above. Without it, whatever is emitted next would land inside
            // this node.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the back icon with content description "Back", a fixed long color and no modifier.
     */
    private static final Unit BackLabelContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            IconComponents.Icon("Back", -4294967296L, BackIcons.backIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "Rejected" in the theme's titleSmall style with a fixed long color.
     */
    private static final Unit RejectedLabelContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextComposable.Text("Rejected", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleSmall(), composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "Search albums…" in the card text color with a null style. SearchLibraryHintContent
     * differs only in its string.
     */
    private static final Unit SearchAlbumsHintContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextComposable.Text("Search albums\u2026", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same node shape as ShimmerListItemContent, with a shorter 200 by 16 shimmer.
     */
    private static final Unit ShimmerRowWideContent(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        boolean dirty = (i2 & 0x81) != 128;
        int force = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            Modifier modifierPaddingOffsets = PaddingModifiers.paddingOffsets(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicyColumnMeasurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.DEFAULT, Alignments.START, composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierPaddingOffsets);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyColumnMeasurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentRef);
            Integer numValueOf = currentCompositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSetters.commit(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the DefaultIcons icon in the bright card text color with no content description.
     * LoadingIndicatorContent makes the same call.
     */
    private static final Unit LoadingSpinnerContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            ImageVector imageVector = DefaultIcons.getIcon();
            IconComponents.Icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), imageVector, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a rounded card from three nested nodes. The card node holds a second node, which
     * contains a 20 by 20 shimmer, a 10-wide spacer and a third node. The third node holds a 220
     * by 14 and an 80 by 11 shimmer separated by a 6-high spacer.
     */
    private static final Unit ShimmerCardItemContent(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        boolean dirty = (i2 & 0x81) != 128;
        int force = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The chain runs fill width, clip to a 14 corner radius, card-colored background, then
            // 12 of padding. Under Compose's outer-to-inner modifier order the padding falls
            // inside the colored, rounded shape; moving it earlier in the chain would put it
            // outside.
            Modifier modifierPadding = PaddingModifiers.padding(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), CornerRadius.cornerRadius(14.0F)), NColor.Companion.getCardColor_0d7_KjU(), CollectionUtils.DEFAULT_SHAPE),
                    12.0F);
            Alignment.Horizontal verticalAlignmentTop = Alignments.START;
            Arrangement.Vertical defaultAlignment = Arrangements.TOP;
            MeasurePolicy measurePolicyRowMeasurePolicy = BoxLayout.rowMeasurePolicy(defaultAlignment, verticalAlignmentTop, composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierPadding);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            // The node constructor is fetched once here, and the four setter functions just below
            // are fetched once too. All three nodes are created and configured through these same
            // objects.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 composeLambdaDispatcher2Tag19b = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag19b, measurePolicyRowMeasurePolicy);
            Function2 composeLambdaDispatcher2Tag18 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag18, currentRef);
            Integer numValueOf = currentCompositeKeyHash;
            Function2 composeLambdaDispatcher2Tag20 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag20, numValueOf);
            ComposeSetters.commit(composerImpl);
            Function2 composeLambdaDispatcher2Tag17 = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag17, modifierMaterialize);
            // Only this row is centred vertically. The card and the text block are columns with
            // top arrangement and start alignment.
            Alignment.Vertical centerAlignment = Alignments.CENTER_HORIZONTALLY;
            // Unlike the outer node, this one passes 48 as its last argument and uses
            // Alignments.CENTER_HORIZONTALLY, which is typed here as a vertical alignment.
            MeasurePolicy measurePolicyColumnMeasurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.DEFAULT, centerAlignment, composerImpl, 48);
            int currentCompositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef2 = composerImpl.getCurrentCompositionLocalMap();
            // Both inner nodes materialize the bare Modifier.Companion, so their size comes only
            // from their children inside the outer node's padding.
            Modifier modifierMaterialize2 = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag19b, measurePolicyColumnMeasurePolicy);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag18, currentRef2);
            // The two inner nodes write the key hash through ComposerHelpers.setCompositeKeyHash,
            // rather than the boxed set-and-commit pair the outer node uses.
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash2, composerImpl, composeLambdaDispatcher2Tag20, composerImpl);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag17, modifierMaterialize2);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 20.0F, 20.0F, 4.0F, null, null, composerImpl, 3504, 49);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 10.0F));
            // This node starts before the previous one ends, so it nests inside it, after the
            // first shimmer and the spacer.
            MeasurePolicy measurePolicyRowMeasurePolicy2 = BoxLayout.rowMeasurePolicy(defaultAlignment, verticalAlignmentTop, composerImpl, 0);
            int currentCompositeKeyHash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag19b, measurePolicyRowMeasurePolicy2);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag18, currentRef3);
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash3, composerImpl, composeLambdaDispatcher2Tag20, composerImpl);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2Tag17, modifierMaterialize3);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 14.0F, 0.0F, null, null, composerImpl, 432, 57);
            // The 6-high spacer keeps the two bars apart.
            SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0F));
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 80.0F, 11.0F, 0.0F, null, null, composerImpl, 432, 57);
            // The three true arguments pair with the three startNode calls above. A mismatch in
            // count would leave a node open or close one too many.
            ComposerHelpers.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "Save" in the card color with ContentColors.EMPHASIS_WEIGHT in titleSmall.
     * SaveButtonContent makes the same call.
     */
    private static final Unit SaveButtonVariantContent(RowScope baseCallback, Composer composer, int i) {
        // With mask 0x11, i = 16 gives 16 and leaves dirty false. With i = 17 the result is 17,
        // and with i = 0 it is 0; both make the body run.
        boolean dirty = (i & 0x11) != 16;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextStyle titleSmall = TypeKt.getNzB360Typography().getTitleSmall();
            TextComposable.Text("Save", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.EMPHASIS_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same node shape as ShimmerListItemContent, also with a 220 by 16 shimmer.
     */
    private static final Unit ShimmerRowLargeContent(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        boolean dirty = (i2 & 0x81) != 128;
        int force = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            Modifier modifierPaddingOffsets = PaddingModifiers.paddingOffsets(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicyColumnMeasurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.DEFAULT, Alignments.START, composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierPaddingOffsets);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyColumnMeasurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentRef);
            Integer numValueOf = currentCompositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSetters.commit(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "Search your library…" in the card text color with a null style.
     */
    private static final Unit SearchLibraryHintContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextComposable.Text("Search your library\u2026", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same node shape as ShimmerRowWideContent, with a 200 by 16 shimmer.
     */
    private static final Unit ShimmerPlaceholderWideContent(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        boolean dirty = (i2 & 0x81) != 128;
        int force = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            Modifier modifierPaddingOffsets = PaddingModifiers.paddingOffsets(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicyColumnMeasurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.DEFAULT, Alignments.START, composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierPaddingOffsets);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyColumnMeasurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentRef);
            Integer numValueOf = currentCompositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSetters.commit(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same icon, color and flags as LoadingSpinnerContent.
     */
    private static final Unit LoadingIndicatorContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            ImageVector imageVector = DefaultIcons.getIcon();
            IconComponents.Icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), imageVector, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "Close" in the accent color from NColor, with a null style and no modifier.
     */
    private static final Unit CloseButtonContent(RowScope baseCallback, Composer composer, int i) {
        boolean dirty = (i & 0x11) != 16;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextComposable.Text("Close", null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same text, color, weight and style as SaveButtonVariantContent.
     */
    private static final Unit SaveButtonContent(RowScope baseCallback, Composer composer, int i) {
        boolean dirty = (i & 0x11) != 16;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextStyle titleSmall = TypeKt.getNzB360Typography().getTitleSmall();
            TextComposable.Text("Save", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.EMPHASIS_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the field that the static block set. Class initialization finishes
     * before a getter can be reached through INSTANCE, so these return the built lambdas.
     */
    public final Function4 getLambda$_1281311008$app() {
        return _lambda$_1281311008;
    }

    public final Function2 getLambda$_1292005777$app() {
        return _lambda$_1292005777;
    }

    public final Function4 getLambda$_1319261146$app() {
        return _lambda$_1319261146;
    }

    public final Function2 getLambda$_1706449004$app() {
        return _lambda$_1706449004;
    }

    public final Function3 getLambda$_1921995697$app() {
        return _lambda$_1921995697;
    }

    public final Function3 getLambda$_671107523$app() {
        return _lambda$_671107523;
    }

    public final Function2 getLambda$1606165729$app() {
        return lambda$1606165729;
    }

    public final Function4 getLambda$1611072777$app() {
        return lambda$1611072777;
    }

    public final Function2 getLambda$1614951818$app() {
        return lambda$1614951818;
    }

    public final Function2 getLambda$1667277416$app() {
        return lambda$1667277416;
    }

    public final Function2 getLambda$166764533$app() {
        return lambda$166764533;
    }

    public final Function4 getLambda$616698210$app() {
        return lambda$616698210;
    }

    public final Function2 getLambda$655724656$app() {
        return lambda$655724656;
    }

    public final Function4 getLambda$743209341$app() {
        return lambda$743209341;
    }

    public final Function3 getLambda$844142635$app() {
        return lambda$844142635;
    }

    static {
        // Each lambda is created once when the class loads, from its key, false, and a dispatcher
        // object picked by a byte. The same byte appears with different dispatcher types
        // (ComposableFunctionDispatcher 5 and ComposableFunctionDispatcherMerged 5), so the type and the byte
        // are needed together to tell them apart; the (Composer, Integer) ones take their body directly.
        lambda$1614951818 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1614951818, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Lidarr2ManualImportComposablesKt::BackLabel);
        lambda$1667277416 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1667277416, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Lidarr2ManualImportComposablesKt::RejectedLabel);
        // The three Function3 fields get ComposableLambdaAdapter objects with bytes 13 to 15. The
        // five Function4 fields get ComposableFunctionDispatcher objects with bytes 4 to 8, so no
        // byte repeats within one type in this block.
        _lambda$_1921995697 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1921995697, false, new ComposableLambdaAdapter((byte) 15));
        _lambda$_1706449004 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1706449004, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Lidarr2ManualImportComposablesKt::LoadingSpinner);
        lambda$655724656 = new androidx.compose.runtime.internal.ComposableLambdaImpl(655724656, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Lidarr2ManualImportComposablesKt::LoadingIndicator);
        _lambda$_671107523 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-671107523, false, new ComposableLambdaAdapter((byte) 14));
        lambda$166764533 = new androidx.compose.runtime.internal.ComposableLambdaImpl(166764533, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Lidarr2ManualImportComposablesKt::SearchAlbumsHint);
        lambda$1606165729 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1606165729, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Lidarr2ManualImportComposablesKt::RejectionsLabel);
        lambda$844142635 = new androidx.compose.runtime.internal.ComposableLambdaImpl(844142635, false, new ComposableLambdaAdapter((byte) 13));
        lambda$616698210 = new androidx.compose.runtime.internal.ComposableLambdaImpl(616698210, false, new ComposableFunctionDispatcher((byte) 6));
        _lambda$_1319261146 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1319261146, false, new ComposableFunctionDispatcher((byte) 7));
        lambda$1611072777 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1611072777, false, new ComposableFunctionDispatcher((byte) 5));
        lambda$743209341 = new androidx.compose.runtime.internal.ComposableLambdaImpl(743209341, false, new ComposableFunctionDispatcher((byte) 8));
        _lambda$_1292005777 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1292005777, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Lidarr2ManualImportComposablesKt::SearchLibraryHint);
        // The order of assignments here does not matter to callers, since the static initializer
        // completes before any getter runs.
        _lambda$_1281311008 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1281311008, false, new ComposableFunctionDispatcher((byte) 4));
    }
}
