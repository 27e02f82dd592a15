/*
 * Supplies the content block of the cast grid's BoxWithConstraints. The list, the show-all state,
 * a colour held as a long and the click callback are captured. Each call wraps the incoming scope
 * in ConstraintsScopeImpl before handing everything to castGridContent.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * CastGrid's BoxWithConstraints content: the grid measured against the scope's width.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CastGridContentLambda implements Function3 {
    public final List list;
    /**
     * Shared MutableState, so a change made through castGridContent is seen on the next
     * invocation.
     */
    public final MutableState showAll;
    public final long color;
    public final Function1 onCastClick;

    public CastGridContentLambda(List list, MutableState showAll, long color, Function1 onCastClick) {
        this.list = list;
        this.showAll = showAll;
        this.color = color;
        this.onCastClick = onCastClick;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope must be a BoxWithConstraintsScope or the cast throws, and a fresh wrapper is
        // built on every call.
        return TraktMovieDetailComposablesKt.castGridContent(list, showAll, color, onCastClick, new ConstraintsScopeImpl((BoxWithConstraintsScope) scope), (Composer) composer, ((Integer) changed).intValue());
    }
}
