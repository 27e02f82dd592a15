/*
 * Re-runs the movie detail's info grid section. invoke casts the captured state to
 * TraktMovieDetailContract.UiState and passes it to accessInfoGridSectionLambda2, together with
 * the captured changed bits, the composer and the runtime flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import kotlin.jvm.functions.Function2;

/**
 * InfoGridSection's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class InfoGridSectionLambda implements Function2 {
    public final Object state;
    public final int changed;
    public final byte kind;

    public InfoGridSectionLambda(Object state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field. this.changed is the captured value, and
        // the unboxed argument is the restart's own flags.
        return TraktMovieDetailComposablesKt.accessInfoGridSectionLambda2((TraktMovieDetailContract.UiState) state, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
