package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.ComposableSingletons$Sonarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function4;

/**
 * A placeholder row of the manual import pickers. R8 merged the app's capture-free
 * composable lambdas of this shape into one class; the kind picks the body (the Sonarr manual import singletons' entry points).
 */
public final class ItemContentLambdasMore implements Function4 {
    private final int kind;

    public ItemContentLambdasMore(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 29:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.shimmerRow((LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ItemContentLambdasMore: no body for kind " + kind);
        }
    }
}
