package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import kotlin.jvm.functions.Function0;


/** Stateless actions of the TMDB card: id 8 the default retry, id 9 a loading poster's click. */
public final class ActionHolder implements Function0 {
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ActionHolder(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return id == 8 ? BaseTMDBCardKt.invokeDefaultRetry() : BaseTMDBCardKt.invokeLoadingPosterClick();
    }
}
