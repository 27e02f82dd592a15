/*
 * Supplies two fixed composables for the user detail screen: a back-arrow icon and an accent
 * indicator inside a full-width Box. Each public method forwards to its private body, which draws
 * only when T accepts the $changed bits and calls W otherwise. The lambda fields are created once
 * at class load with two different dispatcher types, and the getters return them unchanged.
 */
package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import unnamed.Alignments;
import unnamed.BiometricChecker;
import unnamed.BoxComposable;
import unnamed.ColumnScope;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.LinearProgressBar;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.TaggedValue;
import unnamed.TypeAdapters;
import unnamed.Unit;
import unnamed.UserDetailLambdaDispatcher;

public final class ComposableSingletons$UserDetailScreenKt {
    public static final ComposableSingletons$UserDetailScreenKt INSTANCE = new ComposableSingletons$UserDetailScreenKt();

    /**
     * This Function2 uses ComposeLambdaDispatcher2 tag 10, while the Function3 below uses
     * UserDetailLambdaDispatcher tag 8; both keys are repeated in the field names.
     */
    private static Function2 _lambda$_1019388399 = new ComposableLambdaImpl(-1019388399, false, new ComposeLambdaDispatcher2((byte) 10));

    private static Function3 _lambda$_284716595 = new ComposableLambdaImpl(-284716595, false, new UserDetailLambdaDispatcher((byte) 8));

    public static Unit backButton(Composer $composer, int $changed) {
        return backButtonLambda$lambda$2($composer, $changed);
    }

    public static Unit accentIndicator(ColumnScope $this$UserDetailOverviewBody, Composer $composer, int $changed) {
        return accentIndicatorLambda$lambda$5($this$UserDetailOverviewBody, $composer, $changed);
    }

    /**
     * Draws the 'Back' icon from backIcon with a fixed color literal and a null modifier argument.
     */
    private static final Unit backButtonLambda$lambda$2(Composer $composer, int $changed) {
        // $changed = 2 skips the icon; 0, 1 and 3 draw it.
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            IconComponents.Icon("Back", -4294967296L, BiometricChecker.backIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Draws a full-width Box, with 0 and 12 passed through paddingAxes, holding a 22-size progress
     * bar in UserDetailScreenKt.Accent.
     */
    private static final Unit accentIndicatorLambda$lambda$5(ColumnScope $this$UserDetailOverviewBody, Composer $composer, int $changed) {
        // As a receiver lambda it tests bits 0 and 4: 16 means skip and call W, while 17 means
        // draw.
        boolean shouldCompose = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = PaddingModifiers.paddingAxes(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 12.0f, 1);
            TaggedValue measurePolicy = BoxComposable.boxMeasurePolicy(Alignments.defaultAlignment, false);
            // Long.hashCode mixes both 32-bit halves of U; for example, U = 0x100000002 gives 3.
            int keyHash = Long.hashCode(composerImpl.U);
            ComposeRef locals = composerImpl.m();
            Modifier resolvedModifier = ComposeNodeHelper.resolveModifier(composerImpl, paddedModifier);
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
            // The modifier is set after flush, in the same order as the other box bodies.
            NodeUpdater.set(composerImpl, TypeAdapters.modifierSetter, resolvedModifier);
            long accent = UserDetailScreenKt.Accent;
            LinearProgressBar.drawProgressBar(SizeModifiers.size(companion, 22.0f), accent, 0.0f, 0L, 0, 0.0f, composerImpl, 54, 60);
            // q(true) ends the block begun at g0.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Returns the instance made at class load, so every caller shares one object.
     */
    public final Function2 getLambda$_1019388399$app() {
        return _lambda$_1019388399;
    }

    public final Function3 getLambda$_284716595$app() {
        return _lambda$_284716595;
    }
}
