/*
 * Holds a width, a track list, an accent color and one track, and hands them to
 * Lidarr2AlbumDetailComposablesKt.j together with the Composer and int supplied at invoke time.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.AlbumTrackUi;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;

import java.util.List;

public final class AlbumDetailLambda implements DualArgFunction {
    public final float width;
    public final List tracks;
    public final long accentColor;
    public final AlbumTrackUi track;

    public AlbumDetailLambda(float width, List tracks, long accentColor, AlbumTrackUi track) {
        this.width = width;
        this.tracks = tracks;
        this.accentColor = accentColor;
        this.track = track;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Captured values go first in declaration order and the two runtime arguments last. j
        // receives the same List object that was given to the constructor.
        return Lidarr2AlbumDetailComposablesKt.j(this.width, this.tracks, this.accentColor, this.track, composer, intValue);
    }
}
