/*
 * Holds three composable lambdas for the person bottom sheet: a skeleton credit row, a message
 * saying no further credits were found, and a bottom spacer. Each lambda is created once at class
 * load as a ComposableLambdaImpl with a fixed key and a dispatcher that carries a small id.
 * Callers reach them through the getters on the INSTANCE singleton, so every use shares the same
 * lambda objects.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposableScopeDispatcher;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.FontFamily;
import unnamed.Function3;
import unnamed.ModifierCompanion;
import unnamed.PaddingModifiers;
import unnamed.QuadFunction;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.TransitionFactory;
import unnamed.Unit;

public final class ComposableSingletons$PersonBottomSheetScreenKt {
    public static final ComposableSingletons$PersonBottomSheetScreenKt INSTANCE = new ComposableSingletons$PersonBottomSheetScreenKt();

    /**
     * Unlike the other two, this lambda takes an extra int, so it is typed as QuadFunction and its
     * body receives scope, int, composer and flags.
     */
    private static QuadFunction lambda$1797439891 = new ComposableLambdaImpl(1797439891, false, new ComposableFunctionDispatcher((byte) 16));

    private static Function3 _lambda$_1279898381 = new ComposableLambdaImpl(-1279898381, false, new ComposableScopeDispatcher((byte) 11));

    private static Function3 lambda$237518046 = new ComposableLambdaImpl(237518046, false, new ComposableScopeDispatcher((byte) 12));

    // Entry points used by the dispatcher classes backing the lambdas above.
    public static Unit invokeEmptyMessage(TransitionFactory scope, Composer composer, int i) {
        return lambda__1279898381$lambda$0(scope, composer, i);
    }

    public static Unit invokeBottomSpacer(TransitionFactory scope, Composer composer, int i) {
        return lambda_237518046$lambda$0(scope, composer, i);
    }

    public static Unit invokeSkeletonRow(TransitionFactory scope, int i, Composer composer, int i2) {
        return lambda_1797439891$lambda$0(scope, i, composer, i2);
    }

    /**
     * Only bits 128 and 1 of the flags are tested. Example: flags 128 give (128 & 129) == 128, so
     * z becomes false and T receives 0 and false; any other value in those bits leaves z true.
     * When T returns true the skeleton row is emitted with argument 0, otherwise W is called.
     */
    private static final Unit lambda_1797439891$lambda$0(TransitionFactory creditRowSkeletonList, int i, Composer composer, int i2) {
        // getClass() only serves to throw NullPointerException on a null scope; the other two
        // bodies use the same check.
        creditRowSkeletonList.getClass();
        boolean z = true;
        if ((i2 & 129) == 128) {
            z = false;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i2 & 1, z)) {
            PersonBottomSheetScreenKt.CreditRowSkeleton(composerImpl, 0);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_237518046$lambda$0(TransitionFactory posterPlaceholder, Composer composer, int i) {
        posterPlaceholder.getClass();
        boolean z = true;
        // Same test as the skeleton row, but on bits 16 and 1 because this lambda has one fewer
        // argument: flags 16 make z false.
        if ((i & 17) == 16) {
            z = false;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, z)) {
            // Passes the base modifier and 40 to SizeModifiers.h and emits a spacer with the
            // result.
            SpacerComposable.c(composerImpl, SizeModifiers.h(ModifierCompanion.c, 40.0f));
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__1279898381$lambda$0(TransitionFactory emptyMessage, Composer composer, int i) {
        emptyMessage.getClass();
        boolean z = true;
        if ((i & 17) == 16) {
            z = false;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, z)) {
            // Color comes from the shared card text color, the font from the sheet's font and the
            // size from getTdp(14), with padding 18 and 8 through PaddingModifiers.E. The message
            // text matches the one CrewCreditsAdapter shows for an empty list, so the two must be
            // edited together.
            long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
            FontFamily fontFamily = PersonBottomSheetScreenKt.PersonSheetFont;
            long tdp = CommonComposablesKt.getTdp(14, composerImpl, 6);
            TextComposable.b("Couldn't find any additional movies or shows this person is in.", PaddingModifiers.E(ModifierCompanion.c, 18.0f, 8.0f), cardTextColor_0d7_KjU, tdp, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12582966, 0, 261992);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    public final Function3 getLambda$_1279898381$app() {
        return _lambda$_1279898381;
    }

    public final QuadFunction getLambda$1797439891$app() {
        return lambda$1797439891;
    }

    public final Function3 getLambda$237518046$app() {
        return lambda$237518046;
    }
}
