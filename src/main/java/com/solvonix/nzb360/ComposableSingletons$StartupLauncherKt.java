/*
 * Builds the first-launch screen. A full-screen radial gradient background sits behind everything.
 * On widths over 540 there is also a logo-and-title header. A column holds the headline, subtitle,
 * divider, and a card with a wrapping row of app icons plus a count line. A bottom button then
 * opens the dashboard activity. The main layout runs inside a BoxWithConstraints scope, whose max
 * width selects the header and the text column's top padding. The icon row reuses a second content
 * path that draws fourteen image resources and a trailing "..." circle. Every layout node is
 * emitted by the same sequence: compute policy, locals, key hash and modifier, then create or
 * reuse the node, then apply the setters.
 */
package com.solvonix.nzb360;

import android.content.Context;
import android.content.Intent;

import androidx.compose.material3.e;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.ComposeUtilsKt;
import com.solvonix.nzb360.commoncomposeviews.MeasurementUnit;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.cards.ArrayCardKt;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.Alignment;
import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.AlphaModifiers;
import unnamed.AndroidLocals;
import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BaseCallback;
import unnamed.BoxComposable;
import unnamed.BoxScopeHelper;
import unnamed.BoxScopeHelperImpl;
import unnamed.BoxScopeInstance;
import unnamed.BoxWithConstraintsScope;
import unnamed.BoxWithConstraintsScopeImpl;
import unnamed.ButtonDefaults;
import unnamed.ClickHandler;
import unnamed.ColorValue;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableFunction;
import unnamed.ComposableLambdaBody;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContextCallback;
import unnamed.CornerRadius;
import unnamed.DividerComposable;
import unnamed.Dp;
import unnamed.FlowLayout;
import unnamed.FourColorSet;
import unnamed.Function0;
import unnamed.HorizontalAlignment;
import unnamed.ImageComposable;
import unnamed.InsetsHolder;
import unnamed.InsetsModifiers;
import unnamed.InsetsProvider;
import unnamed.IterablesKt;
import unnamed.LocalsMap;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.OffsetModifiers;
import unnamed.PaddingModifiers;
import unnamed.PaddingValuesImpl;
import unnamed.Painter;
import unnamed.PainterHelper;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.TextAlignment;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;
import unnamed.Validator;
import unnamed.VerticalArrangement;

public final class ComposableSingletons$StartupLauncherKt {
    public static final ComposableSingletons$StartupLauncherKt INSTANCE = new ComposableSingletons$StartupLauncherKt();
    /**
     * Both lambdas are created once at class load. The startup screen passes the button lambda to
     * the button call as its content, so the same instance is reused on every composition.
     */
    private static ComposableFunction getStartedButtonLambda = new ComposableLambdaImpl(-99241198, false, new ComposableLambdaBody((byte) 12));
    private static ComposableFunction startupScreenLambda = new ComposableLambdaImpl(1618964258, false, new ComposableLambdaBody((byte) 13));

    public static Unit renderStartupScreen(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int i) {
        return startupScreenContent(boxWithConstraintsScope, composer, i);
    }

    /**
     * Fixes the icon spacing at 8 and the icon size at 38 for every icon drawn in the flow row.
     */
    public static Unit renderServiceIcons(BoxScopeHelper boxScope, Composer composer, int i) {
        return serviceIconsContent(8.0F, 38.0F, boxScope, composer, i);
    }

    /**
     * Plain, non-composable path that starts the dashboard activity from the given context.
     */
    public static Unit openDashboard(Context context) {
        return navigateToDashboard(context);
    }

    public static Unit renderGetStartedButton(BaseCallback baseCallback, Composer composer, int i) {
        return getStartedContent(baseCallback, composer, i);
    }

    /**
     * Emits, in order: the gradient background box, the optional header, the text column (which
     * holds the apps card), and the bottom button. Group and node calls must stay balanced in this
     * order for the composer to match them on recomposition.
     */
    private static final Unit startupScreenContent(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int i) {
        // The four node setters are read once here, because every node emitted below applies the
        // same four in the same order.
        NodeSetter setModifier = ComposeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = ComposeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setCompositionLocals = ComposeSetters.SET_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = ComposeSetters.SET_MEASURE_POLICY;
        // The scope's change state is recorded only if the caller left bits 1–2 clear. An
        // unchanged scope adds 2 and a changed scope adds 4.
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(BoxWithConstraints) ? 4 : 2;
        }
        // Example: with i = 16 and an unchanged scope, i becomes 18 and needsRender is false. With
        // a changed scope, i becomes 20, and 20 & 0x13 = 16, so needsRender is true.
        boolean needsRender = (i & 0x13) != 18;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // The screen center is requested in pixels, so the gradient math below works in pixels
            // rather than dp.
            long centerPointOfScreen = ComposeUtilsKt.CenterPointOfScreen(MeasurementUnit.PX, composerImpl, 6, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxSize = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 1.0F);
            // Gradient stops run outward from the center: brand green, dark green, dark green
            // darkened by 0.5, then the background color at the rim.
            ColorValue[] gradientColors = new ColorValue[4];
            NColor.Companion companion = NColor.Companion;
            long nzb360GreenColor = companion.getNzb360GreenColor_0d7_KjU();
            gradientColors[0] = new ColorValue(nzb360GreenColor);
            long nzb360GreenColorDark = companion.getNzb360GreenColorDark_0d7_KjU();
            gradientColors[1] = new ColorValue(nzb360GreenColorDark);
            long darkenedGreen = KotlineHelpersKt.darken_DxMtmZc(companion.getNzb360GreenColorDark_0d7_KjU(), 0.5F);
            gradientColors[2] = new ColorValue(darkenedGreen);
            long bgColor = companion.getBgColor_0d7_KjU();
            gradientColors[3] = new ColorValue(bgColor);
            List list = IterablesKt.listOf(gradientColors);
            // The offset's x coordinate is packed in the high 32 bits
            int centerXBits = (int) (centerPointOfScreen >> 32);
            // Only the x half of the center is used. For x = 540 px, the radius is 1620, the
            // gradient center sits at x = 540, and y is -621. This places the center above the top
            // edge.
            float radius = Float.intBitsToFloat(centerXBits) * 3.0F;
            float centerX = Float.intBitsToFloat(centerXBits);
            float centerY = -Float.intBitsToFloat(centerXBits) * 1.15F;
            // The center is repacked with x in the high 32 bits. Masking y with 0xffffffffL keeps
            // its sign bit from spreading into the high half when the int widens to long; centerY
            // is negative whenever x is positive.
            BoxComposable.box(BackgroundKt.backgroundBrush(fillMaxSize,
                    ComposeSetters.radialGradient(list,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, radius),
                    null, 0.0F, 6), composerImpl, 0);
            BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) BoxWithConstraints;
            int isWide;
            // The comparison is strict. At 600 the header is shown; at exactly 540 or at 400 it is
            // not.
            if (Dp.compare(scope.getMaxWidth(), 540.0F) > 0) {
                isWide = 1;
            } else {
                isWide = 0;
            }
            Dp.box(scope.getMaxWidth());
            // The same node constructor is used for every layout node created in this method.
            Function0 nodeConstructor = b.g0;
            VerticalArrangement topArrangement = Arrangements.TOP;
            // Wide screens also show the logo header above the text
            if (isWide != 0) {
                // Each branch opens a replace group with its own key, so switching between wide
                // and narrow does not mismatch the groups that follow.
                composerImpl.startReplaceGroup(-1917558784);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                WeakHashMap insetsViewMap = InsetsHolder.VIEW_MAP;
                // Status-bar inset padding is applied first, then a top padding of 32, then full
                // width. This keeps the logo clear of the status bar.
                Modifier logoColumnModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(InsetsModifiers.windowInsetsPadding(modifierCompanion, InsetsProvider.current(composerImpl).statusBars), 0.0F, 32.0F, 0.0F, 0.0F, 13), 1.0F);
                ColumnMeasurePolicy logoColumnPolicy = ColumnLayout.measurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
                int logoColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap logoColumnLocals = composerImpl.currentCompositionLocalMap();
                Modifier logoColumnMaterialized = ModifierMaterializer.materialize(composerImpl, logoColumnModifier);
                // The node must exist before the setters run. A new node is created while
                // inserting; otherwise the existing node is reused and only its changed values are
                // updated.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, logoColumnPolicy);
                NodeUpdater.set(composerImpl, setCompositionLocals, logoColumnLocals);
                Validator.setCompositeKeyHash(logoColumnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, logoColumnMaterialized);
                // The logo box stacks its children from the top-start corner. Because the circle
                // is emitted before the image, the image draws over it.
                MeasurePolicy logoBoxPolicy = BoxComposable.measurePolicy(Alignments.TOP_START, false);
                int logoBoxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap logoBoxLocals = composerImpl.currentCompositionLocalMap();
                Modifier logoBoxMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, logoBoxPolicy);
                NodeUpdater.set(composerImpl, setCompositionLocals, logoBoxLocals);
                Validator.setCompositeKeyHash(logoBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, logoBoxMaterialized);
                // A 100-size circle in the card color at alpha 0.8 sits behind a 100-size logo
                // image, so the circle acts as a tinted backdrop of the same size.
                ArrayCardKt.ColoredCircle_THPkMYs(companion.getCardColor_0d7_KjU(), 100.0F, false, AlphaModifiers.alpha(modifierCompanion, 0.8F), composerImpl,
                        3120, 4);
                ImageComposable.image(PainterHelper.painterResource(R.drawable.startupiconlarge, composerImpl, 0), "Nzb360 Logo", SizeModifiers.size(modifierCompanion, 100.0F), null, null, 0.0F,
                        null, composerImpl, 440, 120);
                // Closes the logo box node, then adds a 16-high spacer before the title row.
                Validator.endNodeThenSpacer(composerImpl, true, modifierCompanion, 16.0F, composerImpl);
                RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composerImpl, 0);
                int titleRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap titleRowLocals = composerImpl.currentCompositionLocalMap();
                Modifier titleRowMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, titleRowPolicy);
                NodeUpdater.set(composerImpl, setCompositionLocals, titleRowLocals);
                Validator.setCompositeKeyHash(titleRowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, titleRowMaterialized);
                TextStyleValue titleStyle = TypeKt.getNzB360Typography().titleStyle;
                // The title is two adjacent texts, both 28 tdp. The first uses the style's color
                // and the second uses the brand green.
                TextComposable.text("nzb", null, 0L, CommonComposablesKt.getTdp(28, composerImpl, 6), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composerImpl, 6, 0, 131054);
                TextStyleValue brandStyle = TypeKt.getNzB360Typography().titleStyle;
                long brandFontSize = CommonComposablesKt.getTdp(28, composerImpl, 6);
                TextComposable.text("360", null, companion.getNzb360GreenColor_0d7_KjU(), brandFontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, brandStyle, composerImpl, 6, 0, 131050);
                // Closes the title row and the logo column opened above, ending the wide-only
                // header.
                Validator.endGroups(composerImpl, true, true, false);
            } else {
                // In the narrow branch the group is opened and closed with no content, so both
                // branches leave one group at this point.
                composerImpl.startReplaceGroup(-1916534048);
                composerImpl.endGroupInfo(false);
            }
            // The column is centered in the constraints box and spans the full width. Its top
            // padding is 100 on wide screens, where the header occupies the top, and 0 otherwise.
            Modifier textColumnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(scope.align(modifierCompanion, Alignments.CENTER), 1.0F), 0.0F, isWide == 0 ? 0.0F : 100.0F, 0.0F, 0.0F, 13);
            HorizontalAlignment startAlignment = Alignments.START;
            ColumnMeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap textColumnLocals = composerImpl.currentCompositionLocalMap();
            Modifier textColumnMaterialized = ModifierMaterializer.materialize(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(composerImpl, setCompositionLocals, textColumnLocals);
            Validator.setCompositeKeyHash(textColumnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, textColumnMaterialized);
            // Gives the headline 16 of horizontal padding on each side.
            Modifier headlineModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            TextStyleValue headlineBaseStyle = TypeKt.getNzB360Typography().titleStyle;
            long headlineFontSize = CommonComposablesKt.getTdp(28, composerImpl, 6);
            long headlineLineHeight = CommonComposablesKt.getTdp(38, composerImpl, 6);
            // The headline style is copied with a two-stop linear gradient brush, a font size of
            // 28 tdp and a line height of 38 tdp. Both stops use the same color value.
            TextStyleValue headlineStyle = TextStyleValue.copyWithBrush(headlineBaseStyle, ComposeSetters.linearGradient(IterablesKt.listOf(new ColorValue[]{new ColorValue(-4294967296L), new ColorValue(-4294967296L)})), headlineFontSize, 0L, headlineLineHeight,
                    33292282);
            TextComposable.text("One App. Complete Control.", headlineModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, headlineStyle, composerImpl, 54, 0, 130044);
            // Adds a 16-high spacer before the subtitle, then fills the width and pads it by 42 on
            // each side.
            Modifier subtitleModifier = PaddingModifiers.paddingSymmetric(Validator.spacerThenFillMaxWidth(modifierCompanion, 16.0F, composerImpl, modifierCompanion, 1.0F), 42.0F, 0.0F, 2);
            // The style copy sets a font size of 22 tdp and a line height of 24 tdp, and the text
            // call below also passes an explicit 18 tdp font size. Changing one without the other
            // leaves both values in play.
            TextStyleValue subtitleStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodyStyle, 0L, CommonComposablesKt.getTdp(22, composerImpl, 6), null, null, 0L,
                    null, 0, CommonComposablesKt.getTdp(24, composerImpl, 6), null, null, 16646141);
            long subtitleFontSize = CommonComposablesKt.getTdp(18, composerImpl, 6);
            // The subtitle color is the same base color value at alpha 0.6.
            TextComposable.text("Manage your entire media server from one beautiful app experience.", subtitleModifier, ColorValue.withAlpha(0.6F, -4294967296L),
                    subtitleFontSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 438, 0, 130024);
            // A 32-high spacer comes first. The divider is then inset by 108 on each side, is 1
            // thick, and uses alpha 0.1.
            DividerComposable.divider(PaddingModifiers.paddingSymmetric(Validator.spacerThenFillMaxWidth(modifierCompanion, 32.0F, composerImpl, modifierCompanion, 1.0F), 108.0F, 0.0F, 2), 1.0F, ColorValue.withAlpha(0.1F, -4294967296L), composerImpl, 438, 0);
            // An 8-high spacer separates the divider from the apps card.
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
            // The modifiers apply in this order: 42 bottom padding, 42 horizontal padding, full
            // width, clipping to 16-radius rounded corners, a card-color background at alpha 0 (so
            // nothing visible is painted), then 16 inner padding.
            Modifier appsCardModifier = PaddingModifiers.paddingAll(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 42.0F, 7), 42.0F, 0.0F, 2), 1.0F),
                    CornerRadius.rounded(16.0F)), ColorValue.withAlpha(0.0F, companion.getCardColor_0d7_KjU()), IterablesKt.RECTANGLE_SHAPE), 16.0F);
            ColumnMeasurePolicy appsColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int appsColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap appsColumnLocals = composerImpl.currentCompositionLocalMap();
            Modifier appsColumnMaterialized = ModifierMaterializer.materialize(composerImpl, appsCardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, appsColumnPolicy);
            NodeUpdater.set(composerImpl, setCompositionLocals, appsColumnLocals);
            Validator.setCompositeKeyHash(appsColumnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, appsColumnMaterialized);
            Modifier iconsRowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // This spacing of 12 is passed to flowRow after the centered horizontal arrangement.
            SpacedArrangement iconsRowSpacing = new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 5));
            // The icon content lambda is remembered under its key, so recompositions reuse one
            // instance instead of allocating a new lambda.
            ComposableLambdaImpl serviceIcons = ImageComposable.rememberLambda(-2008228813, new ComposableLambdaBody((byte) 11), composerImpl);
            FlowLayout.flowRow(iconsRowModifier, Arrangements.CENTER, iconsRowSpacing, null, 0, 0, serviceIcons, composerImpl, 1573302, 56);
            // A 24-high spacer comes before the count line, which is padded by 42 on each side
            // like the subtitle.
            Modifier appsCountModifier = PaddingModifiers.paddingSymmetric(Validator.spacerThenFillMaxWidth(modifierCompanion, 24.0F, composerImpl, modifierCompanion, 1.0F), 42.0F, 0.0F, 2);
            TextStyleValue appsCountBaseStyle = TypeKt.getNzB360Typography().labelStyle;
            long appsCountStyleFontSize = CommonComposablesKt.getTdp(18, composerImpl, 6);
            long appsCountLineHeight = CommonComposablesKt.getTdp(24, composerImpl, 6);
            // The label style is copied with an 18 tdp font size, a 6 tdp value in the fifth slot,
            // and a 24 tdp line height.
            TextStyleValue appsCountStyle = TextStyleValue.copy(appsCountBaseStyle, 0L, appsCountStyleFontSize, null, null, CommonComposablesKt.getTdp(6, composerImpl, 6), null, 0, appsCountLineHeight, null, null,
                    16646013);
            long appsCountFontSize = CommonComposablesKt.getTdp(18, composerImpl, 6);
            TextComposable.text("16+ apps.", appsCountModifier, ColorValue.withAlpha(0.6F, -4294967296L), appsCountFontSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, appsCountStyle, composerImpl, 438, 0, 130024);
            // Closes the apps card column, then the text column, in reverse of the order they were
            // opened.
            composerImpl.endGroupInfo(true);
            composerImpl.endGroupInfo(true);
            // The context is read from the composition local so the click handler can start an
            // activity from it.
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            WeakHashMap insetsViewMap = InsetsHolder.VIEW_MAP;
            // The button keeps clear of the navigation bar, is 100 high and 80% of the width, is
            // aligned bottom-center in the constraints box, and has 42 of bottom padding.
            Modifier buttonModifier = PaddingModifiers.padding(scope.align(SizeModifiers.fillMaxWidth(SizeModifiers.height(InsetsModifiers.windowInsetsPadding(modifierCompanion, InsetsProvider.current(composerImpl).navigationBars), 100.0F), 0.8F), Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 42.0F, 7);
            PaddingValuesImpl contentPadding = ButtonDefaults.CONTENT_PADDING;
            // The button background is the dark brand green. The second color is the content
            // color.
            FourColorSet buttonColors = ButtonDefaults.buttonColors(companion.getNzb360GreenColorDark_0d7_KjU(), -4294967296L, 0L, 0L, composerImpl, 12);
            // The click handler is rebuilt only when the context instance changes or nothing has
            // been remembered yet. Otherwise the remembered handler is reused, so recompositions
            // do not allocate a new callback.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object onClick = composerImpl.rememberedValue();
            if (contextChanged || onClick == ComposerEmpty.EMPTY) {
                onClick = new ContextCallback(context, (byte) 0);
                composerImpl.updateRememberedValue(onClick);
            }
            e.c((ClickHandler) onClick, buttonModifier, false, null, buttonColors, null, null, null, getStartedButtonLambda, composerImpl, 805306368, 492);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws fourteen image resources, each with horizontal padding of iconPadding and a size of
     * iconSize, then a circle of iconSize with "..." in its center. It uses the same change-flag
     * scheme as the startup screen. The boxScopeHelper is used only to scope the circle's box.
     */
    private static final Unit serviceIconsContent(float iconPadding, float iconSize, BoxScopeHelper boxScopeHelper, Composer composer, int i) {
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(boxScopeHelper) ? 4 : 2;
        }
        boolean needsRender = (i & 0x13) != 18;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // All fourteen images pass an empty content description and use the same
            // padding-then-size modifier, so they render as equal-sized tiles.
            Painter sabnzbdIcon = PainterHelper.painterResource(R.drawable.sab2_64, composerImpl, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ImageComposable.image(sabnzbdIcon, "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null, composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.torrent_icon, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.unraid_icon, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.nzbdrone_icon, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.radarr_logo, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.lidarr_logo, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.readarr_icon, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.overseerr_logo, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.bazarr_logo, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.tracearr_logo, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.tautulli_icon, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.nzbget_icon, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.indexer_22, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null, composerImpl,
                    440, 120);
            ImageComposable.image(PainterHelper.painterResource(R.drawable.indexer_0, composerImpl, 0), "", SizeModifiers.size(PaddingModifiers.paddingSymmetric(modifierCompanion, iconPadding, 0.0F, 2), iconSize), null, null, 0.0F, null, composerImpl,
                    440, 120);
            // Trailing "..." bubble hinting at more supported apps
            Modifier moreBubbleSize = SizeModifiers.size(modifierCompanion, iconSize);
            // The box modifier is passed through the scope helper, which ties the box's placement
            // to the enclosing scope.
            Modifier moreBubbleModifier = ((BoxScopeHelperImpl) boxScopeHelper).scoped(moreBubbleSize);
            MeasurePolicy moreBubblePolicy = BoxComposable.measurePolicy(Alignments.TOP_START, false);
            int moreBubbleKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap moreBubbleLocals = composerImpl.currentCompositionLocalMap();
            Modifier moreBubbleMaterialized = ModifierMaterializer.materialize(composerImpl, moreBubbleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeSetters.SET_MEASURE_POLICY, moreBubblePolicy);
            NodeUpdater.set(composerImpl, ComposeSetters.SET_COMPOSITION_LOCALS, moreBubbleLocals);
            // Here the key hash is boxed and set directly, then marked as set, instead of going
            // through the Validator helper used in the startup screen.
            Integer keyHash = moreBubbleKeyHash;
            NodeUpdater.set(composerImpl, ComposeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.markKeyHashSet(composerImpl);
            NodeUpdater.set(composerImpl, ComposeSetters.SET_MODIFIER, moreBubbleMaterialized);
            // The circle is the same size as the icons, so the trailing bubble lines up with them
            // in the flow row.
            ArrayCardKt.ColoredCircle_THPkMYs(NColor.Companion.getCardColor_0d7_KjU(), iconSize, false, null, composerImpl, 48, 12);
            TextStyleValue smallStyle = TypeKt.getNzB360Typography().smallStyle;
            long moreFontSize = CommonComposablesKt.getTdp(24, composerImpl, 6);
            Alignment center = Alignments.CENTER;
            // The text is centered in the box and shifted up by 4, with a 24 tdp font size and the
            // small style.
            TextComposable.text("...", OffsetModifiers.offset(BoxScopeInstance.INSTANCE.align(modifierCompanion, center), 0.0F, -4.0F, 1), -4294967296L, moreFontSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, smallStyle, composerImpl, 390, 0, 131048);
            composerImpl.endGroupInfo(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * No intent flags are set, so this depends on the given context being able to start an
     * activity as-is.
     */
    private static final Unit navigateToDashboard(Context context) {
        context.startActivity(new Intent(context, DashboardView.class));
        return Unit.INSTANCE;
    }

    private static final Unit getStartedContent(BaseCallback ButtonNoRipple, Composer composer, int i) {
        // Example: i = 16 gives needsRender false and the group is skipped. i = 0 or i = 17 run
        // the body.
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // The button label uses the body style copied with an 18 tdp font size, and its color
            // is left to the style and the surrounding button.
            TextComposable.text("Get Started", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copy(TypeKt.getNzB360Typography().bodyStyle, 0L, CommonComposablesKt.getTdp(18, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the shared static instances created at class load. The "_" in the first
     * name stands for the minus sign of its key.
     */
    public final ComposableFunction getLambda$_99241198$app() {
        return getStartedButtonLambda;
    }

    public final ComposableFunction getLambda$1618964258$app() {
        return startupScreenLambda;
    }
}
