/*
 * Holds seven composable lambdas for the add-movie bottom sheet. Each is created once during class
 * initialization as a ComposableLambdaImpl around a dispatcher with its own byte code, and is
 * handed out through the getters at the end. The dispatchers run the private bodies through the
 * public invokeLambda entry points. Every body follows one pattern: it derives a changed flag and
 * a force bit from the packed int, asks the composer whether to execute, and either emits content
 * or skips to the end of the current group. Two bodies draw nothing, two draw a "View Movie"
 * label, two draw a "Close" label and one draws a small icon.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BiometricChecker;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FontWeights;
import unnamed.Function2;
import unnamed.Function2Dispatcher;
import unnamed.Function3;
import unnamed.Function3Dispatcher;
import unnamed.IconComponents;
import unnamed.ModifierCompanion;
import unnamed.RowScopeReceiver;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;
import unnamed.VectorIcon;

/** Composable lambda singletons used by the add-movie bottom sheet. */
public final class ComposableSingletons$Radarr2AddMovieBottomSheetKt {
    /**
     * Shared instance through which callers reach the getters; the lambdas themselves live in
     * static fields, so every caller sees the same objects.
     */
    public static final ComposableSingletons$Radarr2AddMovieBottomSheetKt INSTANCE = new ComposableSingletons$Radarr2AddMovieBottomSheetKt();
    private static Function2 lambda$982885335;
    private static Function2 _lambda$_1084708463;
    private static Function3 _lambda$_250448159;
    private static Function3 _lambda$_782543926;
    private static Function3 _lambda$_1051328424;
    private static Function3 _lambda$_1294252287;
    private static Function2 lambda$1586510088;

    static {
        // Each field is assigned here and nowhere else, so a getter returns the same lambda object
        // on every call; each dispatcher gets a different byte code.
        Function2Dispatcher emptyDispatcher = new Function2Dispatcher((byte) 17);
        lambda$982885335 = new ComposableLambdaImpl(982885335, false, emptyDispatcher);
        Function2Dispatcher emptyDispatcher1 = new Function2Dispatcher((byte) 18);
        _lambda$_1084708463 = new ComposableLambdaImpl(-1084708463, false, emptyDispatcher1);
        Function3Dispatcher viewMovieDispatcher = new Function3Dispatcher((byte) 21);
        _lambda$_250448159 = new ComposableLambdaImpl(-250448159, false, viewMovieDispatcher);
        Function3Dispatcher closeDispatcher = new Function3Dispatcher((byte) 22);
        _lambda$_782543926 = new ComposableLambdaImpl(-782543926, false, closeDispatcher);
        Function3Dispatcher viewMovieDispatcher1 = new Function3Dispatcher((byte) 23);
        _lambda$_1051328424 = new ComposableLambdaImpl(-1051328424, false, viewMovieDispatcher1);
        Function3Dispatcher closeDispatcher1 = new Function3Dispatcher((byte) 24);
        _lambda$_1294252287 = new ComposableLambdaImpl(-1294252287, false, closeDispatcher1);
        Function2Dispatcher iconDispatcher = new Function2Dispatcher((byte) 19);
        lambda$1586510088 = new ComposableLambdaImpl(1586510088, false, iconDispatcher);
    }

    // Entry points through which the dispatchers run the lambda bodies below.
    public static Unit invokeLambda1586510088(Composer composer, int i) {
        return lambda_1586510088$lambda$0(composer, i);
    }

    public static Unit invokeLambda_1051328424(RowScopeReceiver scope, Composer composer, int i) {
        return lambda__1051328424$lambda$0(scope, composer, i);
    }

    public static Unit invokeLambda_782543926(RowScopeReceiver scope, Composer composer, int i) {
        return lambda__782543926$lambda$0(scope, composer, i);
    }

    public static Unit invokeLambda982885335(Composer composer, int i) {
        return lambda_982885335$lambda$0(composer, i);
    }

    public static Unit invokeLambda_250448159(RowScopeReceiver scope, Composer composer, int i) {
        return lambda__250448159$lambda$0(scope, composer, i);
    }

    public static Unit invokeLambda_1294252287(RowScopeReceiver scope, Composer composer, int i) {
        return lambda__1294252287$lambda$0(scope, composer, i);
    }

    public static Unit invokeLambda_1084708463(Composer composer, int i) {
        return lambda__1084708463$lambda$0(composer, i);
    }

    private static final Unit lambda_1586510088$lambda$0(Composer composer, int i) {
        // changed is false only when the low two bits are exactly 2, e.g. i = 2 or 6 gives false
        // and i = 3 gives true; force is bit 0 alone.
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Draws the accent icon tinted with the Radarr colour, sized 16, with no content
            // description.
            VectorIcon icon = BiometricChecker.accentIcon();
            IconComponents.icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon,
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0F), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Both paths return Unit.INSTANCE, as every body in this class does.
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing: when the composer says to execute there is no content, otherwise the group is
     * skipped.
     */
    private static final Unit lambda_982885335$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(force, changed)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1051328424$lambda$0(RowScopeReceiver scope, Composer composer, int i) {
        // Dereferences scope, so a null receiver throws a NullPointerException before anything is
        // drawn.
        scope.getClass();
        // With a receiver parameter the mask is 0x11: changed is false only when bit 4 is set and
        // bit 0 is clear, e.g. i = 16 gives false, while i = 17 or i = 0 gives true.
        boolean changed = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextStyleValue labelStyle = TypeKt.getNzB360Typography().titleSmall;
            // Draws "View Movie" in the card colour with titleSmall and the shared button-label
            // weight; lambda__250448159$lambda$0 makes the same call, so a label change must be
            // made in both.
            TextComposable.text("View Movie", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null,
                    FontWeights.BUTTON_LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same empty body as lambda_982885335$lambda$0.
     */
    private static final Unit lambda__1084708463$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(force, changed)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1294252287$lambda$0(RowScopeReceiver scope, Composer composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextStyleValue labelStyle = TypeKt.getNzB360Typography().titleSmall;
            // Same "Close" label as lambda__782543926$lambda$0, with a fixed colour literal
            // instead of an NColor value; keep the two in step.
            TextComposable.text("Close", null, -4294967296L, 0L, null, FontWeights.BUTTON_LABEL, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1573254, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__250448159$lambda$0(RowScopeReceiver scope, Composer composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextStyleValue labelStyle = TypeKt.getNzB360Typography().titleSmall;
            TextComposable.text("View Movie", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null,
                    FontWeights.BUTTON_LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__782543926$lambda$0(RowScopeReceiver scope, Composer composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextStyleValue labelStyle = TypeKt.getNzB360Typography().titleSmall;
            TextComposable.text("Close", null, -4294967296L, 0L, null, FontWeights.BUTTON_LABEL, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1573254, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters only read the static fields; they do no work and never create a new lambda.
     */
    public final Function3 getLambda$_1051328424$app() {
        return _lambda$_1051328424;
    }

    public final Function2 getLambda$_1084708463$app() {
        return _lambda$_1084708463;
    }

    public final Function3 getLambda$_1294252287$app() {
        return _lambda$_1294252287;
    }

    public final Function3 getLambda$_250448159$app() {
        return _lambda$_250448159;
    }

    public final Function3 getLambda$_782543926$app() {
        return _lambda$_782543926;
    }

    public final Function2 getLambda$1586510088$app() {
        return lambda$1586510088;
    }

    public final Function2 getLambda$982885335$app() {
        return lambda$982885335;
    }
}
