/*
 * Supplies the dashboard's fixed pieces of composable content: the stream status row, the button
 * labels, the dialog texts, two icon boxes and an empty slot. They are supplied both as ten static
 * composable lambda instances and as public static methods. Each public method passes its
 * arguments unchanged to one private body. Each body first tests the $changed bits through T,
 * draws its content only when T returns true, and calls W otherwise. The lambda fields are built
 * once when the class loads, and the getters return those same objects. No body keeps state
 * between calls; shared values come from constants in DashboardTabContentKt, NColor, TypeKt and
 * ContentColors.
 */
package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Alignments;
import unnamed.AlphaModifiers;
import unnamed.BaseCallback;
import unnamed.BoxComposable;
import unnamed.Checks;
import unnamed.ClipModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ColorResources;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.DashboardLambdaDispatcher;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.LinearProgressBar;
import unnamed.LinearProgressIndicators;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.QuadFunction;
import unnamed.RectFactory;
import unnamed.SizeModifiers;
import unnamed.StateContentScope;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TypeAdapters;
import unnamed.Unit;

/**
 * All lambdas and bodies are static, so the single INSTANCE exists only to serve the instance
 * getters at the bottom.
 */
public final class ComposableSingletons$DashboardTabContentKt {
    public static final ComposableSingletons$DashboardTabContentKt INSTANCE = new ComposableSingletons$DashboardTabContentKt();

    /**
     * Each field wraps a fixed integer key with the tracked flag false and a dispatcher chosen by
     * a byte tag; the field name repeats the key, using a leading underscore for its minus sign,
     * so -1801697422 becomes _lambda$_1801697422. Only this field is typed QuadFunction.
     */
    private static QuadFunction _lambda$_1801697422 = new ComposableLambdaImpl(-1801697422, false, new ComposableFunctionDispatcher((byte) 2));

    /**
     * The three ComposableLambdaWrapper fields use tags 14, 15 and 16 and are typed Function3; the
     * DashboardLambdaDispatcher fields below use the consecutive tags 20 through 25 and are typed
     * Function2.
     */
    private static Function3 lambda$1911675431 = new ComposableLambdaImpl(1911675431, false, new ComposableLambdaWrapper((byte) 14));

    private static Function3 lambda$506483753 = new ComposableLambdaImpl(506483753, false, new ComposableLambdaWrapper((byte) 15));

    private static Function2 _lambda$_226594386 = new ComposableLambdaImpl(-226594386, false, new DashboardLambdaDispatcher((byte) 20));

    private static Function2 _lambda$_1043431138 = new ComposableLambdaImpl(-1043431138, false, new DashboardLambdaDispatcher((byte) 21));

    private static Function2 lambda$1278650486 = new ComposableLambdaImpl(1278650486, false, new DashboardLambdaDispatcher((byte) 22));

    private static Function2 _lambda$_1109002937 = new ComposableLambdaImpl(-1109002937, false, new DashboardLambdaDispatcher((byte) 23));

    private static Function2 _lambda$_787539115 = new ComposableLambdaImpl(-787539115, false, new DashboardLambdaDispatcher((byte) 24));

    private static Function2 _lambda$_325425200 = new ComposableLambdaImpl(-325425200, false, new DashboardLambdaDispatcher((byte) 25));

    private static Function3 _lambda$_1686168899 = new ComposableLambdaImpl(-1686168899, false, new ComposableLambdaWrapper((byte) 16));

    /**
     * Returns Unit.a after drawing either the progress indicator or the empty-state text,
     * depending on isActive.
     */
    public static Unit streamsStatus(StateContentScope scope, boolean isActive, Composer $composer, int $changed) {
        return streamsStatusLambda$lambda$0(scope, isActive, $composer, $changed);
    }

    public static Unit dimmedBox(Composer $composer, int $changed) {
        return dimmedBoxLambda$lambda$7($composer, $changed);
    }

    public static Unit terminateLabel(BaseCallback $this$GlassActionButton, Composer $composer, int $changed) {
        return terminateLabelLambda$lambda$1($this$GlassActionButton, $composer, $changed);
    }

    public static Unit terminateStreamLabel(BaseCallback $this$GlassActionButton, Composer $composer, int $changed) {
        return terminateStreamLabelLambda$lambda$14($this$GlassActionButton, $composer, $changed);
    }

    public static Unit empty(Composer $composer, int $changed) {
        return emptyLambda$lambda$13($composer, $changed);
    }

    public static Unit reasonHint(Composer $composer, int $changed) {
        return reasonHintLambda$lambda$4($composer, $changed);
    }

    public static Unit dismissStreamButton(Composer $composer, int $changed) {
        return dismissStreamButtonLambda$lambda$12($composer, $changed);
    }

    public static Unit iconBox(Composer $composer, int $changed) {
        return iconBoxLambda$lambda$10($composer, $changed);
    }

    public static Unit cancelLabel(BaseCallback $this$GlassActionButton, Composer $composer, int $changed) {
        return cancelLabelLambda$lambda$2($this$GlassActionButton, $composer, $changed);
    }

    public static Unit terminateStreamTitle(Composer $composer, int $changed) {
        return terminateStreamTitleLambda$lambda$3($composer, $changed);
    }

    /**
     * Draws the live-streams status: a faded wavy progress bar while streams are active, plain
     * text otherwise.
     */
    private static final Unit streamsStatusLambda$lambda$0(StateContentScope scope, boolean isActive, Composer $composer, int $changed) {
        // Record whether isActive changed when the caller did not say so.
        if (($changed & 0x30) == 0) {
            // Worked example: a caller passing $changed = 128 leaves bits 4 and 5 clear, so this
            // adds 16 when h(isActive) is false and the value becomes 144.
            $changed |= ((ComposerImpl) $composer).h(isActive) ? 32 : 16;
        }
        // Continuing the example, 144 & 0x91 = 144, so shouldCompose is false; 145 (bit 0 set) or
        // 160 (32 added instead of 16) keep it true.
        boolean shouldCompose = ($changed & 0x91) != 144;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            // The active branch draws a wavy bar at 40% of the width, clipped and padded, faded to
            // 0.4 alpha, in the Tracearr accent and base colors.
            if (isActive) {
                // Each branch opens with its own c0 key and closes with q(false); keep the pair
                // together when editing either branch.
                composerImpl.c0(-161498078);
                NColor.Companion companion = NColor.Companion;
                long tracearrColorAccent = companion.getTracearrColorAccent_0d7_KjU();
                long tracearrColor = companion.getTracearrColor_0d7_KjU();
                LinearProgressIndicators.drawLinearWavyProgressIndicator(AlphaModifiers.alpha(PaddingModifiers.padding(ClipModifiers.clip(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 0.4f), 0.0f, 6.0f, 1), 0.0f, 0.0f, 0.0f, 8.0f, 7), 0.4f), tracearrColorAccent, tracearrColor, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 6);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-160978425);
                // The inactive branch shows plain text in DashboardTabContentKt.TextPrimary, using
                // typography style i.
                TextComposable.Text("No active streams", null, DashboardTabContentKt.TextPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 390, 0, 131066);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Draws a red 'Terminate' label: the body copies typography style i with one field replaced by
     * getTdp(14) and colors the text with getOverseerrRed.
     */
    private static final Unit terminateLabelLambda$lambda$1(BaseCallback $this$GlassActionButton, Composer $composer, int $changed) {
        // Receiver lambdas test bits 0 and 4. shouldCompose is false only for values like 16 (bit
        // 4 set, bit 0 clear), while 17 or 0 give true.
        boolean shouldCompose = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            TextStyleValue copy = TextStyleValue.copy(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.Text("Terminate", null, NColor.Companion.getOverseerrRed_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copy, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Has the same shape as the Terminate label, but starts from style l and uses the bright card
     * text color for 'Cancel'.
     */
    private static final Unit cancelLabelLambda$lambda$2(BaseCallback $this$GlassActionButton, Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            TextStyleValue copy = TextStyleValue.copy(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.Text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copy, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Draws the dialog title with the i style and a fixed color literal passed directly.
     */
    private static final Unit terminateStreamTitleLambda$lambda$3(Composer $composer, int $changed) {
        // Parameterless lambdas test bits 0 and 1. $changed = 2 makes shouldCompose false, while
        // 0, 1 and 3 make it true.
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            TextComposable.Text("Terminate Stream?", null, -6499316310999040L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit reasonHintLambda$lambda$4(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            // withAlpha(0.5f, ...) halves the opacity of the bright card text color, so the hint
            // reads fainter than the Cancel label.
            TextComposable.Text("Reason (optional)", null, ColorModifiers.withAlpha(0.5f, NColor.Companion.getCardTextColorBright_0d7_KjU()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().l, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Emits a Box that fills the available space with the SurfaceMid background and default shape,
     * holding a 16-size progress bar in AccentCyan at 0.4 alpha with 1.5f as its third argument.
     */
    private static final Unit dimmedBoxLambda$lambda$7(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = ColorResources.background(SizeModifiers.fillMaxSize(companion, 1.0f), DashboardTabContentKt.SurfaceMid, CollectionUtils.defaultShape);
            // The measure policy, key hash, locals and resolved modifier are all computed before
            // g0, and are then written to the node in the order below.
            TaggedValue measurePolicy = BoxComposable.boxMeasurePolicy(Alignments.defaultAlignment, false);
            // Long.hashCode folds U into an int as (int)(U ^ (U >>> 32)); for example, U =
            // 0x100000002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composerImpl.U);
            ComposeRef locals = composerImpl.m();
            Modifier resolvedModifier = ComposeNodeHelper.resolveModifier(composerImpl, backgroundModifier);
            // Create the box node or reuse the current one, then update its properties.
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(b.g0);
            } else {
                composerImpl.p0();
            }
            NodeUpdater.set(composerImpl, TypeAdapters.measurePolicySetter, measurePolicy);
            NodeUpdater.set(composerImpl, TypeAdapters.localsSetter, locals);
            // Autoboxing turns the int into an Integer before it is handed to the setter.
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, TypeAdapters.keyHashSetter, boxedKeyHash);
            // The modifier is written only after flush, the same order every box body in these
            // files uses.
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, TypeAdapters.modifierSetter, resolvedModifier);
            LinearProgressBar.drawProgressBar(SizeModifiers.size(companion, 16.0f), ColorModifiers.withAlpha(0.4f, DashboardTabContentKt.AccentCyan), 1.5f, 0L, 0, 0.0f, composerImpl, 438, 56);
            // q(true) ends the block begun at g0, unlike the q(false) calls that pair with c0 in
            // streamsStatus.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Builds the same box as dimmedBox, but its child is the placeholder icon at size 22, with a
     * null first argument and a color faded by withAlpha(0.2f).
     */
    private static final Unit iconBoxLambda$lambda$10(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = ColorResources.background(SizeModifiers.fillMaxSize(companion, 1.0f), DashboardTabContentKt.SurfaceMid, CollectionUtils.defaultShape);
            TaggedValue measurePolicy = BoxComposable.boxMeasurePolicy(Alignments.defaultAlignment, false);
            int keyHash = Long.hashCode(composerImpl.U);
            ComposeRef locals = composerImpl.m();
            Modifier resolvedModifier = ComposeNodeHelper.resolveModifier(composerImpl, backgroundModifier);
            // Create the box node or reuse the current one, then update its properties.
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(b.g0);
            } else {
                composerImpl.p0();
            }
            NodeUpdater.set(composerImpl, TypeAdapters.measurePolicySetter, measurePolicy);
            NodeUpdater.set(composerImpl, TypeAdapters.localsSetter, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, TypeAdapters.keyHashSetter, boxedKeyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, TypeAdapters.modifierSetter, resolvedModifier);
            IconComponents.Icon((String) null, ColorModifiers.withAlpha(0.2f, -4294967296L), RectFactory.placeholderIcon(), SizeModifiers.size(companion, 22.0f), composerImpl, 3504, 0);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Draws the dismiss icon at size 16 in TextSecondary, with 'Dismiss stream' as its first
     * argument where the box icons pass null.
     */
    private static final Unit dismissStreamButtonLambda$lambda$12(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            IconComponents.Icon("Dismiss stream", DashboardTabContentKt.TextSecondary, Checks.dismissIcon(), SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Draws nothing in either branch; its only work is calling W when T returns false.
     */
    private static final Unit emptyLambda$lambda$13(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.T(forceFlag, shouldCompose)) {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Draws the 'Terminate Stream' label. Its color comes from ContentColors.Error in the sixth
     * argument, while the third stays 0L, so the flag and mask values differ from the other Text
     * calls.
     */
    private static final Unit terminateStreamLabelLambda$lambda$14(BaseCallback $this$GlassActionButton, Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            TextComposable.Text("Terminate Stream", null, 0L, 0L, null, ContentColors.Error, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 1572870, 0, 131006);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Each getter returns the instance created at class load, so every call yields the same
     * object.
     */
    public final QuadFunction getLambda$_1801697422$app() {
        return _lambda$_1801697422;
    }

    public final Function3 getLambda$1911675431$app() {
        return lambda$1911675431;
    }

    public final Function3 getLambda$506483753$app() {
        return lambda$506483753;
    }

    public final Function2 getLambda$_226594386$app() {
        return _lambda$_226594386;
    }

    public final Function2 getLambda$_1043431138$app() {
        return _lambda$_1043431138;
    }

    public final Function2 getLambda$1278650486$app() {
        return lambda$1278650486;
    }

    public final Function2 getLambda$_1109002937$app() {
        return _lambda$_1109002937;
    }

    public final Function2 getLambda$_787539115$app() {
        return _lambda$_787539115;
    }

    public final Function2 getLambda$_325425200$app() {
        return _lambda$_325425200;
    }

    public final Function3 getLambda$_1686168899$app() {
        return _lambda$_1686168899;
    }
}
