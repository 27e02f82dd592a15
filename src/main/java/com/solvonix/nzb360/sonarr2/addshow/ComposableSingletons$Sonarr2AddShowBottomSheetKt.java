/*
 * Holds, as static singletons, the fixed composable content used by the add-show bottom sheet: the
 * "Close" and "View Show" labels in two variants each, a Sonarr-coloured icon, and two
 * placeholders that draw nothing. Each field wraps a ComposableBlock or ScopedComposableBlock
 * built with a byte argument, together with a distinct int constant and false, and callers fetch
 * these fields through the instance getters. The public static methods only forward to the private
 * bodies, and every body runs the same guard on its $changed bits before emitting anything.
 */
package com.solvonix.nzb360.sonarr2.addshow;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableBlock;
import unnamed.ScopedComposableBlock;
import unnamed.ai2;
import unnamed.d67;
import unnamed.fh2;
import unnamed.gn5;
import unnamed.ih2;
import unnamed.je2;
import unnamed.k54;
import unnamed.l47;
import unnamed.mz0;
import unnamed.r56;
import unnamed.tt2;
import unnamed.xr6;

public final class ComposableSingletons$Sonarr2AddShowBottomSheetKt {
    public static final ComposableSingletons$Sonarr2AddShowBottomSheetKt INSTANCE = new ComposableSingletons$Sonarr2AddShowBottomSheetKt();
    /**
     * Built once at class load and shared by every caller. The fh2 fields take no receiver, while
     * the ih2 fields below use ScopedComposableBlock, matching the bodies that take a gn5 scope.
     */
    private static fh2 emptyPlaceholderContentLambda = new androidx.compose.runtime.internal.a(1920464445, false, new ComposableBlock((byte) 15));
    private static fh2 emptyPlaceholderContentAltLambda = new androidx.compose.runtime.internal.a(355532390, false, new ComposableBlock((byte) 16));
    private static ih2 viewShowButtonContentLambda = new androidx.compose.runtime.internal.a(-1136648426, false, new ScopedComposableBlock((byte) 11));
    private static ih2 closeButtonContentLambda = new androidx.compose.runtime.internal.a(693703821, false, new ScopedComposableBlock((byte) 12));
    private static ih2 viewShowButtonContentAltLambda = new androidx.compose.runtime.internal.a(-78887105, false, new ScopedComposableBlock((byte) 13));
    private static ih2 closeButtonContentAltLambda = new androidx.compose.runtime.internal.a(-2046969098, false, new ScopedComposableBlock((byte) 14));
    private static fh2 sonarrIconContentLambda = new androidx.compose.runtime.internal.a(-1604754948, false, new ComposableBlock((byte) 17));

    /**
     * Forwards unchanged to the private body; each public static method in this class is the same
     * one-line delegation.
     */
    public static d67 closeButtonContent(gn5 scope, mz0 composer, int i) {
        return closeButtonContentBody(scope, composer, i);
    }

    public static d67 closeButtonContentAlt(gn5 scope, mz0 composer, int i) {
        return closeButtonContentAltBody(scope, composer, i);
    }

    public static d67 emptyPlaceholderContent(mz0 composer, int i) {
        return emptyPlaceholderContentBody(composer, i);
    }

    public static d67 viewShowButtonContent(gn5 scope, mz0 composer, int i) {
        return viewShowButtonContentBody(scope, composer, i);
    }

    public static d67 emptyPlaceholderContentAlt(mz0 composer, int i) {
        return emptyPlaceholderContentAltBody(composer, i);
    }

    public static d67 viewShowButtonContentAlt(gn5 scope, mz0 composer, int i) {
        return viewShowButtonContentAltBody(scope, composer, i);
    }

    public static d67 sonarrIconContent(mz0 composer, int i) {
        return sonarrIconContentBody(composer, i);
    }

    /**
     * Emits no content on either path. When the guard call returns false, W is called, and either
     * way the method returns d67.a. With $changed = 2, ($changed & 3) != 2 is false and $changed &
     * 1 is 0.
     */
    private static final d67 emptyPlaceholderContentBody(mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * Same empty body as emptyPlaceholderContentBody, backing a separate field.
     */
    private static final d67 emptyPlaceholderContentAltBody(mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * Receiver-taking bodies test ($changed & 17) != 16 instead of the & 3 mask used by the
     * receiverless ones: for $changed = 16 the test is false, and for 17 it is true. When the
     * guard fails, W is called and nothing is drawn.
     */
    private static final d67 closeButtonContentBody(gn5 $this$TextButton, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            composerImpl.W();
            return d67.a;
        }
        // Draws the "Close" label through xr6.b with typography slot i and a fixed colour
        // constant. The call in closeButtonContentAltBody is identical, so a style change to one
        // label must be repeated there.
        xr6.b("Close", null, -4294967296L, 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 1573254, 0, 131002);
        return d67.a;
    }

    private static final d67 closeButtonContentAltBody(gn5 $this$OutlinedButton, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            composerImpl.W();
            return d67.a;
        }
        xr6.b("Close", null, -4294967296L, 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 1573254, 0, 131002);
        return d67.a;
    }

    /**
     * Draws "View Show" in the NColor card colour, using the same typography slot as the Close
     * labels; viewShowButtonContentAltBody repeats this call exactly.
     */
    private static final d67 viewShowButtonContentBody(gn5 $this$TextButton, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            composerImpl.W();
            return d67.a;
        }
        xr6.b("View Show", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 1572870, 0, 131002);
        return d67.a;
    }

    /**
     * Draws a single tt2.b icon with null as its first argument, the Sonarr colour from NColor,
     * the l47.u() image, and a modifier built by r56.o from k54.c and 16.0F.
     */
    private static final d67 sonarrIconContentBody(mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
            return d67.a;
        }
        tt2.b(null, NColor.Companion.getSonarrColor_0d7_KjU(), l47.u(), r56.o(k54.c, 16.0F), composerImpl, 432, 0);
        return d67.a;
    }

    private static final d67 viewShowButtonContentAltBody(gn5 $this$OutlinedButton, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            composerImpl.W();
            return d67.a;
        }
        xr6.b("View Show", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 1572870, 0, 131002);
        return d67.a;
    }

    public final ih2 getViewShowButtonContentLambda() {
        return viewShowButtonContentLambda;
    }

    public final fh2 getSonarrIconContentLambda() {
        return sonarrIconContentLambda;
    }

    public final ih2 getCloseButtonContentAltLambda() {
        return closeButtonContentAltLambda;
    }

    public final ih2 getViewShowButtonContentAltLambda() {
        return viewShowButtonContentAltLambda;
    }

    public final fh2 getEmptyPlaceholderContentLambda() {
        return emptyPlaceholderContentLambda;
    }

    public final fh2 getEmptyPlaceholderContentAltLambda() {
        return emptyPlaceholderContentAltLambda;
    }

    public final ih2 getCloseButtonContentLambda() {
        return closeButtonContentLambda;
    }
}
