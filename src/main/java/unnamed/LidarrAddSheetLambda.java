/*
 * Packages a Lidarr2Artist, an add callback, adding and existing flags and seven StateHolders, and
 * exposes them as a zero-argument function. Each invoke passes all eleven values, unchanged and in
 * declaration order, to Lidarr2AddBottomSheetKt.n and returns its result.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.add.Lidarr2AddBottomSheetKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;

public final class LidarrAddSheetLambda implements Function0Type {
    public final Lidarr2Artist artist;
    public final Function1Type onAdd;
    public final boolean isAdding;
    public final boolean isExisting;
    /**
     * The seven StateHolder fields share one type, so only their order tells them apart when n is
     * called. Keep the constructor, the fields and the call aligned.
     */
    public final StateHolder rootFolderState;
    public final StateHolder qualityProfileState;
    public final StateHolder metadataProfileState;
    public final StateHolder monitorState;
    public final StateHolder monitorNewItemsState;
    public final StateHolder tagsState;
    public final StateHolder searchOnAddState;

    public LidarrAddSheetLambda(Lidarr2Artist artist, Function1Type onAdd, boolean isAdding, boolean isExisting, StateHolder rootFolderState, StateHolder qualityProfileState, StateHolder metadataProfileState, StateHolder monitorState, StateHolder monitorNewItemsState, StateHolder tagsState, StateHolder searchOnAddState) {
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
        // tags and searchOnAdd are local aliases for the last two fields, so n receives the same
        // references either way.
        StateHolder tags = this.tagsState;
        StateHolder searchOnAdd = this.searchOnAddState;
        return Lidarr2AddBottomSheetKt.n(this.artist, this.onAdd, this.isAdding, this.isExisting, this.rootFolderState, this.qualityProfileState, this.metadataProfileState, this.monitorState, this.monitorNewItemsState, tags, searchOnAdd);
    }
}
