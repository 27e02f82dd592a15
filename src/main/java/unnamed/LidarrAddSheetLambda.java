package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddBottomSheetKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument function. Every call passes the same eleven captured values to
 * Lidarr2AddBottomSheetKt.n and returns its result.
 */
public final class LidarrAddSheetLambda implements Function0 {
    public final Lidarr2Artist artist;
    public final Function1 onAdd;
    public final boolean isAdding;
    public final boolean isExisting;
    public final MutableState rootFolderState;
    public final MutableState qualityProfileState;
    public final MutableState metadataProfileState;
    public final MutableState monitorState;
    public final MutableState monitorNewItemsState;
    public final MutableState tagsState;
    public final MutableState searchOnAddState;

    public LidarrAddSheetLambda(Lidarr2Artist artist, Function1 onAdd, boolean isAdding, boolean isExisting, MutableState rootFolderState, MutableState qualityProfileState, MutableState metadataProfileState, MutableState monitorState, MutableState monitorNewItemsState, MutableState tagsState, MutableState searchOnAddState) {
        this.artist = artist;
        this.onAdd = onAdd;
        this.isAdding = isAdding;
        this.isExisting = isExisting;
        this.rootFolderState = rootFolderState;
        this.qualityProfileState = qualityProfileState;
        this.metadataProfileState = metadataProfileState;
        this.monitorState = monitorState;
        this.monitorNewItemsState = monitorNewItemsState;
        this.tagsState = tagsState;
        this.searchOnAddState = searchOnAddState;
    }

    @Override
    public final Object invoke() {
        // These locals only alias the fields, so the call reads the same references as before.
        MutableState tags = this.tagsState;
        MutableState searchOnAdd = this.searchOnAddState;
        // Seven MutableState arguments sit in a row, so their order must match n's parameters
        // exactly.
        return Lidarr2AddBottomSheetKt.n(this.artist, this.onAdd, this.isAdding, this.isExisting, this.rootFolderState, this.qualityProfileState, this.metadataProfileState, this.monitorState, this.monitorNewItemsState, tags, searchOnAdd);
    }
}
