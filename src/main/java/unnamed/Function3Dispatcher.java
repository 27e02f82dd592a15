package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * The Radarr manual import's (scope, Composer, changed) singleton bodies. R8 merged the lambdas of
 * this shape into one class; `kind` picks the body: 0 / 1 save button forms, 2 close button (the
 * composables' singletons, row scope). Kinds 3 and 4 were the view's singletons (root folders
 * title, interactive import title); the view is the Kotlin form in
 * Radarr2ManualImportScreenBridge.kt, and its Java singletons are left out as its duplicate.
 */
public final class Function3Dispatcher implements Function3 {
    private final byte kind;

    public Function3Dispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderSaveButtonAlt((RowScope) scope, composer, changed);
            case 1:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderSaveButton((RowScope) scope, composer, changed);
            case 2:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderCloseButton((RowScope) scope, composer, changed);
            default:
                throw new IllegalStateException("Function3Dispatcher: no body for kind " + kind);
        }
    }
}
