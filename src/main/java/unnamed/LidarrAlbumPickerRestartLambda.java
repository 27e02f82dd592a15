/*
 * Re-runs the album picker sheet when it recomposes by calling the same entry point with every
 * captured input. It keeps the albums, loading flag, selected id, dismiss and select callbacks and
 * the changed bits from the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 lambda class of the Lidarr manual import: the album picker sheet's restart block (0), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrAlbumPickerRestartLambda implements Function2 {
    private final List albums;
    private final boolean loading;
    private final Integer selectedAlbumId;
    private final Function0 onDismiss;
    private final Function1 onSelect;
    /**
     * This is the changed word captured when the block was made. It is passed ahead of the
     * composer, while the call's own integer arrives separately as force.
     */
    private final int changed;
    private final int kind;

    public LidarrAlbumPickerRestartLambda(List albums, boolean loading, Integer selectedAlbumId, Function0 onDismiss, Function1 onSelect, int changed, byte kind) {
        this.albums = albums;
        this.loading = loading;
        this.selectedAlbumId = selectedAlbumId;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 0 is valid; any other value throws before the composer is cast.
        if (kind != 0) {
            throw new IllegalStateException("LidarrAlbumPickerRestartLambda kind " + kind);
        }
        // Two ints reach the entry point. The captured changed comes first, then force, which is
        // unboxed from the second argument and must be a non-null Integer.
        return Lidarr2ManualImportComposablesKt.invokeAlbumPickerSheet(albums, loading, selectedAlbumId, onDismiss, onSelect, changed,
                (Composer) composer, ((Integer) force).intValue());
    }
}
