package com.solvonix.nzb360.nzbget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gturedi.views.StatefulLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.PreferencesNZBGetView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RetrofitServices.Kodi.KodiRestClient;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseAPI;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.HashMap;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import unnamed.PermissionContract;
import unnamed.PermissionRequestLauncher;
import unnamed.PermissionResultCallback;

public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    private enum SortType {
        Default,
        Title,
        Size,
        Paused,
        Category,
        Percentage
    }

    enum ToggleMode {
        Off,
        On,
        Toggle
    }
    View fragmentView;
    NZBGetAPINew nzbGetAPINew;
    KodiRestClient kodiRestClient;
    Handler mAutoRefreshHandler;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    /**
     * These are static, so the rows are shared by every instance of this fragment and outlive any
     * single one until the process ends.
     */
    private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<HashMap<String, Object>>();
    private static final ArrayList<HashMap<String, Object>> historyRows = new ArrayList<HashMap<String, Object>>();
    private static final ArrayList<String> categoryRows = new ArrayList<String>();
    private static HashMap<String, Object> statusItems = new HashMap<String, Object>();
    private DragSortListView queueListView = null;
    private ListView historyListView = null;
    private boolean isDragging = false;
    SlidingLayer nzbgetDetailLayer;
    SpaceNavigationView spaceNavigationView;
    StatefulLayout historyStateLayout;
    SlidingLayer historyDetailLayer;
    FloatingActionMenu pauseButton;
    FloatingActionButton pauseForButton;
    View centerViewHelper;
    TextView currentSpeedTextView, statusTextView;
    FrameLayout shadowView;
    FloatingActionMenu fab;
    FloatingActionButton pauseAllButton, pauseDownloadButon;
    FloatingActionButton pausePPButton, pauseNZBScanButton;
    FloatingActionButton setCategoryMSButton, setPriorityMSButton;
    FloatingActionButton moveAllMSButton, pauseAllMSButton;
    FloatingActionButton resumeAllMSButton, deleteAllMSButton;
    LinearLayout nothingInQueueView, notConnectedMessageView;
    StatefulLayout queueStateLayout;
    TextView statusTotalTimeTextView, queueNumTextView;
    NZBGetQueueListRowAdapter queueListRowAdapter;
    NZBGetHistoryListRowAdapter historyListRowAdapter;
    FloatingActionMenu multiSelectActionFAB;
    DachshundTabLayout tabLayout;
    public boolean IsMultiSelecting = false;
    public ArrayList<String> queueSelectedItems = new ArrayList<String>();
    public ArrayList<String> historySelectedItems = new ArrayList<String>();
    final int REMOVE_FROM_HISTORY_SELECTION = 6;
    final int RETRY_FROM_HISTORY_SELECTION = 7;
    final int REMOVE_AND_DELETE_FROM_HISTORY_SELECTION = 8;

    final int RETRY_ITEM_POSTPROCESS = 16;
    final int RETRY_ITEM_DOWNLOAD = 17;

    public String expandedQueueItem = "";
    ArrayList<SpeedLimitThreshold> speedLimitThresholds;
    private Long speedLimitAmount = (long)0;
    int historyDetailIndex = 0;
    OverscrollViewPager myPager;
    String previousTheme = "";

    private boolean isNZBDownloadPaused = false, isPPPaused = false;
    private boolean isNZBScanPaused = false;
    private boolean isSendingCommand = false;
    private boolean didConnect = false;

    protected boolean paused;
    protected PowerManager.WakeLock mWakeLock;

    /**
     * This is an inner (non-static) class, so each instance needs an enclosing fragment to be
     * created.
     */
    public class SpeedLimitThreshold {
        public SpeedLimitThreshold(String big, double threshold) {
            DisplayString = big;
            ThresholdRate = threshold;
        }
        public String DisplayString = "";
        public Double ThresholdRate = 0.0;
    }

    SortType currentSortType = SortType.Default;
    SortType prevSortType = null;
    Boolean isPaneMode = false;
    Double historyWidthWhileInPaneView = 0.68;

    private View.OnClickListener fabClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.nzbview_fab_pauseall) {
                        // Pause everything when nothing is paused, otherwise resume everything
                        if (!getDownloadPaused(NZBgetFragment.this) && !getPPPaused(NZBgetFragment.this)
                                && !getNZBScanPaused(NZBgetFragment.this)) {
                            setDownloadPauseFor(NZBgetFragment.this, true);
                            setPPPauseFor(NZBgetFragment.this, true);
                            setNZBScanPauseFor(NZBgetFragment.this, true);
                        } else {
                            setDownloadPauseFor(NZBgetFragment.this, false);
                            setPPPauseFor(NZBgetFragment.this, false);
                            setNZBScanPauseFor(NZBgetFragment.this, false);
                        }
                        pauseButton.close(true);
                        return;
                    }
                    if (id == R.id.nzbview_fab_pausedownload) {
                        setDownloadPauseFor(NZBgetFragment.this, !getDownloadPaused(NZBgetFragment.this));
                        pauseButton.close(true);
                        return;
                    }
                    if (id == R.id.nzbview_fab_pausepostprocessing) {
                        setPPPauseFor(NZBgetFragment.this, !getPPPaused(NZBgetFragment.this));
                        pauseButton.close(true);
                        return;
                    }
                    if (id == R.id.nzbview_fab_pausenzbscan) {
                        setNZBScanPauseFor(NZBgetFragment.this, !getNZBScanPaused(NZBgetFragment.this));
                        pauseButton.close(true);
                        return;
                    }
                    if (id == R.id.nzbview_fab_pausefor) {
                        showCustomPauseDialog();
                        pauseButton.close(false);
                        return;
                    }
                    if (id == R.id.fab_addnzb) {
                        addNzb(NZBgetFragment.this);
                        fab.close(true);
                        return;
                    }
                    // Opens the server's web page in a browser. A null URL, or no app able to open
                    // it, ends in the toast instead of a crash.
                    if (id == R.id.fab_viewonweb) {
                        try {
                            String baseUrl = NZBGetAPINew.baseUrl;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(baseUrl));
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "The URL seems to be invalid", Toast.LENGTH_SHORT).show();
                        }
                        fab.close(true);
                        return;
                    }
                    if (id == R.id.fab_settings) {
                        fab.close(true);
                        Intent intent = new Intent(getActivity(), PreferencesNZBGetView.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                        return;
                    }
                    if (id == R.id.fab_showserverdetails) {
                        showServerDetails(NZBgetFragment.this);
                        fab.close(true);
                        return;
                    }
                    if (id == R.id.fab_refresh) {
                        refreshButtonClicked(true);
                        fab.close(true);
                    }
                }
            };

    private View.OnClickListener multiSelectfabClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every multi-select action is gated by the license check before the button id
                    // is read. A locked service opens GoProView with the service name instead.
                    NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                    NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.NZBget;
                    if (helper.isLocked(service)) {
                        Intent intent = new Intent(getActivity(), GoProView.class);
                        intent.putExtra("service", service.name());
                        startActivity(intent);
                        return;
                    }
                    int id = v.getId();
                    if (id == R.id.nzbview_fab_multiselect_pause_all) {
                        pauseQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).a("NZBgetMS_PauseAll", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_resume_all) {
                        resumeQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).a("NZBgetMS_ResumeAll", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_set_category) {
                        getCategories(getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).a("NZBgetMS_SetCategory", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_move_all) {
                        moveQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).a("NZBgetMS_MoveAll", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_set_priority) {
                        setPriorityForQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).a("NZBgetMS_SetPriority", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_delete_all) {
                        // Delete is the only action that follows the current page. Page 0 deletes
                        // queue items, and any other page deletes history items.
                        if (myPager.getCurrentItem() == 0)
                            deleteQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        else
                            deleteHistoryItems(NZBgetFragment.this, getCheckedHistoryItemsOf(NZBgetFragment.this));
                        FirebaseAnalytics.getInstance(getActivity()).a("NZBgetMS_DeleteAll", null);
                        multiSelectActionFAB.close(false);
                    }
                }
            };

    private Runnable autoRefreshDelayed =
            new Runnable() {
                @Override
                public void run() {
                    // It refreshes and reschedules only while not paused and visible. Otherwise no
                    // further run is posted and the loop stops.
                    if (!paused && isVisible()) {
                        int currentItem = myPager.getCurrentItem();
                        // Page 0 is the queue and page 1 the history. On any other page nothing is
                        // fetched, but the loop keeps rescheduling.
                        if (currentItem == 0)
                            refreshQueueInfo(NZBgetFragment.this);
                        else if (currentItem == 1)
                            refreshHistoryInfo(NZBgetFragment.this);

                        if (!paused) {
                            // Removing before posting keeps a single pending run, so repeated
                            // calls cannot stack timers. The rate is in seconds, so 5 gives a 5000
                            // ms delay.
                            mAutoRefreshHandler.removeCallbacks(getAutoRefreshRunnable(NZBgetFragment.this));
                            mAutoRefreshHandler.postDelayed(getAutoRefreshRunnable(NZBgetFragment.this),
                                    GlobalSettings.NZBGET_REFRESH_RATE * 1000);
                            UpdateStatus();
                        }
                        return;
                    }
                    // Drops any pending run so a paused or hidden fragment stops polling.
                    mAutoRefreshHandler.removeCallbacks(getAutoRefreshRunnable(NZBgetFragment.this));
                }
            };

    boolean flipSort = false;
    boolean isRefreshingStatus = false;
    boolean isRefreshingQueue = false;
    boolean isRefreshingHistory = false;
    Boolean isScrollingList = false;
    /**
     * registerForActivityResult has to be called before the fragment is created, which is why this
     * is a field initializer and not a later call.
     */
    private PermissionRequestLauncher requestPermissionLauncher =
            registerForActivityResult(new PermissionContract((byte) 2), new PermissionResultCallback((byte) 5));

    /**
     * isPaneMode is set only here, so the layout choice is fixed for the life of the instance.
     */
    public NZBgetFragment (boolean _isPaneMode) {
        isPaneMode = _isPaneMode;
    }

    /**
     * Moves the row locally and redraws at once, then asks the server to shift the item by the
     * same number of places. The adapter's positions must match the order of queueRows, or the
     * from index picks the wrong item.
     */
    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(final int from, final int to) {
                    final HashMap<String, Object> item = (HashMap<String, Object>) getQueueListView(NZBgetFragment.this).getAdapter().getItem(from);

                    getQueueRows().remove(item);
                    getQueueRows().add(to, item);
                    ((BaseAdapter) getQueueListView(NZBgetFragment.this).getAdapter()).notifyDataSetChanged();

                    // This is a relative move for the server. Dragging from 5 to 2 gives -3 (up
                    // three places), and dragging from 2 to 5 gives +3.
                    final int offset = to - from;

                    new AsyncTask<Integer, Void, Object>() {
                        @Override
                        protected Object doInBackground(Integer... params) {
                            try {
                                // LastID must hold a Long. Any failure here, including a wrong
                                // type, comes back as false instead of being thrown.
                                Integer[] IDs1 = {((Long) item.get("LastID")).intValue()};
                                return  nzbGetAPINew.reorderItems(offset, IDs1);
                            } catch (Exception e) {
                                return false;
                            }
                        }

                        @Override
                        protected void onPreExecute() {
                        }

                        @Override
                        protected void onPostExecute(Object result) {
                            // On failure the local order stays as dragged until the next refresh
                            // replaces it.
                            if ((Boolean) result)
                                refreshQueueInfo(NZBgetFragment.this);
                            else
                                Toast.makeText(getActivity(), "Error moving item", Toast.LENGTH_SHORT).show();
                        }
                    }.execute();

                    // Dragging ends and pull-to-refresh comes back as soon as the drop is handled,
                    // without waiting for the server's reply.
                    setDragging(NZBgetFragment.this, false);
                    swipeRefreshLayout.setEnabled(true);
                }
            };

    private DragSortListView.DragListener onDrag =
            new DragSortListView.DragListener() {
                @Override
                public void drag(int from, int to) {
                    // This runs on every move during a drag, and only the drop clears the flag.
                    setDragging(NZBgetFragment.this, true);
                }
            };

    public static void requestDownloadItemAgain(NZBgetFragment fragment, int position) {
        fragment.DownloadItemAgain(position);
    }

    public static void requestEnterPasswordForItem(NZBgetFragment fragment, boolean isHistory, int position, String password) {
        fragment.EnterPasswordForItem(isHistory, position, password);
    }

    public static Integer[] getCheckedHistoryItemsOf(NZBgetFragment fragment) {
        return fragment.GetCheckedHistoryItems();
    }

    private void ClearDeleteItemsFromSelectionArray(Integer[] IDs)
    {
        // clear selected just deleted from selection list
        for (int i = 0; i < IDs.length; i++)
        {
            queueSelectedItems.remove(IDs[i]);
        }

        CalculateFabImage();
    }

    /**
     * Conversion runs only when the IP-address setting is present and the primary connection
     * string is still empty. Once a primary string exists it is skipped.
     */
    private void ConvertConnectionStrings() {
        String setting = GlobalSettings.NZBGET_IP_ADDRESS_SETTINGS;
        if(setting != null && setting.length() > 0)
        {
            setting = GlobalSettings.NZBGET_PRIMARY_CONNECTION_STRING;
            if(setting == null || setting.length() == 0)
            {
                Helpers.ConvertConnectionStrings(getActivity(), GlobalSettings.NAME_NZBGET);

                // Settings are reloaded before the host is chosen so SmartSetHostAddress sees the
                // converted strings.
                GlobalSettings.RefreshSettings(getActivity(), true);

                NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_NZBGET);
            }

        }
    }

    private void CopyTitleToClipboard(int pos)
    {
        // pos must be a valid index into historyRows, and the row's NZBName must not be null. An
        // empty name only shows a toast.
        HashMap<String, Object> item = (HashMap<String, Object>)historyRows.get(pos);
        if(item == null || item.get("NZBName").toString().isEmpty())
        {
            Toast.makeText(getContext(), "Nothing to copy...", Toast.LENGTH_SHORT).show();
            return;
        }

        ClipboardManager clipboard = (ClipboardManager)
                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", item.get("NZBName").toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public static Integer[] getCheckedQueueItemsOf(NZBgetFragment fragment) {
        return fragment.GetCheckedQueueItems();
    }

    /**
     * The delete call runs off the main thread and is not wrapped in a try, so deleteItem must
     * return a Boolean for the cast in onPostExecute.
     */
    private void DeleteItems(final Integer[] IDs)
    {
        new AsyncTask<Integer, Void, Object>()
        {
            @Override
            protected Object doInBackground(Integer... params)
            {
                return nzbGetAPINew.deleteItem(IDs);
            }

            @Override
            protected void onPreExecute()
            {
            }

            @Override
            protected void onPostExecute(Object result)
            {
                if((Boolean)result == true)
                {
                    // The fragment may be detached by the time the task ends, so the message is
                    // shown only while an activity is attached.
                    if(getActivity() != null) {
                        Crouton.e(getActivity(), Helpers.pluralize(IDs.length, "Item", "Items") + " " +
                                        Helpers.pluralize(IDs.length, "has", "have") + " been deleted",
                                CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).f();
                    }
                    // On success multi-select is turned off, the queue is reloaded and the deleted
                    // IDs are dropped from the selection. On failure the selection is left as it
                    // was.
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshQueueInfo(NZBgetFragment.this);
                    clearDeletedFromSelection(NZBgetFragment.this, IDs);
                }
                else
                {
                    if(getActivity() != null) {
                        Crouton.e(getActivity(), "Error deleting " + Helpers.pluralize(IDs.length, "item", "items"),
                                CroutonHelper.SABnzbd_FAILURE, R.id.topportion).f();
                    }
                }
            }
        }.execute();
    }
    private void DetectIntents()
    {
        Intent launch = getActivity().getIntent();
        HandleIntent(launch);
        if(launch != null) {
            String intentAction = launch.getAction();
            if (intentAction != null) {
                if (intentAction.equals(Intent.ACTION_VIEW)) {
                    // For ACTION_VIEW launches the license is updated before the NZB from the
                    // intent is uploaded.
                    NZB360LicenseAPI.UpdateLicense(getContext());
                    launch.getDataString();
                    handleUploadingOfIntentedNzb(launch);
                }
            }
        }
    }

    private void DetermineSwitchButtonState() {
        // The right-arrow hint is hidden only when neither torrent nor SABnzbd is enabled.
        if(!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.SABNZBD_ENABLED)
            fragmentView.findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.INVISIBLE);

        // The swap button and its label are always hidden here, whatever the settings.
        fragmentView.findViewById(R.id.swapDownloadServicesButton).setVisibility(View.GONE);
        fragmentView.findViewById(R.id.swapDownloadServicesText).setVisibility(View.GONE);
    }

}
