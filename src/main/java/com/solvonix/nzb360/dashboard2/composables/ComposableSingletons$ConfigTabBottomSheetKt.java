package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposableLambdaBodyFx;
import unnamed.ComposableLambdaBodyHx;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.f21;
import unnamed.fp7;
import unnamed.ft0;
import unnamed.ij2;
import unnamed.r56;
import unnamed.tt2;
import unnamed.wm6;
import unnamed.xr6;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Shared lambdas for the tab config sheet. tapHoldHint is the one body here that branches on a
 * runtime value.
 */
public final class ComposableSingletons$ConfigTabBottomSheetKt {
    public static final ComposableSingletons$ConfigTabBottomSheetKt INSTANCE = new ComposableSingletons$ConfigTabBottomSheetKt();
    private static Function2 emptyContentThreeLambda;
    private static Function2 emptyContentTwoLambda;
    private static Function2 emptyContentOneLambda;
    private static Function2 emptyContentFourLambda;
    private static Function4 tapHoldHintLambda;
    private static Function3 tabIconSecondLambda;
    private static Function3 tabIconFirstLambda;
    private static Function2 closeIconLambda;
    private static Function2 confirmTextLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyFx emptyContentThree = new ComposableLambdaBodyFx((byte) 23);
        // ComposableLambdaBodyFx bytes 23 to 28 and Hx bytes 15 and 16 are used here. The card
        // sheet uses Fx 13 to 22 and Hx 14 on the same classes.
        emptyContentThreeLambda = new ComposableLambdaImpl(-450311462, false, emptyContentThree);
        ComposableLambdaBodyFx emptyContentTwo = new ComposableLambdaBodyFx((byte) 24);
        emptyContentTwoLambda = new ComposableLambdaImpl(530569132, false, emptyContentTwo);
        ComposableLambdaBodyFx emptyContentOne = new ComposableLambdaBodyFx((byte) 25);
        emptyContentOneLambda = new ComposableLambdaImpl(578299400, false, emptyContentOne);
        ComposableLambdaBodyFx emptyContentFour = new ComposableLambdaBodyFx((byte) 26);
        emptyContentFourLambda = new ComposableLambdaImpl(182575611, false, emptyContentFour);
        ComposableFunctionDispatcher tapHoldHint = new ComposableFunctionDispatcher((byte) 1);
        // tapHoldHint is wrapped by ComposableFunctionDispatcher, not by the Fx or Hx classes used
        // for the other lambdas.
        tapHoldHintLambda = new ComposableLambdaImpl(1111405184, false, tapHoldHint);
        ComposableLambdaBodyHx tabIconSecond = new ComposableLambdaBodyHx((byte) 15);
        tabIconSecondLambda = new ComposableLambdaImpl(-1778470072, false, tabIconSecond);
        ComposableLambdaBodyHx tabIconFirst = new ComposableLambdaBodyHx((byte) 16);
        tabIconFirstLambda = new ComposableLambdaImpl(-1075254081, false, tabIconFirst);
        ComposableLambdaBodyFx closeIcon = new ComposableLambdaBodyFx((byte) 27);
        closeIconLambda = new ComposableLambdaImpl(-29865065, false, closeIcon);
        ComposableLambdaBodyFx confirmText = new ComposableLambdaBodyFx((byte) 28);
        confirmTextLambda = new ComposableLambdaImpl(826785078, false, confirmText);
    }

    public static Unit tabIconFirst(RowScope callback, Composer composer, int changed) {
        return tabIconFirstBody(callback, composer, changed);
    }

    public static Unit emptyContentOne(Composer composer, int changed) {
        return emptyContentOneBody(composer, changed);
    }

    public static Unit emptyContentTwo(Composer composer, int changed) {
        return emptyContentTwoBody(composer, changed);
    }

    public static Unit emptyContentThree(Composer composer, int changed) {
        return emptyContentThreeBody(composer, changed);
    }

    public static Unit closeIcon(Composer composer, int changed) {
        return closeIconBody(composer, changed);
    }

    public static Unit tabIconSecond(RowScope callback, Composer composer, int changed) {
        return tabIconSecondBody(callback, composer, changed);
    }

    /**
     * columnScope and showHint come first, with composer and changed last, as in the other entry
     * points.
     */
    public static Unit tapHoldHint(AnimatedContentScope columnScope, boolean showHint, Composer composer, int changed) {
        return tapHoldHintBody(columnScope, showHint, composer, changed);
    }

    public static Unit emptyContentFour(Composer composer, int changed) {
        return emptyContentFourBody(composer, changed);
    }

    public static Unit confirmText(Composer composer, int changed) {
        return confirmTextBody(composer, changed);
    }

    private static final Unit tapHoldHintBody(AnimatedContentScope columnScope, boolean showHint, Composer composer, int changed) {
        // A null columnScope throws NullPointerException here, before showHint is looked at.
        columnScope.getClass();
        // When bits 4 and 5 are both clear, they are filled from h(showHint): 32 if it returns
        // true, 16 if false. Bits the caller already set are kept as they are.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(showHint) ? 32 : 16;
        }
        // Tests bits 0, 4 and 7 (0x91), and only 144 gives false. For example, changed = 0 becomes
        // 16 or 32 above; 16 & 0x91 = 16, so the body runs.
        boolean needsCompose = (changed & 0x91) != 144;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // Each branch calls c0 with its own key and then falls through to the single q(false)
            // below. So every pass makes exactly one c0 call and one q call, and an early return
            // inside a branch would break that pairing.
            if (showHint) {
                composerImpl.startReplaceGroup(-30979963);
                long hintColor = NColor.Companion.getSABnzbd_Color_0d7_KjU();
                // The color comes from NColor and the style from typography field k, both read on
                // every run that shows the hint.
                TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
                xr6.b("Tap and hold any tab to re-enter edit mode.",
                        r56.f(Modifier.Companion, 1.0f),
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
                // With showHint false nothing is emitted, but the c0 and q pair still runs.
                composerImpl.startReplaceGroup(-30798334);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyContentFourBody(Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (!(needsCompose || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyContentTwoBody(Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (!(needsCompose || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyContentOneBody(Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (!(needsCompose || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit confirmTextBody(Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // "Confirm?" is the only text in this class that passes a modifier, built by f21.D
            // with 2.0f.
            xr6.b("Confirm?",
                    f21.D(Modifier.Companion, 2.0f),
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
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit tabIconFirstBody(RowScope callback, Composer composer, int changed) {
        // A null callback throws NullPointerException here, before composing.
        callback.getClass();
        // Tests bits 0 and 4: changed = 16 gives false, while 0 and 17 give true.
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // The first tab icon comes from ft0.z(). tabIconSecondBody is identical except that it
            // uses fp7.n().
            tt2.b(null,
                    0L,
                    ft0.z(),
                    null,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit tabIconSecondBody(RowScope callback, Composer composer, int changed) {
        callback.getClass();
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            tt2.b(null,
                    0L,
                    fp7.n(),
                    null,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeIconBody(Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // Draws the same ij2.y() icon, with the same arguments, as closeIconButtonBody in the
            // edit-buttons class.
            tt2.b(null,
                    0L,
                    ij2.y(),
                    null,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyContentThreeBody(Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        // Empty slot body: nothing is emitted, and W is the only possible call.
        if (!(needsCompose || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getTabIconFirstLambda() {
        return tabIconFirstLambda;
    }

    public final Function3 getTabIconSecondLambda() {
        return tabIconSecondLambda;
    }

    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public final Function2 getEmptyContentThreeLambda() {
        return emptyContentThreeLambda;
    }

    public final Function4 getTapHoldHintLambda() {
        return tapHoldHintLambda;
    }

    public final Function2 getEmptyContentFourLambda() {
        return emptyContentFourLambda;
    }

    public final Function2 getEmptyContentTwoLambda() {
        return emptyContentTwoLambda;
    }

    public final Function2 getEmptyContentOneLambda() {
        return emptyContentOneLambda;
    }

    public final Function2 getConfirmTextLambda() {
        return confirmTextLambda;
    }
}
