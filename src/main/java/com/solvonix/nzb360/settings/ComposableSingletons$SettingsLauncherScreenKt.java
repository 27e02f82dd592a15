/*
 * Provides seven prebuilt composable pieces for the settings launcher screen. They are labels for
 * a startup-service action, a remove action and a welcome-flow test, a data-wipe warning text, two
 * icons of size 20, and a body that emits nothing. Each piece is a private body wrapped once in a
 * ComposableLambdaImpl, stored in a static field and handed out by a getter, with a public $0
 * method forwarding to it. Every body emits only when T returns true and otherwise skips its
 * group.
 */
package com.solvonix.nzb360.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ColorTokens;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Function2;
import unnamed.IconComponents;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;
import unnamed.ScreenLambdaWrapper;
import unnamed.wz2;

public final class ComposableSingletons$SettingsLauncherScreenKt {
    public static final ComposableSingletons$SettingsLauncherScreenKt INSTANCE = new ComposableSingletons$SettingsLauncherScreenKt();
    /**
     * The fields are built from ScreenLambdaWrapper instances rather than inline lambdas, each
     * under its own fixed key.
     */
    private static Function2<Composer, Integer, Unit> testWelcomeFlowButtonLambda = new ComposableLambdaImpl(-1027839186, false, new ScreenLambdaWrapper((byte) 8));
    private static Function2<Composer, Integer, Unit> wipeDataWarningLambda = new ComposableLambdaImpl(154393549, false, new ScreenLambdaWrapper((byte) 9));
    private static Function2<Composer, Integer, Unit> emptyContentLambda = new ComposableLambdaImpl(1899102104, false, new ScreenLambdaWrapper((byte) 10));
    private static Function2<Composer, Integer, Unit> startupServiceButtonLambda = new ComposableLambdaImpl(1417924608, false, new ScreenLambdaWrapper((byte) 11));
    private static Function2<Composer, Integer, Unit> spacerContentLambda = new ComposableLambdaImpl(819351197, false, new ScreenLambdaWrapper((byte) 12));
    private static Function2<Composer, Integer, Unit> removeButtonLambda = new ComposableLambdaImpl(-1917436567, false, new ScreenLambdaWrapper((byte) 13));
    private static Function2<Composer, Integer, Unit> dividerContentLambda = new ComposableLambdaImpl(-1620866874, false, new ScreenLambdaWrapper((byte) 14));

    /**
     * The $0 forwarders pass their arguments unchanged to the private body with the same prefix.
     */
    public static Unit startupServiceButton$lambda$8$0(Composer composer, int $changed) {
        return startupServiceButton$lambda$8(composer, $changed);
    }

    public static Unit spacerContent$lambda$0$0(Composer composer, int $changed) {
        return spacerContent$lambda$0(composer, $changed);
    }

    public static Unit emptyContent$lambda$9$0(Composer composer, int $changed) {
        return emptyContent$lambda$9(composer, $changed);
    }

    public static Unit wipeDataWarning$lambda$5$0(Composer composer, int $changed) {
        return wipeDataWarning$lambda$5(composer, $changed);
    }

    public static Unit testWelcomeFlowButton$lambda$1$0(Composer composer, int $changed) {
        return testWelcomeFlowButton$lambda$1(composer, $changed);
    }

    public static Unit removeButton$lambda$3$0(Composer composer, int $changed) {
        return removeButton$lambda$3(composer, $changed);
    }

    public static Unit dividerContent$lambda$12$0(Composer composer, int $changed) {
        return dividerContent$lambda$12(composer, $changed);
    }

    private static final Unit startupServiceButton$lambda$8(Composer $composer, int $dirty) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // For $dirty 2, the second argument passed to T is false; for 0 or 3 it is true.
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // The style is built by TextStyleValue.create from titleSmall with a getTdp(15) result
            // computed on this composer. removeButton builds its style the same way but with a
            // different long constant.
            TextComposable.Text("Set as startup service", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyleValue.create(TypeKt.getNzB360Typography().titleSmall, -4294967296L, CommonComposablesKt.getTdp(15, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777212), composerImpl, 6, 27648, 106494);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit wipeDataWarning$lambda$5(Composer $composer, int $dirty) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // The warning is a single Text; the embedded blank line splits it into two paragraphs.
            TextComposable.Text("This wipes ALL nzb360 data on this device — every server, profile, indexer and setting — then relaunches the app at the first-launch welcome flow.\n\nThere's no undo. Dev/testing only.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyContent$lambda$9(Composer $composer, int $dirty) {
        // Both outcomes return Unit; the only work done is skipping the group when T returns
        // false.
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Emits nothing; only skips the group when allowed
        if (!composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit spacerContent$lambda$0(Composer $composer, int $dirty) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // Despite the field's name, this draws an Icon at size 20 on the default modifier,
            // with ColorTokens.onSurface() as its third argument.
            IconComponents.Icon(null, -4294967296L, ColorTokens.onSurface(), SizeModifiers.size(ModifierCompanion.DEFAULT, 20.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit testWelcomeFlowButton$lambda$1(Composer $composer, int $dirty) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // Passes the same long constant in the third position as the Add Prowlarr label in the
            // add-service sheet.
            TextComposable.Text("Test welcome flow", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dividerContent$lambda$12(Composer $composer, int $dirty) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // Built like spacerContent but with a different long constant and wz2.s() as the third
            // argument; the constant is the same one used in removeButton's style.
            IconComponents.Icon(null, -8904626845777920L, wz2.s(), SizeModifiers.size(ModifierCompanion.DEFAULT, 20.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit removeButton$lambda$3(Composer $composer, int $dirty) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // The Remove label's style comes from titleSmall with the long constant also passed by
            // dividerContent.
            TextComposable.Text("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.create(TypeKt.getNzB360Typography().titleSmall, -8904626845777920L, CommonComposablesKt.getTdp(15, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777212), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static instances, so repeated calls yield the same lambda object
     * across recompositions.
     */
    public final Function2<Composer, Integer, Unit> getTestWelcomeFlowButtonLambda() {
        return testWelcomeFlowButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getWipeDataWarningLambda() {
        return wipeDataWarningLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentLambda() {
        return emptyContentLambda;
    }

    public final Function2<Composer, Integer, Unit> getStartupServiceButtonLambda() {
        return startupServiceButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getSpacerContentLambda() {
        return spacerContentLambda;
    }

    public final Function2<Composer, Integer, Unit> getRemoveButtonLambda() {
        return removeButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getDividerContentLambda() {
        return dividerContentLambda;
    }
}
