/*
 * Routes clicks in the manual import view to one of three static handlers, chosen by a kind byte
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.nzbdroneviews.SonarrInteractiveManualImportView;

public final class ManualImportClickListener implements View.OnClickListener {
    public final SonarrInteractiveManualImportView view;
    /**
     * 0 selects the import action, 1 toggles all entries; any other value closes.
     */
    public final byte kind;

    public ManualImportClickListener(SonarrInteractiveManualImportView view, byte kind) {
        this.kind = kind;

        this.view = view;
    }

    @Override
    public void onClick( View v) {
        switch (this.kind) {
            case 0:
                SonarrInteractiveManualImportView.onImportClick(this.view, v);
                return;
            case 1:
                SonarrInteractiveManualImportView.onToggleAllClick(this.view, v);
                return;
            // Kind 2, and any value other than 0 or 1, closes.
            default:
                SonarrInteractiveManualImportView.onCloseClick(this.view, v);
        }
    }
}
