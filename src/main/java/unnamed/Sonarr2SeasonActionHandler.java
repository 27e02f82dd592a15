/*
 * A single-argument callback bound to a season detail view. Kind 0 dispatches a detail-contract
 * event, kind 1 opens a URL in a custom tab, and any other kind opens the end pane with the
 * String.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailView;

public final class Sonarr2SeasonActionHandler implements UnaryFunction {
    public final byte kind;
    public final Sonarr2SeasonDetailView view;

    public Sonarr2SeasonActionHandler(Sonarr2SeasonDetailView sonarr2SeasonDetailView, byte b) {
        this.kind = b;
        this.view = sonarr2SeasonDetailView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.kind;
        Sonarr2SeasonDetailView sonarr2SeasonDetailView = this.view;
        // obj must match the branch's type, an Event for kind 0 and a String otherwise, or the
        // cast throws ClassCastException.
        switch (i) {
            case 0:
                return Sonarr2SeasonDetailView.dispatchEvent(sonarr2SeasonDetailView, (Sonarr2SeasonDetailContract.Event) obj);
            case 1:
                return Sonarr2SeasonDetailView.openCustomTabUrl(sonarr2SeasonDetailView, (String) obj);
            default:
                return Sonarr2SeasonDetailView.openEndPane(sonarr2SeasonDetailView, (String) obj);
        }
    }
}
