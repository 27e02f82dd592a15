/*
 * Hands a dialog's dismissal to PermissionRequester.onDialogDismissed, together with the dismissed
 * dialog and the activity, permission name and callback captured at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.solvonix.nzb360.helpers.PermissionRequester;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final HostActivity activity;
    public final PermissionRequester.Callback callback;
    public final String permission;

    public PermissionDismissListener(HostActivity activity, String permission, PermissionRequester.Callback callback) {
        this.activity = activity;
        this.permission = permission;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PermissionRequester.onDialogDismissed(this.activity, this.permission, this.callback, dialog);
    }
}
