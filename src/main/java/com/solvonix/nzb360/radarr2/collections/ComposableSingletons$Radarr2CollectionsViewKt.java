/*
 * Provides four composable bodies for the collections screen: a Back icon label, a faded More
 * label, a shimmer item for a lazy list and a placeholder card. Each private body object is
 * wrapped with an integer key, kept in a static field and handed out by an instance getter whose
 * name carries the same key, so callers reach them through INSTANCE. Every body first tests its
 * changed bits, then either emits content or calls skipToGroupEnd, and always returns
 * Unit.INSTANCE. The public static methods are direct entry points into the private bodies.
 */
package com.solvonix.nzb360.radarr2.collections;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;

import unnamed.Composer;
import unnamed.CollectionsUtil;
import unnamed.ColorsHolder;
import unnamed.Function2Type;
import unnamed.Function3Type;
import unnamed.Function4Type;
import unnamed.LazyItemScope;
import unnamed.PlaceholderScope;
import unnamed.Platform;
import unnamed.TextStyleHolder;
import unnamed.Unit;
import unnamed.ComposerImpl;
import unnamed.ComposableBody;
import unnamed.ShimmerComposableBody;
import unnamed.CardComposableBody;
import unnamed.Alignment2D;
import unnamed.AlignmentVertical;
import unnamed.Arrangement;
import unnamed.BackgroundKt;
import unnamed.BoxMeasurePolicy;
import unnamed.ClipKt;
import unnamed.ColorUtils;
import unnamed.ColumnScopeKt;
import unnamed.ComposableConstructor;
import unnamed.ComposeUiNode;
import unnamed.ComposedModifierKt;
import unnamed.ComposerHelpers;
import unnamed.IconTextKt;
import unnamed.Icons;
import unnamed.LayoutKt;
import unnamed.Modifier;
import unnamed.MaterialTextDefaults;
import unnamed.MeasurePolicy;
import unnamed.NodeCompanion;
import unnamed.RoundedCornerShapeKt;
import unnamed.RowKt;
import unnamed.SizeKt;
import unnamed.SpacedBy;
import unnamed.PaddingKt;
import unnamed.Updater;
import unnamed.WeightedModifier;
import unnamed.CompositionLocalMap;
import unnamed.ComposeSetter;
import unnamed.Alignment;

public final class ComposableSingletons$Radarr2CollectionsViewKt {
    /**
     * Single shared instance; the getters are instance methods, so the wrapped bodies are fetched
     * through it.
     */
    public static final ComposableSingletons$Radarr2CollectionsViewKt INSTANCE = new ComposableSingletons$Radarr2CollectionsViewKt();
    /**
     * Written only by the static initializer and read only by the getters at the end of the class.
     */
    private static Function2Type backIconLambda;
    private static Function3Type collectionsShimmerLambda;
    private static Function2Type moreLabelLambda;
    private static Function4Type collectionCardPlaceholderLambda;

    // Composable lambdas are created once and shared by the collections screen.
    static {
        // Each body gets its own byte value and is wrapped with a key and false; the key reappears
        // in the matching getter name, e.g. 1616937461 in getLambda$1616937461$app, with an
        // underscore in place of the minus sign for negative keys.
        ComposableBody backIconImpl = new ComposableBody((byte) 6);
        backIconLambda = new androidx.compose.runtime.internal.a(1616937461, false, backIconImpl);
        ShimmerComposableBody shimmerImpl = new ShimmerComposableBody((byte) 29);
        collectionsShimmerLambda = new androidx.compose.runtime.internal.a(854069516, false, shimmerImpl);
        ComposableBody moreLabelImpl = new ComposableBody((byte) 7);
        moreLabelLambda = new androidx.compose.runtime.internal.a(-678040263, false, moreLabelImpl);
        CardComposableBody cardPlaceholderImpl = new CardComposableBody((byte) 18);
        collectionCardPlaceholderLambda = new androidx.compose.runtime.internal.a(-1853298040, false, cardPlaceholderImpl);
    }

    /**
     * Forwards unchanged to the private body; the four public statics match the four private
     * bodies one to one.
     */
    public static Unit MoreLabelContent(Composer composer, int changed) {
        return moreLabelBody(composer, changed);
    }

    public static Unit CollectionCardPlaceholder(PlaceholderScope scope, int changed, Composer composer, int changedFlags) {
        return collectionCardPlaceholderBody(scope, changed, composer, changedFlags);
    }

    public static Unit BackIconContent(Composer composer, int changed) {
        return backIconBody(composer, changed);
    }

    public static Unit CollectionsShimmerContent(LazyItemScope scope, Composer composer, int changed) {
        return collectionsShimmerBody(scope, composer, changed);
    }

    private static final Unit backIconBody(Composer composer, int changed) {
        // The low two bits decide recompute: changed = 2 gives 2 & 3 = 2, so shouldRecompute is
        // false and flags is 0, while changed = 0 or 3 gives true. When shouldSkip returns true
        // the Back IconText is emitted, otherwise the group is skipped.
        boolean shouldRecompute = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, shouldRecompute)) {
            IconTextKt.IconText("Back", -4294967296L, Icons.getArrowBack(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit collectionsShimmerBody(LazyItemScope scope, Composer composer, int changed) {
        // getClass dereferences scope, so a null scope throws NullPointerException before anything
        // is emitted.
        scope.getClass();
        // Mask 0x11 is 17, testing bits 0 and 4: changed = 16 leaves 16 and gives false, while 0
        // or 17 gives true.
        boolean shouldRecompute = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, shouldRecompute)) {
            Radarr2CollectionsViewKt.CollectionsShimmer(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Placeholder card: a header with two text shimmers, then a row of five poster shimmers.
    private static final Unit collectionCardPlaceholderBody(PlaceholderScope scope, int changed, Composer composer, int changedFlags) {
        scope.getClass();
        // Mask 0x81 is 129, testing bits 0 and 7 of changedFlags: 128 gives false, 129 gives true.
        // The changed parameter is never read.
        boolean shouldRecompute = (changedFlags & 0x81) != 128;
        int flags = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, shouldRecompute)) {
            Modifier modifier = Modifier.Companion;
            // Card chain: full width, clipped to a 16-unit rounded corner shape, then given the
            // card background color and CollectionsUtil.cardShape.
            ColorsHolder cardModifier = BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), RoundedCornerShapeKt.roundedCornerShape(16.0F)), NColor.Companion.getCardColor_0d7_KjU(), CollectionsUtil.cardShape);
            Alignment2D verticalAlignment = Alignment.Start;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 0);
            // Key hash, composition locals and the materialized modifier are captured before
            // startNode; the same capture, start, create-or-reuse and set pattern repeats for all
            // four nested nodes.
            int keyHash = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ColorsHolder modifier1 = ComposedModifierKt.materialize(composerImpl, cardModifier);
            NodeCompanion.INSTANCE.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            ComposableConstructor constructor = androidx.compose.ui.node.b.g0;
            // On first composition a node is created with the shared constructor, otherwise the
            // existing one is reused; the setters below run in both cases.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            // Setters run as measure policy, composition locals, key hash, then the modifier after
            // endUpdate; later nodes use setCompositeKeyHash for the key step.
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetter setLocalMap = ComposeUiNode.SetCompositionLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer integer = keyHash;
            ComposeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, integer);
            Updater.endUpdate(composerImpl);
            ComposeSetter setModifier = ComposeUiNode.SetModifier;
            Updater.set(composerImpl, setModifier, modifier1);
            // Header container: full width, 84 high, padded through PaddingKt.padding with 14 and
            // 0, measured by a centered box policy.
            ColorsHolder headerModifier = PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 84.0F), 14.0F, 0.0F, 2);
            AlignmentVertical boxAlignment = Alignment.Center;
            BoxMeasurePolicy boxPolicy = LayoutKt.measurePolicy(Arrangement.Center, boxAlignment, composerImpl, 48);
            int keyHash1 = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
            ColorsHolder modifier3 = ComposedModifierKt.materialize(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocalMap, localMap1);
            ComposerHelpers.setCompositeKeyHash(keyHash1, composerImpl, setKeyHash, composerImpl);
            WeightedModifier weighted = ColumnScopeKt.weight(composerImpl, modifier3, setModifier, 1.0F, true);
            // Inner row spaces its children 8 apart and holds two header shimmer boxes, given 160
            // and 16, then 110 and 12.
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(new SpacedBy(8.0F, true, new Platform((byte) 5)), verticalAlignment, composerImpl, 6);
            int keyHash2 = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            ColorsHolder modifier4 = ComposedModifierKt.materialize(composerImpl, weighted);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy2);
            Updater.set(composerImpl, setLocalMap, localMap2);
            ComposerHelpers.setCompositeKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, modifier4);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 160.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 110.0F, 12.0F, 0.0F, null, null, composerImpl, 432, 57);
            // These two endNode calls close the inner row and then the header box, so the next
            // node becomes the header's sibling inside the card row.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
            // Poster area: full width with 10 padding on both axes, children spaced 6 apart and
            // aligned CenterHorizontally.
            ColorsHolder posterRowModifier = PaddingKt.paddingHV(SizeKt.fillMaxWidth(modifier, 1.0F), 10.0F, 10.0F);
            BoxMeasurePolicy columnPolicy = LayoutKt.measurePolicy(new SpacedBy(6.0F, true, new Platform((byte) 5)), Alignment.CenterHorizontally, composerImpl, 6);
            int keyHash3 = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
            ColorsHolder modifier6 = ComposedModifierKt.materialize(composerImpl, posterRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, localMap3);
            ComposerHelpers.setCompositeKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, modifier6);
            // A replaceable group with a fixed key encloses the loop below.
            composerImpl.startReplaceableGroup(813425764);
            // Fixed count with no data behind it: exactly five shimmer boxes, each given 72, 108
            // and 8, on every composition.
            for (int index = 0; index < 5; index++) {
                ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 72.0F, 108.0F, 8.0F, null, null, composerImpl, 3504, 49);
            }
            // Only two endNode calls appear above, so the replaceable group, the poster node and
            // the card row are still open here; endBlock is the last call before returning.
            ComposerHelpers.endBlock(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit moreLabelBody(Composer composer, int changed) {
        // Same two-bit test as the Back body: changed = 2 skips, 0 or 3 recomputes.
        boolean shouldRecompute = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldSkip(flags, shouldRecompute)) {
            // Label style comes from MaterialTextDefaults; the color is the Back label's color
            // value passed through withAlpha at 0.6, so More is drawn fainter.
            TextStyleHolder textStyle = MaterialTextDefaults.labelStyle();
            IconTextKt.IconText("More", ColorUtils.withAlpha(0.6F, -4294967296L), textStyle, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the field assigned in the static initializer, so none returns null once
     * the class is initialized.
     */
    public final Function4Type getLambda$_1853298040$app() {
        return collectionCardPlaceholderLambda;
    }

    public final Function2Type getLambda$_678040263$app() {
        return moreLabelLambda;
    }

    public final Function2Type getLambda$1616937461$app() {
        return backIconLambda;
    }

    public final Function3Type getLambda$854069516$app() {
        return collectionsShimmerLambda;
    }
}
