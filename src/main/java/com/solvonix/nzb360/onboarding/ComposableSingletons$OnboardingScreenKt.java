/*
 * Holds four Compose content lambdas for the onboarding screen as static singletons. Each is
 * wrapped once in a ComposableLambdaImpl keyed by its number and handed out by a getter. Three
 * take a ColumnScope and one argument: one chooses between a large check-circle icon and an e.f
 * element by a selected flag, and two render a caller-supplied string with different colour,
 * typography and size. The fourth emits a small circular Box node filled with Accent, ringed with
 * Bg and holding a check-mark icon. Each body first decides from its $changed bits whether it can
 * skip, and otherwise emits its content into the composer's current group.
 */
package com.solvonix.nzb360.onboarding;

import androidx.compose.material3.e;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.ColumnScope;
import unnamed.ColumnScope2;
import unnamed.CollectionUtils;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.Function3;
import unnamed.QuadFunction;
import unnamed.Unit;
import unnamed.TypeAdapters;
import unnamed.BoxComposable;
import unnamed.TaggedValue;
import unnamed.BatteryIconCache;
import unnamed.ModifierCompanion;
import unnamed.RoundedCornerSpec;
import unnamed.CornerRadius;
import unnamed.AnimatedContentHelper;
import unnamed.Modifier;
import unnamed.SizeModifiers;
import unnamed.BackgroundStyle;
import unnamed.IconComponents;
import unnamed.BackgroundKt;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TextAlignValue;

public final class ComposableSingletons$OnboardingScreenKt {
    public static final ComposableSingletons$OnboardingScreenKt INSTANCE = new ComposableSingletons$OnboardingScreenKt();
    /**
     * Created once at class load; the matching getter returns this same instance on every call.
     */
    private static Function3 _lambda$_1891386129 = new ComposableLambdaImpl(-1891386129, false,
            (Function3) (scope, composer, changed) -> lambda__1891386129$lambda$0((ColumnScope2) scope,
                    (Composer) composer, (Integer) changed));
    private static QuadFunction lambda$1780074576 = new ComposableLambdaImpl(1780074576, false,
            (QuadFunction) (scope, selected, composer, changed) -> lambda_1780074576$lambda$0((ColumnScope) scope,
                    (Boolean) selected, (Composer) composer, (Integer) changed));
    private static QuadFunction lambda$1836658034 = new ComposableLambdaImpl(1836658034, false,
            (QuadFunction) (scope, text, composer, changed) -> lambda_1836658034$lambda$0((ColumnScope) scope,
                    (String) text, (Composer) composer, (Integer) changed));
    private static QuadFunction lambda$456872721 = new ComposableLambdaImpl(456872721, false,
            (QuadFunction) (scope, text, composer, changed) -> lambda_456872721$lambda$0((ColumnScope) scope,
                    (String) text, (Composer) composer, (Integer) changed));

    private static final Unit lambda_1780074576$lambda$0(ColumnScope item, boolean selected, Composer $composer, int $changed) {
        // If the caller left the selected-flag bits (0x30) unset, the composer is asked whether
        // the flag changed, and 32 or 16 is OR-ed in. The body may be skipped only when $changed &
        // 0x91 equals 144, meaning bits 0x80 and 0x10 are set and bit 0 is clear. For example,
        // $changed of 0 with an unchanged flag becomes 16, which masks to 16, so the body runs.
        if (($changed & 0x30) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(selected) ? 32 : 16;
        }
        boolean shouldRun = ($changed & 0x91) != 144;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($changed & 1, shouldRun)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The two branches open replace groups with different keys, so flipping the flag swaps
            // the emitted content instead of updating the other branch's slots.
            if (selected) {
                composer.startReplaceGroup(240559780);
                // The selected state is drawn 66 units square, larger than the 60-unit unselected
                // element.
                IconComponents.icon(null, OnboardingScreenKt.Accent, OnboardingScreenKt.getCheckCircle(), SizeModifiers.size(companion, 66.0f), composer, 3504, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(240725506);
                e.f(null, OnboardingScreenKt.Accent, SizeModifiers.size(companion, 60.0f), 54, composer, 4);
                composer.endGroup(false);
            }
        } else {
            // Skipping leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1836658034$lambda$0(ColumnScope text, String it, Composer $composer, int $changed) {
        // This uses the same change-bit handling as the selected-flag lambda, applied here to the
        // string argument.
        if (($changed & 0x30) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(it) ? 32 : 16;
        }
        boolean shouldRun = ($changed & 0x91) != 144;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($changed & 1, shouldRun)) {
            // The string's change bits sit at 0x70 in this lambda's flags. Shifting right by 3 and
            // masking with 14 moves them into the text call's first-argument slot, and 384 is
            // OR-ed in. The style copies typography field g with a font size from getTdp(25).
            TextComposable.text(it, null, -4294967296L, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().g, 0L, CommonComposablesKt.getTdp(25, composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), composer, ($changed >> 3) & 14 | 384, 0, 130042);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_456872721$lambda$0(ColumnScope text, String it, Composer $composer, int $changed) {
        if (($changed & 0x30) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(it) ? 32 : 16;
        }
        boolean shouldRun = ($changed & 0x91) != 144;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($changed & 1, shouldRun)) {
            // This differs from the previous text lambda only in its colour TextMuted, typography
            // field j and a getTdp(14.5) size.
            TextComposable.text(it, null, OnboardingScreenKt.TextMuted, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().j, 0L, CommonComposablesKt.getTdp(14.5, composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), composer, ($changed >> 3) & 14 | 384, 0, 130042);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1891386129$lambda$0(ColumnScope2 Canvas, Composer $composer, int $changed) {
        int i = 1;
        // This body has no argument of its own, so only bits 0x11 are checked: it may skip only
        // when bit 0x10 is set and bit 0 is clear.
        boolean shouldRun = ($changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($changed & 1, shouldRun)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(companion, 19.0f);
            RoundedCornerSpec circleShape = CornerRadius.circle;
            // Modifier order matters here. The 19-unit size is clipped to a circle before the
            // Accent background is applied, so the fill is round. The 2-unit Bg border follows the
            // same circle shape.
            Modifier styled = BatteryIconCache.border(BackgroundKt.background(AnimatedContentHelper.clip(sized, circleShape), OnboardingScreenKt.Accent, CollectionUtils.defaultShape), 2.0f, OnboardingScreenKt.Bg, circleShape);
            BackgroundStyle measurePolicy = BoxComposable.boxMeasurePolicy(TaggedValue.center, false);
            // The key hash, current locals and materialized modifier are read before the node is
            // started, then written into the node below.
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeRef localMap = composer.getCurrentLocals();
            Modifier materializedModifier = ComposeNodeHelper.materializeModifier(composer, styled);
            composer.startReusableNode();
            if (!composer.inserting) {
                i = 0;
            }
            // A new node is created while inserting, otherwise the existing one is reused
            if (i != 0) {
                composer.createNode(b.g0);
            } else {
                composer.useNode();
            }
            // The node's measure policy, locals and key hash are set, then updateNode runs before
            // the modifier is applied.
            ComposeSetters.set(composer, TypeAdapters.measurePolicy, measurePolicy);
            ComposeSetters.set(composer, TypeAdapters.localMap, localMap);
            ComposeSetters.set(composer, TypeAdapters.keyHash, Integer.valueOf(hash));
            ComposeSetters.updateNode(composer);
            ComposeSetters.set(composer, TypeAdapters.modifier, materializedModifier);
            // The 12-unit AccentInk check mark is emitted inside the Box, so the centered measure
            // policy places it in the middle of the 19-unit circle.
            IconComponents.icon(null, OnboardingScreenKt.AccentInk, OnboardingScreenKt.getCheckMark(), SizeModifiers.size(companion, 12.0f), composer, 3504, 0);
            // endGroup(true) closes the node opened by startReusableNode; anything emitted after
            // it would land outside the Box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1891386129$app() {
        return _lambda$_1891386129;
    }

    public final QuadFunction getLambda$1780074576$app() {
        return lambda$1780074576;
    }

    public final QuadFunction getLambda$1836658034$app() {
        return lambda$1836658034;
    }

    public final QuadFunction getLambda$456872721$app() {
        return lambda$456872721;
    }
}
