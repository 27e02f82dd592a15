package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import kotlin.jvm.functions.Function2;


/** Recomposes the poster-row layouts: id 1 the empty list, id 0 the loading row. */
public final class LayoutUpdate implements Function2 {
    private final float posterWidth;
    private final int changed;
    private final int defaults;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public LayoutUpdate(float posterWidth, int changed, int defaults, byte id) {
        this.posterWidth = posterWidth;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object restartFlags) {
        if (id == 1) {
            return BaseTMDBCardKt.invokeEmptyListRestart(posterWidth, changed, defaults, (Composer) composer, (Integer) restartFlags);
        }
        return BaseTMDBCardKt.invokeLoadingRestart(posterWidth, changed, defaults, (Composer) composer, (Integer) restartFlags);
    }
}
