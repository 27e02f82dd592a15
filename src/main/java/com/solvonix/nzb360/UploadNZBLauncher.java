/*
 * Entry activity for NZB view intents that forwards the intent's data and action to a download
 * client screen. onCreate runs DetectIntents. For a VIEW action, DetectIntents shows a chooser
 * when both SABnzbd and NZBGet are enabled, and otherwise starts the enabled client's screen
 * directly. Every start uses NEW_TASK, NO_ANIMATION and CLEAR_TASK, so the client screen opens as
 * the root of a fresh task.
 */
package com.solvonix.nzb360;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvonix.nzb360.nzbget.NZBgetFragmentView;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.settings.SettingsLauncherView;

import com.afollestad.materialdialogs.MaterialDialog;

public class UploadNZBLauncher extends Activity {
    /**
     * The launching intent is kept here so the dialog callbacks can copy its data and action
     * later.
     */
    Intent intent;

    private void DetectIntents() {
        this.intent = getIntent();
        String action = this.intent.getAction();
        // Any other action, or no enabled client, starts nothing and leaves this activity open.
        if (action != null && action.equals("android.intent.action.VIEW")) {
            // With both clients enabled the dialog makes the choice, and this method returns
            // without forwarding anything.
            if (SettingsLauncherView.IsSABnzbdEnabled(this, true) && SettingsLauncherView.IsNZBGetEnabled(this, false)) {
                ShowSendNZBDialog();
                return;
            }
            if (SettingsLauncherView.IsSABnzbdEnabled(this, false)) {
                Intent sabnzbdIntent = new Intent(this, SABnzbdFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Data and action are copied so the client screen gets the same data Uri and a
                // VIEW action.
                sabnzbdIntent.setData(this.intent.getData());
                sabnzbdIntent.setAction(this.intent.getAction());
                startActivity(sabnzbdIntent);
                // Finishing here keeps this launcher from staying under the chosen screen.
                finish();
            }
            if (SettingsLauncherView.IsNZBGetEnabled(this, false)) {
                Intent intent = new Intent(this, NZBgetFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setData(this.intent.getData());
                intent.setAction(this.intent.getAction());
                startActivity(intent);
                finish();
            }
        }
    }

    private void ShowSendNZBDialog() {
        // Item order fixes the which values in the callback: 0 is SABnzbd and 1 is NZBGet.
        CharSequence[] isChecked = new CharSequence[2];
        isChecked[0] = "SABnzbd";
        isChecked[1] = "NZBGet";
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Upload to...");
        builder.items(isChecked);
        builder.negativeText("Cancel");
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(com.afollestad.materialdialogs.MaterialDialog materialDialog, View itemView, int which, CharSequence text) {
                if (which == 0) {
                    Intent intent = new Intent(UploadNZBLauncher.this.getApplicationContext(), SABnzbdFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setData(UploadNZBLauncher.this.intent.getData());
                    intent.setAction(UploadNZBLauncher.this.intent.getAction());
                    UploadNZBLauncher.this.startActivity(intent);
                } else if (which == 1) {
                    Intent intent2 = new Intent(UploadNZBLauncher.this.getApplicationContext(), NZBgetFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent2.setData(UploadNZBLauncher.this.intent.getData());
                    intent2.setAction(UploadNZBLauncher.this.intent.getAction());
                    UploadNZBLauncher.this.startActivity(intent2);
                }
                // Finishes after any selection, including a which outside 0 and 1 that starts
                // nothing.
                UploadNZBLauncher.this.finish();
            }
        });
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
                // Cancel still opens SABnzbdFragmentView, but without the original data or action,
                // so nothing is forwarded.
                Intent intent = new Intent(UploadNZBLauncher.this.getApplicationContext(), SABnzbdFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                UploadNZBLauncher.this.startActivity(intent);
                UploadNZBLauncher.this.finish();
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before any content is set.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        DetectIntents();
    }
}
