package com.solvonix.nzb360.trakt;

import com.uwetrottmann.tmdb2.entities.BaseMovie;

import unnamed.ZeroArgFunction;
import unnamed.ch2;
import unnamed.d67;

/**
 * Click handler that opens one recommended movie. It holds the movie it was built with, not a list
 * position.
 */
final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$5$2$1$2$1$1 implements ZeroArgFunction {
    final BaseMovie $movie;
    final ch2 $onOpenMovie;

    public TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$5$2$1$2$1$1(ch2 function1, BaseMovie baseMovie) {
        this.$onOpenMovie = function1;
        this.$movie = baseMovie;
    }

    @Override
    public Object invoke() {
        // The return value is always d67.a, whatever onOpenMovie returns.
        openMovie();
        return d67.a;
    }

    public final void openMovie() {
        this.$onOpenMovie.invoke(this.$movie);
    }
}
