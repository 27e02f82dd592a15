package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import kotlin.jvm.functions.Function0;


/** The error layout's retry button. */
public final class ErrorCallback implements Function0 {
    private final Function0 onRetry;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ErrorCallback(Function0 onRetry, byte id) {
        this.onRetry = onRetry;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return BaseTMDBCardKt.invokeRetryClick(onRetry);
    }
}
