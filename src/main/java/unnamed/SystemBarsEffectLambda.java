package unnamed;

import android.view.View;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The interactive screen's system bar appearance effect. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SystemBarsEffectLambda implements Function0 {
    private final View view;
    private final int kind;

    public SystemBarsEffectLambda(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                return Sonarr2ManualImportComposablesKt.updateSystemBarAppearanceAccessor(view);
            default:
                throw new IllegalStateException("SystemBarsEffectLambda: no body for kind " + kind);
        }
    }
}
