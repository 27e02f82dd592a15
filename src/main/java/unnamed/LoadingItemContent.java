package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;


/** One placeholder poster of the loading row (item scope, index, composer, changed flags). */
public final class LoadingItemContent implements Function4 {
    private final float posterWidth;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public LoadingItemContent(float posterWidth, byte id) {
        this.posterWidth = posterWidth;
        this.id = id;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        return BaseTMDBCardKt.invokeLoadingPoster(posterWidth, (LazyItemScope) itemScope, (Integer) index, (Composer) composer, (Integer) changed);
    }
}
