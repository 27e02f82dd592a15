package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The recommended movies card's content (the card's column scope is not read).
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class RecommendedMoviesContent implements Function3 {
    public final Function1 onBoundsChanged;
    public final List items;
    public final Function1 onItemClick;
    public final byte kind;

    public RecommendedMoviesContent(Function1 onBoundsChanged, List items, Function1 onItemClick, byte kind) {
        this.onBoundsChanged = onBoundsChanged;
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.accessTraktRecommendedMoviesSectionLambda4(onBoundsChanged, items, onItemClick, (Composer) composer, ((Integer) changed).intValue());
    }
}
