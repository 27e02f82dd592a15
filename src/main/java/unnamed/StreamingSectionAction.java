package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * StreamingSection's restart block (kind 1 after the empty early exit, kind 2 at the end).
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class StreamingSectionAction implements Function2 {
    public final List flatrate;
    public final List rent;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public StreamingSectionAction(List flatrate, List rent, Function0 onClick, int changed, byte kind) {
        this.flatrate = flatrate;
        this.rent = rent;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.accessStreamingSectionLambda2(flatrate, rent, onClick, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
