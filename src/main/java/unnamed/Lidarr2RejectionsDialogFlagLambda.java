package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda class of the Lidarr manual import item card: its rejections dialog flag, by kind (11 and 12 close it, 13 opens
 * it), forwarding to Lidarr2ManualImportComposablesKt's entry points.
 */
public final class Lidarr2RejectionsDialogFlagLambda implements Function0 {
    private final MutableState state;
    private final int kind;

    public Lidarr2RejectionsDialogFlagLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$6$0(state);
            case 12:
                return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$7$0$0(state);
            case 13:
                return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$5$0$0$2$0(state);
            default:
                throw new IllegalStateException("Lidarr2RejectionsDialogFlagLambda kind " + kind);
        }
    }
}
