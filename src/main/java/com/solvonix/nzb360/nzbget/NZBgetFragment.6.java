package com.solvonix.nzb360.nzbget;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.sabapi.Calculator;
import com.solvonix.nzb360.sabapi.Formatter;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import unnamed.PermissionCallback;

/**
 * This fragment shows the NZBGet queue and history. It polls server status, drives the pause
 * buttons and handles multi-select, rename, timed pause and category fetching.
 */
public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
    /**
     * Queue rows are static and shared across instances. ShowRenameDialog indexes into them by
     * list position, so positions must match this list.
     */
    private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<>();
    private static HashMap<String, Object> statusItems = new HashMap<>();
    TextView statusTextView;
    TextView statusTotalTimeTextView;
    TextView currentSpeedTextView;
    FloatingActionMenu pauseButton;
    FloatingActionButton pauseAllButton;
    FloatingActionButton pauseDownloadButon;
    FloatingActionButton pausePPButton;
    FloatingActionButton pauseNZBScanButton;
    FloatingActionMenu multiSelectActionFAB;
    OverscrollViewPager myPager;
    protected boolean paused;
    SlidingLayer nzbgetDetailLayer;
    public boolean IsMultiSelecting;

    private boolean isNZBDownloadPaused;
    private boolean isPPPaused;
    private boolean isNZBScanPaused;
    public ArrayList<String> queueSelectedItems;
    public ArrayList<String> historySelectedItems;
    NZBGetQueueListRowAdapter queueListRowAdapter;
    NZBGetHistoryListRowAdapter historyListRowAdapter;
    private boolean isSendingCommand;
    NZBGetAPINew nzbGetAPINew;
    boolean isRefreshingStatus;
    private boolean didConnect;
    private Long speedLimitAmount;
    SpaceNavigationView spaceNavigationView;

    /**
     * Toggle flips the current multi-select state, while On and Off set it directly.
     */
    enum ToggleMode { Off, On, Toggle }

    private void updateLabels(HashMap<String, Object> currentStatusItems) {
        didConnect = true;
        // statusItems is static, so the latest status is shared by every instance of this
        // fragment. It also feeds the server info layer refreshed just above.
        statusItems = currentStatusItems;
        if(nzbgetDetailLayer.M == true && this.isVisible())
            PopulateServerInfoLayer();

        // A missing key unboxes null and throws. The catch below swallows it, so every label after
        // the failing line keeps its previous value.
        try {
            Long currentDownloadSpeed, rateLimitAmount;
            String speedText = "";
            Long sizeRemainingInMegabytes = (Long) statusItems.get("RemainingSizeMB");
            Long currentDownloadSpeedInBytes = ((Long) statusItems.get("DownloadRate"));
            Helpers.NzbGetDownloadRate = currentDownloadSpeedInBytes;
            // DownloadRate is in bytes per second and is divided by 1000 with integer division.
            // For example, 2,500,000 B/s becomes 2500, which goes over the 1024 threshold below
            // and shows as 2500 / 1024.0 ≈ 2.44 MB/s, or about 19.5 Mbps in bits mode.
            currentDownloadSpeed = (currentDownloadSpeedInBytes / 1000);

            Long rateLimit = ((Long) statusItems.get("DownloadLimit"));
            // The limit is divided by 1024 with integer division, so any limit below 1024 becomes
            // 0 and gets the same speedometer icon as no limit at all.
            rateLimitAmount = (rateLimit / 1024);
            speedLimitAmount = rateLimitAmount;

            // The icon is changed only after the bottom bar has child views.
            if (rateLimitAmount == 0 && spaceNavigationView.getChildCount() > 0) {
                spaceNavigationView.d(2, R.drawable.ic_speedometer_white_24dp);
            } else if(spaceNavigationView.getChildCount() > 0)
                spaceNavigationView.d(2, R.drawable.ic_speedometer_white_flipped_24dp);

            if ((Boolean) statusItems.get("DownloadPaused"))
                spaceNavigationView.getChildCount();

            if (currentDownloadSpeed < 1024) {
                if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS) {//If Bits
                    Double speedInBits = (currentDownloadSpeed / 1024.0) * 8.0;
                    speedText = Formatter.formatFull(speedInBits) + " Mbps";
                    if (currentSpeedTextView != null)
                        if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS)
                            currentSpeedTextView.setText(Formatter.formatShort(speedInBits) + " Mbps");
                        else
                            currentSpeedTextView.setText(Formatter.formatShort(currentDownloadSpeed) + " KB/s");
                } else {//Else Bytes
                    speedText = Formatter.formatShort(currentDownloadSpeed) + " KB/s";
                    if (currentSpeedTextView != null)
                        if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS) {
                            Double speedInBits = (currentDownloadSpeed / 1024.0) * 8.0;
                            currentSpeedTextView.setText(Formatter.formatShort(speedInBits) + " Mbps");
                        } else
                            currentSpeedTextView.setText(Formatter.formatShort(currentDownloadSpeed) + " KB/s");
                }
            } else {
                if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS) {//If Bits
                    Double speedInBits = (currentDownloadSpeed / 1024.0) * 8.0;
                    speedText = Formatter.formatFull(speedInBits) + " Mbps";
                    if (currentSpeedTextView != null)
                        if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS)
                            currentSpeedTextView.setText(Formatter.formatShort(speedInBits) + " Mbps");
                        else
                            currentSpeedTextView.setText(Formatter.formatFull(currentDownloadSpeed / 1024.0) + " MB/s");
                } else {//Else Bytes
                    speedText = Formatter.formatFull(currentDownloadSpeed / 1024.0) + " MB/s";
                    if (currentSpeedTextView != null)
                        if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS) {
                            Double speedInBits = (currentDownloadSpeed / 1024.0) * 8.0;
                            currentSpeedTextView.setText(Formatter.formatShort(speedInBits) + " Mbps");
                        } else
                            currentSpeedTextView.setText(Formatter.formatFull(currentDownloadSpeed / 1024.0) + " MB/s");
                }
            }
            // The order decides the text: Paused wins over Idle, and otherwise the speed text
            // computed above stays.
            if ((Boolean) statusItems.get("DownloadPaused"))
                speedText = "Paused";
            else if ((Boolean) statusItems.get("ServerStandBy"))
                speedText = "Idle";
            else if ((Boolean) statusItems.get("DownloadPaused"))
                speedText = "--";
            // Pause All switches to Resume All if any one of download, post-processing or scan is
            // paused, not only when all three are.
            if ((Boolean) statusItems.get("DownloadPaused") == true || (Boolean) statusItems.get("PostPaused") == true || (Boolean) statusItems.get("ScanPaused") == true) {
                pauseAllButton.setColorNormalResId(R.color.nzbdrone_lightgray_color);
                pauseAllButton.setLabelText("Resume All");
                pauseAllButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
            } else {
                pauseAllButton.setColorNormalResId(R.color.sabnzbd_color);
                pauseAllButton.setLabelText("Pause All");
                pauseAllButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
            }

            if ((Boolean) statusItems.get("DownloadPaused") == true) {
                pauseDownloadButon.setColorNormalResId(R.color.nzbdrone_lightgray_color);
                pauseDownloadButon.setLabelText("Download");
                pauseDownloadButon.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
                isNZBDownloadPaused = true;
            } else {
                pauseDownloadButon.setColorNormalResId(R.color.sabnzbd_color);
                pauseDownloadButon.setLabelText("Download");
                pauseDownloadButon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
                isNZBDownloadPaused = false;
            }

            if ((Boolean) statusItems.get("PostPaused") == true) {
                pausePPButton.setColorNormalResId(R.color.nzbdrone_lightgray_color);
                pausePPButton.setLabelText("Post-Process.");
                pausePPButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
                isPPPaused = true;
            } else {
                pausePPButton.setColorNormalResId(R.color.sabnzbd_color);
                pausePPButton.setLabelText("Post-Process.");
                pausePPButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
                isPPPaused = false;
            }

            if ((Boolean) statusItems.get("ScanPaused") == true) {
                pauseNZBScanButton.setColorNormalResId(R.color.nzbdrone_lightgray_color);
                pauseNZBScanButton.setLabelText("NZB Scan");
                pauseNZBScanButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
                isNZBScanPaused = true;
            } else {
                pauseNZBScanButton.setColorNormalResId(R.color.sabnzbd_color);
                pauseNZBScanButton.setLabelText("NZB Scan");
                pauseNZBScanButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
                isNZBScanPaused = false;
            }

            // The menu icon and the bottom bar icon follow only the download pause state.
            // Post-processing and scan states appear only on their own buttons.
            if (isNZBDownloadPaused && !pauseButton.isOpened()) {
                pauseButton.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white));
                spaceNavigationView.c(R.drawable.ic_play_white_24dp);
            } else if(!pauseButton.isOpened()) {
                pauseButton.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                spaceNavigationView.c(R.drawable.ic_pause_white_24dp);
            }

            if (statusTextView != null)
                statusTextView.setText(speedText);

            // The ETA receives the speed already divided by 1000. The remaining size is a long
            // shifted left by 20, so 3 MB becomes 3,145,728 bytes without int overflow. A size of
            // zero or less shows dashes instead.
            String timeRemainingString = Calculator.calculateETA(sizeRemainingInMegabytes, currentDownloadSpeed);
            // megabytes to bytes
            if(sizeRemainingInMegabytes > 0)
                timeRemainingString += "  •  " + Helpers.readableFileSize(sizeRemainingInMegabytes << 20) + " left";
            else
                timeRemainingString += "  •  ---";
            if (statusTotalTimeTextView != null)
                statusTotalTimeTextView.setText(timeRemainingString);
        }catch(Throwable error) {
            error.getMessage();
        }
        return;
    }

    /**
     * This is a static entry point that lets outside callers clear the flag on a given instance.
     */
    public static void clearSendingCommand(NZBgetFragment fragment)
    {
        fragment.isSendingCommand = false;
    }

    public static void setQueueListView(NZBgetFragment fragment, DragSortListView queueListView){
        fragment.queueListView = queueListView;
    }

    private DragSortListView queueListView;

    public static void clearDeleteItemsFromSelectionArray(NZBgetFragment fragment, Integer[] IDs) {
        fragment.ClearDeleteItemsFromSelectionArray(IDs);
    }

    public static void copyTitleToClipboard(NZBgetFragment fragment, int titlePosition){
        fragment.CopyTitleToClipboard(titlePosition);
    }

    public static void deleteItems(NZBgetFragment fragment, Integer[] queueIDs){
        fragment.DeleteItems(queueIDs);
    }

    public void CalculateFabImage(){
        int numSelected;
        // Page 0 counts queue selections, and any other page counts history selections. Counts
        // above 9 share one icon.
        if(myPager.getCurrentItem() == 0)
            numSelected = queueSelectedItems.size();
        else
            numSelected = historySelectedItems.size();
        if(numSelected == 0)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_image_filter_none_white_24dp));
        else if(numSelected == 1)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_1_white_24dp));
        else if(numSelected == 2)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_2_white_24dp));
        else if(numSelected == 3)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_3_white_24dp));
        else if(numSelected == 4)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_4_white_24dp));
        else if(numSelected == 5)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_5_white_24dp));
        else if(numSelected == 6)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_6_white_24dp));
        else if(numSelected == 7)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_7_white_24dp));
        else if(numSelected == 8)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_8_white_24dp));
        else if(numSelected == 9)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_white_24dp));
        else if(numSelected > 9)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_plus_white_24dp));
    }

    public void GetLog() {
        (new AsyncTask<Integer, Void, Object>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected Object doInBackground(Integer... args) {
                Object response = null;
                try {
                    Thread.sleep(400);
                    response = nzbGetAPINew.log();
                } catch (Exception e) {
                    // A String result marks an error. onPostExecute shows any String as a toast,
                    // including the empty string returned when the log is null.
                    return e.getMessage();
                }

                if (response != null)
                    return response;
                return "";
            }

            @Override
            protected void onPostExecute(Object results) {
                if(results instanceof String){
                    String resultsString = (String)results;
                    Toast.makeText(getActivity(), resultsString, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any non-String result is assumed to be an array of maps, one per log entry.
                Object[] ListOfDictionarys = ((Object[])results);
                ArrayList resultsList = new ArrayList();
                // newest entries first
                for (int i = 0; i < ListOfDictionarys.length; i++) {
                    // With three entries, the indices read are 2, 1, 0.
                    resultsList.add((HashMap)ListOfDictionarys[((ListOfDictionarys.length - 1) - i)]);
                }
                populateServerInfoFor(NZBgetFragment.this, resultsList);
            }
        }).execute();
    }

    /**
     * This is a linear scan using equals, so a null argument returns false rather than matching.
     */
    public boolean IsHistoryItemSelected(String haytackItem){
        for(int i=0;i<historySelectedItems.size();i++) {
            if(historySelectedItems.get(i).equals(haytackItem))
                return true;
        }
        return false;
    }

    public boolean IsQueueItemSelected(String haytackItem)
    {
        for(int i=0;i<queueSelectedItems.size();i++) {
            if(queueSelectedItems.get(i).equals(haytackItem) )
                return true;
        }
        return false;
    }

    public void PauseFor(final String timeString, final int minutes){
        (new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
                // All three pause flags are set before the request returns, so the buttons show
                // paused right away.
                setDownloadPauseFor(NZBgetFragment.this, true);
                setScanPauseFor(NZBgetFragment.this,true);
                setPPPauseFor(NZBgetFragment.this,true);
            }

            @Override
            protected Object doInBackground(Integer... args) {
                try {
                    // The server takes seconds, so 30 minutes is sent as 1800.
                    return nzbGetAPINew.pauseFor(minutes*60);
                } catch (Exception e) {
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object results) {
                // Only a Boolean true counts as success. An exception message comes back as a
                // String and is reported as a failure.
                Boolean success = results instanceof Boolean && (Boolean) results;
                if (success.booleanValue()) {
                    Crouton.makeText(getActivity(), "Paused for " + timeString, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    refreshQueueInfo(NZBgetFragment.this);
                } else
                    Crouton.makeText(getActivity(), "Couldn't pause NZBGet.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        }).execute();
    }

    public void RequestPermissions() {
        PermissionRequester.request(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "Storage Access",
                "nzb360 needs access to your internal storage to browse and upload nzb files", new PermissionCallback(this));
    }

    public void ShowRenameDialog(final int currentPosition) {
        final String renameItemOriginalName = queueRows.get(currentPosition).get("NZBName").toString();
        MaterialDialog.Builder renameDialog = new MaterialDialog.Builder(getActivity());
        renameDialog.title("Rename Item");
        renameDialog.positiveText("Save");
        renameDialog.negativeText("Cancel");
        renameDialog.customView(R.layout.nzb_dialog_rename, false);
        renameDialog.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            @Override
            public void onPositive(MaterialDialog dialog) {
                EditText editText = (EditText) dialog.t.p.findViewById(R.id.edit_text);
                Editable input = editText.getText();
                // Only an empty name is rejected. A name made of spaces is passed on.
                if (input.toString().length() < 1) {
                    Toast.makeText(getActivity(), "You must enter a name.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        // Any exception from the rename, the keyboard toggle or the collapse ends
                        // in the same toast.
                        renameNZBItemFor(NZBgetFragment.this, currentPosition, input.toString());
                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                                Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        autoCollapseIfNecessary(NZBgetFragment.this);
                    }catch (Exception e)
                    {
                        Toast.makeText(getActivity(), "That name doesn't seem to work.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        });

        renameDialog.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
        MaterialDialog materialDialog = renameDialog.show();
        EditText editText = (EditText) materialDialog.t.p.findViewById(R.id.edit_text);
        editText.setText(renameItemOriginalName);
        // The cursor is placed after the last character of the current name.
        final int endingPosition = renameItemOriginalName.length();
        editText.setSelection(endingPosition);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // The keyboard is forced open here. Save, cancel and the negative button each toggle it
        // once more to hide it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void ToggleMultiSelect(ToggleMode mode){
        // Toggle flips the current mode, while On and Off force it. Turning off clears both
        // selection lists. Turning on keeps any existing selections.
        if((mode == ToggleMode.Toggle && IsMultiSelecting) || mode == ToggleMode.Off){
            IsMultiSelecting = false;
            multiSelectActionFAB.close(false);
            multiSelectActionFAB.setVisibility(View.GONE);
            spaceNavigationView.d(1, R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);
            queueSelectedItems.clear();
            historySelectedItems.clear();
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
        }
        else if((mode == ToggleMode.Toggle && !IsMultiSelecting) || mode == ToggleMode.On){
            IsMultiSelecting = true;
            spaceNavigationView.d(1, R.drawable.ic_checkbox_multiple_blank_white_24dp);
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
            multiSelectActionFAB.setVisibility(View.VISIBLE);
            multiSelectActionFAB.close(false);
        }
    }

    public void UpdateStatus(){
        // At most one status request runs at a time. The flag is set in onPreExecute and cleared
        // in onPostExecute, both on the UI thread. The thread pool executor keeps the request from
        // queuing behind tasks started with plain execute().
        if(!paused && !isRefreshingStatus)
            new AsyncTask<Integer, Void, Object>() {
                @Override
                protected Object doInBackground(Integer... args) {
                    try {
                        return nzbGetAPINew.status();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // On failure 0 is returned, which is not a HashMap, so the labels keep their
                    // last values.
                    return 0;
                }

                @Override
                protected void onPostExecute(Object rawData) {
                    isRefreshingStatus = false;
                    if (rawData != null && rawData instanceof HashMap) {
                        applyLabels(NZBgetFragment.this, (HashMap<String, Object>)rawData);
                    }
                    else
                        Objects.toString(rawData);
                }
                @Override
                protected void onPreExecute() {
                    isRefreshingStatus = true;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void getCategories(final Integer[] IDs) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.content("Getting Category List...");
        // This sets up an indeterminate progress indicator with a starting value of 0.
        builder.progress(0,true);
        final MaterialDialog progressDialog = builder.show();
        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected void onPreExecute() {
                // Cancelling the progress dialog cancels the task. A cancelled AsyncTask skips
                // onPostExecute, so the dismiss there does not run in that case.
                final AsyncTask myTask = this;
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }

            @Override
            protected Object doInBackground(Integer... args) {
                Object[] dictionaries = (Object[])nzbGetAPINew.loadConfig();
                // The list is rebuilt from scratch on each call, and "*" is always the first
                // entry.
                getCategoryRows().clear();
                getCategoryRows().add("*");
                int trackerNumber = 1;
                // categories appear as Category1.Name, Category2.Name, ...
                for(int i = 0; i < dictionaries.length; i++) {
                    HashMap rows = (HashMap)dictionaries[i];
                    // The counter advances only on a match, so categories must arrive in numeric
                    // order with no gaps. If Category1 and Category3 are present without
                    // Category2, the list stops after Category1.
                    if(((String)rows.get("Name")).equals("Category"+ trackerNumber + ".Name")) {
                        getCategoryRows().add(((String) rows.get("Value")).toString());
                        trackerNumber++;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Object success) {
                if((Boolean)success) {
                    showSetCategoryDialog(IDs);
                }else{
                    Toast.makeText(getActivity(), "Could not get category list", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        }.execute();
    }
}
