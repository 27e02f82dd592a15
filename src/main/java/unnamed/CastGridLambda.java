package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "Cast" card's content (the card's column scope is not read).
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class CastGridLambda implements Function3 {
    public final List cast;
    public final Function1 onClick;
    public final byte kind;

    public CastGridLambda(List cast, Function1 onClick, byte kind) {
        this.cast = cast;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktShowDetailComposablesKt.runCastGridBody(cast, onClick, (Composer) composer, ((Integer) changed).intValue());
    }
}
