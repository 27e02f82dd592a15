/*
 * Renders one recommended movie in a lazy list. It reads the movie by index, builds or reuses a
 * remembered click callback, and passes both to RecommendedMovieItem. Change bits in the flags let
 * Compose skip the item when the scope and the index are unchanged.
 */
package com.solvonix.nzb360.trakt;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.uwetrottmann.tmdb2.entities.BaseMovie;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$4 implements Function4 {
    final Function1 $onOpenMovie$inlined;
    final List $items;

    public TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$4(List list, Function1 function1) {
        this.$items = list;
        this.$onOpenMovie$inlined = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        int i3;
        // Mask 6 tracks the scope: an unknown state (0) triggers changed(), giving 4 if it changed
        // or 2 if not. Mask 48 does the same for the index, using 32 or 16.
        if ((i2 & 6) == 0) {
            i3 = (((Composer) composer).changed(transitionFactory) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // Skips only when i3 & 147 equals 146 and the composer is skipping. For example, unchanged
        // scope (2) and unchanged index (16), plus bit 128 from i2, give 146.
        if ((i3 & 147) != 146 || !composerImpl.getSkipping()) {
            BaseMovie movie = (BaseMovie) this.$items.get(i);
            composerImpl.startReplaceGroup(-1056249706);
            final Function1 onOpenMovie = this.$onOpenMovie$inlined;
            // The non-short-circuit | makes both checks always run, so each one updates its stored
            // comparison value.
            boolean changed = composerImpl.changed(onOpenMovie) | composerImpl.changedInstance(movie);
            Object remembered = composerImpl.rememberedValue();
            // A new callback is built when the function or the movie changed, or on first
            // composition when nothing is stored yet. Otherwise the stored instance is reused,
            // which gives RecommendedMovieItem a stable callback.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$5$2$1$2$1$1(onOpenMovie, movie);
                composerImpl.updateRememberedValue(remembered);
            }
            Radarr2MovieDetailComposablesKt.RecommendedMovieItem(movie, (Function0) remembered, composerImpl, 0);
            // This must pair with the startReplaceGroup opened above.
            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
