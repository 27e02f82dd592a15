package unnamed;

import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr manual import screen's one-argument picker results over onEvent: 28 the movie picked,
 * 29 the language ids confirmed. R8 merged the app's lambdas of this shape into one class; `kind`
 * picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportPickerResultLambda implements Function1 {
    private final Function1 onEvent;
    private final int kind;

    public ManualImportPickerResultLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 28:
                return Radarr2ManualImportComposablesKt.selectMovie(onEvent, (Radarr2Movie) a1);
            case 29:
                return Radarr2ManualImportComposablesKt.saveLanguages(onEvent, (Set) a1);
            case 4:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$6$0(onEvent, (com.solvonix.nzb360.lidarr2.api.Lidarr2Artist) a1);
            case 5:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$10$0(onEvent, (com.solvonix.nzb360.lidarr2.api.Lidarr2Album) a1);
            case 6:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$15$0(onEvent, (java.util.Set) a1);
            default:
                throw new IllegalStateException("ManualImportPickerResultLambda: no body for kind " + kind);
        }
    }
}
