/*
 * Replays the cast and crew section when Compose restarts its scope. The constructor stores the UI
 * state, both click callbacks and the original call's changed bits. invoke passes them, together
 * with the composer and the restart's own changed value, to one of two
 * TraktMovieDetailComposablesKt accessors, and kind chooses which.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * CastCrewSection's restart block: kind 0 after the empty early exit, kind 1 at the end of the body.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CastCrewSectionRestarter implements Function2 {
    public final Object state;
    public final Function1 onCastClick;
    public final Function1 onCrewClick;
    public final int changed;
    /**
     * Only kind 0 selects accessCastCrewSectionLambda0; any non-zero value, not just 1, takes
     * accessCastCrewSectionLambda2.
     */
    public final byte kind;

    public CastCrewSectionRestarter(Object state, Function1 onCastClick, Function1 onCrewClick, int changed, byte kind) {
        this.state = state;
        this.onCastClick = onCastClick;
        this.onCrewClick = onCrewClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the captured bits of the first call, while the bare changed is the
        // parameter, a boxed Integer unboxed here; anything else throws ClassCastException.
        return kind == 0
                ? TraktMovieDetailComposablesKt.accessCastCrewSectionLambda0((TraktMovieDetailContract.UiState) state, onCastClick, onCrewClick, this.changed, (Composer) composer, ((Integer) changed).intValue())
                : TraktMovieDetailComposablesKt.accessCastCrewSectionLambda2((TraktMovieDetailContract.UiState) state, onCastClick, onCrewClick, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
