package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The manual import top bar's navigation icon (kind 17). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportNavigationIconLambda implements Function2 {
    private final Function0 onBack;
    private final int kind;

    public ManualImportNavigationIconLambda(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 17:
                return Radarr2ManualImportComposablesKt.topBarNavigationIcon(onBack, composer, changedArg);
            case 8:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$1(onBack, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportNavigationIconLambda: no body for kind " + kind);
        }
    }
}
