package com.solvonix.nzb360.sabnzbd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.sabapi.HistoryListRowAdapter;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import unnamed.ErrorText;
import unnamed.StateLayouts;
import unnamed.WindowInsets2;
import unnamed.dt1;
import unnamed.jt1;
import de.keyboardsurfer.android.widget.crouton.Crouton;

@SuppressWarnings({"deprecation", "rawtypes"})
public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    MultiSwipeRefreshLayout swipeRefreshLayout;
    QueueListRowAdapter queueListRowAdapter;
    HistoryListRowAdapter historyListRowAdapter;

    StatefulLayout queueStateLayout;
    StatefulLayout historyStateLayout;

    // These lists are static, so every instance of this fragment shares them and they outlive any
    // single view. The refresh tasks clear and refill them in onPostExecute, on the main thread.
    private static final ArrayList<SabItem> queueRows = new ArrayList<SabItem>();
    private static final ArrayList<SabHistoryItem> historyRows = new ArrayList<SabHistoryItem>();
    private static final ArrayList<String> categoryRows = new ArrayList<String>();

    private DragSortListView queueListView = null;
    private ListView historyListView = null;

    private boolean isDragging = false;
    private float speedLimitAmount = 0f;
    private boolean isSendingCommand = false;
    public int queueCount = 0;

    View fragmentView;
    TextView currentSpeedTextView;
    OverscrollViewPager myPager;
    SpaceNavigationView spaceNavigationView;

    SabnzbdAPINew newSabnzbdAPI;

    SortType currentSortType;

    Boolean isScrollingList;

    private int itemCategoryPosition;

    private jt1 onDrop;

    private dt1 onDrag;

    private Runnable autoRefreshDelayed;

    // Copies the shared nzb into the external cache as tmp.nzb, works out a display name, then
    // asks the user before uploading. Any failure while reading returns without showing the
    // dialog.
    private void handleUploadingOfIntentedNzb(Intent intent){
        Uri packageUri = intent.getData();
        File file = new File("" + packageUri);
        InputStream is=null;
        OutputStream os=null;
        String filename;
        File cacheFile;
        try {
            is = getContext().getContentResolver().openInputStream(packageUri);

            os = new FileOutputStream(new File(getContext().getExternalCacheDir() + "/tmp.nzb"));
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 only at end of stream. Only the bytes read in each pass are written,
            // so a short last chunk is not padded.
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }

            is = getContext().getContentResolver().openInputStream(packageUri);
            // Reads from a second stream opened on the same Uri, because the copy loop has already
            // consumed the first one.
            String[] nzbNameAndContent = NZBGetAPINew.getInstance(getContext()).getNZBNameAndContentFromInputStream(is);
            // Name fallback order: the name from the nzb content, then the Uri's file name, then
            // the last path part of the Uri string, then "UnnamedNzb" if all of these are null or
            // empty.
            if (nzbNameAndContent[0] != null && nzbNameAndContent[0].length() != 0){
                filename = nzbNameAndContent[0];
            }
            else{
                filename = Helpers.getFileName(packageUri, getContext());
                if (filename == null)
                    filename = file.getName();
            }
            if (filename == null || filename.length() == 0)
                filename = "UnnamedNzb";
            cacheFile = new File(getContext().getExternalCacheDir() + "/tmp.nzb");
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        finally {
            try {
                if (is != null)
                    is.close();
            }catch (IOException e){e.printStackTrace();}
            try {
                if (os != null)
                    os.close();
            }catch (IOException e){e.printStackTrace();}

            // This runs on the failure path too, so the activity's intent is cleared whether or
            // not the copy succeeded.
            getActivity().setIntent(null);
        }

        // Final copies are needed because filename and cacheFile are assigned more than once and
        // the dialog callback captures them.
        final String finalFilename = filename;
        final File finalCacheFile = cacheFile;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Add NZB");
        builder.content("Upload: " + finalFilename + "?");
        builder.positiveText("Yes, Upload!");
        builder.negativeText("Cancel");
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                try {
                    uploadNzbFile(SABnzbdFragment.this, finalFilename, finalCacheFile);

                } catch (Exception e) {
                    Toast.makeText(getContext(), "Filename error", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
            @Override
            public void onNegative(MaterialDialog dialog) {}
        });
        builder.show();
    }

    // The state layout may not exist yet, so the call is guarded.
    private void hideNothingInQueueMessage(){
        if (queueStateLayout != null)
            queueStateLayout.showLoading();
    }

    // Static accessors shared with the other parts of this class.

    public static Runnable getAutoRefreshDelayed(SABnzbdFragment fragment) {
        return fragment.autoRefreshDelayed;
    }

    public static void triggerNotConnectedMessage(SABnzbdFragment fragment) {
        fragment.showNotConnectedMessage();
    }

    public static ListView getHistoryListView(SABnzbdFragment fragment) {
        return fragment.historyListView;
    }

    public static void triggerNothingInQueueMessage(SABnzbdFragment fragment) {
        fragment.showNothingInQueueMessage();
    }

    public static boolean isDragging(SABnzbdFragment fragment) {
        return fragment.isDragging;
    }

    public static void triggerSwapSortAndFilterButton(SABnzbdFragment fragment, int pagerId) {
        fragment.swapSortAndFilterButton(pagerId);
    }

    public static int getItemCategoryPosition(SABnzbdFragment fragment) {
        return fragment.itemCategoryPosition;
    }

    public static void triggerUpdateLabels(SABnzbdFragment fragment) {
        fragment.updateLabels();
    }

    public static dt1 getOnDrag(SABnzbdFragment fragment) {
        return fragment.onDrag;
    }

    public static ArrayList getCategoryRows() {
        return categoryRows;
    }

    public static jt1 getOnDrop(SABnzbdFragment fragment) {
        return fragment.onDrop;
    }

    public static ArrayList getHistoryRows() {
        return historyRows;
    }

    public static DragSortListView getQueueListView(SABnzbdFragment fragment) {
        return fragment.queueListView;
    }

    public static ArrayList getQueueRows() {
        return queueRows;
    }

    public static float getSpeedLimitAmount(SABnzbdFragment fragment) {
        return fragment.speedLimitAmount;
    }

    public static void setHistoryListView(SABnzbdFragment fragment, ListView historyListView) {
        fragment.historyListView = historyListView;
    }

    public static void setDragging(SABnzbdFragment fragment, boolean isDragging) {
        fragment.isDragging = isDragging;
    }

    public static void resetSendingCommand(SABnzbdFragment fragment) {
        fragment.isSendingCommand = false;
    }

    public static void setQueueListView(SABnzbdFragment fragment, DragSortListView queueListView) {
        fragment.queueListView = queueListView;
    }

    public static void setSpeedLimitAmount(SABnzbdFragment fragment, float speedLimitAmount) {
        fragment.speedLimitAmount = speedLimitAmount;
    }

    private void refreshNZBHistoryInfo(int pagerId){
        // isScrollingList is a Boolean, so it must be set before any refresh; unboxing null
        // throws. Refreshes are skipped while the list scrolls.
        if (isScrollingList)
            return;

        new AsyncTask<Integer, Void, Object>(){
            @Override
            protected void onPreExecute() {}

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return newSabnzbdAPI.getSABnzbdHistory(GlobalSettings.SABNZBD_SHOW_ONLY_ARCHIVE, GlobalSettings.SABNZBD_SHOW_ONLY_FAILED, 0);
                }catch (Exception e){
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ErrorText.withMessage(e, new StringBuilder("Error getting history: ")), UniversalLoggingItem.Severity.Error);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object newValues) {
                swipeRefreshLayout.setRefreshing(false);
                updatePageState(SABnzbdFragment.this, myPager.getCurrentItem());
                // History is cleared before the result is checked, so a failed fetch leaves the
                // list empty and shows the not-connected message.
                getHistoryRows().clear();

                if (newValues != null){
                    getHistoryRows().addAll((ArrayList)newValues);
                    onHistoryRowsLoaded(SABnzbdFragment.this);

                    if (getHistoryListView(SABnzbdFragment.this) != null && isDragging(SABnzbdFragment.this) == false) {
                        if (getHistoryListView(SABnzbdFragment.this).getAdapter() == null)
                            getHistoryListView(SABnzbdFragment.this).setAdapter(historyListRowAdapter);
                        historyListRowAdapter.notifyDataSetChanged();

                        if (getHistoryRows().size() > 0) {
                            // Resetting the tag lets the "No history." state show again the next
                            // time the result is empty.
                            historyStateLayout.setTag("");
                            historyStateLayout.showLoading();
                        }
                        else if (historyStateLayout != null && (historyStateLayout.getTag() == null || !historyStateLayout.getTag().equals("no history"))) {
                            historyStateLayout.setTag("no history");
                            StateLayouts.showCustomState(new CustomStateOptions(), R.drawable.sb_history, "No history.", historyStateLayout);
                        }
                    }
                }
                else{
                    triggerNotConnectedMessage(SABnzbdFragment.this);
                }

                triggerSwapSortAndFilterButton(SABnzbdFragment.this, myPager.getCurrentItem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void refreshNZBQueueInfo(){
        // Skipped during a drag so that server data does not replace rows the user is reordering.
        if (isScrollingList ||
                isDragging == true)
            return;

        new AsyncTask<Integer, Void, Object>(){
            @Override
            protected void onPreExecute() {}

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return newSabnzbdAPI.getSABnzbdQueue();
                }catch (Exception e){
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ErrorText.withMessage(e, new StringBuilder("Error getting queue: ")), UniversalLoggingItem.Severity.Error);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object newValues) {
                triggerUpdateLabels(SABnzbdFragment.this);
                swipeRefreshLayout.setRefreshing(false);
                updatePageState(SABnzbdFragment.this, myPager.getCurrentItem());
                String speedlimit = newSabnzbdAPI.speedlimit;
                // An empty or missing speedlimit keeps the previous amount; the display is updated
                // either way.
                if (speedlimit != null && !speedlimit.isEmpty())
                    setSpeedLimitAmount(SABnzbdFragment.this, Float.parseFloat(newSabnzbdAPI.speedlimit));
                updateSpeedLimitDisplay(SABnzbdFragment.this, getSpeedLimitAmount(SABnzbdFragment.this));

                if (newValues != null){
                    ArrayList loadedNewValues = (ArrayList)newValues;
                    getQueueRows().clear();
                    getQueueRows().addAll(loadedNewValues);
                    // Rows are sorted in the current sort order before the adapter is attached or
                    // counted.
                    sortQueue(
                            SABnzbdFragment.this,
                            currentSortType,
                            false,
                            false);

                    if (getQueueListView(SABnzbdFragment.this) != null && isDragging(SABnzbdFragment.this) == false) {
                        if (getQueueListView(SABnzbdFragment.this).getAdapter() == null)
                            getQueueListView(SABnzbdFragment.this).setAdapter(queueListRowAdapter);
                    }
                    // queueCount is updated only when the adapter has rows; an empty queue leaves
                    // the old value.
                    if (getQueueListView(SABnzbdFragment.this) != null && getQueueListView(SABnzbdFragment.this).getAdapter().getCount() > 0) {
                        queueCount = getQueueListView(SABnzbdFragment.this).getAdapter().getCount();
                        onQueueNotEmpty(SABnzbdFragment.this);
                    }
                    else if (getQueueListView(SABnzbdFragment.this) != null && getQueueListView(SABnzbdFragment.this).getAdapter() != null && getQueueListView(SABnzbdFragment.this).getAdapter().getCount() == 0){
                        triggerNothingInQueueMessage(SABnzbdFragment.this);
                    }
                }
                else{
                    triggerNotConnectedMessage(SABnzbdFragment.this);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void refreshRSSfeeds(){
        new AsyncTask<Integer, Void, Boolean>(){
            @Override
            protected void onPreExecute() {}

            @Override
            protected Boolean doInBackground(Integer... params) {
                try {
                    // Returns null on any exception, and onPostExecute treats null the same as
                    // false.
                    return newSabnzbdAPI.fetchAndProcessRSSfeeds();
                }catch (Exception e){}
                return null;
            }

            @Override
            protected void onPostExecute(Boolean response) {
                if (response != null && response){
                    // The activity can be gone by the time the task finishes, so the crouton is
                    // shown only while it is attached.
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Fetching RSS feeds", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                }else{
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "ERROR: couldn't fetch RSS feeds  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setFonts() {
        // Tapping the current speed loads the threshold limits, then opens the throttle dialog.
        currentSpeedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                populateThresholdLimitsOf(SABnzbdFragment.this);
                showThrottleDialog("");
            }
        });
    }


    private void showInternetSpeedLimitDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Customize Speed Limit");
        builder.positiveText("Save");
        builder.negativeText("Cancel");
        builder.customView(R.layout.internetspeed_threshold_view, false);
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                EditText customThresholdEntry = (EditText)dialog.t.p.findViewById(R.id.edit_text);
                Editable rawText = customThresholdEntry.getText();

                // An empty entry is rejected. Anything else is saved as the raw string, then
                // settings are reloaded so the new value takes effect.
                if (rawText.toString().length() < 1) {
                    Toast.makeText(getContext(), "You must enter a value.", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    ServerManager.SetSpecificPreferenceParam(getContext(), "maximum_connection_speed_preference", rawText.toString());
                    GlobalSettings.RefreshSettings(dialog.getContext());
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state. Each close path (save, cancel,
                    // dismiss) toggles once to undo the SHOW_FORCED call made after the dialog
                    // opens.
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onNegative(MaterialDialog dialog) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        });
        builder.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        });
        builder.show();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open so the value can be typed at once. The callbacks above close it
        // again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void showNotConnectedMessage(){
        // Both layouts get the same retry action, and a retry on either one reloads both the queue
        // and the history.
        if (queueStateLayout != null && historyStateLayout != null) {
            queueStateLayout.showError("Could not connect to SABnzbd.", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queueStateLayout.showContent();
                    triggerQueueRefresh(SABnzbdFragment.this);
                    historyStateLayout.showContent();
                    triggerHistoryRefresh(SABnzbdFragment.this);
                }
            });
        }
        if (queueStateLayout != null && historyStateLayout != null) {
            historyStateLayout.showError("Could not connect to SABnzbd.", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queueStateLayout.showContent();
                    triggerQueueRefresh(SABnzbdFragment.this);
                    historyStateLayout.showContent();
                    triggerHistoryRefresh(SABnzbdFragment.this);
                }
            });
        }

        // Resets the header to a neutral state while no connection exists.
        TextView statusText = (TextView)fragmentView.findViewById(R.id.nzbview_statusText);
        statusText.setText("Connecting");
        TextView timeLeftText = (TextView)fragmentView.findViewById(R.id.nzbview_totalTime);
        timeLeftText.setText("---");
    }

    private void showNothingInQueueMessage(){
        if (queueStateLayout != null) {
            StateLayouts.showCustomState(new CustomStateOptions(), R.drawable.empty_queue, "Your queue is empty.", queueStateLayout);
        }
    }

    private void swapSortAndFilterButton(int pagerId){
        // The navigation view may not have built its items yet; setting an icon before then would
        // target a missing child.
        if (spaceNavigationView.getChildCount() == 0)
            return;

        // Page 0 shows the sort icon; every other page shows the filter icon. Only item 0 of the
        // navigation view changes.
        if (pagerId == 0)
            spaceNavigationView.d(0, R.drawable.ic_sort);
        else
            spaceNavigationView.d(0, R.drawable.filter_settings_outline);
    }


    /**
     * Handles the result of the storage permission request.
     *
     * @param accessApproved Set to true if the user granted access.
     */
    private void handlePermissionResult(boolean accessApproved) {
        // When access is denied, only a toast explains why; the file picker is not opened.
        if (accessApproved)
            ShowFilePickerDialog();
        else
            Toast.makeText(getContext(), "nzb360 needs access to your internal storage to browse and upload nzb files", Toast.LENGTH_LONG).show();
    }

    // Throws if the result is null.
    private static void checkNotNull(Boolean isGranted) {
        isGranted.getClass();
    }

    private WindowInsets2 onApplyInsets(View view, WindowInsets2 insets) {
        View spView = fragmentView.findViewById(R.id.bottomNavColor);
        ViewGroup.LayoutParams layoutParams = spView.getLayoutParams();
        // Sizes the bottom navigation spacer to the bottom inset so content clears the system bar.
        // The insets are returned unchanged.
        layoutParams.height = insets.impl.getInsets(519).bottom;
        return insets;
    }
}
