/*
 * Zero-argument callback that opens one recommended movie by passing the captured movie to the
 * captured onOpenMovie function. The item composable remembers each instance, so the same object
 * survives recompositions until the movie or the function changes.
 */
package com.solvonix.nzb360.trakt;

import com.uwetrottmann.tmdb2.entities.BaseMovie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$5$2$1$2$1$1 implements Function0 {
    final BaseMovie $movie;
    final Function1 $onOpenMovie;

    public TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$5$2$1$2$1$1(Function1 function1, BaseMovie baseMovie) {
        this.$onOpenMovie = function1;
        this.$movie = baseMovie;
    }

    @Override
    public Object invoke() {
        // The return value is always Unit.INSTANCE, whatever onOpenMovie returns.
        openMovie();
        return Unit.INSTANCE;
    }

    public final void openMovie() {
        this.$onOpenMovie.invoke(this.$movie);
    }
}
