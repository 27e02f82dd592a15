/*
 * Builds the intro card for the dashboard and the animated pieces it can show, all with Jetpack
 * Compose. IntroToNzb360Card reads two GlobalSettings flags to decide whether to render. When it
 * renders, it takes a theme from the card's custom config and hands a content lambda from
 * ComposableSingletons to DashCardContainer. GestureStage lays out a Canvas strip, two GestureOrb
 * circles pulsing on offset ripple animations, and a looping Lottie swipe animation.
 * AuroraBackdrop drifts three blurred radial-gradient blobs on reversing loops, and ShimmerSweep
 * moves a faint diagonal highlight band through drawWithCache. Each composable computes changed
 * flags, skips when nothing changed, and registers a restart lambda that calls it again with
 * updateChangedFlags($changed | 1); the public adapters at the end forward to the private helpers.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;

import java.util.List;
import java.util.Map;

import unnamed.AlphaModifiers;
import unnamed.AnimationSpecs;
import unnamed.AuroraBlobRecomposer;
import unnamed.BackgroundKt;
import androidx.compose.ui.Alignment;
import unnamed.Alignments;
import unnamed.BlurModifiers;
import unnamed.BorderModifiers;
import unnamed.BoxComposable;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.draw.CacheDrawScope;
import unnamed.CardLambdaF;
import unnamed.ChangedFlags;
import unnamed.ClipModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ComposableRecomposer;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import unnamed.ComposerHelpers;
import unnamed.CubicEasing;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import unnamed.DrawWithCacheLambda;
import unnamed.DrawScopeCalls;
import unnamed.EasingCatalog;
import unnamed.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.GraphicsUtils;
import unnamed.IntroCardRecomposer;
import unnamed.Intrinsics;
import unnamed.KeyframesBuilder;
import unnamed.LambdaDispatcher;
import unnamed.LambdaWrapper;
import unnamed.LinearGradientBrush;
import com.airbnb.lottie.LottieComposition;
import unnamed.LottieCompose;
import unnamed.ModifierExtensions;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.PathEffects;
import unnamed.RadialGradientBrush;
import unnamed.RoundedCornerShapes;
import unnamed.ScaleModifiers;
import unnamed.SizeModifiers;
import unnamed.TransitionHelper;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class IntroToNzb360CardKt {

    /**
     * Colours read once when the class loads and shared by the composables. Teal is used only by
     * the top-start aurora blob, green by the left orb and the centre blob, and amber by the right
     * orb and the top-end blob.
     */
    private static final long AuroraTeal = NColor.Companion.getSearchColorLight_0d7_KjU();
    private static final long AuroraGreen = NColor.Companion.getNzb360GreenColor_0d7_KjU();
    private static final long AuroraAmber = NColor.Companion.getSABnzbd_Color_0d7_KjU();

    /**
     * Entry composable for the dashboard card. $changed packs one slot per parameter: bit 0 forces
     * recomposition, and card, isLoading and onRemoveCard use the slots starting at bits 1, 4 and
     * 7. Bit 0 of $default means card was omitted. Only those three parameters feed the skip
     * decision. onConfigurationChanged and onCustomAction are only null-checked and carried into
     * the restart scope.
     */
    public static final void IntroToNzb360Card(
            DashboardCard card,
            boolean isLoading,
            Function1 onRemoveCard,
            Function1 onConfigurationChanged,
            Function1 onCustomAction,
            Composer composer,
            int $changed,
            int $default) {
        DashboardCard actualCard = card;
        // getClass() on a null reference throws NullPointerException, so the three callbacks are
        // rejected here before any composition starts.
        onRemoveCard.getClass();
        onConfigurationChanged.getClass();
        onCustomAction.getClass();

        Composer composerImpl = (Composer) composer;
        // Every path below ends with endRestartGroup, including the early hidden return, so the
        // group opened here is always closed.
        composerImpl.startRestartGroup(1159842827);

        int defaultCard = $default & 1;
        int flags;
        if (defaultCard != 0) {
            flags = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The card's state is unknown to the caller, so the composer is asked: 4 marks it
            // different and 2 marks it same. Bit 8 of $changed selects changed() when clear and
            // changedInstance() when set.
            flags = ((($changed & 8) == 0 ? composerImpl.changed(card) : composerImpl.changedInstance(card)) ? 4 : 2)
                    | $changed;
        } else {
            flags = $changed;
        }

        if (($changed & 0x30) == 0) {
            flags |= composerImpl.changed(isLoading) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(onRemoveCard) ? 256 : 128;
        }

        ScopeUpdateScope scopeUpdate;
        IntroCardRecomposer context;
        // 0x93 covers the force bit plus the low bit of each checked slot. The body is skipped
        // only when the masked flags equal 146 (2 + 16 + 128, all three parameters the same and no
        // force bit) and the composer allows skipping. For example, isLoading reported as changed
        // gives 32 instead of 16, so the check fails and the body runs.
        if ((flags & 0x93) != 146 || !composerImpl.getSkipping()) {
            // An omitted card becomes null, which leads to the "default" theme below.
            actualCard = defaultCard != 0 ? null : actualCard;

            // The intro card is hidden outside the first load or once the gesture tutorial is done
            if (Intrinsics.areEqual(GlobalSettings.firstLoad, Boolean.FALSE)
                    || Intrinsics.areEqual(GlobalSettings.CENTERSCREEN_GESTURE_TUTORIAL_COMPLETED, Boolean.TRUE)) {
                // Even when hidden, the group is closed and a restart lambda is registered, so the
                // card is composed again on the next recomposition. No UI node is emitted on this
                // path.
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    context = new IntroCardRecomposer(actualCard, isLoading, onRemoveCard, onConfigurationChanged,
                            onCustomAction, $changed, $default, (byte) 0);
                    scopeUpdate.updateScope(context);
                    return;
                }
                return;
            }

            DashboardCardConfig config;
            Map<String, String> customConfig;
            String theme;
            // Any null along card, config, custom config or the "theme" entry falls back to
            // "default". For example, a card whose custom config lacks a "theme" key still renders
            // with the default theme.
            if (actualCard == null || (config = actualCard.getConfig()) == null
                    || (customConfig = config.getCustomConfig()) == null
                    || (theme = customConfig.get("theme")) == null) {
                theme = "default";
            }

            // The search accent colour is forced to full opacity before being passed as the
            // container colour.
            long localColor = ColorModifiers.copyAlpha(1.0F, NColor.Companion.getSearchColorLight_0d7_KjU());
            Function2 content = ComposableSingletons$IntroToNzb360CardKt.INSTANCE.getLambda$549038263$app();

            // Shifting by 12 moves this function's slots into DashCardContainer's parameter
            // positions. isLoading (bits 4-6) lands at bits 16-18, kept by 0x70000, and
            // onRemoveCard (bits 7-9) lands at bits 19-21, kept by 0x380000. 0x6000000 marks the
            // content lambda as static. The default mask 154 (bits 1, 3, 4 and 7) flags exactly
            // the four arguments passed as null.
            int changedBits = flags << 12;
            CardContainerKt.DashCardContainer_IkByU14(theme, null, localColor, null, null, isLoading, onRemoveCard,
                    null, content, composerImpl, 0x70000 & changedBits | 0x6000000 | changedBits & 0x380000, 154);
        } else {
            // When skipping, the previously composed output is kept unchanged.
            composerImpl.skipToGroupEnd();
        }

        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) return;

        // The restart lambda captures the original $changed and $default rather than the computed
        // flags, and each restart ORs in the force bit again.
        context = new IntroCardRecomposer(actualCard, isLoading, onRemoveCard, onConfigurationChanged,
                onCustomAction, $changed, $default, (byte) 1);
        scopeUpdate.updateScope(context);
    }

    /**
     * Restart entry used by the recompose scope. It ORs bit 0 into $changed so the next call
     * cannot skip, and normalises the flags through updateChangedFlags. The trailing int is
     * ignored.
     */
    private static final Unit introCardEarlyExitRestart(DashboardCard card, boolean isLoading, Function1 onRemoveCard,
            Function1 onConfigurationChanged, Function1 onCustomAction, int $changed, int $default,
            Composer composer, int ignored) {
        IntroToNzb360Card(card, isLoading, onRemoveCard, onConfigurationChanged, onCustomAction, composer,
                ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Same body as introCardEarlyExitRestart; the two exist so each restart path has its own
     * target.
     */
    private static final Unit introCardRestart(DashboardCard card, boolean isLoading, Function1 onRemoveCard,
            Function1 onConfigurationChanged, Function1 onCustomAction, int $changed, int $default,
            Composer composer, int ignored) {
        IntroToNzb360Card(card, isLoading, onRemoveCard, onConfigurationChanged, onCustomAction, composer,
                ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Composes a 128 dp stage: a Canvas strip, a green orb at the start and an amber orb at the
     * end, and a centred Lottie swipe animation. Bit 0 of $default means the modifier was omitted
     * and becomes Modifier.Companion.
     */
    static final void GestureStage(Modifier modifier, Composer composer, int $changed, int $default) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2098077288);

        int defaultModifier = $default & 1;
        int flags;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            flags = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            flags = $changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            actualModifier = modifier;
            flags = $changed;
        }

        // With a single parameter, the body is skipped only when the force bit is clear, the
        // modifier slot reads same (value 2), and the composer allows skipping.
        if ((flags & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            if (defaultModifier != 0) actualModifier = base;

            // One infinite transition drives both ripples, so they share a clock and keep their
            // relative offset.
            InfiniteTransition transition = TransitionHelper.rememberInfiniteTransition("gestureStage", composerImpl, 0);
            CubicEasing easing = EasingCatalog.standard;
            // 3200 ms per cycle with no delay. RepeatMode.Restart jumps back to 0 after reaching 1
            // instead of reversing.
            TweenSpec leftTween = AnimationSpecs.tween(3200, 0, easing, 2);
            RepeatMode mode = RepeatMode.Restart;

            State leftAnim = TransitionHelper.animateFloat(
                    transition, 0.0F, 1.0F,
                    AnimationSpecs.infiniteRepeatable(leftTween, mode, 4),
                    "leftRipple", composerImpl, 29112, 0);

            TweenSpec rightTween = AnimationSpecs.tween(3200, 0, easing, 2);
            // The right ripple runs half a cycle behind the left one
            State rightAnim = TransitionHelper.animateFloat(
                    transition, 0.0F, 1.0F,
                    AnimationSpecs.infiniteRepeatable(rightTween, mode, -1600L),
                    "rightRipple", composerImpl, 29112, 0);

            // The stage box is 128 dp tall and centres its children unless a child aligns itself.
            Modifier stageBox = SizeModifiers.height(actualModifier, 128.0F);
            Alignment center = Alignments.center;
            MeasurePolicy policy = BoxComposable.boxMeasurePolicy(center, false);

            // Node emission: capture the key hash, the current composition locals and the
            // materialized modifier. Then create a layout node on first insertion, or reuse the
            // existing one on recomposition. startReusableNode here is closed by endNode after the
            // Lottie child.
            int hash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap ref = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOp = ComposeNodeHelper.materialize(composerImpl, stageBox);

            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ref);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
            ComposeSetters.reconcile(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), applyOp);

            // The Canvas spans the full width, is inset by 70 dp of padding and is 3 dp tall.
            Modifier innerOp = SizeModifiers.height(
                    PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 70.0F, 0.0F, 2), 3.0F);

            // The draw lambda is created once and stored in the slot table, so the Canvas receives
            // the same instance on every recomposition.
            Object drawCall = composerImpl.rememberedValue();
            if (drawCall == Composer.Companion.getEmpty()) {
                drawCall = new LambdaWrapper((byte) 15);
                composerImpl.updateRememberedValue(drawCall);
            }

            GraphicsUtils.Canvas(innerOp, (Function1) drawCall, composerImpl, 54);

            // The ripple value is read during composition, so each animation frame recomposes the
            // stage with new orb progress values.
            long leftColor = AuroraGreen;
            float leftAlpha = readLeftRipple(leftAnim);
            Alignment centerStart = Alignments.centerStart;
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            Modifier leftCenter = scope.align(base, centerStart);
            ComposableSingletons$IntroToNzb360CardKt singletons = ComposableSingletons$IntroToNzb360CardKt.INSTANCE;
            GestureOrb(leftColor, leftAlpha, leftCenter, singletons.getLambda$_1876068140$app(), composerImpl, 3078, 0);

            // The right orb takes the delayed ripple, so at any moment its progress is half a
            // cycle away from the left orb's.
            GestureOrb(AuroraAmber, readRightRipple(rightAnim), scope.align(base, Alignments.centerEnd),
                    singletons.getLambda$385673931$app(), composerImpl, 3078, 0);

            // The swipe animation is loaded from a raw resource and drawn 190 dp wide at the stage
            // centre.
            int resId = R.raw.swipegesture;
            LottieCompose.animation(lottieComposition(LottieCompose.rememberRawComposition(resId, composerImpl, 0)),
                    SizeModifiers.width(scope.align(base, center), 190.0F), Integer.MAX_VALUE, composerImpl, 0);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved modifier is captured, so a restart after a defaulted call reuses
            // Modifier.Companion.
            scopeUpdate.updateScope(new ComposableRecomposer(actualModifier, $changed, $default, (byte) 5));
        }
    }

    /**
     * Unboxes the animated Number into a float; the readers below work the same way.
     */
    private static final float readLeftRipple(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final float readRightRipple(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Reads the composition currently held by the Lottie result state and casts it.
     */
    private static final LottieComposition lottieComposition(LottieCompositionResult state) {
        return (LottieComposition) ((LottieCompositionResult) state).getValue();
    }

    /**
     * Restart entry for GestureStage: forces recomposition through bit 0 and ignores the trailing
     * int.
     */
    private static final Unit gestureStageRestart(Modifier modifier, int $changed, int $default, Composer composer,
            int ignored) {
        GestureStage(modifier, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one pulsing orb from a progress value in 0..1: a fading, growing halo in the given
     * colour and a gently breathing inner disk that hosts content. Slots start at bits 1, 4, 7 and
     * 10 for color, progress, modifier and content. Bit 2 of $default marks the modifier as
     * omitted.
     */
    private static final void GestureOrb(
            final long color,
            final float progress,
            Modifier modifier,
            final Function2 content,
            Composer composer,
            int $changed,
            int $default) {
        int flags = $changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-522427041);

        if (($changed & 6) == 0) {
            flags = (composerImpl.changed(color) ? 4 : 2) | $changed;
        }

        if (($changed & 0x30) == 0) {
            flags |= composerImpl.changed(progress) ? 32 : 16;
        }

        int defaultModifier = $default & 4;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier is recorded as static (0x180), so it never blocks skipping.
            flags |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            actualModifier = modifier;
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }

        if (($changed & 0xC00) == 0) {
            flags |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }

        // 0x493 covers the force bit and the low bit of all four slots. 1170 (2 + 16 + 128 + 1024)
        // means every parameter is unchanged.
        if ((flags & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            if (defaultModifier != 0) actualModifier = base;

            // Halo fades in over the first 10% of the cycle, then fades out until 62%
            float haloAlpha = 0F;

            if (progress < 0.1F) {
                float f = progress / 0.1F;
                haloAlpha = f * 0.5F;
            } else if (progress < 0.62F) {
                float f = 1F - ((progress - 0.1F) / 0.52F);
                haloAlpha = f * 0.5F;
            }

            // Halo scale grows linearly from 1 to 2.1 as progress goes from 0 to 0.62, then holds
            // at 2.1 while the halo is transparent. For example, progress 0.31 gives p 0.5 and
            // scale 1.55.
            float clamped = progress;
            if (progress > 0.62F) clamped = 0.62F;
            float p = clamped / 0.62F;
            float centerScale = 1F + (1.1F * p);

            // The inner disk scales by ±3% over one full cycle, reaching 1.03 at progress 0.25 and
            // 0.97 at 0.75.
            float innerScale = 1F + (float) Math.sin(((double) progress * 2.0 * Math.PI)) * 0.03F;

            // The outer 56 dp box is the orb's footprint. The halo is scaled inside it, so at 2.1×
            // it visually overflows the box.
            Modifier outerOp = SizeModifiers.size(actualModifier, 56F);

            Alignment center = Alignments.center;
            MeasurePolicy policy = BoxComposable.boxMeasurePolicy(center, false);
            int hash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap ref = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOp = ComposeNodeHelper.materialize(composerImpl, outerOp);

            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setPolicy, policy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocals, ref);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setHash, Integer.valueOf(hash));
            ComposeSetters.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, applyOp);

            // The halo layer is a circle in the orb colour, scaled and faded per the values above.
            Modifier sizedS = SizeModifiers.size(base, 56F);
            sizedS = ScaleModifiers.scale(sizedS, centerScale, centerScale);
            Modifier t = AlphaModifiers.alpha(sizedS, haloAlpha);

            RoundedCornerShape cornerShape = RoundedCornerShapes.circle;
            BoxComposable.Box(BackgroundKt.backgroundColor(t, color, cornerShape), composerImpl, 0);

            // The inner disk is clipped to a circle. It has a very faint fill at 5% alpha and a 1
            // dp border at 12% alpha of the same base colour.
            Modifier sizedM = SizeModifiers.size(base, 56F);
            sizedM = ScaleModifiers.scale(sizedM, innerScale, innerScale);
            Modifier clipped = ClipModifiers.clip(sizedM, cornerShape);
            clipped = BackgroundKt.backgroundColor(clipped, ColorModifiers.copyAlpha(0.05F, -4294967296L),
                    RectangleShapeKt.getRectangleShape());
            clipped = BorderModifiers.border(
                    clipped, 1F,
                    ColorModifiers.copyAlpha(0.12F, -4294967296L),
                    cornerShape);

            // A second node is nested inside the outer one. Its setters reuse the factory and
            // setter functions fetched for the outer node.
            MeasurePolicy innerPolicy = BoxComposable.boxMeasurePolicy(center, false);
            int hash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap ref2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOp2 = ComposeNodeHelper.materialize(composerImpl, clipped);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeSetters.set(composerImpl, setPolicy, innerPolicy);
            ComposeSetters.set(composerImpl, setLocals, ref2);
            ComposerHelpers.applyCompositeKeyHash(hash2, composerImpl, setHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, applyOp2);

            // (flags >> 9) & 0xE moves content's slot from bits 10-12 down to bits 1-3, where the
            // lambda expects its own first slot. For example, a changed content (2048) becomes 4,
            // which means different.
            content.invoke(composerImpl, (flags >> 9) & 0xE);

            // The two endNode calls close the inner disk node first and then the outer box node,
            // matching the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier modifierBackup = actualModifier;
            // The restart lambda captures the original flags and the resolved modifier, then calls
            // back through gestureOrbLambdaMade.
            scopeUpdate.updateScope((composerArg, changedArg) -> gestureOrbLambdaMade(color, progress, modifierBackup,
                    content, $changed, $default, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Restart entry for GestureOrb: forces recomposition through bit 0 and passes $default through
     * unchanged.
     */
    private static final Unit gestureOrbRestart(
            long color, float progress, Modifier modifier, Function2 content,
            int $changed, int $default, Composer composer, int ignored) {
        GestureOrb(color, progress, modifier, content, composer,
                ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Fills its bounds with three drifting, blurred colour blobs. Each blob is driven by its own
     * reversing animation with a different duration, so the blobs move out of step.
     */
    static final void AuroraBackdrop(Modifier modifier, Composer composer, int $changed, int $default) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1163109017);

        int defaultModifier = $default & 1;
        int flags;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            flags = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            flags = (composerImpl.changed(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
            flags = $changed;
        }

        if ((flags & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            if (defaultModifier != 0) actualModifier = base;

            InfiniteTransition transition = TransitionHelper.rememberInfiniteTransition("aurora", composerImpl, 0);
            CubicEasing easing = EasingCatalog.standard;
            TweenSpec tweenA = AnimationSpecs.tween(14000, 0, easing, 2);
            // RepeatMode.Reverse makes each value ping-pong. A 14000 ms tween therefore takes 28 s
            // to travel 0 → 1 → 0.
            RepeatMode mode = RepeatMode.Reverse;

            State groupA = TransitionHelper.animateFloat(
                    transition, 0F, 1F,
                    AnimationSpecs.infiniteRepeatable(tweenA, mode, 4),
                    "auroraA", composerImpl, 29112, 0);

            State groupB = TransitionHelper.animateFloat(
                    transition, 0F, 1F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(18000, 0, easing, 2), mode, 4),
                    "auroraB", composerImpl, 29112, 0);

            State groupC = TransitionHelper.animateFloat(
                    transition, 0F, 1F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(16000, 0, easing, 2), mode, 4),
                    "auroraC", composerImpl, 29112, 0);

            // clipToBounds keeps blobs pushed outside by negative offsets from drawing beyond the
            // backdrop. Children default to top-start alignment.
            Modifier fullLayer = ClipModifiers.clipToBounds(actualModifier);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy policy = BoxComposable.boxMeasurePolicy(topStart, false);

            int hash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap ref = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOp = ComposeNodeHelper.materialize(composerImpl, fullLayer);

            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ref);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
            ComposeSetters.reconcile(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), applyOp);

            long teal = AuroraTeal;
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;

            // Teal blob, 240 dp, at top-start. As A goes 0 → 1, x moves from −70 to −40 and y from
            // −90 to −50, so it stays partly off the top-left edge.
            auroraBlob(teal, 240F,
                    ModifierExtensions.offset(scope.align(base, topStart),
                            readAuroraA(groupA) * 30.0F + -70.0F + 0.0F,
                            40.0F * readAuroraA(groupA) + -90.0F + 0.0F),
                    composerImpl, 54, 0);

            // Green blob, 220 dp, centred. As B goes 0 → 1, x moves from 0 to −40 and y from 10 to
            // −20.
            auroraBlob(AuroraGreen, 220F,
                    ModifierExtensions.offset(scope.align(base, Alignments.center),
                            -40.0F * readAuroraB(groupB) + 0.0F,
                            10.0F - readAuroraB(groupB) * 30.0F + 0.0F),
                    composerImpl, 54, 0);

            // Amber blob, 230 dp, at top-end. As C goes 0 → 1, x moves from 60 to 30 and y from
            // −60 to −10.
            auroraBlob(AuroraAmber, 230F,
                    ModifierExtensions.offset(scope.align(base, Alignments.topEnd),
                            60.0F - 30.0F * readAuroraC(groupC) + 0.0F,
                            50.0F * readAuroraC(groupC) + -60.0F + 0.0F),
                    composerImpl, 54, 0);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableRecomposer(actualModifier, $changed, $default, (byte) 4));
        }
    }

    /**
     * Each aurora reader unboxes its animated value. The values are read during composition, so
     * every frame recomposes the backdrop with new offsets.
     */
    private static final float readAuroraA(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final float readAuroraB(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final float readAuroraC(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Restart entry for AuroraBackdrop, with the same forcing rule as the other restart helpers.
     */
    private static final Unit auroraBackdropRestart(Modifier modifier, int $changed, int $default, Composer composer,
            int ignored) {
        AuroraBackdrop(modifier, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * One soft blob: a sizeDp square, blurred by 45, filled with a circular radial gradient that
     * fades from the colour at 45% alpha out to the second stop. Slots are colour (bits 1-2), size
     * (bits 4-5) and modifier (bits 7-8). Bit 2 of $default marks the modifier as omitted.
     */
    private static final void auroraBlob(
            final long color,
            final float sizeDp,
            Modifier modifier,
            Composer composer,
            int $changed,
            int $default) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1944395069);

        int flags;
        if (($changed & 6) == 0) {
            flags = (composerImpl.changed(color) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= composerImpl.changed(sizeDp) ? 32 : 16;
        }

        int defaultModifier = $default & 4;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            flags |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            actualModifier = modifier;
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }

        // The body is skipped only when the masked flags read 146, meaning colour, size and
        // modifier are all the same and there is no force bit.
        if ((flags & 0x93) != 146 || !composerImpl.getSkipping()) {
            if (defaultModifier != 0) actualModifier = Modifier.Companion;

            Modifier base = SizeModifiers.size(actualModifier, sizeDp);
            base = BlurModifiers.blur(base, 45F, 45F, null);

            // The gradient has two stops, blob colour first and outer stop second, so the brush
            // fades from the centre outward.
            ColorModifiers[] colorStops = new ColorModifiers[2];

            long solidColor = ColorModifiers.copyAlpha(0.45F, color);
            ColorModifiers colorMod = new ColorModifiers(solidColor);
            colorStops[0] = colorMod;

            long transparent = 0L;
            ColorModifiers transparentMod = new ColorModifiers(transparent);
            colorStops[1] = transparentMod;

            List stops = CollectionUtils.asList(colorStops);
            RadialGradientBrush radialBrush = new RadialGradientBrush(stops, null, 9205357640488583168L, Float.POSITIVE_INFINITY);

            base = BackgroundKt.backgroundBrush(
                    base, radialBrush,
                    RoundedCornerShapes.circle, 0F, 4);

            BoxComposable.Box(base, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // AuroraBlobRecomposer receives the resolved modifier along with the original flags
            // for the next restart.
            scopeUpdate.updateScope(new AuroraBlobRecomposer(color, sizeDp, actualModifier, $changed, $default));
        }
    }

    /**
     * Restart entry for auroraBlob, with the same forcing rule.
     */
    private static final Unit auroraBlobRestart(
            long color, float sizeDp, Modifier modifier,
            int $changed, int $default, Composer composer, int ignored) {
        auroraBlob(color, sizeDp, modifier, composer,
                ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Overlays a faint highlight band that sweeps across the given area. It draws nothing of its
     * own layout, only a Box with a drawWithCache modifier.
     */
    static final void ShimmerSweep(Modifier modifier, Composer composer, int $changed, int $default) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1311679986);

        int defaultModifier = $default & 1;
        int flags;
        if (defaultModifier != 0) {
            flags = $changed | 6;
        } else if (($changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }

        if ((flags & 3) != 2 || !composerImpl.getSkipping()) {
            // The parameter itself is replaced when defaulted, so the restart scope below receives
            // Modifier.Companion in that case.
            if (defaultModifier != 0) modifier = Modifier.Companion;

            InfiniteTransition transition = TransitionHelper.rememberInfiniteTransition("shimmer", composerImpl, 0);

            // The keyframes configuration lambda is stored once in the slot table.
            Object keyframesBuilder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyframesBuilder == empty) {
                keyframesBuilder = new LambdaWrapper((byte) 14);
                composerImpl.updateRememberedValue(keyframesBuilder);
            }

            // Progress animates from −1.2 to 1.2 and restarts. Values beyond ±1 keep the band
            // fully outside the area at both ends of the cycle.
            State progress = TransitionHelper.animateFloat(
                    transition, -1.2F, 1.2F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.keyframes((Function1) keyframesBuilder),
                            RepeatMode.Restart, 4),
                    "shimmerProgress", composerImpl, 29064, 0);

            // The cache lambda is rebuilt only on first composition or when the State object
            // itself changes. Per-frame values are read inside the draw cache instead of during
            // composition.
            boolean progressChanged = composerImpl.changed(progress);
            Object brushCache = composerImpl.rememberedValue();

            if (progressChanged || brushCache == empty) {
                brushCache = new DrawWithCacheLambda(progress, (byte) 1);
                composerImpl.updateRememberedValue(brushCache);
            }

            BoxComposable.Box(ModifierExtensions.drawWithCache(modifier, (Function1) brushCache), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart uses the tag 3 recomposer with the possibly defaulted modifier.
            scopeUpdate.updateScope(new ComposableRecomposer(modifier, $changed, $default, (byte) 3));
        }
    }

    /**
     * The cycle lasts 6000 ms. Progress holds at −1.2 until 1200 ms, then runs linearly to 1.2 at
     * 6000 ms, so the visible sweep takes 4800 ms.
     */
    private static final Unit configureShimmerAnimation(KeyframesBuilder config) {
        config.getClass();
        config.durationMillis = 6000;
        Float startValue = -1.2F;
        // Holds off-screen for the first 1200 ms before sweeping across
        config.at(startValue, 0).easing = EasingCatalog.standard;
        config.at(startValue, 1200).easing = EasingCatalog.linear;
        config.at(1.2F, 6000);
        return Unit.INSTANCE;
    }

    private static final float readShimmerProgress(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Builds the brush inside drawWithCache. The block reads the animated state, so it reruns on
     * each animation frame as well as on size changes. The band is 35% of the width, and its start
     * is (width + band) × progress. For example, at width 1000: band 350, progress 0 puts it at
     * 0..350, and progress 1.2 puts it at 1620..1970, past the right edge.
     */
    private static final DrawResult createShimmerBrush(State state, CacheDrawScope drawScope) {
        drawScope.getClass();
        // Sizes are packed with width in the high 32 bits and height in the low 32 bits
        float bandWidth = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) >> 32)) * 0.35F;

        float shimmerPos = readShimmerProgress(state);

        float bandStart = (Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) >> 32)) + bandWidth) * shimmerPos;

        // Three stops, outer, 10% highlight, outer, give a band that is brightest in its middle
        // and fades to both sides.
        ColorModifiers[] stops = new ColorModifiers[3];
        stops[0] = new ColorModifiers(0L);

        long highlightColor = ColorModifiers.copyAlpha(0.1F, -4294967296L);
        ColorModifiers highlightMod = new ColorModifiers(highlightColor);
        stops[1] = highlightMod;

        stops[2] = new ColorModifiers(0L);

        List colorStops = GraphicsUtils.listOf(stops);

        // The gradient starts at (bandStart, 0) with x in the high 32 bits and y 0.
        long start = (long) Float.floatToRawIntBits(bandStart) << 32;
        float height = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) & 0xFFFFFFFFL));
        long endX = Float.floatToRawIntBits(bandStart + bandWidth);
        // The gradient ends at (bandStart + band, height), so it runs diagonally across the area.
        long end = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | endX << 32;

        LinearGradientBrush linearBrush = new LinearGradientBrush(colorStops, null, start, end, 0);

        LambdaDispatcher brushResult = new LambdaDispatcher(linearBrush, (byte) 14);
        return drawScope.onDrawWithContent(new CardLambdaF(brushResult, (byte) 0));
    }

    /**
     * Draws a rectangle with the shimmer brush over the whole draw scope.
     */
    private static final Unit drawShimmerSweepLayer(Brush brush, DrawScope drawScope) {
        drawScope.getClass();
        DrawScopeCalls.drawRect(drawScope, brush, 0L, 0L, 0F, null, 0, 126);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ShimmerSweep, with the same forcing rule.
     */
    private static final Unit shimmerSweepRestart(Modifier modifier, int $changed, int $default, Composer composer, int ignored) {
        ShimmerSweep(modifier, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws a dashed horizontal line from x 0 to the full width at half height. It uses 25% alpha,
     * 6 px dashes with 14 px gaps, and a stroke width equal to the scope height so the line fills
     * the strip vertically.
     */
    private static final Unit drawGestureTrailLines(DrawScope drawScope) {
        drawScope.getClass();

        long lineColor = ColorModifiers.copyAlpha(0.25F, -4294967296L);

        // Dashed line across the full width at half the height; offsets pack x high, y low
        long startPoint = Float.floatToRawIntBits(
                Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) & 0xFFFFFFFFL)) / 2.0F) & 0xFFFFFFFFL;
        float fullWidth = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) >> 32));
        float halfHeight = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) & 0xFFFFFFFFL)) / 2.0F;
        long widthBits = Float.floatToRawIntBits(fullWidth);
        long endPoint = Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL | widthBits << 32;

        DrawScopeCalls.drawLine(drawScope, lineColor, startPoint, endPoint,
                Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) & 0xFFFFFFFFL)), 0,
                PathEffects.dashPathEffect(new float[]{6.0F, 14.0F}), 464);
        return Unit.INSTANCE;
    }

    // Lambda adapters
    public static Unit drawGestureTrail(DrawScope drawScope) {
        return drawGestureTrailLines(drawScope);
    }

    /**
     * Forwards to the hidden-path restart helper with its arguments unchanged.
     */
    public static Unit introToNzb360CardRecomposer(DashboardCard card, boolean isLoading, Function1 onRemoveCard,
            Function1 onConfigurationChanged, Function1 onCustomAction, int changed, int mask, Composer composer,
            int ignored) {
        return introCardEarlyExitRestart(card, isLoading, onRemoveCard, onConfigurationChanged, onCustomAction,
                changed, mask, composer, ignored);
    }

    public static Unit gestureStageContent(Modifier modifier, int changed, int mask, Composer composer, int ignored) {
        return gestureStageRestart(modifier, changed, mask, composer, ignored);
    }

    public static Unit auroraBackdropContent(Modifier modifier, int changed, int mask, Composer composer, int ignored) {
        return auroraBackdropRestart(modifier, changed, mask, composer, ignored);
    }

    public static Unit drawShimmerSweep(LinearGradientBrush brush, DrawScope drawScope) {
        return drawShimmerSweepLayer(brush, drawScope);
    }

    /**
     * Target of GestureOrb's own restart lambda; forwards to gestureOrbRestart.
     */
    public static Unit gestureOrbLambdaMade(long color, float progress, Modifier modifier, Function2 content,
            int changed, int mask, Composer composer, int ignored) {
        return gestureOrbRestart(color, progress, modifier, content, changed, mask, composer, ignored);
    }

    public static Unit auroraBlobContent(long color, float sizeDp, Modifier modifier, int changed, int mask,
            Composer composer, int ignored) {
        return auroraBlobRestart(color, sizeDp, modifier, changed, mask, composer, ignored);
    }

    /**
     * Forwards the drawWithCache callback to createShimmerBrush, which needs the State in order to
     * read the current progress.
     */
    public static DrawResult shimmerBrushCache(State state, CacheDrawScope drawScope) {
        return createShimmerBrush(state, drawScope);
    }

    /**
     * Forwards to the rendered-path restart helper with its arguments unchanged.
     */
    public static Unit introToNzb360CardUpdater(DashboardCard card, boolean isLoading, Function1 onRemoveCard,
            Function1 onConfigurationChanged, Function1 onCustomAction, int changed, int mask, Composer composer,
            int ignored) {
        return introCardRestart(card, isLoading, onRemoveCard, onConfigurationChanged, onCustomAction,
                changed, mask, composer, ignored);
    }

    /**
     * Forwards the keyframes builder to the shimmer timing setup.
     */
    public static Unit shimmerKeyframes(KeyframesBuilder config) {
        return configureShimmerAnimation(config);
    }

    public static Unit shimmerSweepContent(Modifier modifier, int changed, int mask, Composer composer, int ignored) {
        return shimmerSweepRestart(modifier, changed, mask, composer, ignored);
    }
}
