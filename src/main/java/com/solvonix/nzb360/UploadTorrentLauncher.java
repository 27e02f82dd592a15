/*
 * Entry activity for torrent view intents. When the action is VIEW and
 * SettingsLauncherView.IsTorrentEnabled(this, true) holds, it starts TorrentFragmentView as the
 * root of a cleared new task with the original data and action, then finishes.
 */
package com.solvonix.nzb360;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

public class UploadTorrentLauncher extends Activity {
    Intent intent;

    private void DetectIntents() {
        this.intent = getIntent();
        String action = this.intent.getAction();
        // If any of these checks fails, nothing starts and the activity stays open.
        if (action != null && action.equals("android.intent.action.VIEW") && SettingsLauncherView.IsTorrentEnabled(this, true)) {
            Intent sabnzbdIntent = new Intent(this, TorrentFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            sabnzbdIntent.setData(this.intent.getData());
            sabnzbdIntent.setAction(this.intent.getAction());
            startActivity(sabnzbdIntent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        DetectIntents();
    }
}
