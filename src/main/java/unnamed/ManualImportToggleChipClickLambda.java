package unnamed;

import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The manual import toggle chip's click (kind 9: the flipped value to onCheckedChange). R8 merged
 * the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportToggleChipClickLambda implements Function0 {
    private final int kind;
    private final Function1 onCheckedChange;
    private final boolean checked;

    public ManualImportToggleChipClickLambda(byte kind, Function1 onCheckedChange, boolean checked) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return Radarr2ManualImportComposablesKt.onToggleChipClick(onCheckedChange, checked);
            case 5:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeManualImportToggleChip$lambda$0$0(onCheckedChange, checked);
            default:
                throw new IllegalStateException("ManualImportToggleChipClickLambda: no body for kind " + kind);
        }
    }
}
