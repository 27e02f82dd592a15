package com.solvonix.nzb360.settings;

import android.os.Build;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.TextComposable;
import androidx.compose.foundation.layout.RowScope;

/**
 * Static lambdas for the authentication settings screen. getBiometricAuthContentLambda is what
 * SettingsAuthenticationScreen sets as its content.
 */
public final class ComposableSingletons$SettingsAuthenticationScreenKt {
    public static final ComposableSingletons$SettingsAuthenticationScreenKt INSTANCE = new ComposableSingletons$SettingsAuthenticationScreenKt();
    private static Function2<Composer, Integer, Unit> biometricAuthContentLambda = (Function2) new ComposableLambdaImpl(-1378565940, false, (Function2) (c, ch) -> biometricAuthContent$lambda$5$0((Composer) c, (Integer) ch));
    private static Function3<RowScope, Composer, Integer, Unit> viewSettingsButtonLambda = (Function3) new ComposableLambdaImpl(-1019003548, false, (Function3) (scope, c, ch) -> viewSettingsButton$lambda$2$0((RowScope) scope, (Composer) c, (Integer) ch));
    private static Function3<RowScope, Composer, Integer, Unit> viewSettingsActionLambda = (Function3) new ComposableLambdaImpl(-170282619, false, (Function3) (scope, c, ch) -> viewSettingsAction$lambda$1$0((RowScope) scope, (Composer) c, (Integer) ch));

    public static Unit viewSettingsButton$lambda$2$0(RowScope cardColors, Composer composer, int $changed) {
        return viewSettingsButton$lambda$2(cardColors, composer, $changed);
    }

    public static Unit biometricAuthContent$lambda$5$0(Composer composer, int $changed) {
        return biometricAuthContent$lambda$5(composer, $changed);
    }

    public static Unit viewSettingsAction$lambda$1$0(RowScope cardColors, Composer composer, int $changed) {
        return viewSettingsAction$lambda$1(cardColors, composer, $changed);
    }

    /**
     * Both View Settings lambdas render the same label with default style. They differ only in the
     * button receiver they are written for.
     */
    private static final Unit viewSettingsAction$lambda$1(RowScope $this$UnsetElseTextButton, Composer $composer, int $dirty) {
        // A null receiver throws NullPointerException here, before the skip check runs.
        $this$UnsetElseTextButton.getClass();
        Composer composerImpl = (Composer) $composer;
        if (($dirty & 17) != 16 || !composerImpl.getSkipping()) {
            TextComposable.Text("View Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit biometricAuthContent$lambda$5(Composer $composer, int $dirty) {
        Composer composerImpl = (Composer) $composer;
        // Skipping covers the whole API-level branch, so when the group is skipped neither screen
        // is recomposed.
        if (($dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // Biometric prompt support needs API 28
            if (Build.VERSION.SDK_INT < 28) {
                // Each branch passes its own integer to c0 and closes with q(false). The two
                // screens never share those values.
                composerImpl.startReplaceGroup(-380566854);
                SettingsAuthenticationScreenKt.UnsupportedBiometricScreen(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-380503273);
                SettingsAuthenticationScreenKt.BiometricAuthenticationScreen(composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit viewSettingsButton$lambda$2(RowScope $this$UnsetOutlinedTextButton, Composer $composer, int $dirty) {
        $this$UnsetOutlinedTextButton.getClass();
        Composer composerImpl = (Composer) $composer;
        if (($dirty & 17) != 16 || !composerImpl.getSkipping()) {
            TextComposable.Text("View Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getBiometricAuthContentLambda() {
        return biometricAuthContentLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getViewSettingsActionLambda() {
        return viewSettingsActionLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getViewSettingsButtonLambda() {
        return viewSettingsButtonLambda;
    }
}
