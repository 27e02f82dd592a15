/*
 * Holds an album id, its track list and an artist id, and forwards them with the supplied Composer
 * and int to Lidarr2AlbumDetailComposablesKt.albumDetailContent on each invoke.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;

import java.util.List;

public final class Lidarr2AlbumDetailLambda implements Function2 {
    public final long $albumId;
    public final long $artistId;
    public final List $tracks;

    /**
     * The constructor takes albumId, tracks, artistId, unlike the field order, and invoke passes
     * them in the constructor's order.
     */
    public Lidarr2AlbumDetailLambda(long albumId, List tracks, long artistId) {
        this.$albumId = albumId;
        this.$tracks = tracks;
        this.$artistId = artistId;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        return Lidarr2AlbumDetailComposablesKt.albumDetailContent(this.$albumId, this.$tracks, this.$artistId, composer, intValue);
    }
}
