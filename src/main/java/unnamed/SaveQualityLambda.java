package unnamed;

import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The quality picker's save (quality id, proper, real). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SaveQualityLambda implements Function3 {
    private final Function1 onEvent;
    private final int kind;

    public SaveQualityLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 10:
                return Sonarr2ManualImportComposablesKt.selectQualityEventAccessor(onEvent, (Integer) a1, (Boolean) a2, (Boolean) a3);
            default:
                throw new IllegalStateException("SaveQualityLambda: no body for kind " + kind);
        }
    }
}
