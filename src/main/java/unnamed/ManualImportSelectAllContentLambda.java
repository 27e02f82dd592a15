/*
 * Stores one flag and a kind so a select-all button's row content can be drawn later in a
 * RowScope. invoke casts the scope, Composer and int and passes allSelected along with them. Kind
 * 7 goes to Radarr2 selectAllButtonContent and kind 5 to the Lidarr2 body; any other kind throws.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * The select-all button's row content (kind 7). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportSelectAllContentLambda implements Function3 {
    private final boolean allSelected;
    private final int kind;

    /**
     * Here kind comes first, unlike in the other constructors. A call like new
     * ManualImportSelectAllContentLambda((byte) 7, true) routes to the Radarr2 body with
     * allSelected true.
     */
    public ManualImportSelectAllContentLambda(byte kind, boolean allSelected) {
        this.allSelected = allSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 7:
                return Radarr2ManualImportComposablesKt.selectAllButtonContent(allSelected, scope, composer, changedArg);
            case 5:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$2$1(allSelected, scope, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportSelectAllContentLambda: no body for kind " + kind);
        }
    }
}
