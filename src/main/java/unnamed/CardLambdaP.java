package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A composable slot on one event callback, by kind: 19 the dashboard top bar's navigation icon (opens the start pane). */
public final class CardLambdaP implements Function2 {
    public final Function1 onEvent;
    public final byte kind;

    public CardLambdaP(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 19) {
            throw new IllegalStateException("CardLambdaP: kind " + this.kind + " has no body");
        }
        return TopAppBarKt.renderNavigationIcon(this.onEvent, (Composer) composer, ((Integer) changed).intValue());
    }
}
