package unnamed;

import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A toggle chip's click (calls onCheckedChange with the flipped value). R8 merged the app's
 * lambdas of this shape into one class; `kind` picks the body.
 */
public final class ToggleClickLambda implements Function0 {
    private final int kind;
    private final Function1 onCheckedChange;
    private final boolean checked;

    public ToggleClickLambda(byte kind, Function1 onCheckedChange, boolean checked) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return Sonarr2ManualImportComposablesKt.invokeToggleChipAccessor(onCheckedChange, checked);
            default:
                throw new IllegalStateException("ToggleClickLambda: no body for kind " + kind);
        }
    }
}
