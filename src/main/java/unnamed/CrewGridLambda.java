package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * CrewRow's flow-row content: one chip per crew member.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CrewGridLambda implements Function3 {
    public final List crew;
    public final Function1 onCrewClick;
    public final byte kind;

    public CrewGridLambda(List crew, Function1 onCrewClick, byte kind) {
        this.crew = crew;
        this.onCrewClick = onCrewClick;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.accessCrewRowLambda11(crew, onCrewClick, (FlowRowScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
