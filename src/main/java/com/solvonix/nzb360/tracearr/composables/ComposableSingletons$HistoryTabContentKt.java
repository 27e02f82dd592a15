/*
 * Supplies the history tab's fixed composable content: three static lambdas built with
 * HistoryLambdaDispatcher, plus the bodies for a surface spinner, a card icon box and an empty
 * slot. Each public method forwards to its private body, which draws only when T accepts the
 * $changed bits and otherwise calls W. Both box bodies build the same Box node step by step and
 * differ only in background color and child. The getters hand out the lambda instances made once
 * at class load.
 */
package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.Alignments;
import unnamed.BoxComposable;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ColorResources;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Function2;
import unnamed.HistoryLambdaDispatcher;
import unnamed.IconComponents;
import unnamed.LinearProgressBar;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeUpdater;
import unnamed.RectFactory;
import unnamed.SizeModifiers;
import unnamed.TaggedValue;
import unnamed.TypeAdapters;
import unnamed.Unit;

public final class ComposableSingletons$HistoryTabContentKt {
    public static final ComposableSingletons$HistoryTabContentKt INSTANCE = new ComposableSingletons$HistoryTabContentKt();

    /**
     * Tags 9, 10 and 11 select the dispatcher case; the key in each constructor matches the digits
     * in the field name, with a leading underscore for a minus sign.
     */
    private static Function2 _lambda$_1487112282 = new ComposableLambdaImpl(-1487112282, false, new HistoryLambdaDispatcher((byte) 9));

    private static Function2 lambda$1727290807 = new ComposableLambdaImpl(1727290807, false, new HistoryLambdaDispatcher((byte) 10));

    private static Function2 _lambda$_1421790040 = new ComposableLambdaImpl(-1421790040, false, new HistoryLambdaDispatcher((byte) 11));

    public static Unit cardIconBox(Composer $composer, int $changed) {
        return cardIconBoxLambda$lambda$1($composer, $changed);
    }

    public static Unit empty(Composer $composer, int $changed) {
        return emptyLambda$lambda$2($composer, $changed);
    }

    public static Unit surfaceIndicator(Composer $composer, int $changed) {
        return surfaceIndicatorLambda$lambda$0($composer, $changed);
    }

    /**
     * Draws a full-size Box on HistoryTabContentKt.SurfaceMid holding a 16-size AccentCyan
     * progress bar at 0.4 alpha. Apart from where the colors come from, it matches the dashboard's
     * dimmed box.
     */
    private static final Unit surfaceIndicatorLambda$lambda$0(Composer $composer, int $changed) {
        // $changed = 2 skips drawing and calls W; 0, 1 and 3 draw.
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = ColorResources.background(SizeModifiers.fillMaxSize(companion, 1.0f), HistoryTabContentKt.SurfaceMid, CollectionUtils.defaultShape);
            TaggedValue measurePolicy = BoxComposable.boxMeasurePolicy(Alignments.defaultAlignment, false);
            // Long.hashCode gives (int)(U ^ (U >>> 32)), so the high and low halves of U both
            // affect the key.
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
            // The measure policy, locals and key hash are set first, then flush runs, then the
            // modifier is set; the card box below repeats the same order.
            NodeUpdater.set(composerImpl, TypeAdapters.measurePolicySetter, measurePolicy);
            NodeUpdater.set(composerImpl, TypeAdapters.localsSetter, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, TypeAdapters.keyHashSetter, boxedKeyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, TypeAdapters.modifierSetter, resolvedModifier);
            LinearProgressBar.drawProgressBar(SizeModifiers.size(companion, 16.0f), ColorModifiers.withAlpha(0.4f, HistoryTabContentKt.AccentCyan), 1.5f, 0L, 0, 0.0f, composerImpl, 438, 56);
            // q(true) ends the block begun at g0.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Draws a Box filled with the bright card color, holding the placeholder icon at size 24 and
     * alpha 0.4, which is larger and less faded than the dashboard's 22-size, 0.2-alpha version.
     */
    private static final Unit cardIconBoxLambda$lambda$1(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = ColorResources.background(SizeModifiers.fillMaxSize(companion, 1.0f), NColor.Companion.getCardColorBright_0d7_KjU(), CollectionUtils.defaultShape);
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
            IconComponents.Icon((String) null, ColorModifiers.withAlpha(0.4f, -4294967296L), RectFactory.placeholderIcon(), SizeModifiers.size(companion, 24.0f), composerImpl, 3504, 0);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Emits nothing in either branch; only the false result of T triggers W.
     */
    private static final Unit emptyLambda$lambda$2(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.T(forceFlag, shouldCompose)) {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Returns the shared instance built at class load.
     */
    public final Function2 getLambda$_1487112282$app() {
        return _lambda$_1487112282;
    }

    public final Function2 getLambda$1727290807$app() {
        return lambda$1727290807;
    }

    public final Function2 getLambda$_1421790040$app() {
        return _lambda$_1421790040;
    }
}
