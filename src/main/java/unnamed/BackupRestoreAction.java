package unnamed;

import com.solvonix.nzb360.BackupRestoreNewView;
import kotlin.jvm.functions.Function0;

public final class BackupRestoreAction implements Function0 {
    public final byte action;
    public final BackupRestoreNewView view;

    public BackupRestoreAction(BackupRestoreNewView backupRestoreNewView, byte b) {
        this.action = b;
        this.view = backupRestoreNewView;
    }

    @Override
    public final Object invoke() {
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
