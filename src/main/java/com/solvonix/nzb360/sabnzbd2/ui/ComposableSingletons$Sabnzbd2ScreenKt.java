/*
 * Holds five cached composable lambdas: a Got it label, a Pro tip heading, a tip about pausing, an
 * 8-unit accent dot and a muted text row. Each is built once in a static field with a
 * ComposableLambdaImpl and returned by its getter, while the public static entry points run the
 * bodies. The field types follow the body parameters: Function2 for a composer and flags only,
 * ComposableFunction when a receiver is added, and QuadFunction for the row, which also takes the
 * String it shows.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AnimatedContentHelper;
import unnamed.BackgroundKt;
import unnamed.BaseCallback;
import unnamed.BoxComposable;
import unnamed.CollectionUtils;
import unnamed.ColumnScope;
import unnamed.ColumnScope2;
import unnamed.ComposableFunction;
import unnamed.ComposableFunctionDispatcher;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CornerRadius;
import unnamed.FontWeights;
import unnamed.Function2;
import unnamed.LambdaFactoryA;
import unnamed.LambdaFactoryC;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.QuadFunction;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$Sabnzbd2ScreenKt {
    public static final ComposableSingletons$Sabnzbd2ScreenKt INSTANCE = new ComposableSingletons$Sabnzbd2ScreenKt();

    // Entry points called by the lambda factory classes.
    public static Unit gotItLabel(BaseCallback bt, Composer composer, int i) {
        return lambda_921876911$lambda$0(bt, composer, i);
    }

    public static Unit pauseTipText(Composer composer, int i) {
        return lambda__1544917449$lambda$0(composer, i);
    }

    public static Unit accentDot(ColumnScope2 GradientDivider, Composer composer, int i) {
        return lambda__1972956638$lambda$0(GradientDivider, composer, i);
    }

    public static Unit proTipTitle(Composer composer, int i) {
        return lambda_606565686$lambda$0(composer, i);
    }

    public static Unit mutedLine(ColumnScope columnScope, String str, Composer composer, int i) {
        return lambda_1033334827$lambda$0(columnScope, str, composer, i);
    }

    private static ComposableFunction lambda$921876911 = new ComposableLambdaImpl(921876911, false, new LambdaFactoryC((byte) 3));

    private static final Unit lambda_921876911$lambda$0(BaseCallback bt, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // The label is accent-colored, with semi-bold passed directly and no style, the same
            // pattern as Retry in the queue list.
            TextComposable.text("Got it", null, SabColors.INSTANCE.getAccent_0d7_KjU(), 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 lambda$606565686 = new ComposableLambdaImpl(606565686, false, new LambdaFactoryA((byte) 28));

    private static final Unit lambda_606565686$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // The heading style is passed unmodified, unlike the copied styles in the other
            // labels.
            TextComposable.text("Pro tip", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().heading, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 _lambda$_1544917449 = new ComposableLambdaImpl(-1544917449, false, new LambdaFactoryA((byte) 29));

    private static final Unit lambda__1544917449$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextStyleValue bodySmall = TypeKt.getNzB360Typography().bodySmall;
            TextComposable.text("Swipe up on the pause button, or tap the speed card, to pause for a set time or limit the speed.", null, SabColors.INSTANCE.getTextMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This field is typed QuadFunction because the body takes a scope, the text string, a composer
     * and flags. It is the only lambda here built with ComposableFunctionDispatcher.
     */
    private static QuadFunction lambda$1033334827 = new ComposableLambdaImpl(1033334827, false, new ComposableFunctionDispatcher((byte) 27));

    private static final Unit lambda_1033334827$lambda$0(ColumnScope columnScope, String str, Composer composer, int i) {
        // columnScope is not read. When bits 16 and 32 are both clear, the body checks str itself:
        // 32 if it changed, 16 if not.
        boolean z = (i & 48) == 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (z) {
            i |= composerImpl.changed(str) ? 32 : 16;
        }
        // Mask 145 covers bits 1, 16 and 128. Example: i = 144 (str unchanged, 128 set, bit 1
        // clear) makes i & 145 equal to 144, so the second argument is false. A changed str sets
        // 32 instead of 16, so i & 145 is 128 and the argument is true.
        if (composerImpl.shouldExecute(i & 1, (i & 145) != 144)) {
            // The small body style is copied with size getTdp(13) and medium weight.
            TextStyleValue textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodySmall, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), FontWeights.medium, null, 0L, null, 0, 0L, null, null, 16777209);
            // str's bits are shifted down by 3 and masked with 14 before being passed on, so 32
            // becomes 4 and 16 becomes 2, matching the 4-or-2 pattern used elsewhere.
            TextComposable.text(str, null, SabColors.INSTANCE.getTextMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composerImpl, (i >> 3) & 14, 24576, 114682);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static ComposableFunction _lambda$_1972956638 = new ComposableLambdaImpl(-1972956638, false, new LambdaFactoryC((byte) 4));

    private static final Unit lambda__1972956638$lambda$0(ColumnScope2 GradientDivider, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The GradientDivider receiver is not read, so only bits 1 and 16 decide, as in the Got it
        // label.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            // Size 8 is set first, then clipped with CornerRadius.zero and filled with the accent
            // color; the box is given no children.
            Modifier background = BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 8.0f), CornerRadius.zero), SabColors.INSTANCE.getAccent_0d7_KjU(), CollectionUtils.defaultShape);
            BoxComposable.box(background, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields as built, each typed to match its body's parameters.
     */
    public final ComposableFunction getLambda$921876911$app() {
        return lambda$921876911;
    }

    public final Function2 getLambda$606565686$app() {
        return lambda$606565686;
    }

    public final Function2 getLambda$_1544917449$app() {
        return _lambda$_1544917449;
    }

    public final QuadFunction getLambda$1033334827$app() {
        return lambda$1033334827;
    }

    public final ComposableFunction getLambda$_1972956638$app() {
        return _lambda$_1972956638;
    }
}
