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
 * Static singletons for the show detail view with the same content as the movie detail view: a
 * spacer, a back icon and a play trailer icon.
 */
public final class ComposableSingletons$TraktShowDetailViewKt {
    public static final ComposableSingletons$TraktShowDetailViewKt INSTANCE = new ComposableSingletons$TraktShowDetailViewKt();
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
            IconComponents.icon("Back", -4294967296L, BiometricChecker.getBackIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit playTrailerContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            // The play trailer icon is sized 48, matching the spacer height.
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

        // The tags and keys differ from those of the movie detail view, so the two sets stay
        // distinct.
        spacer = new ContentLambdaWithScope((byte) 7);
        spacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1145263083, false, spacer);
        backButton = new ContentLambda((byte) 10);
        backButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2043544069, false, backButton);
        playTrailer = new ContentLambda((byte) 11);
        playTrailerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-388122372, false, playTrailer);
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
