/*
 * Forwards one argument to a Lidarr2AddView action chosen by the kind byte. Kind 0 sends it as a
 * contract event, kind 1 opens artist detail with it as an Integer, and every other kind opens
 * album detail with it as an Integer.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.add.Lidarr2AddContract;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddView;

public final class Lidarr2AddEventForwarder implements Function1 {
    public final byte kind;
    public final Lidarr2AddView view;

    public Lidarr2AddEventForwarder(Lidarr2AddView lidarr2AddView, byte kind) {
        this.kind = kind;
        this.view = lidarr2AddView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Lidarr2AddView.sendEvent(this.view, (Lidarr2AddContract.Event) obj);
            case 1:
                return Lidarr2AddView.openArtistDetail(this.view, (Integer) obj);
            default:
                return Lidarr2AddView.openAlbumDetail(this.view, (Integer) obj);
        }
    }
}
