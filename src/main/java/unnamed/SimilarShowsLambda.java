package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The similar shows card's content (the card's column scope is not read).
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class SimilarShowsLambda implements Function3 {
    public final Function1 onPositioned;
    public final List shows;
    public final Function1 onOpenShow;
    public final byte kind;

    public SimilarShowsLambda(Function1 onPositioned, List shows, Function1 onOpenShow, byte kind) {
        this.onPositioned = onPositioned;
        this.shows = shows;
        this.onOpenShow = onOpenShow;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktShowDetailComposablesKt.runSimilarShowsBody(onPositioned, shows, onOpenShow, (Composer) composer, ((Integer) changed).intValue());
    }
}
