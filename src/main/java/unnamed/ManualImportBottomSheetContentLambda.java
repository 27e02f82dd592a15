package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * The manual import bottom sheet's column content under the title (Radarr kind 1, Lidarr kind 0). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportBottomSheetContentLambda implements Function3 {
    private final String title;
    private final Function3 content;
    private final int kind;

    public ManualImportBottomSheetContentLambda(String title, Function3 content, byte kind) {
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.bottomSheetContent(title, content, scope, composer, changedArg);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeManualImportBottomSheet$lambda$0(title, content, scope, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportBottomSheetContentLambda: no body for kind " + kind);
        }
    }
}
