package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda class of the Lidarr manual import pickers: setters of one remembered state, by kind (the album and artist
 * pickers' search text, the quality picker's Proper / Real toggles), forwarding to Lidarr2ManualImportComposablesKt's entry points.
 */
public final class Lidarr2PickerStateSetterLambda implements Function1 {
    private final MutableState state;
    private final int kind;

    public Lidarr2PickerStateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 17:
                return Lidarr2ManualImportComposablesKt.invokeArtistPickerSheet$lambda$4$0$0(state, (String) arg);
            case 18:
                return Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$9$2$0$0(state, ((Boolean) arg).booleanValue());
            case 19:
                return Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$9$2$1$0(state, ((Boolean) arg).booleanValue());
            case 20:
                return Lidarr2ManualImportComposablesKt.invokeAlbumPickerSheet$lambda$4$0$0(state, (String) arg);
            default:
                throw new IllegalStateException("Lidarr2PickerStateSetterLambda kind " + kind);
        }
    }
}
