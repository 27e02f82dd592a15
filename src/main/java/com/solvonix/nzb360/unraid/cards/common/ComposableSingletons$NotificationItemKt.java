/*
 * Keeps one shared composable lambda that shows the prompt text "Confirm?" in the theme's
 * body-medium style. The static block wraps confirmDialog in a ComposableLambdaImpl once, and
 * callers fetch that same instance through the getter, while confirmDialogContent calls the
 * renderer directly.
 */
package com.solvonix.nzb360.unraid.cards.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import unnamed.UnraidLambdaFlags;

import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import unnamed.ConfirmLambda;
import unnamed.TextComposable;

public final class ComposableSingletons$NotificationItemKt {
    public static final ComposableSingletons$NotificationItemKt INSTANCE = new ComposableSingletons$NotificationItemKt();
    private static Function3 confirmDialogLambda;

    static {
        // The RowScope receiver is ignored, so only the composer and the adjusted change flags
        // reach confirmDialog.
        Function3 content = (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> confirmDialog(composer, UnraidLambdaFlags.withoutScope(changed));
        confirmDialogLambda = new ComposableLambdaImpl(-18085198, false, content);
    }

    public static Unit confirmDialogContent(Composer composer, int changed) {
        return confirmDialog(composer, changed);
    }

    private static final Unit confirmDialog(Composer composer, int changed) {
        // A low two-bit value of 2 means no input changed; for example changed 6 gives 6 & 3 = 2,
        // so drawing then depends on the composer's skipping state, while changed 1 forces
        // drawing.
        boolean needsExecution = (changed & 3) != 2;
        int skipBits = changed & 1;
        Composer composer2 = (Composer) composer;
        // Renders only when the inputs changed, otherwise skips the group
        if (needsExecution || !composer2.getSkipping()) {
            TextComposable.text("Confirm?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composer2, 390, 0, 131066);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands out the instance built in the static block, so every caller shares one lambda.
     */
    public final Function3 getLambda$_18085198$app() {
        return confirmDialogLambda;
    }
}
