package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.solvonix.nzb360.helpers.PermissionRequester;

/** The answer to the storage permission request: a refusal tells the user that downloads need it. */
public final class StoragePermissionListener implements PermissionRequester.Callback {
    private final Activity activity;

    public StoragePermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            Toast.makeText(activity, "Storage access is needed to download files to your device.", Toast.LENGTH_LONG).show();
        }
    }
}
