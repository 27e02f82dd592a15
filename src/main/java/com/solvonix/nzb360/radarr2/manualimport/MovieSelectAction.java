/*
 * Runs when a movie row is tapped. It passes the captured movie to the onSelect callback.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Movie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class MovieSelectAction implements Function0 {
    final Function1 $onSelect;
    final Radarr2Movie $movie;

    public MovieSelectAction(Function1 onSelect, Radarr2Movie radarr2Movie) {
        this.$onSelect = onSelect;
        this.$movie = radarr2Movie;
    }

    public final void select() {
        // The movie is the one captured when the row was composed.
        this.$onSelect.invoke(this.$movie);
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
