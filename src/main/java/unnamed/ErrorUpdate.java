package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes the TMDB card's error layout. */
public final class ErrorUpdate implements Function2 {
    private final Function0 onRetry;
    private final int changed;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ErrorUpdate(Function0 onRetry, int changed, byte id) {
        this.onRetry = onRetry;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object restartFlags) {
        return BaseTMDBCardKt.invokeErrorRestart(onRetry, changed, (Composer) composer, (Integer) restartFlags);
    }
}
