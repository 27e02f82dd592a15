/*
 * Holds two shared composable lambdas for the VM card, both drawing "Confirm?" in the body-medium
 * typography. Each is built once in the static block with its own key and selector, and the
 * getters return those instances. confirmText and otherConfirmText forward to the matching private
 * body. Here the skip test is written directly against Composer instead of through shouldExecute.
 */
package com.solvonix.nzb360.unraid.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import unnamed.TextComposable;
import unnamed.VMCardConfirmLabels;

public final class ComposableSingletons$VMCardKt {
    public static final ComposableSingletons$VMCardKt INSTANCE = new ComposableSingletons$VMCardKt();
    private static Function2 lambda$1582577779;
    private static Function2 _lambda$_1679072456;

    static {
        // The selector byte picks which lambda body the group class runs.
        VMCardConfirmLabels firstDispatcher = new VMCardConfirmLabels((byte) 13);
        // The two lambdas differ only in key and selector, so either body can be changed without
        // touching the other.
        lambda$1582577779 = new ComposableLambdaImpl(1582577779, false, firstDispatcher);
        VMCardConfirmLabels secondDispatcher = new VMCardConfirmLabels((byte) 14);
        _lambda$_1679072456 = new ComposableLambdaImpl(-1679072456, false, secondDispatcher);
    }

    public static Unit confirmText(Composer composer, int i) {
        return lambda_1582577779$lambda$0(composer, i);
    }

    public static Unit otherConfirmText(Composer composer, int i) {
        return lambda__1679072456$lambda$0(composer, i);
    }

    private static final Unit lambda_1582577779$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        Composer composerImpl = (Composer) composer;
        // Draws when the low two bits of i differ from 2, or when the composer is not skipping.
        // For example, i = 2 during a skipping pass goes to skipToGroupEnd and the earlier text
        // stays; i = 3 draws.
        if (changed || !composerImpl.getSkipping()) {
            TextComposable.text("Confirm?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1679072456$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        Composer composerImpl = (Composer) composer;
        // Same test and same text as the first prompt body.
        if (changed || !composerImpl.getSkipping()) {
            TextComposable.text("Confirm?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1679072456$app() {
        return _lambda$_1679072456;
    }

    public final Function2 getLambda$1582577779$app() {
        return lambda$1582577779;
    }
}
