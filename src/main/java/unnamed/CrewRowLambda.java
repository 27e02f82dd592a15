package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * CrewRow's restart block: kind 4 after the empty early exit, kind 5 at the end of the body.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CrewRowLambda implements Function2 {
    public final String title;
    public final ImageVector icon;
    public final List crew;
    public final Function1 onCrewClick;
    public final int changed;
    public final byte kind;

    public CrewRowLambda(String title, ImageVector icon, List crew, Function1 onCrewClick, int changed, byte kind) {
        this.title = title;
        this.icon = icon;
        this.crew = crew;
        this.onCrewClick = onCrewClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return kind == 4
                ? TraktMovieDetailComposablesKt.accessCrewRowLambda0(title, icon, crew, onCrewClick, this.changed, (Composer) composer, ((Integer) changed).intValue())
                : TraktMovieDetailComposablesKt.accessCrewRowLambda2(title, icon, crew, onCrewClick, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
