package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;


/** The loading layout's LazyRow content: its placeholder posters. */
public final class GestureCallback implements Function1 {
    private final float posterWidth;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public GestureCallback(float posterWidth, byte id) {
        this.posterWidth = posterWidth;
        this.id = id;
    }

    @Override
    public Object invoke(Object listScope) {
        return BaseTMDBCardKt.invokeLoadingRow(posterWidth, (LazyListScope) listScope);
    }
}
