/*
 * Holds seven Compose content lambdas for the Sonarr view. They are an empty slot, an
 * updating-cache row with a small spinner, two shimmer loading placeholders, a Group headers
 * label, a chip text and a Default badge. Each is built once in the static block by wrapping a
 * body object in a ComposableLambdaImpl with a fixed key, and is exposed through a getter on the
 * INSTANCE singleton. The public static methods forward to private bodies. Each body tests the
 * $changed bits with the composer and then either emits its UI or skips to the end of its group,
 * keeping the previous output.
 */
package com.solvonix.nzb360.sonarr2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Arrangement;
import unnamed.FourArgLambda;
import unnamed.ThreeArgLambda;
import unnamed.MessageFormatter;
import unnamed.Unit;
import unnamed.RowKt;
import unnamed.Updater;
import unnamed.ComposeUiNodeSetters;
import unnamed.PaddingKt;
import unnamed.ProgressIndicatorKt;
import unnamed.DualArgFunction;
import unnamed.RowMeasurePolicy;
import unnamed.TextUnitKt;
import unnamed.CollectionsUtil;
import unnamed.Alignment;
import unnamed.BoxKt;
import unnamed.Function3Type;
import unnamed.FontWeight;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.Function4Type;
import unnamed.Shape;
import unnamed.ColumnScope;
import unnamed.RoundedCornerShapeKt;
import unnamed.ColorKt;
import unnamed.ClipKt;
import unnamed.BoxScope;
import unnamed.Composer;
import unnamed.VerticalAlignment;
import unnamed.SizeKt;
import unnamed.BoxMeasurePolicy;
import unnamed.CompositionLocalMap;
import unnamed.ModifierKt;
import unnamed.BackgroundKt;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.ArrItemInfo;
import unnamed.LazyItemScope;
import unnamed.TwoArgLambda;

public final class ComposableSingletons$Sonarr2ViewKt {
    public static final ComposableSingletons$Sonarr2ViewKt INSTANCE = new ComposableSingletons$Sonarr2ViewKt();

    /**
     * Each of the seven fields is assigned exactly once, in the static block below, and read back
     * by its matching getter.
     */
    private static DualArgFunction _lambda$_1065434279;

    private static Function3Type _lambda$_628773610;

    private static Function4Type lambda$777124430;

    private static Function4Type _lambda$_861604128;

    private static DualArgFunction lambda$1652368111;

    private static Function4Type lambda$2122924926;

    private static DualArgFunction lambda$1308031734;

    static {
        // Each ComposableLambdaImpl takes the number in its field's name as its group key, which
        // must stay unique and stable for remembered state to match across recompositions; the
        // false argument marks it as not tracked.
        TwoArgLambda emptyContentBody = new TwoArgLambda((byte) 6);
        _lambda$_1065434279 = new ComposableLambdaImpl(-1065434279, false, emptyContentBody);
        ThreeArgLambda updatingCacheBody = new ThreeArgLambda((byte) 6);
        _lambda$_628773610 = new ComposableLambdaImpl(-628773610, false, updatingCacheBody);
        FourArgLambda shimmerBoxBody = new FourArgLambda((byte) 5);
        lambda$777124430 = new ComposableLambdaImpl(777124430, false, shimmerBoxBody);
        FourArgLambda shimmerPosterBody = new FourArgLambda((byte) 6);
        _lambda$_861604128 = new ComposableLambdaImpl(-861604128, false, shimmerPosterBody);
        TwoArgLambda groupHeaderBody = new TwoArgLambda((byte) 7);
        lambda$1652368111 = new ComposableLambdaImpl(1652368111, false, groupHeaderBody);
        FourArgLambda arrChipBody = new FourArgLambda((byte) 7);
        lambda$2122924926 = new ComposableLambdaImpl(2122924926, false, arrChipBody);
        TwoArgLambda defaultTextBody = new TwoArgLambda((byte) 8);
        lambda$1308031734 = new ComposableLambdaImpl(1308031734, false, defaultTextBody);
    }

    /**
     * These public static methods only forward their arguments unchanged to the private bodies
     * below.
     */
    public static Unit shimmerPosterContent(BoxScope $this$ShimmerBox, int i, Composer $composer, int $changed) {
        return lambda__861604128$lambda$0($this$ShimmerBox, i, $composer, $changed);
    }

    public static Unit emptyContent(Composer $composer, int $changed) {
        return lambda__1065434279$lambda$0($composer, $changed);
    }

    public static Unit groupHeaderContent(Composer $composer, int $changed) {
        return lambda_1652368111$lambda$0($composer, $changed);
    }

    public static Unit shimmerBoxContent(ColumnScope $this$ShimmerBox, int i, Composer $composer, int $changed) {
        return lambda_777124430$lambda$0($this$ShimmerBox, i, $composer, $changed);
    }

    public static Unit defaultTextContent(Composer $composer, int $changed) {
        return lambda_1308031734$lambda$0($composer, $changed);
    }

    public static Unit updatingCacheContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        return lambda__628773610$lambda$0($this$item, $composer, $changed);
    }

    public static Unit arrChipContent(ArrItemInfo it, String badge, Composer $composer, int $changed) {
        return lambda_2122924926$lambda$0(it, badge, $composer, $changed);
    }

    private static final Unit lambda_1308031734$lambda$0(Composer $composer, int $changed) {
        // z is false only when the low two bits equal 2: $changed 2 gives z false and i1 0, while
        // 0 or 1 gives z true. Both values go to shouldExecute, which decides whether to emit or
        // skip.
        boolean z = ($changed & 3) != 2;
        int i1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(i1, z)) {
            // A value of 50 rounds the corners into a pill. The clip comes before the background
            // so the tinted fill takes the rounded shape, and the padding comes last so it sits
            // inside the fill.
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            Modifier clipped = ClipKt.clip(ModifierCompanion.INSTANCE, shape);
            NColor.Companion companion = NColor.Companion;
            // The fill is the Sonarr color at 18 percent alpha, with padding of 7 horizontally and
            // 2 vertically around the text.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(clipped, ColorKt.withAlpha(0.18f, companion.getSonarrColor_0d7_KjU()), CollectionsUtil.RectangleShape), 7.0f, 2.0f);
            BoxMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, modifier);
            // Emit the layout node of the badge box
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNodeSetters.SetResolvedCompositionLocals, localMap);
            Updater.set(composer, ComposeUiNodeSetters.SetCompositeKeyHash, Integer.valueOf(hashCode));
            Updater.updateCompositeKeyHash(composer);
            Updater.set(composer, ComposeUiNodeSetters.SetModifier, materialized);
            TextStyle style = TextStyle.copyWithDefaults(TypeKt.getNzB360Typography().bodySmall, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0, 0L, null, null,
                    16777213);
            // The label draws the full Sonarr color in bold at 10 sp over the tinted fill.
            TextKt.Text("Default", null, companion.getSonarrColor_0d7_KjU(), 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 1572870, 0, 131002);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1652368111$lambda$0(Composer $composer, int $changed) {
        boolean z = ($changed & 3) != 2;
        int i1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(i1, z)) {
            // A fixed label in the app's bodyLarge style; it takes no parameters, so only the
            // $changed test decides whether it runs.
            TextKt.Text("Group headers", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().bodyLarge, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_2122924926$lambda$0(ArrItemInfo it, String badge, Composer $composer, int $changed) {
        // If the caller has not already reported the badge's state in bits 0x30, the composer is
        // asked: 32 means changed and 16 means the same. For example, $changed 0 with an unchanged
        // badge becomes 16, and 16 & 0x91 is 16, not 144, so z stays true.
        if (($changed & 0x30) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(badge) ? 32 : 16;
        }
        boolean z = ($changed & 0x91) != 144;
        int i1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(i1, z)) {
            TextKt.Text(badge, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ArrTopAppBarKt.arrChipTextStyle(composer, 0), composer, $changed >> 3 & 0xe | 0x180, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_777124430$lambda$0(ColumnScope $this$ShimmerBox, int i, Composer $composer, int $changed) {
        boolean z = ($changed & 0x81) != 128;
        int i1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(i1, z)) {
            // aspectRatio 0.6666667 is width over height, so a cell 110 wide is 165 tall: the same
            // 2:3 proportion as the 110 and 165 passed to ShimmerBox.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(ModifierKt.aspectRatio(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.6666667f, false), 110.0f, 165.0f, 8.0f, null,
                    null, composer, 3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1065434279$lambda$0(Composer $composer, int $changed) {
        boolean z = ($changed & 3) != 2;
        int i1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        // Emits nothing; it only tells the composer to skip when the body is not to run.
        if (!composer.shouldExecute(i1, z)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__628773610$lambda$0(LazyItemScope $this$item, Composer $composer, int $changed) {
        boolean z = ($changed & 0x11) != 16;
        int i1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(i1, z)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A full-width row with padding of 16 horizontally and 4 vertically; children are laid
            // out from the start edge and centered vertically.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 4.0f);
            VerticalAlignment alignment = Alignment.CenterVertically;
            RowMeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.Start, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, modifier);
            // Emit the layout node holding the progress indicator and its label
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNodeSetters.SetResolvedCompositionLocals, localMap);
            Updater.set(composer, ComposeUiNodeSetters.SetCompositeKeyHash, Integer.valueOf(hashCode));
            Updater.updateCompositeKeyHash(composer);
            Updater.set(composer, ComposeUiNodeSetters.SetModifier, materialized);
            // A spinner of size 12 with a 1.5 stroke in the card text color, followed by a label
            // in the same color.
            Modifier indicatorModifier = SizeKt.size(modifierCompanion, 12.0f);
            NColor.Companion companion = NColor.Companion;
            ProgressIndicatorKt.CircularProgressIndicator(indicatorModifier, companion.getCardTextColor_0d7_KjU(), 1.5f, 0L, 0, 0.0f, composer, 390, 56);
            // The label style is the labelSmall of the typography that spacedTypography returns
            // for this modifier and 8.0.
            TextStyle style = MessageFormatter.spacedTypography(modifierCompanion, 8.0f, composer).labelSmall;
            TextKt.Text("Updating cache from Sonarr\u2026", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__861604128$lambda$0(BoxScope $this$ShimmerBox, int i, Composer $composer, int $changed) {
        boolean z = ($changed & 0x81) != 128;
        int i1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(i1, z)) {
            // A full-width bar fixed at 110 high, a wide placeholder unlike the 2:3 poster shimmer
            // above.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 110.0f), 400.0f, 110.0f, 16.0f, null, null, composer,
                    3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the instance built in the static block, so every call hands out the same
     * lambda object.
     */
    public final DualArgFunction getLambda$_1065434279$app() {
        return _lambda$_1065434279;
    }

    public final Function3Type getLambda$_628773610$app() {
        return _lambda$_628773610;
    }

    public final Function4Type getLambda$_861604128$app() {
        return _lambda$_861604128;
    }

    public final DualArgFunction getLambda$1308031734$app() {
        return lambda$1308031734;
    }

    public final DualArgFunction getLambda$1652368111$app() {
        return lambda$1652368111;
    }

    public final Function4Type getLambda$2122924926$app() {
        return lambda$2122924926;
    }

    public final Function4Type getLambda$777124430$app() {
        return lambda$777124430;
    }
}
