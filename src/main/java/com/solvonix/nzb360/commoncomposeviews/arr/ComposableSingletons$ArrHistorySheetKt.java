/*
 * Provides two shared composable lambdas and the content for a mark-as-failed dialog: a "Mark as
 * Failed?" title and a "Cancel" label. Both fields are built once at class load and returned
 * unchanged by their getters. Each public static method forwards to a private one that draws its
 * text only when the composer reports that the group must run.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.CallbackFactory;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.LambdaAdapterA;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$ArrHistorySheetKt {
    public static final ComposableSingletons$ArrHistorySheetKt INSTANCE = new ComposableSingletons$ArrHistorySheetKt();

    private static Function3 lambda$414730685 = new ComposableLambdaImpl(414730685, false, new CallbackFactory((byte) 23));
    private static Function2 _lambda$_837230312 = new ComposableLambdaImpl(-837230312, false, new LambdaAdapterA((byte) 28));

    public final Function3 getLambda$414730685$app() {
        return lambda$414730685;
    }

    public final Function2 getLambda$_837230312$app() {
        return _lambda$_837230312;
    }

    /**
     * The title uses style i and a 0L color; with i = 2, (i & 3) is 2, so the second argument is
     * false and the group may be skipped.
     */
    private static final Unit markAsFailedTitleContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the composer can skip this group.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Mark as Failed?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback argument is not read. Mask 17 covers bits 0 and 4, so i = 17 gives 17 and
     * forces the second argument true, while i = 16 gives false.
     */
    private static final Unit cancelButtonContent(BaseCallback baseCallback, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both public methods forward unchanged to the private content methods above.
     */
    public static Unit markAsFailedTitle(Composer composer, int i) {
        return markAsFailedTitleContent(composer, i);
    }

    public static Unit cancelButton(BaseCallback baseCallback, Composer composer, int i) {
        return cancelButtonContent(baseCallback, composer, i);
    }
}
