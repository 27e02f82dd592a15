/*
 * Three-argument callback that draws one album. Variant 0 calls Lidarr2AddViewKt.albumRowContent;
 * any other value calls Lidarr2AlbumDetailViewKt.albumItemContent. Both get the stored album plus
 * the three arguments.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;

public final class LidarrAlbumCallback implements ThreeArgFunction {
  // Selects which album content runs
  public final byte variant;

  public final Lidarr2Album album;

  public LidarrAlbumCallback(final Lidarr2Album album, final byte variant) {
    this.variant = variant;
    this.album = album;
  }

  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3) {
    byte variant = this.variant;
    Lidarr2Album album = this.album;
    switch (variant) {
      case 0:
        // The untyped arguments are cast in the order scope, composer, Integer. A wrong type
        // throws ClassCastException.
        return Lidarr2AddViewKt.albumRowContent(album, (BaseCallback) o, (ComposeRuntime) o2, (Integer) o3);
      default:
        return Lidarr2AlbumDetailViewKt.albumItemContent(album, (ColumnItemScope) o, (ComposeRuntime) o2, (Integer) o3);
    }
  }
}
