package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The "Where to Watch" card's content (the card's column scope is not read).
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class StreamingRowsContent implements Function3 {
    public final List flatrate;
    public final List rent;
    public final byte kind;

    public StreamingRowsContent(List flatrate, List rent, byte kind) {
        this.flatrate = flatrate;
        this.rent = rent;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.accessStreamingSectionLambda1(flatrate, rent, (Composer) composer, ((Integer) changed).intValue());
    }
}
