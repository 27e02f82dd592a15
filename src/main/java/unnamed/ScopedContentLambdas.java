package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.ComposableSingletons$Sonarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * Button labels (RowScope content) of the manual import pickers. R8 merged the app's capture-free
 * composable lambdas of this shape into one class; the kind picks the body (the Sonarr manual import singletons' entry points).
 */
public final class ScopedContentLambdas implements Function3 {
    private final int kind;

    public ScopedContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 18:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.saveButtonLabel((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.saveLabel((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.closeLabel((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ScopedContentLambdas: no body for kind " + kind);
        }
    }
}
