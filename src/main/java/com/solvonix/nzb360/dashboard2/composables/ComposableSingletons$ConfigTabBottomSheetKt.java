/*
 * Holds nine shared composable lambdas. Four have empty bodies. Three call tt2.b with icons from
 * ft0.z(), fp7.n() and ij2.y(). One shows a "Confirm?" label. The last shows the line "Tap and
 * hold any tab to re-enter edit mode." only when a boolean argument is true. The static
 * initializer wraps each body object in a ComposableLambdaImpl under its group key, and callers
 * read the instances through the getters on INSTANCE. The hint body takes a scope, a flag, the
 * composer and changed, and it fills in the change bits for the flag itself when the caller left
 * them unset.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposableLambdaBodyFx;
import unnamed.ComposableLambdaBodyHx;
import unnamed.ai2;
import unnamed.d67;
import unnamed.f21;
import unnamed.fh2;
import unnamed.fp7;
import unnamed.ft0;
import unnamed.gn5;
import unnamed.ih2;
import unnamed.ij2;
import unnamed.k54;
import unnamed.kh2;
import unnamed.mz0;
import unnamed.r56;
import unnamed.tt2;
import unnamed.wm6;
import unnamed.xr6;
import unnamed.yh;
import unnamed.ys6;

public final class ComposableSingletons$ConfigTabBottomSheetKt {
    public static final ComposableSingletons$ConfigTabBottomSheetKt INSTANCE = new ComposableSingletons$ConfigTabBottomSheetKt();
    private static fh2 emptyContentThreeLambda;
    private static fh2 emptyContentTwoLambda;
    private static fh2 emptyContentOneLambda;
    private static fh2 emptyContentFourLambda;
    /**
     * This is the only kh2 field, and its static method tapHoldHint is the only one here with four
     * parameters.
     */
    private static kh2 tapHoldHintLambda;
    private static ih2 tabIconSecondLambda;
    private static ih2 tabIconFirstLambda;
    private static fh2 closeIconLambda;
    private static fh2 confirmTextLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyFx emptyContentThree = new ComposableLambdaBodyFx((byte) 23);
        emptyContentThreeLambda = new ComposableLambdaImpl(-450311462, false, emptyContentThree);
        ComposableLambdaBodyFx emptyContentTwo = new ComposableLambdaBodyFx((byte) 24);
        emptyContentTwoLambda = new ComposableLambdaImpl(530569132, false, emptyContentTwo);
        ComposableLambdaBodyFx emptyContentOne = new ComposableLambdaBodyFx((byte) 25);
        emptyContentOneLambda = new ComposableLambdaImpl(578299400, false, emptyContentOne);
        ComposableLambdaBodyFx emptyContentFour = new ComposableLambdaBodyFx((byte) 26);
        emptyContentFourLambda = new ComposableLambdaImpl(182575611, false, emptyContentFour);
        // ComposableFunctionDispatcher appears only here in the document, with byte 1.
        ComposableFunctionDispatcher tapHoldHint = new ComposableFunctionDispatcher((byte) 1);
        tapHoldHintLambda = new ComposableLambdaImpl(1111405184, false, tapHoldHint);
        // The ComposableLambdaBodyHx bytes 15 and 16 follow the 14 used for the save label in the
        // card config sheet.
        ComposableLambdaBodyHx tabIconSecond = new ComposableLambdaBodyHx((byte) 15);
        tabIconSecondLambda = new ComposableLambdaImpl(-1778470072, false, tabIconSecond);
        ComposableLambdaBodyHx tabIconFirst = new ComposableLambdaBodyHx((byte) 16);
        tabIconFirstLambda = new ComposableLambdaImpl(-1075254081, false, tabIconFirst);
        ComposableLambdaBodyFx closeIcon = new ComposableLambdaBodyFx((byte) 27);
        closeIconLambda = new ComposableLambdaImpl(-29865065, false, closeIcon);
        ComposableLambdaBodyFx confirmText = new ComposableLambdaBodyFx((byte) 28);
        confirmTextLambda = new ComposableLambdaImpl(826785078, false, confirmText);
    }

    /**
     * The public methods forward unchanged. Each body casts composer to ai2, so any other mz0
     * implementation throws ClassCastException.
     */
    public static d67 tabIconFirst(gn5 callback, mz0 composer, int changed) {
        return tabIconFirstBody(callback, composer, changed);
    }

    public static d67 emptyContentOne(mz0 composer, int changed) {
        return emptyContentOneBody(composer, changed);
    }

    public static d67 emptyContentTwo(mz0 composer, int changed) {
        return emptyContentTwoBody(composer, changed);
    }

    public static d67 emptyContentThree(mz0 composer, int changed) {
        return emptyContentThreeBody(composer, changed);
    }

    public static d67 closeIcon(mz0 composer, int changed) {
        return closeIconBody(composer, changed);
    }

    public static d67 tabIconSecond(gn5 callback, mz0 composer, int changed) {
        return tabIconSecondBody(callback, composer, changed);
    }

    /**
     * showHint comes straight from the caller, and the body uses columnScope only for a null
     * check.
     */
    public static d67 tapHoldHint(yh columnScope, boolean showHint, mz0 composer, int changed) {
        return tapHoldHintBody(columnScope, showHint, composer, changed);
    }

    public static d67 emptyContentFour(mz0 composer, int changed) {
        return emptyContentFourBody(composer, changed);
    }

    public static d67 confirmText(mz0 composer, int changed) {
        return confirmTextBody(composer, changed);
    }

    private static final d67 tapHoldHintBody(yh columnScope, boolean showHint, mz0 composer, int changed) {
        // A null columnScope throws NullPointerException here, since getClass() is its only use.
        columnScope.getClass();
        // Bits 0x30 (16 and 32) carry the state of showHint. When the caller set neither bit, the
        // code sets one from h(showHint): 32 when h returns true and 16 when it returns false. For
        // example, changed = 1 becomes 33 or 17.
        if ((changed & 0x30) == 0) {
            changed |= ((ai2) composer).h(showHint) ? 32 : 16;
        }
        // 0x91 = 128 + 16 + 1. Changed = 144 leaves 144, so needsCompose is false. Changed = 16
        // leaves 16 and changed = 32 leaves 0, so both of those values, as set above with no other
        // bits, draw.
        boolean needsCompose = (changed & 0x91) != 144;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // Each branch calls c0 with its own constant, and q(false) follows either one. So the
            // false branch still passes through c0 even though it draws nothing.
            if (showHint) {
                composerImpl.c0(-30979963);
                // The color comes from NColor.Companion.getSABnzbd_Color_0d7_KjU() and the style
                // from typography field k. The text call also gets r56.f(k54.c, 1.0f) as its
                // second argument and a new wm6(1).
                long hintColor = NColor.Companion.getSABnzbd_Color_0d7_KjU();
                ys6 labelStyle = TypeKt.getNzB360Typography().k;
                xr6.b("Tap and hold any tab to re-enter edit mode.",
                        r56.f(k54.c, 1.0f),
                        hintColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        new wm6(1),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        54,
                        0,
                        130040);
            } else {
                composerImpl.c0(-30798334);
            }
            // q(false) runs after the if/else for both values of showHint, so it is reached
            // whenever T returned true.
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentFourBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        // The four empty bodies in this class are identical: T is checked, W runs when it returns
        // false, and nothing is emitted otherwise.
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentTwoBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentOneBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 confirmTextBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        // Worked values: changed = 2 skips straight to W if T returns false. Changed = 3 lets T
        // decide with defaultBits = 1.
        if (composerImpl.T(defaultBits, needsCompose)) {
            // This label passes f21.D(k54.c, 2.0f) as its second argument, and 54, 0, 262140 after
            // the composer. The text labels in the card config sheet pass null there.
            xr6.b("Confirm?",
                    f21.D(k54.c, 2.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    54,
                    0,
                    262140);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 tabIconFirstBody(gn5 callback, mz0 composer, int changed) {
        // This is a null check only: a null callback throws NullPointerException before T runs.
        callback.getClass();
        // Changed = 16 gives 16 & 0x11 = 16, so needsCompose is false. Changed = 0, 1 or 17 gives
        // true.
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // tabIconFirst and tabIconSecond differ only in the icon source: ft0.z() here and
            // fp7.n() in tabIconSecondBody. closeIconBody uses ij2.y() with the same other
            // arguments.
            tt2.b(null,
                    0L,
                    ft0.z(),
                    null,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 tabIconSecondBody(gn5 callback, mz0 composer, int changed) {
        // This is the same null check as in tabIconFirstBody, so a null callback fails before any
        // drawing.
        callback.getClass();
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            tt2.b(null,
                    0L,
                    fp7.n(),
                    null,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 closeIconBody(mz0 composer, int changed) {
        // closeIcon takes no gn5, so its mask is 3 rather than 0x11. Changed = 2 gives
        // needsCompose false and changed = 3 gives true.
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            tt2.b(null,
                    0L,
                    ij2.y(),
                    null,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentThreeBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * The getters return the static fields as set in the static initializer. The types are ih2 for
     * the two tab icons, kh2 for the hint and fh2 for the rest.
     */
    public final ih2 getTabIconFirstLambda() {
        return tabIconFirstLambda;
    }

    public final ih2 getTabIconSecondLambda() {
        return tabIconSecondLambda;
    }

    public final fh2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public final fh2 getEmptyContentThreeLambda() {
        return emptyContentThreeLambda;
    }

    public final kh2 getTapHoldHintLambda() {
        return tapHoldHintLambda;
    }

    public final fh2 getEmptyContentFourLambda() {
        return emptyContentFourLambda;
    }

    public final fh2 getEmptyContentTwoLambda() {
        return emptyContentTwoLambda;
    }

    public final fh2 getEmptyContentOneLambda() {
        return emptyContentOneLambda;
    }

    public final fh2 getConfirmTextLambda() {
        return confirmTextLambda;
    }
}
