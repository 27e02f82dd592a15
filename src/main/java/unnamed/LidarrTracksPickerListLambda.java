/*
 * Feeds the tracks picker's lazy list. When invoked with a LazyListScope, it passes the captured
 * track list, the selected-tracks state holder and the multi-disc flag to the static list
 * function. It has no kind check.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** R8 lambda class of the Lidarr manual import: the tracks picker's list content, forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrTracksPickerListLambda implements Function1 {
    private final List tracks;
    private final MutableState selectedTracks;
    private final boolean multiDisc;

    public LidarrTracksPickerListLambda(List tracks, MutableState selectedTracks, boolean multiDisc) {
        this.tracks = tracks;
        this.selectedTracks = selectedTracks;
        this.multiDisc = multiDisc;
    }

    @Override
    public Object invoke(Object listScope) {
        // A non-LazyListScope argument throws ClassCastException. The list and state holder are
        // the same references captured at construction.
        return Lidarr2ManualImportComposablesKt.invokeTracksPickerSheet$lambda$3$3$0(tracks, selectedTracks, multiDisc, (LazyListScope) listScope);
    }
}
