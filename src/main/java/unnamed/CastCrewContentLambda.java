package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "Cast & Crew" card's content (the card's column scope is not read).
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CastCrewContentLambda implements Function3 {
    public final Object state;
    public final Function1 onCastClick;
    public final boolean hasCrew;
    public final Function1 onCrewClick;

    public CastCrewContentLambda(Object state, Function1 onCastClick, boolean hasCrew, Function1 onCrewClick) {
        this.state = state;
        this.onCastClick = onCastClick;
        this.hasCrew = hasCrew;
        this.onCrewClick = onCrewClick;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.castCrewSectionContent((TraktMovieDetailContract.UiState) state, onCastClick, hasCrew, onCrewClick, (Composer) composer, ((Integer) changed).intValue());
    }
}
