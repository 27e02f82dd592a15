package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ShowCastSection's restart block: kind 6 after the empty early exit, kind 7 at the end.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class ListRestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Function1 onClick;
    public final List cast;

    public ListRestartLambda(byte kind, int changed, Function1 onClick, List cast) {
        this.kind = kind;
        this.changed = changed;
        this.onClick = onClick;
        this.cast = cast;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return kind == 6
                ? TraktShowDetailComposablesKt.runCastSectionRecompose(cast, onClick, this.changed, (Composer) composer, ((Integer) changed).intValue())
                : TraktShowDetailComposablesKt.runCastSectionWrapper(cast, onClick, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
