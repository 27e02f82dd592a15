/*
 * Builds the album picker's lazy list items by forwarding the captured albums, selected id and
 * selection callback, together with the list scope given at call time, to one entry point.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** R8 lambda class of the Lidarr manual import: the album picker's list content (0), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrAlbumPickerListLambda implements Function1 {
    private final List albums;
    private final Integer selectedAlbumId;
    private final Function1 onSelect;
    private final int kind;

    public LidarrAlbumPickerListLambda(List albums, Integer selectedAlbumId, Function1 onSelect, byte kind) {
        this.albums = albums;
        this.selectedAlbumId = selectedAlbumId;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        // Kinds other than 0 throw before the scope is cast.
        if (kind != 0) {
            throw new IllegalStateException("LidarrAlbumPickerListLambda kind " + kind);
        }
        // The argument must be a LazyListScope, or the cast throws ClassCastException. Whatever
        // the entry point returns is returned unchanged.
        return Lidarr2ManualImportComposablesKt.invokeAlbumPickerSheet$lambda$4$4$0(albums, selectedAlbumId, onSelect, (LazyListScope) listScope);
    }
}
