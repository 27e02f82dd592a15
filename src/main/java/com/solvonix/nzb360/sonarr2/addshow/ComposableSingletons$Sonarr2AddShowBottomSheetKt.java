package com.solvonix.nzb360.sonarr2.addshow;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableBlock;
import unnamed.ScopedComposableBlock;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.je2;
import unnamed.l47;
import unnamed.r56;
import unnamed.tt2;
import unnamed.xr6;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/**
 * Holds the add-show bottom sheet's content lambdas as static fields, so each is built once when
 * the class loads and the same instance is shared by every caller.
 */
public final class ComposableSingletons$Sonarr2AddShowBottomSheetKt {
    public static final ComposableSingletons$Sonarr2AddShowBottomSheetKt INSTANCE = new ComposableSingletons$Sonarr2AddShowBottomSheetKt();
    /**
     * The two empty placeholder lambdas render nothing: their bodies only run the skip check and
     * return Unit.INSTANCE.
     */
    private static Function2 emptyPlaceholderContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1920464445, false, new ComposableBlock((byte) 15));
    private static Function2 emptyPlaceholderContentAltLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(355532390, false, new ComposableBlock((byte) 16));
    private static Function3 viewShowButtonContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1136648426, false, new ScopedComposableBlock((byte) 11));
    private static Function3 closeButtonContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(693703821, false, new ScopedComposableBlock((byte) 12));
    private static Function3 viewShowButtonContentAltLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-78887105, false, new ScopedComposableBlock((byte) 13));
    private static Function3 closeButtonContentAltLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2046969098, false, new ScopedComposableBlock((byte) 14));
    private static Function2 sonarrIconContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1604754948, false, new ComposableBlock((byte) 17));

    public static Unit closeButtonContent(RowScope scope, Composer composer, int i) {
        return closeButtonContentBody(scope, composer, i);
    }

    public static Unit closeButtonContentAlt(RowScope scope, Composer composer, int i) {
        return closeButtonContentAltBody(scope, composer, i);
    }

    public static Unit emptyPlaceholderContent(Composer composer, int i) {
        return emptyPlaceholderContentBody(composer, i);
    }

    public static Unit viewShowButtonContent(RowScope scope, Composer composer, int i) {
        return viewShowButtonContentBody(scope, composer, i);
    }

    public static Unit emptyPlaceholderContentAlt(Composer composer, int i) {
        return emptyPlaceholderContentAltBody(composer, i);
    }

    public static Unit viewShowButtonContentAlt(RowScope scope, Composer composer, int i) {
        return viewShowButtonContentAltBody(scope, composer, i);
    }

    public static Unit sonarrIconContent(Composer composer, int i) {
        return sonarrIconContentBody(composer, i);
    }

    private static final Unit emptyPlaceholderContentBody(Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        // Unscoped bodies test bit 0 and whether the low two bits equal 2. For example, $changed =
        // 2 gives ($changed & 3) != 2 as false, and $changed = 3 gives true.
        if (!(($changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyPlaceholderContentAltBody(Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeButtonContentBody(RowScope $this$TextButton, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        // Scoped bodies mask with 17 (bits 0 and 4) and compare with 16. For example, $changed =
        // 16 passes false and $changed = 17 passes true. If the check fails, nothing is drawn.
        if (!(($changed & 17) != 16 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The same Close label call appears in the OutlinedButton variant below, so a change here
        // has to be repeated there.
        xr6.b("Close", null, -4294967296L, 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleSmall(), composerImpl, 1573254, 0, 131002);
        return Unit.INSTANCE;
    }

    private static final Unit closeButtonContentAltBody(RowScope $this$OutlinedButton, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 17) != 16 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xr6.b("Close", null, -4294967296L, 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleSmall(), composerImpl, 1573254, 0, 131002);
        return Unit.INSTANCE;
    }

    private static final Unit viewShowButtonContentBody(RowScope $this$TextButton, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 17) != 16 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Differs from the Close call only in the text and in the color, which comes from NColor's
        // card color. The OutlinedButton variant repeats this call exactly.
        xr6.b("View Show", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleSmall(), composerImpl, 1572870, 0, 131002);
        return Unit.INSTANCE;
    }

    private static final Unit sonarrIconContentBody(Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tinted with NColor's Sonarr color. The 16.0F passed to r56.o is the only size given
        // here.
        tt2.b(null, NColor.Companion.getSonarrColor_0d7_KjU(), l47.u(), r56.o(Modifier.Companion, 16.0F), composerImpl, 432, 0);
        return Unit.INSTANCE;
    }

    private static final Unit viewShowButtonContentAltBody(RowScope $this$OutlinedButton, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 17) != 16 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xr6.b("View Show", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleSmall(), composerImpl, 1572870, 0, 131002);
        return Unit.INSTANCE;
    }

    /**
     * The getters return the shared static instances, so every call returns the same object.
     */
    public final Function3 getViewShowButtonContentLambda() {
        return viewShowButtonContentLambda;
    }

    public final Function2 getSonarrIconContentLambda() {
        return sonarrIconContentLambda;
    }

    public final Function3 getCloseButtonContentAltLambda() {
        return closeButtonContentAltLambda;
    }

    public final Function3 getViewShowButtonContentAltLambda() {
        return viewShowButtonContentAltLambda;
    }

    public final Function2 getEmptyPlaceholderContentLambda() {
        return emptyPlaceholderContentLambda;
    }

    public final Function2 getEmptyPlaceholderContentAltLambda() {
        return emptyPlaceholderContentAltLambda;
    }

    public final Function3 getCloseButtonContentLambda() {
        return closeButtonContentLambda;
    }
}
