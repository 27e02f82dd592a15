/*
 * Supplies the personal user banner's dismiss icon as two static composable lambdas built with
 * TracearrLambdaDispatcher tags 0 and 1. The two public methods forward to private bodies that
 * draw the same 16-size 'Dismiss' icon in the bright card text color once T accepts the $changed
 * bits; otherwise they call W.
 */
package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.Checks;
import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.TracearrLambdaDispatcher;
import unnamed.Function2;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.IconComponents;
import unnamed.Composer;

public final class ComposableSingletons$TracearrPersonalUserBannerKt {
    public static final ComposableSingletons$TracearrPersonalUserBannerKt INSTANCE = new ComposableSingletons$TracearrPersonalUserBannerKt();

    private static Function2 _lambda$_1347512552 = new ComposableLambdaImpl(-1347512552, false, new TracearrLambdaDispatcher((byte) 0));

    private static Function2 _lambda$_823234323 = new ComposableLambdaImpl(-823234323, false, new TracearrLambdaDispatcher((byte) 1));

    public static Unit dismissButton(Composer $composer, int $changed) {
        return dismissButtonLambda$lambda$0($composer, $changed);
    }

    public static Unit dismissAction(Composer $composer, int $changed) {
        return dismissActionLambda$lambda$2($composer, $changed);
    }

    /**
     * $changed = 2 leaves the icon undrawn and calls W; any other value in bits 0 and 1 draws it.
     */
    private static final Unit dismissButtonLambda$lambda$0(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            IconComponents.Icon("Dismiss", NColor.Companion.getCardTextColorBright_0d7_KjU(), Checks.dismissIcon(), SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0f), composerImpl, 432, 0);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Identical to the body above in every argument, so a change to one icon's look needs the same
     * edit here.
     */
    private static final Unit dismissActionLambda$lambda$2(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            IconComponents.Icon("Dismiss", NColor.Companion.getCardTextColorBright_0d7_KjU(), Checks.dismissIcon(), SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0f), composerImpl, 432, 0);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Both getters return the instances built at class load.
     */
    public final Function2 getLambda$_1347512552$app() {
        return _lambda$_1347512552;
    }

    public final Function2 getLambda$_823234323$app() {
        return _lambda$_823234323;
    }
}
