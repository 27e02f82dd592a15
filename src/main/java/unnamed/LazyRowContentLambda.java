package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The similar shows row's items.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class LazyRowContentLambda implements Function1 {
    public final List shows;
    public final Function1 onOpenShow;
    public final byte kind;

    public LazyRowContentLambda(List shows, Function1 onOpenShow, byte kind) {
        this.shows = shows;
        this.onOpenShow = onOpenShow;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        return TraktShowDetailComposablesKt.runSimilarShowsItems(shows, onOpenShow, (LazyListScope) scope);
    }
}
