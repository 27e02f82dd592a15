/*
 * Click listener bound to a manual import view and a list position. Id 0 forwards clicks to the
 * all-paths item handler and any other id to the quick-paths item handler, each receiving the
 * view, the position and the clicked View.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.readarr.ReadarrManualImportView;
import com.solvonix.nzb360.readarr.ReadarrManualImportView$PopulateAllPaths$1;
import com.solvonix.nzb360.readarr.ReadarrManualImportView$PopulateQuickPaths$1;

public final class ManualImportClickListener3 implements View.OnClickListener {
    public final byte $r8$classId;
    public final ReadarrManualImportView view;
    /**
     * Captured when the listener is built and final, so it keeps its value even if the list
     * changes before the click.
     */
    public final int position;

    public ManualImportClickListener3(ReadarrManualImportView readarrManualImportView, int i, byte b) {
        this.$r8$classId = b;
        this.view = readarrManualImportView;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.$r8$classId) {
            case 0:
                ReadarrManualImportView$PopulateAllPaths$1.onPathItemClicked$lambda$2(this.view, this.position, v);
                break;
            default:
                ReadarrManualImportView$PopulateQuickPaths$1.onQuickPathItemClicked$lambda$2(this.view, this.position, v);
                break;
        }
    }
}
