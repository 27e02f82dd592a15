package unnamed;

import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr manual import item card's checkbox change (kind 11: forwards to onToggle). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportItemCheckedLambda implements Function1 {
    private final Function0 onToggle;
    private final int kind;

    public ManualImportItemCheckedLambda(Function0 onToggle, byte kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 11:
                return Radarr2ManualImportComposablesKt.onItemCheckedChange(onToggle, ((Boolean) a1).booleanValue());
            case 7:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$5$0$0$0$0(onToggle, ((Boolean) a1).booleanValue());
            default:
                throw new IllegalStateException("ManualImportItemCheckedLambda: no body for kind " + kind);
        }
    }
}
