/*
 * Holds four cached composable lambdas for a queue list: a 16-unit "Selected" icon and three text
 * labels, "Clear filters", "Settings" and "Retry". Each lambda is built once in a static field,
 * handed out by its getter, and run through the matching public static entry point. Each body
 * takes a receiver it does not read, then either draws its content or calls skipToGroupEnd,
 * depending on the flags.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.ColumnScope2;
import unnamed.ComposableFunction;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ErrorStrings;
import unnamed.FontWeights;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.LambdaFactoryB;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$SabQueueListKt {
    public static final ComposableSingletons$SabQueueListKt INSTANCE = new ComposableSingletons$SabQueueListKt();

    // Entry points called by the lambda factory class.
    public static Unit selectedIcon(ColumnScope2 it, Composer composer, int i) {
        return lambda_556844225$lambda$0(it, composer, i);
    }

    public static Unit retryLabel(BaseCallback bt, Composer composer, int i) {
        return lambda__936660164$lambda$0(bt, composer, i);
    }

    public static Unit clearFiltersLabel(BaseCallback bt, Composer composer, int i) {
        return lambda_1912710684$lambda$0(bt, composer, i);
    }

    public static Unit settingsLabel(BaseCallback bt, Composer composer, int i) {
        return lambda__1194167355$lambda$0(bt, composer, i);
    }

    /**
     * The fields sit next to their bodies rather than at the top. Each is assigned during class
     * initialization after INSTANCE, and nothing shown assigns them again.
     */
    private static ComposableFunction lambda$556844225 = new ComposableLambdaImpl(556844225, false, new LambdaFactoryB((byte) 26));

    private static final Unit lambda_556844225$lambda$0(ColumnScope2 it, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Because the receiver is not read, only bits 1 and 16 are tested; i & 17 equal to 16
        // sends false as the second argument.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector errorIcon = ErrorStrings.errorIcon();
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            IconComponents.icon("Selected", SabColors.INSTANCE.getBg_0d7_KjU(), errorIcon, SizeModifiers.size(modifierCompanion, 16.0f), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static ComposableFunction lambda$1912710684 = new ComposableLambdaImpl(1912710684, false, new LambdaFactoryB((byte) 27));

    private static final Unit lambda_1912710684$lambda$0(BaseCallback bt, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // The body typography is copied with only the weight changed, to bold.
            TextStyleValue textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().body, 0L, 0L, FontWeights.bold, null, 0L, null, 0, 0L, null, null, 16777211);
            // Unlike Settings and Retry, this label sets both an explicit color, NColor's
            // background color, and a copied style.
            TextComposable.text("Clear filters", null, NColor.Companion.getBgColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static ComposableFunction _lambda$_1194167355 = new ComposableLambdaImpl(-1194167355, false, new LambdaFactoryB((byte) 28));

    private static final Unit lambda__1194167355$lambda$0(BaseCallback bt, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // No color, weight or style is passed, so the text keeps whatever TextComposable.text
            // uses for zero and null arguments.
            TextComposable.text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static ComposableFunction _lambda$_936660164 = new ComposableLambdaImpl(-936660164, false, new LambdaFactoryB((byte) 29));

    private static final Unit lambda__936660164$lambda$0(BaseCallback bt, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // Bold weight is passed as its own argument here, not through a copied style as in
            // Clear filters.
            TextComposable.text("Retry", null, 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields unchanged; the ComposableFunction type fits bodies that
     * take a receiver, a composer and a flags int.
     */
    public final ComposableFunction getLambda$556844225$app() {
        return lambda$556844225;
    }

    public final ComposableFunction getLambda$1912710684$app() {
        return lambda$1912710684;
    }

    public final ComposableFunction getLambda$_1194167355$app() {
        return _lambda$_1194167355;
    }

    public final ComposableFunction getLambda$_936660164$app() {
        return _lambda$_936660164;
    }
}
