/*
 * Carries the values that one import item card's body needs. When the card is invoked as a
 * three-argument function, it hands those values, together with the column scope, composer and
 * change flags it receives, to the static card-content function. It has no kind field, so every
 * instance behaves the same way.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** R8 lambda class of the Lidarr manual import: an import item card's content, forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class LidarrImportItemCardLambda implements Function3 {
    private final boolean selected;
    private final Function0 onToggle;
    private final Lidarr2ManualImportItem item;
    private final String name;
    /**
     * Unlike the plain captured values, this is a state holder. The same holder object goes to
     * each invocation, so a change to its value is visible without building a new lambda.
     */
    private final MutableState showRejections;
    private final Function0 onArtistClick;
    private final Function0 onAlbumClick;
    private final String trackLabel;
    private final Function0 onTrackClick;
    private final String qualityName;
    private final Function0 onQualityClick;

    /**
     * Each field is final and set once here. A new selection, label or callback therefore needs a
     * new instance.
     */
    public LidarrImportItemCardLambda(boolean selected, Function0 onToggle, Lidarr2ManualImportItem item, String name, MutableState showRejections,
            Function0 onArtistClick, Function0 onAlbumClick, String trackLabel, Function0 onTrackClick, String qualityName,
            Function0 onQualityClick) {
        this.selected = selected;
        this.onToggle = onToggle;
        this.item = item;
        this.name = name;
        this.showRejections = showRejections;
        this.onArtistClick = onArtistClick;
        this.onAlbumClick = onAlbumClick;
        this.trackLabel = trackLabel;
        this.onTrackClick = onTrackClick;
        this.qualityName = qualityName;
        this.onQualityClick = onQualityClick;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // The untyped arguments are cast in order: ColumnScope first, then Composer, then the
        // flags unboxed from Integer. A wrong type fails here with a ClassCastException, and a
        // null flags value fails with a NullPointerException, before the card function runs.
        return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$5(selected, onToggle, item, name, showRejections,
                onArtistClick, onAlbumClick, trackLabel, onTrackClick, qualityName, onQualityClick, (ColumnScope) columnScope,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
