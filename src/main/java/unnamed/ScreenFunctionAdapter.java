/*
 * A single Function1 that stands in for many one-argument callbacks. The type byte fixed at
 * construction chooses which screen helper invoke forwards to, and the shared float state delegate
 * is passed along with the argument. Most cases derive state from a MediaItem2 or a DensityScope;
 * two take a Float change instead.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;

public final class ScreenFunctionAdapter implements Function1 {
    /**
     * Picks the branch in invoke. It never changes after construction, so one instance always
     * calls the same target.
     */
    public final byte $type;
    public final FloatValueDelegate state;

    public ScreenFunctionAdapter(FloatValueDelegate delegate, byte type) {
        this.$type = type;
        this.state = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to the type the chosen case expects, so passing another type for
        // that case throws ClassCastException. For example, type 2 needs a DensityScope and type
        // 11 a Float.
        switch (this.$type) {
            case 0:
                return ArrLibraryTabsUiKt.stateInScope(this.state, (MediaItem2) arg);
            case 1:
                return Lidarr2ViewKt.stateInScope(this.state, (MediaItem2) arg);
            case 2:
                return Lidarr2ViewKt.stateInDensity(this.state, (DensityScope) arg);
            case 3:
                return Lidarr2ViewKt.stateInDensitySecond(this.state, (DensityScope) arg);
            case 4:
                return Lidarr2ViewKt.stateInDensityThird(this.state, (DensityScope) arg);
            case 5:
                return Lidarr2ViewKt.stateInDensityFourth(this.state, (DensityScope) arg);
            case 6:
                return Radarr2ViewKt.stateInScope(this.state, (MediaItem2) arg);
            case 7:
                return Radarr2ViewKt.stateInDensity(this.state, (DensityScope) arg);
            case 8:
                return Radarr2ViewKt.stateInDensitySecond(this.state, (DensityScope) arg);
            case 9:
                return Radarr2ViewKt.stateInDensityThird(this.state, (DensityScope) arg);
            case 10:
                return Radarr2ViewKt.stateInDensityFourth(this.state, (DensityScope) arg);
            case 11:
                // Cases 11 and 18 pass the value first and the state second, unlike every other
                // case.
                return SabSheetsKt.onFloatChanged((Float) arg, this.state);
            case 12:
                return Sabnzbd2ScreenKt.stateInScope(this.state, (MediaItem2) arg);
            case 13:
                return Sonarr2ViewKt.stateInScope(this.state, (MediaItem2) arg);
            case 14:
                return Sonarr2ViewKt.stateInDensity(this.state, (DensityScope) arg);
            case 15:
                return Sonarr2ViewKt.stateInDensitySecond(this.state, (DensityScope) arg);
            case 16:
                return Sonarr2ViewKt.stateInDensityThird(this.state, (DensityScope) arg);
            case 17:
                return Sonarr2ViewKt.stateInDensityFourth(this.state, (DensityScope) arg);
            case 18:
                return TorSheetsKt.onFloatChanged((Float) arg, this.state);
            // The default catches type 19 and every other value outside 0 to 18, including
            // negatives, and treats the argument as a MediaItem2.
            default:
                return Torrents2ScreenKt.stateInScope(this.state, (MediaItem2) arg);
        }
    }
}
