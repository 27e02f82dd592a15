/*
 * One class covers seven behaviours, chosen by a kind fixed at construction. Kinds 1, 2 and 6 take
 * a LazyListScope. Kinds 0, 3, 4 and 5 take a track, an artist, a quality definition and an album
 * respectively. Each kind casts its argument and forwards it to its own static function. The class
 * captures nothing else.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda class of the Lidarr manual import pickers: the placeholder lists' content and the rows' key selectors,
 * by kind, forwarding to Lidarr2ManualImportComposablesKt's entry points.
 */
public final class LidarrPickerKeysAndPlaceholdersLambda implements Function1 {
    private final int kind;

    public LidarrPickerKeysAndPlaceholdersLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The cast depends on the kind, so the argument must match it. For example, kind 3 given a
        // Lidarr2Track throws ClassCastException.
        switch (kind) {
            case 0:
                return Lidarr2ManualImportComposablesKt.invokeTracksPickerSheet$lambda$3$3$0$0((Lidarr2Track) arg);
            case 1:
                return Lidarr2ManualImportComposablesKt.invokeArtistPickerSheet$lambda$4$1$0((LazyListScope) arg);
            case 2:
                return Lidarr2ManualImportComposablesKt.invokeAlbumPickerSheet$lambda$4$1$0((LazyListScope) arg);
            case 3:
                return Lidarr2ManualImportComposablesKt.invokeArtistPickerSheet$lambda$4$3$0$0((Lidarr2Artist) arg);
            case 4:
                return Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$9$1$0$0((Lidarr2QualityDefinition) arg);
            case 5:
                return Lidarr2ManualImportComposablesKt.invokeAlbumPickerSheet$lambda$4$4$0$0((Lidarr2Album) arg);
            case 6:
                return Lidarr2ManualImportComposablesKt.invokeTracksPickerSheet$lambda$3$0$0((LazyListScope) arg);
            // Only kinds 0 to 6 are mapped. Kind 7 or a negative byte throws IllegalStateException
            // here.
            default:
                throw new IllegalStateException("LidarrPickerKeysAndPlaceholdersLambda kind " + kind);
        }
    }
}
