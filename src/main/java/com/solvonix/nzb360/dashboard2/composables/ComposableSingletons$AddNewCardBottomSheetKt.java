/*
 * Holds three shared composable lambdas whose bodies show fixed text: "Reset all tabs and cards to
 * default", "Confirm reset?" and "Close". The static initializer wraps one body object per field
 * in a ComposableLambdaImpl under a fixed group key, and callers read those instances through the
 * getters on INSTANCE. Each public static method forwards to a private body. That body derives
 * needsCompose from changed, asks composerImpl.T, and then calls xr6.b with its text or, when T
 * returns false, calls W.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.CallbackFactory;
import unnamed.ComposableLambdaBodyQh;
import unnamed.ai2;
import unnamed.d67;
import unnamed.fh2;
import unnamed.gn5;
import unnamed.ih2;
import unnamed.mz0;
import unnamed.xr6;

/**
 * The fields are private static and assigned only in the static initializer, so each getter
 * returns the same object on every call. The getters are instance methods, so callers go through
 * INSTANCE or any other instance made with the default constructor.
 */
public final class ComposableSingletons$AddNewCardBottomSheetKt {
    public static final ComposableSingletons$AddNewCardBottomSheetKt INSTANCE = new ComposableSingletons$AddNewCardBottomSheetKt();
    private static fh2 resetAllTextLambda;
    private static fh2 confirmResetTextLambda;
    /**
     * This is the only ih2 field here, and its static method closeButtonText is the only one in
     * this class that also takes a gn5.
     */
    private static ih2 closeButtonTextLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyQh resetAll = new ComposableLambdaBodyQh((byte) 6);
        resetAllTextLambda = new ComposableLambdaImpl(1991686940, false, resetAll);
        ComposableLambdaBodyQh confirmReset = new ComposableLambdaBodyQh((byte) 7);
        confirmResetTextLambda = new ComposableLambdaImpl(1749989627, false, confirmReset);
        // CallbackFactory gets the same byte 6 as the ComposableLambdaBodyQh above. The two
        // objects differ by class, not by the byte.
        CallbackFactory close = new CallbackFactory((byte) 6);
        closeButtonTextLambda = new ComposableLambdaImpl(310913120, false, close);
    }

    /**
     * The public methods pass their arguments through unchanged. Every body casts composer to ai2,
     * so any other mz0 implementation throws ClassCastException.
     */
    public static d67 confirmResetText(mz0 composer, int changed) {
        return confirmResetTextBody(composer, changed);
    }

    public static d67 resetAllText(mz0 composer, int changed) {
        return resetAllTextBody(composer, changed);
    }

    public static d67 closeButtonText(gn5 callback, mz0 composer, int changed) {
        return closeButtonTextBody(callback, composer, changed);
    }

    private static final d67 confirmResetTextBody(mz0 composer, int changed) {
        // Worked values: changed = 2 gives 2 & 3 = 2, so needsCompose is false. Changed = 0, 1 or
        // 3 gives true. Only the low bit of changed reaches T, as defaultBits.
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        // Exactly one of xr6.b and W runs on each call, chosen by T's result.
        if (composerImpl.T(defaultBits, needsCompose)) {
            // Apart from the string, the reset and confirm labels pass identical arguments:
            // typography field l as the style, then 6, 0 and 131070 after the composer.
            xr6.b("Confirm reset?",
                    null,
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
                    TypeKt.getNzB360Typography().l,
                    composerImpl,
                    6,
                    0,
                    131070);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 resetAllTextBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            xr6.b("Reset all tabs and cards to default",
                    null,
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
                    TypeKt.getNzB360Typography().l,
                    composerImpl,
                    6,
                    0,
                    131070);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 closeButtonTextBody(gn5 callback, mz0 composer, int changed) {
        // getClass() serves only as a null check. A null callback throws NullPointerException
        // here, before the composer is cast or used.
        callback.getClass();
        // Masks with 0x11 (17) instead of 3. Changed = 16 or 18 leaves 16, so needsCompose is
        // false. Changed = 17 leaves 17 and changed = 0 leaves 0, both true.
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // This call has the same shape as the two labels above, except that the style comes
            // from typography field j instead of l.
            xr6.b("Close",
                    null,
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
                    TypeKt.getNzB360Typography().j,
                    composerImpl,
                    6,
                    0,
                    131070);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * All three getters return the static field as set at class initialization. No code in this
     * class writes these fields again.
     */
    public final fh2 getConfirmResetTextLambda() {
        return confirmResetTextLambda;
    }

    public final fh2 getResetAllTextLambda() {
        return resetAllTextLambda;
    }

    public final ih2 getCloseButtonTextLambda() {
        return closeButtonTextLambda;
    }
}
