/*
 * Wraps a captured ratings list, show state and long-click callback as a two-argument function
 * that Compose calls with a composer and a change mask, forwarding everything to
 * TraktShowDetailComposablesKt.runRatingsRailBody.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The show's ratings rail.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class RatingsRailLambda implements Function2 {
    public final List ratings;
    /**
     * Held as Object and only cast to TraktShowDetailContract.UiState inside invoke, so a value of
     * another type fails there with ClassCastException rather than at construction.
     */
    public final Object state;
    public final Function0 onImdbLongClick;
    public final byte kind;

    public RatingsRailLambda(List ratings, Object state, Function0 onImdbLongClick, byte kind) {
        this.ratings = ratings;
        this.state = state;
        this.onImdbLongClick = onImdbLongClick;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return TraktShowDetailComposablesKt.runRatingsRailBody(ratings, (TraktShowDetailContract.UiState) state, onImdbLongClick, (Composer) composer, ((Integer) changed).intValue());
    }
}
