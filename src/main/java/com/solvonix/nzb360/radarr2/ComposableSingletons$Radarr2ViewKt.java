/*
 * Supplies fixed composable content for a Radarr screen: shimmer boxes for grid and list items, a
 * thin divider line, a row with a progress indicator and the text Updating cache from Radarr…, a
 * pill-shaped Default badge, a toolbar icon, a chip label, and texts such as Group headers,
 * Restart Radarr and Cancel. The static initializer wraps each private body once in a
 * ComposableLambdaImpl, and the getters return those same instances. Each body computes a
 * changed-bit test, lets UiComposerImpl.shouldExecute decide whether to draw, and otherwise skips
 * its group. The badge and the progress row build their layout node by hand before emitting their
 * children.
 */
package com.solvonix.nzb360.radarr2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Alignments;
import unnamed.AnimatedScope;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BasicShapes;
import unnamed.BoxComposable;
import unnamed.ClipModifiers;
import unnamed.ColorModifiers;
import unnamed.ComposableBlock2;
import unnamed.ComposableBlock3;
import unnamed.ComposableBlock4;
import unnamed.DimensionUnits;
import unnamed.FontWeights;
import unnamed.GridItemScope;
import unnamed.IconComposable;
import unnamed.LayoutMeasurePolicy;
import unnamed.ListItemScope;
import unnamed.LocalValues;
import unnamed.ModifierChain;
import unnamed.ModifierCompanion;
import unnamed.ModifierUtils;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.ProgressIndicators;
import unnamed.RoundedShape;
import unnamed.RoundedShapes;
import unnamed.RowContentScope;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleSpec;
import unnamed.ThemeAccess;
import unnamed.ToolbarIcon;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiNodeFactory;
import unnamed.UnitResult;
import unnamed.VectorIcon;
import unnamed.VerticalAlign;
import unnamed.VisibilityScope;

/**
 * Stateless holder reached through INSTANCE. All block state lives in static fields that are set
 * once during class initialization.
 */
public final class ComposableSingletons$Radarr2ViewKt {
    public static final ComposableSingletons$Radarr2ViewKt INSTANCE = new ComposableSingletons$Radarr2ViewKt();
    /**
     * ComposableBlock2 fields take a composer and changed bits; ComposableBlock3 fields also take
     * a scope first.
     */
    private static ComposableBlock2 _lambda$_1859300841;
    private static ComposableBlock3 _lambda$_1708622237;
    private static ComposableBlock2 lambda$944523058;
    /**
     * ComposableBlock4 blocks receive a scope, then either a label string or an int index, then
     * the composer and the changed bits.
     */
    private static ComposableBlock4 _lambda$_1361108061;
    private static ComposableBlock2 _lambda$_1308157289;
    private static ComposableBlock2 _lambda$_1638503823;
    private static ComposableBlock2 _lambda$_584575602;
    private static ComposableBlock3 lambda$1531360374;
    private static ComposableBlock3 _lambda$_1561661588;
    private static ComposableBlock3 lambda$648436688;
    private static ComposableBlock4 lambda$1149806897;
    private static ComposableBlock4 _lambda$_488921661;

    // Each composable block is wrapped once, keyed by its compose group key.
    static {
        // Each wrapper casts the composer to UiComposer and unboxes changed, so callers must pass
        // a UiComposer and a non-null Integer.
        _lambda$_1859300841 = new ComposableLambdaImpl(-1859300841, false,
                (ComposableBlock2) (composer, changed) -> lambda__1859300841$lambda$0((UiComposer) composer, (Integer) changed));
        _lambda$_1708622237 = new ComposableLambdaImpl(-1708622237, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1708622237$lambda$0((VisibilityScope) scope, (UiComposer) composer, (Integer) changed));
        lambda$944523058 = new ComposableLambdaImpl(944523058, false,
                (ComposableBlock2) (composer, changed) -> lambda_944523058$lambda$0((UiComposer) composer, (Integer) changed));
        // The label is cast to String here and null-checked in the body. The index wrappers below
        // unbox their Integer index the same way as changed.
        _lambda$_1361108061 = new ComposableLambdaImpl(-1361108061, false,
                (ComposableBlock4) (scope, label, composer, changed) -> lambda__1361108061$lambda$0((AnimatedScope) scope, (String) label, (UiComposer) composer, (Integer) changed));
        _lambda$_1308157289 = new ComposableLambdaImpl(-1308157289, false,
                (ComposableBlock2) (composer, changed) -> lambda__1308157289$lambda$0((UiComposer) composer, (Integer) changed));
        _lambda$_1638503823 = new ComposableLambdaImpl(-1638503823, false,
                (ComposableBlock2) (composer, changed) -> lambda__1638503823$lambda$0((UiComposer) composer, (Integer) changed));
        _lambda$_584575602 = new ComposableLambdaImpl(-584575602, false,
                (ComposableBlock2) (composer, changed) -> lambda__584575602$lambda$0((UiComposer) composer, (Integer) changed));
        lambda$1531360374 = new ComposableLambdaImpl(1531360374, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda_1531360374$lambda$0((RowContentScope) scope, (UiComposer) composer, (Integer) changed));
        _lambda$_1561661588 = new ComposableLambdaImpl(-1561661588, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1561661588$lambda$0((VisibilityScope) scope, (UiComposer) composer, (Integer) changed));
        lambda$648436688 = new ComposableLambdaImpl(648436688, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda_648436688$lambda$0((VisibilityScope) scope, (UiComposer) composer, (Integer) changed));
        lambda$1149806897 = new ComposableLambdaImpl(1149806897, false,
                (ComposableBlock4) (scope, index, composer, changed) -> lambda_1149806897$lambda$0((GridItemScope) scope, (Integer) index, (UiComposer) composer, (Integer) changed));
        _lambda$_488921661 = new ComposableLambdaImpl(-488921661, false,
                (ComposableBlock4) (scope, index, composer, changed) -> lambda__488921661$lambda$0((ListItemScope) scope, (Integer) index, (UiComposer) composer, (Integer) changed));
    }

    /**
     * Draws a shimmer box that fills the width at aspect ratio 0.6666667. Since height is width
     * divided by the ratio, a 110-wide cell is 165 high, matching the 110 and 165 also passed to
     * ShimmerBox_KLGhzwk. Every grid item draws the same box regardless of index.
     */
    private static final UnitResult lambda_1149806897$lambda$0(GridItemScope scope, int index, UiComposer composerImpl, int i) {
        scope.getClass();
        // Mask 0x81 covers bits 0 and 7. Only an i with bit 7 set and bit 0 clear, such as 128,
        // lets shouldExecute consider skipping; 129 or 0 marks the parameters as changed.
        boolean parametersChanged = (i & 0x81) != 128;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        // shouldExecute receives bit 0 of i along with the changed test and decides whether the
        // body runs. When it returns false, the group is skipped instead.
        if (composer.shouldExecute(flags, parametersChanged)) {
            ShimmerBoxKt.ShimmerBox_KLGhzwk(ModifierUtils.aspectRatio(SizeModifiers.fillMaxWidth(ModifierCompanion.Default, 1.0F), 0.6666667F, false), 110.0F, 165.0F, 8.0F, null,
                    null, composer, 3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws Cancel with the emphasis weight and typography style i, in a literal colour constant,
     * inside the caller's row.
     */
    private static final UnitResult lambda_1531360374$lambda$0(RowContentScope scope, UiComposer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            TextStyleSpec style = TypeKt.getNzB360Typography().i;
            TextComposable.Text("Cancel", null, -4294967296L, 0L, null, FontWeights.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    1573254, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws a 1-unit-high, full-width line with 4 units of padding. Padding comes before height in
     * the chain, so it sits outside the line; background comes after, so only the 1-unit line is
     * painted, at 8% alpha. lambda__1561661588 has the same body.
     */
    private static final UnitResult lambda_648436688$lambda$0(VisibilityScope scope, UiComposer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            BoxComposable.Box(BackgroundModifiers.background(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.Default, 1.0F), 4.0F, 4.0F), 1.0F), ColorModifiers.withAlpha(0.08F, -4294967296L), BasicShapes.RECTANGLE), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws Group headers with typography style j in a literal colour constant.
     */
    private static final UnitResult lambda_944523058$lambda$0(UiComposer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            TextComposable.Text("Group headers", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().j, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Builds a pill badge reading Default. It is a box node whose modifier clips to a 50 percent
     * rounded shape, fills it with the Radarr colour at 18% alpha and then pads by 7 and 2 units;
     * the Text is emitted as the box's child.
     */
    private static final UnitResult lambda__1308157289$lambda$0(UiComposer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            // A corner size of 50 percent of the shorter side makes the short edges fully round.
            RoundedShape shape = RoundedShapes.percent(50);
            ModifierChain clipped = ClipModifiers.clip(ModifierCompanion.Default, shape);
            NColor.Companion companion = NColor.Companion;
            // Padding follows background in the chain, so the tinted area includes the padding and
            // the text sits inside it.
            ModifierChain boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(clipped, ColorModifiers.withAlpha(0.18F, companion.getRadarrColor_0d7_KjU()), BasicShapes.RECTANGLE), 7.0F, 2.0F);
            LayoutMeasurePolicy measurePolicy = BoxComposable.measurePolicy(Alignments.boxAlignment, false);
            // Long.hashCode folds the 64-bit compound key into an int as the high half XOR the low
            // half. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The node stores this int.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            // materialize resolves the modifier chain against the current composer before it is
            // stored on the node.
            ModifierChain materialized = ModifierUtils.materialize(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            // The node must be started before it is created or reused and before any setter runs,
            // because the setters write to the node currently open in the composer.
            composer.startReusableNode();
            // While inserting, no node exists for this group yet, so one is created from the
            // factory; on later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set in this order,
            // with afterKeyHash running after the key hash and before the modifier.
            NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.LOCAL_MAP, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composer, NodeSetters.COMPOSITE_KEY_HASH, integer);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
            // Copies typography style l with a 10 sp font size for the small badge text.
            TextStyleSpec style = TextStyleSpec.copyWith(TypeKt.getNzB360Typography().l, 0L, DimensionUnits.sp(10), null, null, 0L, null, 0, 0L, null, null,
                    16777213);
            TextComposable.Text("Default", null, companion.getRadarrColor_0d7_KjU(), 0L, null, FontWeights.EMPHASIS, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 1572870, 0, 131002);
            // Closing the node after the Text makes the text this box's only child. Content
            // emitted before endNode would be nested inside the badge.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws a caller-supplied label string in the chip text style from ArrTopAppBarKt, so one
     * block serves any label passed in.
     */
    private static final UnitResult lambda__1361108061$lambda$0(AnimatedScope scope, String label, UiComposer composerImpl, int i) {
        scope.getClass();
        label.getClass();
        // If bits 4 and 5 are both zero, the changed bits say nothing about label, so the composer
        // is asked whether it changed and 32 or 16 is ORed in. For example, i = 128 with an
        // unchanged label becomes 144.
        if ((i & 0x30) == 0) {
            i |= ((UiComposerImpl) composerImpl).changed(label) ? 32 : 16;
        }
        // Skipping is considered only when bits 0, 4 and 7 read exactly 144: label unchanged (16)
        // plus bit 7 (128), with bit 0 clear. If the label changed, i = 160 gives 160 & 0x91 =
        // 128, so the text is redrawn.
        boolean parametersChanged = (i & 0x91) != 144;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            // The changed value for Text shifts the label bits down from position 4 to position 1
            // and adds 0x180. For i = 144, (144 >> 3) & 0xe = 2, giving 0x182.
            TextComposable.Text(label, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ArrTopAppBarKt.arrChipTextStyle(composer, 0), composer, i >> 3 & 0xe | 0x180, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Same divider as lambda_648436688: a full-width 1-unit line at 8% alpha.
     */
    private static final UnitResult lambda__1561661588$lambda$0(VisibilityScope scope, UiComposer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            BoxComposable.Box(BackgroundModifiers.background(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.Default, 1.0F), 4.0F, 4.0F), 1.0F), ColorModifiers.withAlpha(0.08F, -4294967296L), BasicShapes.RECTANGLE), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws Restart Radarr with typography style k in a literal colour constant.
     */
    private static final UnitResult lambda__1638503823$lambda$0(UiComposer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            TextComposable.Text("Restart Radarr", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().k, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Builds a full-width row, padded 16 and 4 units, holding a 12-unit circular progress
     * indicator followed by the text Updating cache from Radarr…, both in the card text colour.
     * The row node is started, created or reused, and configured in the same order as the badge
     * box, then its two children are emitted before endNode.
     */
    private static final UnitResult lambda__1708622237$lambda$0(VisibilityScope scope, UiComposer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            ModifierCompanion modifier = ModifierCompanion.Default;
            ModifierChain rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F);
            VerticalAlign alignment = Alignments.rowAlignment;
            // Row measure policy built from the horizontal arrangement and the row vertical
            // alignment. It is computed before the node is started, so it is ready for the first
            // setter.
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierUtils.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.LOCAL_MAP, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composer, NodeSetters.COMPOSITE_KEY_HASH, integer);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
            ModifierChain indicatorModifier = SizeModifiers.size(modifier, 12.0F);
            NColor.Companion companion = NColor.Companion;
            // The indicator is emitted first, so it sits before the text along the row.
            ProgressIndicators.circular(indicatorModifier, companion.getCardTextColor_0d7_KjU(), 1.5F, 0L, 0, 0.0F, composer, 390, 56);
            // The text style is field o of the result of ThemeAccess.themeTypography, called with
            // the base modifier, 8.0F and the composer.
            TextStyleSpec style = ThemeAccess.themeTypography(modifier, 8.0F, composer).o;
            TextComposable.Text("Updating cache from Radarr\u2026", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
            // endNode closes the row after both children have been emitted.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Emits no content. When shouldExecute allows the body it returns at once, and otherwise it
     * skips the group, so nothing is drawn either way.
     */
    private static final UnitResult lambda__1859300841$lambda$0(UiComposer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (!composer.shouldExecute(flags, parametersChanged)) {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws a full-width shimmer box 110 units high for each list item, the same height that is
     * passed to ShimmerBox_KLGhzwk. The index does not change the output.
     */
    private static final UnitResult lambda__488921661$lambda$0(ListItemScope scope, int index, UiComposer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x81) != 128;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            ShimmerBoxKt.ShimmerBox_KLGhzwk(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.Default, 1.0F), 110.0F), 400.0F, 110.0F, 16.0F, null, null, composer,
                    3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws the toolbar icon in the Radarr colour with no content description.
     */
    private static final UnitResult lambda__584575602$lambda$0(UiComposer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        UiComposerImpl composer = (UiComposerImpl) composerImpl;
        if (composer.shouldExecute(flags, parametersChanged)) {
            VectorIcon icon = ToolbarIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Default badge block. Every getter here returns the single instance built in the static
     * initializer.
     */
    public final ComposableBlock2 getLambda$_1308157289$app() {
        return _lambda$_1308157289;
    }

    /**
     * Chip label block taking a scope and a label string.
     */
    public final ComposableBlock4 getLambda$_1361108061$app() {
        return _lambda$_1361108061;
    }

    /**
     * Divider line block.
     */
    public final ComposableBlock3 getLambda$_1561661588$app() {
        return _lambda$_1561661588;
    }

    /**
     * Restart Radarr text block.
     */
    public final ComposableBlock2 getLambda$_1638503823$app() {
        return _lambda$_1638503823;
    }

    /**
     * Progress row block with the cache update text.
     */
    public final ComposableBlock3 getLambda$_1708622237$app() {
        return _lambda$_1708622237;
    }

    /**
     * Block that draws nothing.
     */
    public final ComposableBlock2 getLambda$_1859300841$app() {
        return _lambda$_1859300841;
    }

    /**
     * List item shimmer block taking a scope and an index.
     */
    public final ComposableBlock4 getLambda$_488921661$app() {
        return _lambda$_488921661;
    }

    /**
     * Toolbar icon block.
     */
    public final ComposableBlock2 getLambda$_584575602$app() {
        return _lambda$_584575602;
    }

    /**
     * Grid item shimmer block taking a scope and an index.
     */
    public final ComposableBlock4 getLambda$1149806897$app() {
        return lambda$1149806897;
    }

    /**
     * Cancel text block for a row.
     */
    public final ComposableBlock3 getLambda$1531360374$app() {
        return lambda$1531360374;
    }

    /**
     * Divider line block.
     */
    public final ComposableBlock3 getLambda$648436688$app() {
        return lambda$648436688;
    }

    /**
     * Group headers text block.
     */
    public final ComposableBlock2 getLambda$944523058$app() {
        return lambda$944523058;
    }
}
