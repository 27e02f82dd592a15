package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.ComposableSingletons$Sonarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function4;

/**
 * Placeholder rows of the manual import lists. R8 merged the app's capture-free
 * composable lambdas of this shape into one class; the kind picks the body (the Sonarr manual import singletons' entry points).
 */
public final class ItemContentLambdas implements Function4 {
    private final int kind;

    public ItemContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.shimmerBox220((LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.shimmerBox200((LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.shimmerBox160((LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.shimmerCard((LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ItemContentLambdas: no body for kind " + kind);
        }
    }
}
