/*
 * Packs a backup/restore view and an action code into a no-argument callable. Invoking it calls
 * the view's close, backup or restore handler and returns that handler's result.
 */
package unnamed;

import com.solvonix.nzb360.BackupRestoreNewView;

public final class BackupRestoreAction implements ZeroArgFunction {
    public final byte action;
    public final BackupRestoreNewView view;

    public BackupRestoreAction(BackupRestoreNewView backupRestoreNewView, byte b) {
        this.action = b;
        this.view = backupRestoreNewView;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 pick close and backup; every other byte value, negatives included, goes to
        // restore.
        switch (this.action) {
            case 0:
                return BackupRestoreNewView.onCloseClicked(this.view);
            case 1:
                return BackupRestoreNewView.onBackupClicked(this.view);
            default:
                return BackupRestoreNewView.onRestoreClicked(this.view);
        }
    }
}
