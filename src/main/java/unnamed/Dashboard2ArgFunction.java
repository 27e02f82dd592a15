package unnamed;

import androidx.activity.result.ActivityResult;

import com.solvonix.nzb360.commoncomposeviews.GoogleAccountPickerDialogKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.composables.cards.MediaCalendarItem;
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequest;
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream;
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem;
import com.solvonix.nzb360.lidarr2.add.AddResultFilter;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddContract;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder;
import com.solvonix.nzb360.lidarr2.api.Lidarr2TrackFile;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;

/**
 * Binds a stored one-argument callback to one of many adapters chosen by the kind byte. Most
 * branches cast the incoming argument and pass it, together with the stored callback, to a static
 * click or dispatch handler for dashboard cards, container cards, account picking, or the album,
 * artist and add screens, returning that handler's result. Branches 14 to 17 instead call the
 * stored callback directly on one half of a packed 64-bit value and build a new PackedOffset from
 * its answer.
 */
public final class Dashboard2ArgFunction implements UnaryCallback {
    public final byte kind;
    /**
     * Wrapped callback, passed to the static handlers and invoked directly in cases 14 to 18 and
     * 21.
     */
    public final UnaryCallback function;

    public Dashboard2ArgFunction(UnaryCallback function, byte b) {
        this.kind = b;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnaryCallback function1 = this.function;
        switch (b) {
            case 0:
                return Dashboard2View.onDashboardCardClick(function1, (DashboardCard) obj);
            case 1:
                return Dashboard2View.onTautulliStreamClick(function1, (TautulliStream) obj);
            case 2:
                return Dashboard2View.onTraktWatchingClick(function1, (TraktWatchingNowItem) obj);
            case 3:
                return Dashboard2View.onOverseerrRequestClick(function1, (OverseerrRequest) obj);
            case 4:
                return Dashboard2View.onTextEntered(function1, (String) obj);
            case 5:
                return Dashboard2View.onCalendarItemClick(function1, (MediaCalendarItem) obj);
            case 6:
                return Dashboard2View.onPosterSelected(function1, (MediaPosterItem) obj);
            case 7:
                return Dashboard2View.onPersonClick(function1, (PersonItem) obj);
            case 8:
                return Dashboard2View.onTraktWatchingItemSelected(function1, (TraktWatchingNowItem) obj);
            case 9:
                return Dashboard2View.onPosterClick(function1, (MediaPosterItem) obj);
            case 10:
                return DockerCardKt.invokeContainerIdCallback(function1, (String) obj);
            case 11:
                return DockerCardKt.invokeContainerNameCallback(function1, (String) obj);
            case 12:
                return DockerCardKt.invokeContainerStringCallback(function1, (String) obj);
            case 13:
                return DockerCardKt.invokeContainerActionCallback(function1, (String) obj);
            case 14:
                // Takes the high 32 bits (j >> 32, truncated to int), maps them through the
                // callback, and shifts the int result back into the high half with the low half
                // zero; for example, packed 0x0000000500000003 with a callback returning 7 yields
                // 0x0000000700000000.
                long j = ((PackedLong) obj).packed;
                // The callback must return a Number, and only its intValue is used, so a wider
                // result is cut to 32 bits.
                return new PackedOffset(((long) ((Number) function1.invoke(Integer.valueOf((int) (j >> 32)))).intValue()) << 32);
            case 15:
                long j2 = ((PackedLong) obj).packed;
                // Same high-half mapping as case 14.
                return new PackedOffset(((long) ((Number) function1.invoke(Integer.valueOf((int) (j2 >> 32)))).intValue()) << 32);
            case 16:
                long j3 = ((PackedLong) obj).packed;
                // Takes the low 32 bits, maps them, and masks the result so that a negative int
                // stays in the low half: a result of -1 becomes 0x00000000FFFFFFFF, with the upper
                // half zero.
                return new PackedOffset(((long) ((Number) function1.invoke(Integer.valueOf((int) (j3 & 0xffffffffL)))).intValue()) & 0xffffffffL);
            case 17:
                long j4 = ((PackedLong) obj).packed;
                // Same low-half mapping as case 16.
                return new PackedOffset(((long) ((Number) function1.invoke(Integer.valueOf((int) (j4 & 0xffffffffL)))).intValue()) & 0xffffffffL);
            case 18:
                TreeNode node = (TreeNode) obj;
                Boolean enabledResult = null;
                // Only a GestureNode has an enabled value to pass; the callback's answer must be a
                // Boolean, which is unboxed and then reboxed.
                if (node instanceof GestureNode) {
                    enabledResult = ((Boolean) function1.invoke(((GestureNode) node).enabled)).booleanValue();
                } else {
                    // Other node types are reported through CoroutineErrors.fail, and
                    // enabledResult is still null if that call returns.
                    CoroutineErrors.fail("Node is not a GestureNode instance");
                }
                return enabledResult;
            case 19:
                return GoogleAccountPickerDialogKt.handleAccountResult(function1, (ActivityResult) obj);
            case 20:
                ((UnsupportedArgument) obj).getClass();
                throw null;
            case 21:
                ((ResetSignal) obj).getClass();
                // The getClass() call above rejects a null signal; the callback then receives
                // Integer 0, and its result is dropped.
                function1.invoke(0);
                return UnitResult.INSTANCE;
            case 22:
                return Lidarr2AddViewKt.dispatchSetDefaultRootFolder(function1, (Lidarr2RootFolder) obj);
            case 23:
                return Lidarr2AddViewKt.dispatchAddEvent(function1, (Lidarr2AddContract.Event.Add) obj);
            case 24:
                return Lidarr2AddViewKt.dispatchSetFilter(function1, (AddResultFilter) obj);
            case 25:
                return Lidarr2AlbumDetailViewKt.onHistoryEntryClick(function1, (ArrHistoryEntry) obj);
            case 26:
                // This helper and the default branch take the index before the callback, unlike
                // the other handlers.
                return Lidarr2AlbumDetailViewKt.onAlbumDetailsIndexClick((Integer) obj, function1);
            case 27:
                return Lidarr2AlbumDetailViewKt.onTrackFileClick(function1, (Lidarr2TrackFile) obj);
            case 28:
                return Lidarr2AlbumDetailViewKt.onQueueItemClick(function1, (Lidarr2QueueItem) obj);
            // Handles kind 29 and any other value outside 0 to 28.
            default:
                return Lidarr2ArtistDetailViewKt.onArtistDetailsIndexClick((Integer) obj, function1);
        }
    }
}
