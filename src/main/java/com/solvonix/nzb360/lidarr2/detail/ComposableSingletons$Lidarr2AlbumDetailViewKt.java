/*
 * Creates two composable lambdas once in the static initializer and keeps them in static fields
 * that the getLambda getters return. Each public invoke method forwards to a private body. That
 * body casts the Composer to ComposerImpl and tests composerImpl.T with bits of changed. When the
 * test is true it passes on its content: 32.0f to the spacer call, or the text "Save". Otherwise
 * it calls W(). Both bodies return Unit.a.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.BaseCallback;
import unnamed.Function3;
import unnamed.ContentColors;
import unnamed.ModifierCompanion;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.TextStyleValue;

public final class ComposableSingletons$Lidarr2AlbumDetailViewKt {
    public static final ComposableSingletons$Lidarr2AlbumDetailViewKt INSTANCE = new ComposableSingletons$Lidarr2AlbumDetailViewKt();
    private static Function3 spacerContent;
    private static Function3 saveButtonContent;

    static {
        // Each ComposableLambdaImpl gets an int that reappears in its getter's name, with the
        // minus sign written as an underscore. So getLambda$_242967508$app returns spacerContent
        // and getLambda$_795079494$app returns saveButtonContent.
        ComposableLambdaAdapter composableLambdaAdapter = new ComposableLambdaAdapter((byte) 7);
        spacerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-242967508, false, composableLambdaAdapter);
        ComposableLambdaAdapter composableLambdaAdapter2 = new ComposableLambdaAdapter((byte) 8);
        saveButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-795079494, false, composableLambdaAdapter2);
    }

    public static Unit invokeSpacerContent(TransitionFactory transitionFactory, Composer composer, int changed) {
        return lambda__242967508$lambda$0(transitionFactory, composer, changed);
    }

    public static Unit invokeSaveButtonContent(BaseCallback baseCallback, Composer composer, int changed) {
        return lambda__795079494$lambda$0(baseCallback, composer, changed);
    }

    private static final Unit lambda__242967508$lambda$0(TransitionFactory transitionFactory, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when changed & 17 equals 16. For example, changed = 16
        // gives 16, so false, while changed = 17 gives 17 and changed = 0 gives 0, both true.
        if (composerImpl.T(changed & 1, (changed & 17) != 16)) {
            SpacerComposable.c(composerImpl, SizeModifiers.h(ModifierCompanion.c, 32.0f));
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__795079494$lambda$0(BaseCallback baseCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 17) != 16)) {
            // The style comes from field i of getNzB360Typography() and the color from
            // NColor.Companion, so changing either shared value restyles this label as well.
            TextStyleValue textStyleValue = TypeKt.getNzB360Typography().i;
            long cardColor_0d7_KjU = NColor.Companion.getCardColor_0d7_KjU();
            ContentColors contentColors = ContentColors.x;
            TextComposable.b("Save", null, cardColor_0d7_KjU, 0L, null, contentColors, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Returns the same instance on each call because the field is set only in the static
     * initializer.
     */
    public final Function3 getLambda$_242967508$app() {
        return spacerContent;
    }

    public final Function3 getLambda$_795079494$app() {
        return saveButtonContent;
    }
}
