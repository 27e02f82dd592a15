/*
 * Zero-argument callback that calls one of nine album actions with the stored callback and album,
 * chosen by kind, and returns that action's result unchanged. Kind 0 goes to the album detail
 * view's helper, kinds 1 to 4 to the artist detail view's helpers, and kinds 5 to 7 to the list
 * view's row helpers. Any other kind, whether 8 or a negative byte, takes the default branch and
 * calls missingAlbumSummaryRow. Kind, callback and album are final, so each instance always runs
 * the same action on the same album.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;

public final class DetailContentProvider implements ZeroArgFunction {
    public final byte kind;
    public final Function1 callback;
    public final Lidarr2Album album;

    public DetailContentProvider(Function1 function1, Lidarr2Album album, byte kind) {
        this.kind = kind;
        this.callback = function1;
        this.album = album;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                Lidarr2Album album = this.album;
                return Lidarr2AlbumDetailViewKt.albumDetailAction(function1, album);
            case 1:
                Function1 function12 = this.callback;
                Lidarr2Album album2 = this.album;
                return Lidarr2ArtistDetailViewKt.artistAlbumAction(function12, album2);
            case 2:
                Function1 function13 = this.callback;
                Lidarr2Album album3 = this.album;
                return Lidarr2ArtistDetailViewKt.onDiscographyAlbumClick(function13, album3);
            case 3:
                return Lidarr2ArtistDetailViewKt.artistAlbumSecondaryAction(this.callback, this.album);
            case 4:
                return Lidarr2ArtistDetailViewKt.onOpenReleaseSheet(this.callback, this.album);
            case 5:
                return Lidarr2ViewKt.albumRowAction(this.callback, this.album);
            case 6:
                Function1 function14 = this.callback;
                Lidarr2Album album4 = this.album;
                return Lidarr2ViewKt.missingAlbumRowAction(function14, album4);
            case 7:
                Function1 function15 = this.callback;
                Lidarr2Album album5 = this.album;
                return Lidarr2ViewKt.missingAlbumSummaryRowAction(function15, album5);
            default:
                Function1 function16 = this.callback;
                Lidarr2Album album6 = this.album;
                return Lidarr2ViewKt.missingAlbumSummaryRow(function16, album6);
        }
    }
}
