package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The queue tab's pull-to-refresh content (shimmer, empty state or list). R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class QueueTabContentLambda implements Function3 {
    private final boolean isLoading;
    private final List list;
    private final float bottomPadding;
    private final Function4 onRemove;
    private final Function1 onGrab;
    private final int kind;

    public QueueTabContentLambda(boolean isLoading, List list, float bottomPadding, Function4 onRemove, Function1 onGrab, byte kind) {
        this.isLoading = isLoading;
        this.list = list;
        this.bottomPadding = bottomPadding;
        this.onRemove = onRemove;
        this.onGrab = onGrab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 2:
                return Sonarr2QueueComposablesKt.queueTabContent(isLoading, list, bottomPadding, onRemove, onGrab, (BoxScope) a1, (Composer) a2, ((Integer) a3).intValue());
            case 1:
                return Radarr2QueueComposablesKt.queueTabContent(isLoading, list, bottomPadding, onRemove, onGrab, (BoxScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("QueueTabContentLambda: no body for kind " + kind);
        }
    }
}
