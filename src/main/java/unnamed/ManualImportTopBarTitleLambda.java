package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The manual import top bar's title over the source path (kind 5). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportTopBarTitleLambda implements Function2 {
    private final String subtitle;
    private final int kind;

    public ManualImportTopBarTitleLambda(String subtitle, byte kind) {
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 5:
                return Radarr2ManualImportComposablesKt.topBarTitle(subtitle, composer, changedArg);
            case 2:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$0(subtitle, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportTopBarTitleLambda: no body for kind " + kind);
        }
    }
}
