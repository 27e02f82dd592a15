package com.solvonix.nzb360;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solvonix.nzb360.helpers.AppUpdater;

/**
 * Started by the update check when a newer version is out: asks whether to download it now.
 */
public class NewVersionDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle("New version available")
                .setMessage("A new version of nzb360 is available. Download it now?")
                .setPositiveButton("Download", (dialog, which) -> new AppUpdater().DownloadLatestVersion(this))
                .setNegativeButton("Later", (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
