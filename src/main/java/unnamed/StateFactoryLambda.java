package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * CastGrid's saveable "show all" state, starting collapsed.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class StateFactoryLambda implements Function0 {
    public final byte kind;

    public StateFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        return TraktMovieDetailComposablesKt.accessCastGridLambda00();
    }
}
