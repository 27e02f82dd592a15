/*
 * Captures a movie and a callback and, when invoked, runs one of three detail-view actions chosen
 * by switchId: 0 runs quickActionsMovieAction, 1 runs screenMovieAction, and any other value runs
 * quickActionsNavAction.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;

public final class Radarr2MovieInvoker implements Func0 {
    public final byte switchId;
    public final Func1 callback;
    public final Radarr2Movie movie;

    /**
     * This overload fixes switchId at 1, so it always leads to screenMovieAction.
     */
    public Radarr2MovieInvoker(Func1 callback, Radarr2Movie movie) {
        this.switchId = (byte) 1;
        this.callback = callback;
        this.movie = movie;
    }

    public Radarr2MovieInvoker(Radarr2Movie movie, Func1 callback, byte switchId) {
        this.switchId = switchId;
        this.movie = movie;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: return Radarr2MovieDetailViewKt.quickActionsMovieAction(callback, movie);
            case 1: return Radarr2MovieDetailViewKt.screenMovieAction(callback, movie);
            default: return Radarr2MovieDetailViewKt.quickActionsNavAction(callback, movie);
        }
    }
}
