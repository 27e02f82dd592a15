/*
 * Keeps an int id, a back callback, a holder, a long and two int flags, then passes them with the
 * composer and changed value to TraktMovieDetailComposablesKt.x0 on each invoke, returning its
 * result.
 */
package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;

// Composable lambda that forwards its captured values to TraktMovieDetailComposablesKt.x0.
public final class TraktMovieDetailContent implements DualArgFunction {
    /**
     * movieId, flags and changedFlags are all int. A misordered argument compiles but reaches x0
     * under the wrong name.
     */
    public final int movieId;
    public final Function0Type onBack;
    public final ColorsHolder modifier;
    public final long backgroundColor;
    public final int flags;
    public final int changedFlags;

    public TraktMovieDetailContent(int movieId, Function0Type onBack, ColorsHolder modifier,
                            long backgroundColor, int flags, int changedFlags) {
        this.movieId = movieId;
        this.onBack = onBack;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * composer and changed are cast before the call. Non-matching types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.x0(movieId, onBack, modifier, backgroundColor, flags,
                changedFlags, (Composer) composer, (Integer) changed);
    }
}
