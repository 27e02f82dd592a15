package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument click action whose body the kind picks; callback is the captured action and param
 * the captured menu state. Kinds 12 to 17 are the movie detail's ratings chips (IMDb click, IMDb
 * long click, TMDB, Rotten Tomatoes, Metacritic, Trakt). The other bodies R8 merged into this
 * class are kept in RouteContentThunkMerged.java; no caller builds them.
 */
public final class RouteContentThunk implements Function0 {
    public final byte kind;
    public final Function0 callback;
    public final Object param;

    public RouteContentThunk(Function0 callback, Object param, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                // Each chip's action first closes the ratings menu (param), then runs its callback.
                return TraktMovieDetailComposablesKt.accessQuickActionsRowLambda3100(as(callback), as(param));
            default:
                throw new IllegalArgumentException("RouteContentThunk: kind " + kind + " has no body");
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
