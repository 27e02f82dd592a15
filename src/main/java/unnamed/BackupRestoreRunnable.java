/*
 * Runnable that, when run, hands its stored dialog and view to one of four static
 * BackupRestoreNewView result methods chosen by classId: 0 restore success, 1 restore error, 2
 * backup success.
 */
package unnamed;

import com.afollestad.materialdialogs.d;
import com.solvonix.nzb360.BackupRestoreNewView;

public final class BackupRestoreRunnable implements Runnable {
    public final byte classId;
    public final d dialog;
    public final BackupRestoreNewView view;

    public BackupRestoreRunnable(d dVar, BackupRestoreNewView backupRestoreNewView, byte classId) {
        this.classId = classId;
        this.dialog = dVar;
        this.view = backupRestoreNewView;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                BackupRestoreNewView.showRestoreSuccess(this.dialog, this.view);
                return;
            case 1:
                BackupRestoreNewView.showRestoreError(this.dialog, this.view);
                return;
            case 2:
                BackupRestoreNewView.showBackupSuccess(this.dialog, this.view);
                return;
            // Every other classId, 3 or any other value, falls through to the backup error
            // handler.
            default:
                BackupRestoreNewView.showBackupError(this.dialog, this.view);
                return;
        }
    }
}
