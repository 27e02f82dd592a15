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
                return TraktMovieDetailComposablesKt.quickActionsRowEntry(callback, as(param));
            case 13:
                return TraktMovieDetailComposablesKt.quickActionsRowTile(callback, as(param));
            case 14:
                return TraktMovieDetailComposablesKt.quickActionsRowFooter(callback, as(param));
            case 15:
                return TraktMovieDetailComposablesKt.quickAction(callback, as(param));
            case 16:
                return TraktMovieDetailComposablesKt.QuickActionsRowItem(callback, as(param));
            case 17:
                return TraktMovieDetailComposablesKt.quickActionsRowAction(callback, as(param));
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
