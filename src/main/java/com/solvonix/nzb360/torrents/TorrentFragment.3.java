package com.solvonix.nzb360.torrents;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.mobeta.android.dslv.DragSortListView;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import de.keyboardsurfer.android.widget.crouton.Crouton;

public class TorrentFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    View fragmentView;
    private DragSortListView allListView = null;

    private static HashMap<String, Object> statusItems = new HashMap<String, Object>();

    protected PowerManager.WakeLock mWakeLock;
    ITorrentServerAdapter torrentAPI;

    /**
     * Off and On set the mode directly, and Toggle flips the current state.
     */
    enum ToggleMode
    {
        Off,
        On,
        Toggle
    };

    /**
     * ThresholdRate uses the same unit as the values computed in the populate methods, and 0 means
     * no limit.
     */
    public class SpeedLimitThreshold
    {
        public String DisplayString = "";
        public Double ThresholdRate = 0.0;
        public SpeedLimitThreshold(String display, double rate)
        {
            DisplayString = display;
            ThresholdRate = rate;
        }
    }
    /**
     * Each list is rebuilt by its populate method from the current speed setting.
     */
    ArrayList<SpeedLimitThreshold> speedLimitThresholds;
    ArrayList<SpeedLimitThreshold> speedUploadLimitThresholds;

    private void PopulateServerInfoLayer()
    {
        // The map is static and shared by every instance of this fragment. Whatever a refresh last
        // stored in it is shown here.
        if(statusItems == null)
            return;

        TextView txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_total);
        if(txt != null)
        {
            // The value must be stored as a Long, or the cast throws. The 1024l literals keep the
            // product in long arithmetic, so 5000 MB becomes 5242880000 bytes without int
            // overflow.
            if(statusItems.get("DownloadedSizeMB") != null)
                txt.setText(Helpers.GetStringSizeFromBytes(((Long)statusItems.get("DownloadedSizeMB")) * 1024l * 1024l));
            else
                txt.setText("--");
        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_freespace);
        if(txt != null)
        {
            if(statusItems.get("FreeDiskSpaceMB") != null)
                txt.setText(Helpers.GetStringSizeFromBytes(((Long)statusItems.get("FreeDiskSpaceMB")) * 1024l * 1024l));
            else
                txt.setText("--");
        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_update);
        if(txt != null)
        {
            if(statusItems.get("UpTimeSec") != null)
                txt.setText(Helpers.GetSexyUpdateTimeString((Long)statusItems.get("UpTimeSec")));
            else
                txt.setText("--");
        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_download);
        if(txt != null)
        {
            // A missing key shows "--" in blue. Setting the colour here matters because the
            // TextView may still carry green or orange from an earlier refresh.
            if(statusItems.get("Download2Paused") != null)
            {
                boolean downloadPaused = (Boolean)statusItems.get("Download2Paused");
                if(!downloadPaused)
                {
                    txt.setText("ACTIVE");
                    txt.setTextColor(getResources().getColor(R.color.nzb_green_color));
                }
                else
                {
                    txt.setText("PAUSED");
                    txt.setTextColor(getResources().getColor(R.color.nzb_orange_color));
                }
            }
            else
            {
                txt.setText("--");
                txt.setTextColor(getResources().getColor(R.color.ics_blue));
            }

        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_postprocessing);
        if(txt != null)
        {
            if(statusItems.get("PostPaused") != null)
            {
                boolean processingPaused = (Boolean)statusItems.get("PostPaused");
                if(!processingPaused)
                {
                    txt.setText("ACTIVE");
                    txt.setTextColor(getResources().getColor(R.color.nzb_green_color));
                }
                else
                {
                    txt.setText("PAUSED");
                    txt.setTextColor(getResources().getColor(R.color.nzb_orange_color));
                }
            }
            else
            {
                txt.setText("--");
                txt.setTextColor(getResources().getColor(R.color.ics_blue));
            }

        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_nzbdirscan);
        if(txt != null)
        {
            if(statusItems.get("ScanPaused") != null)
            {
                boolean scanPaused = (Boolean)statusItems.get("ScanPaused");
                if(!scanPaused)
                {
                    txt.setText("ACTIVE");
                    txt.setTextColor(getResources().getColor(R.color.nzb_green_color));
                }
                else
                {
                    txt.setText("PAUSED");
                    txt.setTextColor(getResources().getColor(R.color.nzb_orange_color));
                }
            }
            else
            {
                txt.setText("--");
                txt.setTextColor(getResources().getColor(R.color.ics_blue));
            }

        }
    }

    private void PopulateThresholdLimits()
    {
        if(speedLimitThresholds == null)
            speedLimitThresholds = new ArrayList<SpeedLimitThreshold>();

        // The list is emptied first so that calling this again rebuilds it instead of appending a
        // second set.
        speedLimitThresholds.clear();

        // Index 0 is always "Unlimited" with rate 0. The five computed rates follow in falling
        // order (91.2%, 80%, 72%, 48%, 32%).
        speedLimitThresholds.add(new SpeedLimitThreshold("Unlimited", 0d));

        // The setting is multiplied by 1000 and divided by 8, and every rate below is a fraction
        // of that result. A setting of 100 gives 12500, so threshold1 = 11400, threshold2 = 10000,
        // threshold3 = 9000, threshold4 = 6000 and threshold5 = 4000.
        double speedLimitLimitKB = (GlobalSettings.TORRENT_CONNECTION_SPEED * 1000d / 8d);
        double threshold1 = speedLimitLimitKB * .912;
        double threshold2 = speedLimitLimitKB * .80;
        double threshold3 = speedLimitLimitKB * .72;
        double threshold4 = speedLimitLimitKB * .48;
        double threshold5 = speedLimitLimitKB * .32;

        // The test is strictly greater than 1000, and the label divides by 1000, not 1024. So
        // 11400 shows as "11.4 MB/s", while exactly 1000 stays as "1000 KB/s".
        if(threshold1 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold1/1000d).concat(" MB/s"), threshold1));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold1).concat(" KB/s"), threshold1));

        if(threshold2 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold2/1000d).concat(" MB/s"), threshold2));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold2).concat(" KB/s"), threshold2));

        if(threshold3 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold3/1000d).concat(" MB/s"), threshold3));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold3).concat(" KB/s"), threshold3));

        if(threshold4 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold4/1000d).concat(" MB/s"), threshold4));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold4).concat(" KB/s"), threshold4));

        if(threshold5 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold5/1000d).concat(" MB/s"), threshold5));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold5).concat(" KB/s"), threshold5));

    }
    private void PopulateUploadThresholdLimits()
    {
        if(speedUploadLimitThresholds == null)
            speedUploadLimitThresholds = new ArrayList<SpeedLimitThreshold>();

        speedUploadLimitThresholds.clear();

        // Index 0 is the "Unlimited" entry with rate 0, as in the download list.
        speedUploadLimitThresholds.add(new SpeedLimitThreshold("Unlimited", 0d));

        // This uses the same fractions and labels as the download list, but starts from the upload
        // speed setting. A setting of 8 gives 1000, so threshold1 = 912, shown as "912 KB/s".
        double speedLimitLimitKB = (GlobalSettings.TORRENT_UPLOAD_CONNECTION_SPEED * 1000d / 8d);
        double threshold1 = speedLimitLimitKB * .912;
        double threshold2 = speedLimitLimitKB * .80;
        double threshold3 = speedLimitLimitKB * .72;
        double threshold4 = speedLimitLimitKB * .48;
        double threshold5 = speedLimitLimitKB * .32;

        if(threshold1 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold1/1000d).concat(" MB/s"), threshold1));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold1).concat(" KB/s"), threshold1));

        if(threshold2 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold2/1000d).concat(" MB/s"), threshold2));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold2).concat(" KB/s"), threshold2));

        if(threshold3 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold3/1000d).concat(" MB/s"), threshold3));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold3).concat(" KB/s"), threshold3));

        if(threshold4 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold4/1000d).concat(" MB/s"), threshold4));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold4).concat(" KB/s"), threshold4));

        if(threshold5 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold5/1000d).concat(" MB/s"), threshold5));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold5).concat(" KB/s"), threshold5));

    }

    /**
     * This is set while a command is in flight and cleared through clearSendingCommand when the
     * task finishes.
     */
    private boolean isSendingCommand = false;

    public static void PauseAllTorrentsOf(TorrentFragment torrentFragment) {
        torrentFragment.PauseAllTorrents();
    }

    public static void PauseItemOf(TorrentFragment torrentFragment, Torrent torrent) {
        torrentFragment.PauseItem(torrent);
    }

    private void ResumeItem(final Torrent nzbItem)
    {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());
        firebaseAnalytics.logEvent("Torrents_ResumedTorrent", null);

        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... arg0) {
                try {
                    return torrentAPI.resumeTorrent(nzbItem);
                } catch (Exception e) {
                    // Any exception from the server call is reported as a plain failure. On
                    // success, resumeTorrent must return a Boolean, because onPostExecute casts
                    // the result.
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object output) {
                // The sending flag is cleared before the result is checked, so it resets on
                // failure as well as success.
                TorrentFragment.clearSendingCommand(TorrentFragment.this);
                if ((Boolean) output) {
                    // The fragment may have been detached while the call ran. In that case the
                    // result is not shown, but a successful resume still triggers a refresh.
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "Item has been resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    refreshTorrents();
                } else {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "Failed to resume item", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        };

        task.execute();
    }

    private void ResumeItems(final Torrent... tItems)
    {
        // This stays true until onPostExecute clears it.
        isSendingCommand = true;
        AsyncTask<Torrent, Void, Object> task = new AsyncTask<Torrent, Void, Object>() {

            @Override
            protected Object doInBackground(Torrent... tItems) {
                try {
                    // The first exception ends the loop. Items resumed before it stay resumed, but
                    // the whole batch is reported as failed.
                    for(int i = 0; i < tItems.length; i++)
                    {
                        torrentAPI.resumeTorrent(tItems[i]);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object output) {
                TorrentFragment.clearSendingCommand(TorrentFragment.this);
                if ((Boolean) output) {
                    // tItems here is the method's own array, so the count in the message matches
                    // what was sent. For example, 1 gives "Item has" and 3 gives "Items have".
                    Crouton.makeText(getActivity(), Helpers.pluralize(tItems.length, "Item", "Items") + " " + Helpers.pluralize(tItems.length, "has", "have") + " been resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    // Multi-select is turned off only on success, so after a failure the selection
                    // is still there to retry.
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshTorrents();
                } else {
                    Crouton.makeText(getActivity(), "Failed to resume " + Helpers.pluralize(tItems.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        };

        task.execute(tItems);
    }

    public static void PauseItemsOf(TorrentFragment torrentFragment, Torrent[] nzbItems) {
        torrentFragment.PauseItems(nzbItems);
    }

    private void RenameNZBItem(int position, final String newName)
    {
        // The adapter must hold HashMap rows, or this cast throws.
        @SuppressWarnings("unchecked")
        final HashMap<String,Object> item = (HashMap<String,Object>)allListView.getAdapter().getItem(position);
        ((BaseAdapter)allListView.getAdapter()).notifyDataSetChanged();

        MaterialDialog.Builder dBuilder = new MaterialDialog.Builder(getActivity());
        dBuilder.content("Renaming item...");
        dBuilder.progress(0, true);
        final MaterialDialog dialog = dBuilder.show();

        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... s) {
                int ID = (int)((long)((Long)item.get("LastID")));

                return false;
            }

            @Override
            protected void onPostExecute(Object output) {
                boolean renamed = (Boolean)output;

                if(renamed)
                    Crouton.makeText(getActivity(), "Item renamed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                else
                    Crouton.makeText(getActivity(), "Item failed to rename", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();

                dialog.dismiss();
            }

            @Override
            protected void onPreExecute() {
                // The task is captured here so the dialog's cancel listener can cancel it. A
                // cancelled AsyncTask skips onPostExecute, so no result message is shown in that
                // case.
                final AsyncTask myTask = this;
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }
        }.execute();
    }

    private void SetPriority(final int position, final int priority)
    {
        @SuppressWarnings("unchecked")
        final HashMap<String,Object> item = (HashMap<String,Object>)allListView.getAdapter().getItem(position);

        MaterialDialog.Builder dBuilder = new MaterialDialog.Builder(getActivity());
        dBuilder.content("Setting Priority...");
        dBuilder.progress(0, true);
        final MaterialDialog dialog = dBuilder.show();

        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... s) {
                int ID = (int)((long)((Long)item.get("LastID")));

                return false;
            }

            @Override
            protected void onPostExecute(Object output) {
                boolean renamed = (Boolean)output;

                if(renamed)
                    Crouton.makeText(getActivity(), "Priority set", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                else
                    Crouton.makeText(getActivity(), "Failed to set priority", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();

                dialog.dismiss();
            }

            @Override
            protected void onPreExecute() {
                // The task is captured for the cancel listener, as in RenameNZBItem.
                final AsyncTask myTask = this;
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }
        }.execute();
    }

    private void ShowAddNZBByURLDialog() {

        // When Torrents is locked, the Go Pro screen opens instead, and no dialog is built.
        if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            Intent intent = new Intent(this.getActivity(), GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
            startActivity(intent);
            return;
        }

        final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getActivity());
        dialogBuilder.title("Add Torrent By Url");
        dialogBuilder.positiveText("Add");
        dialogBuilder.neutralText("Paste URL");
        dialogBuilder.negativeText("Cancel");
        dialogBuilder.customView(R.layout.nzb_dialog_add_url, false);
        // Back presses and taps outside do not close this dialog. It closes through its buttons.
        dialogBuilder.cancelable(false);

        MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback()
        {
            @Override
            public void onNegative(MaterialDialog dialog)
            {
                dialog.dismiss();
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);


            }
            @Override
            public void onNeutral(MaterialDialog dialog)
            {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                // Nothing to paste when the clipboard is empty
                if(clip == null || clip.getItemCount() == 0)
                    return;
                // Only the first clip item is used.
                ClipData.Item item = clip.getItemAt(0);
                ((EditText)dialog.builder.customView.findViewById(R.id.edit_text)).setText(item.getText());
                // item.getText() can be null when the clip holds no text, and setText(null) then
                // clears the field. The cursor is moved to the end only when there is text.
                if(item.getText() != null && item.getText().length() > 0)
                    ((EditText)dialog.builder.customView.findViewById(R.id.edit_text)).setSelection(((EditText)dialog.builder.customView.findViewById(R.id.edit_text)).getText().length());
            }
            @Override
            public void onPositive(MaterialDialog dialog)
            {
                String urlString = ((EditText)dialog.builder.customView.findViewById(R.id.edit_text)).getText().toString();
                // An empty field shows a message and returns before dismiss, so the dialog stays
                // open for another try.
                if (urlString.length() < 1) {
                    AnalyticsTracker.showMessage(0, TorrentFragment.this, "You must enter a URL.");
                    return;
                }

                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

                dialog.dismiss();
            }
        };
        dialogBuilder.callback(callback);

        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            }
        };
        dialogBuilder.cancelListener(cancelListener);
        // After show(), the soft keyboard is forced open so the URL field can be typed into
        // straight away.
        dialogBuilder.show();

        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    private void SetWakeLock()
    {
        // Any lock still held is released first. Otherwise replacing the field would leave the old
        // lock held with no reference left to release it.
        if(mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();
        PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness. acquire() is called
        // without a timeout, so the lock is held until release() is called.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "NZB 360: Torrents wakelock");
        mWakeLock.acquire();
    }

}
