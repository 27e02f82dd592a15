/*
 * Keeps two composable content lambdas for show detail UI: an "IMDb Reviews" text in the app
 * typography's bodyMedium style, and an icon colored with NColor's Sonarr color. Both are wrapped
 * once in the static block and stored in private static fields. Each lambda is reachable through
 * two getters that return the identical object. Each also has a public static preview method that
 * runs its body directly. These bodies test the composer's skipping flag themselves rather than
 * calling a shouldExecute helper.
 */
package com.solvonix.nzb360.trakt;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ShowSingletonsLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import unnamed.IconComponents;
import unnamed.TextComposable;
import unnamed.ServiceIcons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableSingletons$TraktShowDetailComposablesKt {
    public static final ComposableSingletons$TraktShowDetailComposablesKt INSTANCE = new ComposableSingletons$TraktShowDetailComposablesKt();
    private static Function2 imdbReviewsTitleLambda;
    private static Function2 sonarrIconLambda;

    public static Unit previewSonarrIcon(Composer composer, int i) {
        return sonarrIconContent(composer, i);
    }

    public static Unit previewImdbReviewsTitle(Composer composer, int i) {
        return imdbReviewsTitleContent(composer, i);
    }

    private static final Unit sonarrIconContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // The body is skipped only when both hold: the low two bits of i equal 2, and the composer
        // reports skipping. So i = 2 with skipping true skips, i = 2 with skipping false still
        // draws, and i = 3 always draws.
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            ImageVector icon = ServiceIcons.getIcon();
            NColor.Companion companion = NColor.Companion;
            // The first argument is null here, where the view icons pass a text. The color comes
            // from NColor.Companion rather than the literal those icons use.
            IconComponents.icon(null, companion.getSonarrColor_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit imdbReviewsTitleContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            // The text style is read from the app typography each time this runs, so changing
            // bodyMedium there changes this title too.
            TextComposable.text("IMDb Reviews", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        Function2 imdbReviewsTitle;
        Function2 sonarrIcon;

        imdbReviewsTitle = new ShowSingletonsLambda((byte) 8);
        // The body object is wrapped once with its own integer key and false; the getters below
        // return this stored wrapper.
        imdbReviewsTitleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-958493785, false, imdbReviewsTitle);
        sonarrIcon = new ShowSingletonsLambda((byte) 9);
        sonarrIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1997387606, false, sonarrIcon);
    }

    public final Function2 getImdbReviewsTitleLambda$app() {
        return imdbReviewsTitleLambda;
    }

    public final Function2 getSonarrIconLambda$app() {
        return sonarrIconLambda;
    }

    /** The same singletons under the getter names the show composables call (their group keys). */
    public final Function2 getLambda$_958493785$app() {
        return imdbReviewsTitleLambda;
    }

    /**
     * Returns the same object as getSonarrIconLambda$app, so either getter can be used
     * interchangeably.
     */
    public final Function2 getLambda$_1997387606$app() {
        return sonarrIconLambda;
    }
}
