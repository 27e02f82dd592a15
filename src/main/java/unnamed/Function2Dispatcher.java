package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The Radarr manual import's (Composer, changed) singleton bodies. R8 merged the lambdas of this
 * shape into one class; `kind` picks the body: 8 back button, 9 rejections icon, 10 rejected label,
 * 11 search hint, 12 folder icon (the composables' singletons). Kinds 13 to 16 were the view's
 * singletons (title, back icon, browse hint, card icon); the view is the Kotlin form in
 * Radarr2ManualImportScreenBridge.kt, and its Java singletons are left out as its duplicate.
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
            default:
                throw new IllegalStateException("Function2Dispatcher: no body for kind " + kind);
        }
    }
}
