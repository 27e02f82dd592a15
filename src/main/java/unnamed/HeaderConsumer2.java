/*
 * Forwards each CustomHeader it receives to one of six static header methods on three imported API
 * classes, chosen by the kind byte fixed at construction. Kinds 0, 2 and 4 call applyHeader, and
 * kinds 1 and 3 call applyHeaderToClient on the class of the kind just below. Every other value,
 * including negative ones, takes the default branch, which also calls applyHeaderToClient. The
 * argument is cast to CustomHeader in every branch, so any other object throws ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.function.Consumer;

public final class HeaderConsumer2 implements Consumer {
    public final byte kind;

    public HeaderConsumer2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                LidarrAPI.applyHeader((CustomHeader) obj);
                break;
            case 1:
                LidarrAPI.applyHeaderToClient((CustomHeader) obj);
                break;
            case 2:
                NzbDroneAPI.applyHeader((CustomHeader) obj);
                break;
            case 3:
                NzbDroneAPI.applyHeaderToClient((CustomHeader) obj);
                break;
            case 4:
                RadarrAPI.applyHeader((CustomHeader) obj);
                break;
            default:
                RadarrAPI.applyHeaderToClient((CustomHeader) obj);
                break;
        }
    }
}
