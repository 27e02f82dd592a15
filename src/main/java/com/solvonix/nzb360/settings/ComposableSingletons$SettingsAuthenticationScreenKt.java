/*
 * Holds the composable pieces for the settings authentication screen: a screen body that picks a
 * biometric or unsupported screen by Android API level, and two "View Settings" button labels.
 * Each lambda is created once in a static field from a wrapper object and returned by a getter.
 * The public $0 methods forward to the private bodies.
 */
package com.solvonix.nzb360.settings;

import android.os.Build;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.BaseCallback;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.TextComposable;
import unnamed.Unit;
import unnamed.ScreenLambdaWrapper;
import unnamed.ViewSettingsLambdaWrapper;

public final class ComposableSingletons$SettingsAuthenticationScreenKt {
    public static final ComposableSingletons$SettingsAuthenticationScreenKt INSTANCE = new ComposableSingletons$SettingsAuthenticationScreenKt();
    /**
     * The three fields are built from ScreenLambdaWrapper and ViewSettingsLambdaWrapper instances
     * rather than inline lambdas, each under its own fixed key.
     */
    private static Function2<Composer, Integer, Unit> biometricAuthContentLambda = new ComposableLambdaImpl(-1378565940, false, new ScreenLambdaWrapper((byte) 6));
    private static Function3<BaseCallback, Composer, Integer, Unit> viewSettingsButtonLambda = new ComposableLambdaImpl(-1019003548, false, new ViewSettingsLambdaWrapper((byte) 8));
    private static Function3<BaseCallback, Composer, Integer, Unit> viewSettingsActionLambda = new ComposableLambdaImpl(-170282619, false, new ViewSettingsLambdaWrapper((byte) 9));

    /**
     * The $0 methods pass their arguments unchanged to the private body with the same prefix.
     */
    public static Unit viewSettingsButton$lambda$2$0(BaseCallback cardColors, Composer composer, int $changed) {
        return viewSettingsButton$lambda$2(cardColors, composer, $changed);
    }

    public static Unit biometricAuthContent$lambda$5$0(Composer composer, int $changed) {
        return biometricAuthContent$lambda$5(composer, $changed);
    }

    public static Unit viewSettingsAction$lambda$1$0(BaseCallback cardColors, Composer composer, int $changed) {
        return viewSettingsAction$lambda$1(cardColors, composer, $changed);
    }

    private static final Unit viewSettingsAction$lambda$1(BaseCallback $this$UnsetElseTextButton, Composer $composer, int $dirty) {
        // getClass null-checks the receiver; nothing else in the body uses it.
        $this$UnsetElseTextButton.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The label is emitted when T, given the low bit and whether the value masked with 17
        // differs from 16, returns true; otherwise the group is skipped.
        if (composerImpl.T($dirty & 1, ($dirty & 17) != 16)) {
            // This body is identical to viewSettingsButton's, so both labels read "View Settings"
            // with the same arguments.
            TextComposable.Text("View Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit biometricAuthContent$lambda$5(Composer $composer, int $dirty) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Without a receiver, the second argument compares mask 3 against 2 rather than 17 against
        // 16.
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // Biometric prompt support needs API 28
            if (Build.VERSION.SDK_INT < 28) {
                // Example: on API 27 the check holds and UnsupportedBiometricScreen is shown; on
                // API 28 or later, BiometricAuthenticationScreen is shown instead.
                composerImpl.c0(-380566854);
                SettingsAuthenticationScreenKt.UnsupportedBiometricScreen(composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-380503273);
                SettingsAuthenticationScreenKt.BiometricAuthenticationScreen(composerImpl, 0);
                composerImpl.q(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit viewSettingsButton$lambda$2(BaseCallback $this$UnsetOutlinedTextButton, Composer $composer, int $dirty) {
        // Same receiver null check as the action label.
        $this$UnsetOutlinedTextButton.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($dirty & 1, ($dirty & 17) != 16)) {
            TextComposable.Text("View Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static instances, so every call yields the same object.
     */
    public final Function2<Composer, Integer, Unit> getBiometricAuthContentLambda() {
        return biometricAuthContentLambda;
    }

    public final Function3<BaseCallback, Composer, Integer, Unit> getViewSettingsActionLambda() {
        return viewSettingsActionLambda;
    }

    public final Function3<BaseCallback, Composer, Integer, Unit> getViewSettingsButtonLambda() {
        return viewSettingsButtonLambda;
    }
}
