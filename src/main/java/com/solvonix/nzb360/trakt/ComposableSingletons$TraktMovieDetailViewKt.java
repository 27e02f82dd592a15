package com.solvonix.nzb360.trakt;

import unnamed.ContentLambda;
import unnamed.ContentLambdaWithScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.UiHelpers;
import unnamed.BiometricChecker;
import androidx.compose.runtime.Composer;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Static singletons for the movie detail view: a spacer 48 high, a back icon, and a play trailer
 * icon sized 48. Each is built once in the static initializer.
 */
public final class ComposableSingletons$TraktMovieDetailViewKt {
    public static final ComposableSingletons$TraktMovieDetailViewKt INSTANCE = new ComposableSingletons$TraktMovieDetailViewKt();
    private static ComposableLambda spacerLambda;
    private static Function2 backButtonLambda;
    private static Function2 playTrailerLambda;

    public static Unit previewBackButton(Composer composer, int i) {
        return backButtonContent(composer, i);
    }

    public static Unit previewPlayTrailerButton(Composer composer, int i) {
        return playTrailerContent(composer, i);
    }

    public static Unit previewSpacer(LazyItemScope transitionFactory, Composer composer, int i) {
        return spacerContent(transitionFactory, composer, i);
    }

    /**
     * The transition parameter is never read. The second argument to shouldExecute is false only
     * when (i & 17) is 16.
     */
    private static final Unit spacerContent(LazyItemScope transitionFactory, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if ((i & 17) != 16 || !composerImpl.getSkipping()) {
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 48.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backButtonContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            // The back icon gets no size modifier, unlike the play trailer icon.
            IconComponents.icon("Back", -4294967296L, BiometricChecker.getBackIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit playTrailerContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            IconComponents.icon("Play Trailer", -4294967296L, UiHelpers.getPlayIcon(), SizeModifiers.size(Modifier.Companion, 48.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        ContentLambdaWithScope spacer;
        ContentLambda backButton;
        ContentLambda playTrailer;

        // Each singleton gets a distinct tag and key, and these differ from those of the show
        // detail view.
        spacer = new ContentLambdaWithScope((byte) 6);
        spacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(401246781, false, spacer);
        backButton = new ContentLambda((byte) 6);
        backButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-309738115, false, backButton);
        playTrailer = new ContentLambda((byte) 7);
        playTrailerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-35518127, false, playTrailer);
    }

    public final Function2 getBackButtonLambda$app() {
        return backButtonLambda;
    }

    public final Function2 getPlayTrailerLambda$app() {
        return playTrailerLambda;
    }

    public final ComposableLambda getSpacerLambda$app() {
        return spacerLambda;
    }
}
