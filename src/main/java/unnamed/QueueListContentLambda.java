package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The queue list's LazyColumn content. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class QueueListContentLambda implements Function1 {
    private final List list;
    private final Function4 onRemove;
    private final Function1 onGrab;
    private final int kind;

    public QueueListContentLambda(List list, Function4 onRemove, Function1 onGrab, byte kind) {
        this.list = list;
        this.onRemove = onRemove;
        this.onGrab = onGrab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 2:
                return Sonarr2QueueComposablesKt.queueListItems(list, onRemove, onGrab, (LazyListScope) a1);
            default:
                throw new IllegalStateException("QueueListContentLambda: no body for kind " + kind);
        }
    }
}
