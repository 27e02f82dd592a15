/*
 * Zero-argument action that captures a ch2 and a list; invoke forwards both to one of seven view
 * functions chosen by index and returns that function's result. Index 0 goes to Lidarr2ViewKt, 1
 * to Radarr2ViewKt, 2 to Sonarr2ViewKt, and 3 to 5 to particular TorSheetsKt functions.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

import java.util.List;

public final class ViewActionLambda implements bh2 {
    public final byte index;
    public final ch2 navigator;
    public final List items;

    public ViewActionLambda(ch2 navigator, List items, byte index) {
        this.index = index;
        this.navigator = navigator;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        byte index = this.index;
        List list = this.items;
        ch2 navigator = this.navigator;
        switch (index) {
            case 0:
                return Lidarr2ViewKt.y2(navigator, list);
            case 1:
                return Radarr2ViewKt.H2(navigator, list);
            case 2:
                return Sonarr2ViewKt.T0(navigator, list);
            case 3:
                return TorSheetsKt.i0(navigator, list);
            case 4:
                return TorSheetsKt.N(navigator, list);
            case 5:
                return TorSheetsKt.g0(navigator, list);
            // Index 6 and above, and any negative index, reach TorSheetsKt.B.
            default:
                return TorSheetsKt.B(navigator, list);
        }
    }
}
