/*
 * A single-argument callback bound to one view, where kind selects which static view action
 * receives the argument. The actions are event dispatch, adding a gesture region from a Rect, or
 * one of the String actions: profile selection, opening a URL, the end pane or the add-movie
 * search.
 */
package unnamed;

import android.graphics.Rect;

import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2View;

public final class Radarr2ActionHandler implements UnaryFunction {
    public final byte kind;
    public final Radarr2View view;

    public Radarr2ActionHandler(Radarr2View radarr2View, byte b) {
        this.kind = b;
        this.view = radarr2View;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Radarr2View.dispatchEvent(this.view, (Contract.Event) obj);
            case 1:
                return Radarr2View.addLibraryGestureRegion(this.view, (Rect) obj);
            case 2:
                return Radarr2View.onProfileSelected(this.view, (String) obj);
            case 3:
                return Radarr2View.openUrl(this.view, (String) obj);
            case 4:
                return Radarr2View.openEndPaneForProtocol(this.view, (String) obj);
            // Any kind not matched above, not only 5, opens the add-movie search.
            default:
                return Radarr2View.openAddMovieWithSearch(this.view, (String) obj);
        }
    }
}
