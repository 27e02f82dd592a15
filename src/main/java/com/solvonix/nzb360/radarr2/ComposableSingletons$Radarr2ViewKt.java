package com.solvonix.nzb360.radarr2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BoxComposable;
import unnamed.ClipModifiers;
import unnamed.ColorModifiers;
import unnamed.ComposableBlock2;
import unnamed.ComposableBlock3;
import unnamed.ComposableBlock4;
import unnamed.DimensionUnits;
import unnamed.FontWeights;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import unnamed.IconComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ModifierUtils;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.ProgressIndicators;
import unnamed.RoundedShapes;
import unnamed.RowLayout;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleSpec;
import unnamed.ThemeAccess;
import unnamed.ToolbarIcon;
import unnamed.UiNodeFactory;
import kotlin.Unit;
import unnamed.VerticalAlign;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Holds prebuilt blocks for the Radarr view: the toolbar icon, the cache-loading row, shimmer
 * placeholders, dividers, the "Default" badge and chip labels.
 */
public final class ComposableSingletons$Radarr2ViewKt {
    public static final ComposableSingletons$Radarr2ViewKt INSTANCE = new ComposableSingletons$Radarr2ViewKt();
    /**
     * Field names encode group keys the same way: an underscore before the digits marks a negative
     * key.
     */
    private static ComposableBlock2 _lambda$_1859300841;
    private static ComposableBlock3 _lambda$_1708622237;
    private static ComposableBlock2 lambda$944523058;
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
        _lambda$_1859300841 = new ComposableLambdaImpl(-1859300841, false,
                (ComposableBlock2) (composer, changed) -> lambda__1859300841$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_1708622237 = new ComposableLambdaImpl(-1708622237, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1708622237$lambda$0((AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed));
        lambda$944523058 = new ComposableLambdaImpl(944523058, false,
                (ComposableBlock2) (composer, changed) -> lambda_944523058$lambda$0((Composer) composer, (Integer) changed));
        // ComposableBlock4 blocks take two values before the composer. Here these are an animated
        // scope and a label. For the two shimmer blocks they are a grid or list scope and an
        // index.
        _lambda$_1361108061 = new ComposableLambdaImpl(-1361108061, false,
                (ComposableBlock4) (scope, label, composer, changed) -> lambda__1361108061$lambda$0((AnimatedContentScope) scope, (String) label, (Composer) composer, (Integer) changed));
        _lambda$_1308157289 = new ComposableLambdaImpl(-1308157289, false,
                (ComposableBlock2) (composer, changed) -> lambda__1308157289$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_1638503823 = new ComposableLambdaImpl(-1638503823, false,
                (ComposableBlock2) (composer, changed) -> lambda__1638503823$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_584575602 = new ComposableLambdaImpl(-584575602, false,
                (ComposableBlock2) (composer, changed) -> lambda__584575602$lambda$0((Composer) composer, (Integer) changed));
        lambda$1531360374 = new ComposableLambdaImpl(1531360374, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda_1531360374$lambda$0((RowScope) scope, (Composer) composer, (Integer) changed));
        _lambda$_1561661588 = new ComposableLambdaImpl(-1561661588, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1561661588$lambda$0((AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed));
        lambda$648436688 = new ComposableLambdaImpl(648436688, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda_648436688$lambda$0((AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed));
        lambda$1149806897 = new ComposableLambdaImpl(1149806897, false,
                (ComposableBlock4) (scope, index, composer, changed) -> lambda_1149806897$lambda$0((LazyGridItemScope) scope, (Integer) index, (Composer) composer, (Integer) changed));
        _lambda$_488921661 = new ComposableLambdaImpl(-488921661, false,
                (ComposableBlock4) (scope, index, composer, changed) -> lambda__488921661$lambda$0((LazyItemScope) scope, (Integer) index, (Composer) composer, (Integer) changed));
    }

    /**
     * Grid placeholder at full width with aspect ratio 0.6666667, which matches the 110 by 165
     * passed to ShimmerBox (110 / 165 ≈ 0.667). The index is never read.
     */
    private static final Unit lambda_1149806897$lambda$0(LazyGridItemScope scope, int index, Composer composerImpl, int i) {
        scope.getClass();
        // 0x81 = 129 tests bits 0 and 7. A skip needs exactly 128: i = 128 may skip, while i = 129
        // runs.
        boolean parametersChanged = (i & 0x81) != 128;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ShimmerBoxKt.ShimmerBox_KLGhzwk(ModifierUtils.aspectRatio(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.6666667F, false), 110.0F, 165.0F, 8.0F, null,
                    null, composer, 3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws "Cancel" with the EMPHASIS weight and the getNzB360Typography().i style, using a fixed
     * packed color.
     */
    private static final Unit lambda_1531360374$lambda$0(RowScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextStyleSpec style = TypeKt.getNzB360Typography().i;
            TextComposable.Text("Cancel", null, -4294967296L, 0L, null, FontWeights.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    1573254, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a 1-unit-high full-width rule with 4 units of padding on each axis, filled at 8%
     * alpha. _lambda$_1561661588 draws the same rule.
     */
    private static final Unit lambda_648436688$lambda$0(AnimatedVisibilityScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            BoxComposable.Box(BackgroundModifiers.background(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 4.0F, 4.0F), 1.0F), ColorModifiers.withAlpha(0.08F, -4294967296L), RectangleShapeKt.getRectangleShape()), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the "Group headers" text in the getNzB360Typography().j style.
     */
    private static final Unit lambda_944523058$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Group headers", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().j, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Pill-shaped badge reading "Default". Rounding at 50% makes the short ends fully round. The
     * background is the Radarr color at 18% alpha, with 7 by 2 units of padding inside.
     */
    private static final Unit lambda__1308157289$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            RoundedCornerShape shape = RoundedShapes.percent(50);
            // Clip comes before background so the tint stays inside the rounded shape. Swapping
            // them would paint square corners.
            Modifier clipped = ClipModifiers.clip(Modifier.Companion, shape);
            NColor.Companion companion = NColor.Companion;
            Modifier boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(clipped, ColorModifiers.withAlpha(0.18F, companion.getRadarrColor_0d7_KjU()), RectangleShapeKt.getRectangleShape()), 7.0F, 2.0F);
            MeasurePolicy measurePolicy = BoxComposable.measurePolicy(Alignments.boxAlignment, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            // The box node is created only while inserting. On later passes the existing node is
            // reused and its properties are set again below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Keeps the getNzB360Typography().l style but overrides its size to 10 sp for the
            // small badge.
            TextStyleSpec style = TextStyleSpec.copyWith(TypeKt.getNzB360Typography().l, 0L, DimensionUnits.sp(10), null, null, 0L, null, 0, 0L, null, null,
                    16777213);
            // Emitted between startReusableNode and endNode, so the text becomes the child of the
            // badge box.
            TextComposable.Text("Default", null, companion.getRadarrColor_0d7_KjU(), 0L, null, FontWeights.EMPHASIS, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 1572870, 0, 131002);
            // Closes the node opened by startReusableNode. The two calls must stay paired on every
            // path that runs the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chip label block. The label is the only argument it reads.
     */
    private static final Unit lambda__1361108061$lambda$0(AnimatedContentScope scope, String label, Composer composerImpl, int i) {
        scope.getClass();
        // A null label throws NullPointerException here, before any flag handling.
        label.getClass();
        // When bits 4 and 5 (0x30) are both zero, the caller gave no change information for the
        // label. The composer is asked directly: 32 if the label changed, 16 if it is the same.
        if ((i & 0x30) == 0) {
            i |= ((Composer) composerImpl).changed(label) ? 32 : 16;
        }
        // 0x91 = 145 tests bits 0, 4 and 7. A skip needs exactly 144, for example an unchanged
        // label (16) plus 128. i = 160, from a changed label, runs.
        boolean parametersChanged = (i & 0x91) != 144;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            // i >> 3 & 0xe moves the label's bits from positions 4 to 6 down to 1 to 3 for Text,
            // and 0x180 is added. For example, i = 160 gives 20 & 14 = 4, and 4 | 384 = 388.
            TextComposable.Text(label, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ArrTopAppBarKt.arrChipTextStyle(composer, 0), composer, i >> 3 & 0xe | 0x180, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1561661588$lambda$0(AnimatedVisibilityScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            BoxComposable.Box(BackgroundModifiers.background(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 4.0F, 4.0F), 1.0F), ColorModifiers.withAlpha(0.08F, -4294967296L), RectangleShapeKt.getRectangleShape()), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1638503823$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Restart Radarr", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().k, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loading row: full width, padded 16 by 4, with a 12-unit spinner and then "Updating cache
     * from Radarr…" in the card text color.
     */
    private static final Unit lambda__1708622237$lambda$0(AnimatedVisibilityScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F);
            VerticalAlign alignment = Alignments.rowAlignment;
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL, alignment, composer, 54);
            // The node is built by hand: measure policy, locals, key hash and modifier are set
            // before the spinner and text are emitted as its children.
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier indicatorModifier = SizeModifiers.size(modifier, 12.0F);
            NColor.Companion companion = NColor.Companion;
            ProgressIndicators.circular(indicatorModifier, companion.getCardTextColor_0d7_KjU(), 1.5F, 0L, 0, 0.0F, composer, 390, 56);
            TextStyleSpec style = ThemeAccess.themeTypography(modifier, 8.0F, composer).o;
            TextComposable.Text("Updating cache from Radarr\u2026", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing whether or not it runs. The branch only affects the group bookkeeping.
     */
    private static final Unit lambda__1859300841$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (!(parametersChanged || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * List placeholder at full width and a fixed height of 110. ShimmerBox gets the same 110 as
     * its height and 400 as its width.
     */
    private static final Unit lambda__488921661$lambda$0(LazyItemScope scope, int index, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x81) != 128;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ShimmerBoxKt.ShimmerBox_KLGhzwk(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 110.0F), 400.0F, 110.0F, 16.0F, null, null, composer,
                    3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar icon in the Radarr color without a content description.
     */
    private static final Unit lambda__584575602$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = ToolbarIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the single static instance, so the reference stays the same across
     * recompositions.
     */
    public final ComposableBlock2 getLambda$_1308157289$app() {
        return _lambda$_1308157289;
    }

    public final ComposableBlock4 getLambda$_1361108061$app() {
        return _lambda$_1361108061;
    }

    public final ComposableBlock3 getLambda$_1561661588$app() {
        return _lambda$_1561661588;
    }

    public final ComposableBlock2 getLambda$_1638503823$app() {
        return _lambda$_1638503823;
    }

    public final ComposableBlock3 getLambda$_1708622237$app() {
        return _lambda$_1708622237;
    }

    public final ComposableBlock2 getLambda$_1859300841$app() {
        return _lambda$_1859300841;
    }

    public final ComposableBlock4 getLambda$_488921661$app() {
        return _lambda$_488921661;
    }

    public final ComposableBlock2 getLambda$_584575602$app() {
        return _lambda$_584575602;
    }

    public final ComposableBlock4 getLambda$1149806897$app() {
        return lambda$1149806897;
    }

    public final ComposableBlock3 getLambda$1531360374$app() {
        return lambda$1531360374;
    }

    public final ComposableBlock3 getLambda$648436688$app() {
        return lambda$648436688;
    }

    public final ComposableBlock2 getLambda$944523058$app() {
        return lambda$944523058;
    }
}
