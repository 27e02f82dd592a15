/*
 * Holds three composable content lambdas for the movie detail screen: a spacer of height 48.0f, a
 * "Back" icon, and a "Play Trailer" icon sized 48.0f. Each body object is wrapped once in the
 * static initializer and kept in a private static field. The getters hand that same stored object
 * to every caller. The public static preview methods forward straight to the private content
 * bodies. Each body either emits its element or, when shouldExecute returns false, tells the
 * composer to skip to the end of the current group.
 */
package com.solvonix.nzb360.trakt;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.ContentLambda;
import unnamed.ContentLambdaWithScope;
import unnamed.Function2;
import unnamed.ComposableFunction;
import unnamed.UiHelpers;
import unnamed.ModifierCompanion;
import unnamed.BiometricChecker;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.IconComponents;

public final class ComposableSingletons$TraktMovieDetailViewKt {
    /**
     * Shared instance through which callers reach the getters; the lambdas themselves are static,
     * so any instance would see the same objects.
     */
    public static final ComposableSingletons$TraktMovieDetailViewKt INSTANCE = new ComposableSingletons$TraktMovieDetailViewKt();
    private static ComposableFunction spacerLambda;
    private static Function2 backButtonLambda;
    private static Function2 playTrailerLambda;

    public static Unit previewBackButton(Composer composer, int i) {
        return backButtonContent(composer, i);
    }

    public static Unit previewPlayTrailerButton(Composer composer, int i) {
        return playTrailerContent(composer, i);
    }

    public static Unit previewSpacer(TransitionFactory transitionFactory, Composer composer, int i) {
        return spacerContent(transitionFactory, composer, i);
    }

    private static final Unit spacerContent(TransitionFactory transitionFactory, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when i masked with 17 equals 16. For example, i = 16
        // gives false, while i = 17 gives true because bit 0 is also set.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 48.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backButtonContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With mask 3, only values of i whose low two bits read 2 give false (i = 2 or 6); i = 3
        // gives true.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            IconComponents.icon("Back", -4294967296L, BiometricChecker.getBackIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit playTrailerContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Unlike the back icon, this call passes a size modifier of 48.0f, so the play icon is
            // drawn at a fixed size.
            IconComponents.icon("Play Trailer", -4294967296L, UiHelpers.getPlayIcon(), SizeModifiers.size(ModifierCompanion.INSTANCE, 48.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        ContentLambdaWithScope spacer;
        ContentLambda backButton;
        ContentLambda playTrailer;

        // Each body is wrapped with its own fixed integer key and false. The fields are assigned
        // here before any getter can run, so the getters return these objects rather than null.
        spacer = new ContentLambdaWithScope((byte) 6);
        spacerLambda = new androidx.compose.runtime.internal.a(401246781, false, spacer);
        backButton = new ContentLambda((byte) 6);
        backButtonLambda = new androidx.compose.runtime.internal.a(-309738115, false, backButton);
        playTrailer = new ContentLambda((byte) 7);
        playTrailerLambda = new androidx.compose.runtime.internal.a(-35518127, false, playTrailer);
    }

    /**
     * Returns the same stored wrapper on every call; no new lambda is built.
     */
    public final Function2 getBackButtonLambda$app() {
        return backButtonLambda;
    }

    public final Function2 getPlayTrailerLambda$app() {
        return playTrailerLambda;
    }

    public final ComposableFunction getSpacerLambda$app() {
        return spacerLambda;
    }
}
