package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportViewKt;
import kotlin.jvm.functions.Function3;

/**
 * The Radarr manual import's (scope, Composer, changed) singleton bodies. R8 merged the lambdas of
 * this shape into one class; `kind` picks the body: 0 / 1 save button forms, 2 close button (the
 * composables' singletons, row scope), 3 root folders title (lazy item scope), 4 interactive import
 * title (row scope) (the view's singletons).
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
            case 3:
                return ComposableSingletons$Radarr2ManualImportViewKt.renderRootFoldersTitle((LazyItemScope) scope, composer, changed);
            case 4:
                return ComposableSingletons$Radarr2ManualImportViewKt.renderInteractiveImportTitle((RowScope) scope, composer, changed);
            default:
                throw new IllegalStateException("Function3Dispatcher: no body for kind " + kind);
        }
    }
}
