/*
 * Holds an album, two track counts and a string, and hands them with each call's scope, Composer
 * and int to Lidarr2AlbumDetailComposablesKt.invokeAlbumDetail.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;

public final class AlbumDetailLambda2 implements Function3Type {
    public final Lidarr2Album album;
    public final int downloadedTracks;
    public final int totalTracks;
    public final String str;

    /**
     * The two int counts share a type, so swapping them at the call site still compiles but passes
     * the values in the wrong order.
     */
    public AlbumDetailLambda2(Lidarr2Album album, int downloadedTracks, int totalTracks, String str) {
        this.album = album;
        this.downloadedTracks = downloadedTracks;
        this.totalTracks = totalTracks;
        this.str = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Captured values go first in constructor order, then the three call arguments cast to
        // AlbumScope, Composer and int.
        return Lidarr2AlbumDetailComposablesKt.invokeAlbumDetail(album, downloadedTracks, totalTracks, str, (AlbumScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
}
