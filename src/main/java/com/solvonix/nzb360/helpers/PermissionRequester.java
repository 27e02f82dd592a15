package com.solvonix.nzb360.helpers;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * Asks for one runtime permission: granted already, the callback gets true at once; otherwise a
 * dialog explains why (title, rationale), then the system asks. Cancel answers false.
 */
public final class PermissionRequester {

    public interface Callback {
        void onResult(boolean granted);
    }

    public static void request(ComponentActivity activity, String permission, String title, String rationale, Callback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> launch(activity, permission, callback))
                .setNegativeButton("Cancel", (dialog, which) -> callback.onResult(false))
                .show();
    }

    @SuppressWarnings("unchecked")
    private static void launch(ComponentActivity activity, String permission, Callback callback) {
        // Registered outside onCreate, so it is unregistered by hand once the answer came.
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission:" + permission + ":" + System.nanoTime(),
                new ActivityResultContracts.RequestPermission(), granted -> {
                    launcher[0].unregister();
                    callback.onResult(granted);
                });
        launcher[0].launch(permission);
    }
}
