package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The ratings rail's row content: one source button per rating.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class RatingsSourcesLambda implements Function3 {
    public final List ratings;
    public final byte kind;

    public RatingsSourcesLambda(List ratings, byte kind) {
        this.ratings = ratings;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktShowDetailComposablesKt.runRatingsRailSources(ratings, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
