package unnamed;

import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Radarr manual import screen's quality picker result over onEvent (kind 6: quality id, proper,
 * real). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportQualityResultLambda implements Function3 {
    private final Function1 onEvent;
    private final int kind;

    public ManualImportQualityResultLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 6:
                return Radarr2ManualImportComposablesKt.saveQuality(onEvent, ((Integer) a1).intValue(), ((Boolean) a2).booleanValue(),
                        ((Boolean) a3).booleanValue());
            case 3:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$18$0(onEvent, ((Integer) a1).intValue(), ((Boolean) a2).booleanValue(), ((Boolean) a3).booleanValue());
            default:
                throw new IllegalStateException("ManualImportQualityResultLambda: no body for kind " + kind);
        }
    }
}
