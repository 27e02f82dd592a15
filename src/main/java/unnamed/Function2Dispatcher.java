package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportViewKt;
import kotlin.jvm.functions.Function2;

/**
 * The Radarr manual import's (Composer, changed) singleton bodies. R8 merged the lambdas of this
 * shape into one class; `kind` picks the body: 8 back button, 9 rejections icon, 10 rejected label,
 * 11 search hint, 12 folder icon (the composables' singletons), 13 title, 14 back icon, 15 browse
 * hint, 16 card icon (the view's singletons).
 */
public final class Function2Dispatcher implements Function2 {
    private final byte kind;

    public Function2Dispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 8:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderBackButton(composer, changed);
            case 9:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderRejectionsIcon(composer, changed);
            case 10:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderRejectedLabel(composer, changed);
            case 11:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderSearchHint(composer, changed);
            case 12:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderFolderIcon(composer, changed);
            case 13:
                return ComposableSingletons$Radarr2ManualImportViewKt.renderManualImportTitle(composer, changed);
            case 14:
                return ComposableSingletons$Radarr2ManualImportViewKt.renderBackIcon(composer, changed);
            case 15:
                return ComposableSingletons$Radarr2ManualImportViewKt.renderBrowseHint(composer, changed);
            case 16:
                return ComposableSingletons$Radarr2ManualImportViewKt.renderCardIcon(composer, changed);
            default:
                throw new IllegalStateException("Function2Dispatcher: no body for kind " + kind);
        }
    }
}
