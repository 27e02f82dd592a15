/*
 * A deferred no-argument call that removes the rule at a fixed index from a snapshot state list;
 * kind picks which of three dialog helpers performs the removal.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.sonarr2.CustomViewDialogKt;

public final class DialogLambda implements ZeroArgFunction {
    public final byte kind;
    public final int index;
    public final SnapshotStateList list;

    public DialogLambda(SnapshotStateList snapshotStateList, int i, byte b) {
        this.kind = b;
        this.list = snapshotStateList;
        this.index = i;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        byte i = this.kind;
        int i2 = this.index;
        SnapshotStateList snapshotStateList = this.list;
        // Kinds 0 and 1 pick a helper explicitly; any other byte, not only 2, falls through to the
        // third helper.
        switch (i) {
            case 0:
                return CustomViewDialogKt.removeRule(snapshotStateList, i2);
            case 1:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.removeRule(snapshotStateList, i2);
            default:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.removeRule(snapshotStateList, i2);
        }
    }
}
