/*
 * Binds a season number, a monitored flag, a ColorsHolder, a toggle callback and two int sizes. On
 * each invoke it forwards them with the runtime Composer and int to Lidarr2ArtistDetailViewKt.w0.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;

public final class ArtistDetailLambda implements DualArgFunction {
    public final int seasonNumber;
    public final boolean monitored;
    public final ColorsHolder profile;
    public final Function0Type onToggle;
    public final int width;
    public final int height;

    public ArtistDetailLambda(int seasonNumber, boolean monitored, ColorsHolder profile, Function0Type onToggle, int width, int height) {
        this.seasonNumber = seasonNumber;
        this.monitored = monitored;
        this.profile = profile;
        this.onToggle = onToggle;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // width and height are both int and sit next to each other in this call. Swapping them
        // here or in the constructor would compile and silently exchange the two values.
        return Lidarr2ArtistDetailViewKt.w0(seasonNumber, monitored, profile, onToggle, width, height, composer, intValue);
    }
}
