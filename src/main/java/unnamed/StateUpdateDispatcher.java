/*
 * Lets one class stand in for thirty single-argument callbacks that update a MutableState. The
 * kind byte, fixed at construction, picks the handler, and invoke casts the argument to the type
 * that handler expects. Most kinds pass the state and the cast value to a static handler in a
 * screen's file and return its result. Kinds 4 and 5 write the state themselves and return Unit.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.MediaPosterListItemKt;
import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddBottomSheetKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.composables.HistoryEventFilter;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewKt;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.unraid.cards.ParityCardKt;

import java.util.List;
import java.util.Set;

public final class StateUpdateDispatcher implements Function1 {
    public final byte kind;

    /**
     * Passed to whichever handler kind selects. It is final, so it is never replaced.
     */
    public final MutableState state;

    public StateUpdateDispatcher(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Each case casts to its own type, so an argument of the wrong type fails with
        // ClassCastException. Any kind above 28, or any negative kind, falls to the last handler.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 all go to the edit-request bottom sheet, each to a different
                // handler, with kinds 1 to 3 taking a Boolean.
                return EditRequestBottomSheetKt.onSelectionChange(mutableState, (Set) obj);
            case 1:
                return EditRequestBottomSheetKt.onToggle(mutableState, (Boolean) obj);
            case 2:
                return EditRequestBottomSheetKt.onCheckedChange(mutableState, (Boolean) obj);
            case 3:
                return EditRequestBottomSheetKt.onVisibilityChange(mutableState, (Boolean) obj);
            case 4:
                // booleanValue() throws on a null argument before anything is stored, so this kind
                // never writes null to the state.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                mutableState.setValue(bool);
                return unit;
            // The int cast reads the low half as signed. A packed value of 0x0000000500000007
            // stores 7.0f, low bits of 0xFFFFFFFF store -1.0f, and the high half is ignored.
            case 5:
                // The low 32 bits of the packed value hold the stored integer.
                mutableState.setValue((float) (int) (((PackedLong) obj).packedValue & 0xffffffffL));
                return unit;
            case 6:
                // Unlike its neighbours, this handler takes the value first and the state second.
                return Lidarr2AddBottomSheetKt.toggleSelection((Integer) obj, mutableState);
            case 7:
                return Lidarr2AddBottomSheetKt.onToggle(mutableState, (Boolean) obj);
            case 8:
                return Lidarr2AddViewKt.onFormValueChange(mutableState, (FormValue) obj);
            case 9:
                return Lidarr2AlbumDetailComposablesKt.onItemSelected(mutableState, (MediaItem2) obj);
            case 10:
                return Lidarr2AlbumDetailViewKt.onToggle(mutableState, (Boolean) obj);
            case 11:
                return Lidarr2ArtistDetailViewKt.onArtistSelected(mutableState, (ArtistItem) obj);
            case 12:
                return Lidarr2DetailComposablesKt.onToggle(mutableState, (Boolean) obj);
            case 13:
                return Lidarr2DetailComposablesKt.onCheckedChange(mutableState, (Boolean) obj);
            case 14:
                return Lidarr2DetailComposablesKt.onTextChange(mutableState, (String) obj);
            case 15:
                return Lidarr2DetailComposablesKt.onDetailItemSelected(mutableState, (DetailItem) obj);
            case 16:
                return Lidarr2HistoryComposablesKt.onFilterSelected(mutableState, (HistoryEventFilter) obj);
            case 17:
                return Lidarr2ManualImportComposablesKt.onTextChange(mutableState, (String) obj);
            case 18:
                return Lidarr2ManualImportComposablesKt.onToggle(mutableState, (Boolean) obj);
            case 19:
                return Lidarr2ManualImportComposablesKt.onCheckedChange(mutableState, (Boolean) obj);
            case 20:
                return Lidarr2ManualImportComposablesKt.onQueryChange(mutableState, (String) obj);
            case 21:
                return Lidarr2ViewKt.onItemSelected(mutableState, (MediaItem2) obj);
            case 22:
                return Lidarr2ViewKt.onToggle(mutableState, (Boolean) obj);
            case 23:
                return Lidarr2ViewKt.onCheckedChange(mutableState, (Boolean) obj);
            case 24:
                return Lidarr2ViewKt.onListChange(mutableState, (List) obj);
            case 25:
                return MediaPosterListItemKt.onImageRequestChange(mutableState, (ImageLoadRequest) obj);
            case 26:
                // Here the PackedLong is passed on whole, unlike kind 5, which unpacks it.
                return NavigationDrawerContentKt.onSizeChanged(mutableState, (PackedLong) obj);
            case 27:
                return OverseerrAddRequestViewKt.onTextChange(mutableState, (String) obj);
            case 28:
                return OverseerrViewKt.onToggle(mutableState, (Boolean) obj);
            default:
                return ParityCardKt.onToggle(mutableState, (Boolean) obj);
        }
    }
}
