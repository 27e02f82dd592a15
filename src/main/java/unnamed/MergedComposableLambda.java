package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.ComposableSingletons$Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * Composable content slots of the Radarr queue card (a receiver, the Composer and $changed). R8
 * merged the app's lambdas of this shape into one class; `kind` picks the body
 * (ComposableSingletons$Radarr2QueueComposablesKt holds the bodies).
 */
public final class MergedComposableLambda implements Function3 {
    private final int kind;

    public MergedComposableLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        switch (kind) {
            case 17:
                return ComposableSingletons$Radarr2QueueComposablesKt.viewMovieContent((BoxWithConstraintsScope) receiver,
                        (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$Radarr2QueueComposablesKt.removeContent((RowScope) receiver, (Composer) composer,
                        ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$Radarr2QueueComposablesKt.cancelContent((RowScope) receiver, (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("MergedComposableLambda: no body for kind " + kind);
        }
    }
}
