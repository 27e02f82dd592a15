/*
 * Holds the inputs of the album picker sheet's column content: the loading flag, the full and
 * filtered album lists, the selected id, the selection callback and the query state. On invocation
 * it passes all six, followed by the column scope, composer and changed bits, to one entry point.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** R8 lambda class of the Lidarr manual import: the album picker sheet's content (0), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrAlbumPickerContentLambda implements Function3 {
    private final boolean loading;
    private final List albums;
    private final List filteredAlbums;
    /**
     * The id is boxed and may be null. It is forwarded exactly as captured, so the entry point
     * receives null when no album is selected.
     */
    private final Integer selectedAlbumId;
    private final Function1 onSelect;
    private final MutableState query;
    private final int kind;

    public LidarrAlbumPickerContentLambda(boolean loading, List albums, List filteredAlbums, Integer selectedAlbumId, Function1 onSelect, MutableState query,
            byte kind) {
        this.loading = loading;
        this.albums = albums;
        this.filteredAlbums = filteredAlbums;
        this.selectedAlbumId = selectedAlbumId;
        this.onSelect = onSelect;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // Only kind 0 is valid. The check runs before any cast, so a wrong kind fails with
        // IllegalStateException even when the arguments are well-formed.
        if (kind != 0) {
            throw new IllegalStateException("LidarrAlbumPickerContentLambda kind " + kind);
        }
        // The captured values go out in constructor order, with the scope, composer and unboxed
        // changed appended at the end.
        return Lidarr2ManualImportComposablesKt.invokeAlbumPickerSheet$lambda$4(loading, albums, filteredAlbums, selectedAlbumId, onSelect,
                query, (ColumnScope) columnScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
