/*
 * Re-runs the import item card when invoked with a composer and an Integer. It uses the item,
 * selection and callbacks captured at construction, plus the change flags from the first call.
 * Only kind 1 is handled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** R8 lambda class of the Lidarr manual import: an import item card's restart block (1), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrImportItemCardRestartLambda implements Function2 {
    private final Lidarr2ManualImportItem item;
    private final boolean selected;
    private final Function0 onToggle;
    private final Function0 onArtistClick;
    private final Function0 onAlbumClick;
    private final Function0 onTrackClick;
    private final Function0 onQualityClick;
    /**
     * These are the flags of the original call. They are passed on every re-run in place of any
     * value given to invoke.
     */
    private final int changed;
    /**
     * The kind is widened from the constructor's byte. Any value is accepted at construction.
     */
    private final int kind;

    public LidarrImportItemCardRestartLambda(Lidarr2ManualImportItem item, boolean selected, Function0 onToggle, Function0 onArtistClick, Function0 onAlbumClick,
            Function0 onTrackClick, Function0 onQualityClick, int changed, byte kind) {
        this.item = item;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onArtistClick = onArtistClick;
        this.onAlbumClick = onAlbumClick;
        this.onTrackClick = onTrackClick;
        this.onQualityClick = onQualityClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // A wrong kind is detected only when the block runs, not when it is built. For example,
        // kind 0 throws with the message ending "kind 0".
        if (kind != 1) {
            throw new IllegalStateException("LidarrImportItemCardRestartLambda kind " + kind);
        }
        // The second argument is unboxed from Integer, so a null there throws before the card
        // function is called.
        return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$9(item, selected, onToggle, onArtistClick, onAlbumClick,
                onTrackClick, onQualityClick, changed, (Composer) composer, ((Integer) force).intValue());
    }
}
