package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.TextComposable;

/**
 * The Unraid notifications card's shared lambda: the "Confirm?" label its Archive All button shows
 * while waiting for the second tap (white, bodyMedium, as the VM card's and parity card's confirm
 * labels).
 */
public final class ComposableSingletons$UnraidNotificationsCardKt {
    public static final ComposableSingletons$UnraidNotificationsCardKt INSTANCE = new ComposableSingletons$UnraidNotificationsCardKt();

    private static final Function3 confirmLabelLambda = new ComposableLambdaImpl(1770602530, false,
            (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$UnraidNotificationsCardKt::confirmLabel);

    public static Unit confirmLabel(RowScope scope, Composer composer, int changed) {
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            TextComposable.text("Confirm?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().getBodyMedium(), composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$1770602530$app() {
        return confirmLabelLambda;
    }
}
