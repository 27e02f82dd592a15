package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The interactive screen's title. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ScreenTitleLambda implements Function2 {
    private final String subtitle;
    private final int kind;

    public ScreenTitleLambda(String subtitle, byte kind) {
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 16:
                return Sonarr2ManualImportComposablesKt.screenTitleContentAccessor(subtitle, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ScreenTitleLambda: no body for kind " + kind);
        }
    }
}
