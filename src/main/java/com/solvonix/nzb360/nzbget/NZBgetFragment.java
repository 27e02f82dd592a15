/*
 * Shows a download server's queue and history in a two-page pager and sends the user's commands to
 * the server through nzbGetAPINew. Server requests run in AsyncTasks: doInBackground talks to the
 * server, and onPostExecute, on the main thread, replaces the static queueRows, historyRows or
 * statusItems, notifies the adapters and shows a Crouton or Toast. A Handler-driven runnable
 * refreshes the visible page and the status every NZBGET_REFRESH_RATE seconds while the fragment
 * is not paused. The paused flag follows onPause and onResume, or the end panel's state in pane
 * mode. Listeners and helper classes reach the private commands through many static wrapper
 * methods. The flags isDragging, isSendingCommand and isRefreshingQueue keep a refresh from
 * replacing the queue rows during a drag, a pending pause command or another refresh.
 */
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
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import android.view.ViewGroup;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import java.util.Date;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import android.content.DialogInterface;
import com.afollestad.materialdialogs.MaterialDialog;
import android.animation.ObjectAnimator;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.universal_logging.ULogger;
import java.util.Collections;
import java.util.Comparator;
import androidx.appcompat.widget.PopupMenu;
import android.view.Menu;
import unnamed.ListReader;
import unnamed.ExceptionMessages;
import android.app.AlertDialog;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.gturedi.views.CustomStateOptions;
import com.solvonix.nzb360.helpers.ServerManager;
import java.io.File;
import java.io.InputStream;
import androidx.core.view.WindowInsetsCompat;
import android.app.Activity;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.sabapi.Calculator;
import com.solvonix.nzb360.sabapi.Formatter;
import java.util.Objects;
import android.content.res.Configuration;
import android.os.Bundle;
import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.helpers.NZB360Activity;
import java.io.IOException;
import me.saket.cascade.CascadePopupMenu;
import com.discord.panels.PanelState;
import com.discord.panels.OverlappingPanelsLayout.PanelStateListener;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import com.google.android.material.tabs.TabLayout.Tab;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.luseen.spacenavigation.SpaceItem;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener;
import com.luseen.spacenavigation.SpaceOnClickListener;
import com.luseen.spacenavigation.SpaceOnLongClickListener;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import com.google.android.material.tabs.TabLayout;
import androidx.core.view.ViewCompat;
import com.solvonix.nzb360.downloadnotifier.DownloadNotifierService;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import java.net.URLEncoder;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import com.mobeta.android.dslv.DragSortController;

/**
 * Implements View.OnClickListener for the buttons inside queue rows, whose tag holds the row's
 * index in queueRows. It also implements IOnBackPressed, so the host activity lets the open detail
 * layers and the main menu take the Back key first.
 */
public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    /**
     * The constants line up with the six sort popup entries; ShowSortPopup checks the entry for
     * currentSortType and maps each chosen title back to one of these values.
     */
    private enum SortType {
        Default,
        Title,
        Size,
        Paused,
        Category,
        Percentage
    }

    /**
     * Off and On force multi-select mode into a given state, while Toggle flips whatever
     * IsMultiSelecting currently holds; ToggleMultiSelect reads it.
     */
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
     * Static, so every instance of the fragment and both list adapters share the same list
     * objects. Refreshes replace the contents in place with clear and addAll instead of assigning
     * a new list, which keeps the adapters built over these lists in step with the data.
     */
    private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<HashMap<String, Object>>();
    private static final ArrayList<HashMap<String, Object>> historyRows = new ArrayList<HashMap<String, Object>>();
    /**
     * Filled by loadCategories and getCategories; after a load its first entry is "*", followed by
     * the configured category names in their numbered order.
     */
    private static final ArrayList<String> categoryRows = new ArrayList<String>();
    /**
     * The last status map received from the server. updateLabels replaces it and
     * PopulateServerInfoLayer reads it, showing "--" for any key that is missing.
     */
    private static HashMap<String, Object> statusItems = new HashMap<String, Object>();
    private DragSortListView queueListView = null;
    private ListView historyListView = null;
    /**
     * True from the first drag movement or float view creation until the drop. refreshNZBQueueInfo
     * returns at once while it is set, so server rows never replace the list in the middle of a
     * drag.
     */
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
    /**
     * Read by the row click listeners: while true, a tap flips the row's checkbox instead of
     * expanding the queue row or opening the history detail.
     */
    public boolean IsMultiSelecting = false;
    /**
     * Selected queue rows, stored as the decimal string of each row's LastID; the history list
     * keeps the string of each row's ID. GetCheckedQueueItems and GetCheckedHistoryItems parse
     * them back to Integer for the server calls.
     */
    public ArrayList<String> queueSelectedItems = new ArrayList<String>();
    public ArrayList<String> historySelectedItems = new ArrayList<String>();
    final int REMOVE_FROM_HISTORY_SELECTION = 6;
    final int RETRY_FROM_HISTORY_SELECTION = 7;
    final int REMOVE_AND_DELETE_FROM_HISTORY_SELECTION = 8;

    final int RETRY_ITEM_POSTPROCESS = 16;
    final int RETRY_ITEM_DOWNLOAD = 17;

    /**
     * Cleared by handleAutoCollapseIfNecessary, after which the queue adapter redraws with no row
     * expanded.
     */
    public String expandedQueueItem = "";
    /**
     * Rebuilt by PopulateThresholdLimits with exactly six entries. showThrottleDialog and
     * setThrottleSpeed read indices 0 to 5, so the list must be populated before either of them
     * runs.
     */
    ArrayList<SpeedLimitThreshold> speedLimitThresholds;
    /**
     * DownloadLimit from the last status divided by 1024. A value of 0 stands for no limit, and
     * showThrottleDialog turns the value into its title text.
     */
    private Long speedLimitAmount = (long)0;
    /**
     * Index in historyRows of the entry shown in the history detail layer, so that a history
     * refresh can redraw the open layer.
     */
    int historyDetailIndex = 0;
    OverscrollViewPager myPager;
    /**
     * Theme captured in onCreateView; onResume compares it with the current setting and restarts
     * the screen when they differ.
     */
    String previousTheme = "";

    private boolean isNZBDownloadPaused = false, isPPPaused = false;
    private boolean isNZBScanPaused = false;
    /**
     * Raised by PauseItems before its request and lowered first thing in its onPostExecute; while
     * it is raised, refreshNZBQueueInfo does nothing.
     */
    private boolean isSendingCommand = false;
    /**
     * Becomes true after a successful queue refresh or status update. Only then does an empty
     * queue or history show the empty-state message, so an unreached server is not shown as empty.
     */
    private boolean didConnect = false;

    /**
     * True while the fragment must not poll: set in onPause, at start in pane mode, and while the
     * end panel is closed in pane mode. The refresh runnable, UpdateStatus and refreshNZBQueueInfo
     * all check it.
     */
    protected boolean paused;
    /**
     * Held only when the keep-screen-on setting is on; SetWakeLock acquires it and onPause
     * releases it.
     */
    protected PowerManager.WakeLock mWakeLock;

    /**
     * One throttle choice. DisplayString is the text shown in the dialog; ThresholdRate is the
     * value passed to the server after truncation to int, in the KB/s unit noted in
     * PopulateThresholdLimits.
     */
    public class SpeedLimitThreshold {
        public SpeedLimitThreshold(String big, double threshold) {
            DisplayString = big;
            ThresholdRate = threshold;
        }
        public String DisplayString = "";
        public Double ThresholdRate = 0.0;
    }

    /**
     * Sort type applied after every queue refresh; prevSortType remembers the previous choice so
     * that picking the same type twice reverses the order.
     */
    SortType currentSortType = SortType.Default;
    SortType prevSortType = null;
    Boolean isPaneMode = false;
    /**
     * Fraction of the panel width used for the history detail layer in pane mode; outside pane
     * mode the fixed factor 0.82 applies instead.
     */
    Double historyWidthWhileInPaneView = 0.68;

    /**
     * A single listener serves the pause menu's buttons and the main menu's buttons, telling them
     * apart by view id. Each branch closes its own menu and returns, so no second branch runs.
     */
    private View.OnClickListener fabClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.nzbview_fab_pauseall) {
                        // Pause everything when nothing is paused, otherwise resume everything
                        if (!getDownloadPaused(NZBgetFragment.this) && !getPPPaused(NZBgetFragment.this)
                                && !getNZBScanPaused(NZBgetFragment.this)) {
                            // Three separate requests go out, each with its own result message and
                            // queue refresh. The paused flags read above come from the last
                            // status, so they can lag behind the server until the next update.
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
                        // Toggles from isNZBDownloadPaused, which updateLabels sets from the
                        // status key DownloadPaused.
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
                        // Closed without animation because the pause-time dialog opens over it.
                        pauseButton.close(false);
                        return;
                    }
                    if (id == R.id.fab_addnzb) {
                        addNzb(NZBgetFragment.this);
                        fab.close(true);
                        return;
                    }
                    if (id == R.id.fab_viewonweb) {
                        try {
                            // A malformed address, or no app able to open it, throws here and ends
                            // in the toast below.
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

    /**
     * Runs the license check before any action: when the service is locked, the upgrade screen
     * opens with the service name and nothing is sent. The other branches work on the IDs gathered
     * from the current selection.
     */
    private View.OnClickListener multiSelectfabClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBgetMS_PauseAll", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_resume_all) {
                        resumeQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBgetMS_ResumeAll", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_set_category) {
                        // A category change needs the category list first, so getCategories loads
                        // it behind a progress dialog and only then offers the choice.
                        getCategories(getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBgetMS_SetCategory", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_move_all) {
                        moveQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBgetMS_MoveAll", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_set_priority) {
                        setPriorityForQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBgetMS_SetPriority", null);
                        return;
                    }
                    if (id == R.id.nzbview_fab_multiselect_delete_all) {
                        // Delete acts on the page being shown. Page 0 deletes the queue selection;
                        // otherwise the history selection is removed from history.
                        if (myPager.getCurrentItem() == 0)
                            deleteQueueItems(NZBgetFragment.this, getCheckedQueueItemsOf(NZBgetFragment.this));
                        else
                            deleteHistoryItems(NZBgetFragment.this, getCheckedHistoryItemsOf(NZBgetFragment.this));
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBgetMS_DeleteAll", null);
                        multiSelectActionFAB.close(false);
                    }
                }
            };

    /**
     * Self-rescheduling refresh loop. While the fragment is not paused and is visible, it
     * refreshes the page on screen, reposts itself and asks for status. Otherwise it removes any
     * pending copy and stops; only onResume, onActivityCreated, the panel listener or onCreateView
     * start it again. With a refresh rate of 5, the next run comes 5000 ms later.
     */
    private Runnable autoRefreshDelayed =
            new Runnable() {
                @Override
                public void run() {
                    if (!paused && isVisible()) {
                        int currentItem = myPager.getCurrentItem();
                        // Page 0 is the queue and page 1 the history; only the visible page is
                        // fetched on each tick.
                        if (currentItem == 0)
                            refreshQueueInfo(NZBgetFragment.this);
                        else if (currentItem == 1)
                            refreshHistoryInfo(NZBgetFragment.this);

                        if (!paused) {
                            // Removing before posting keeps at most one pending copy, even when
                            // another caller has already posted the same runnable instance.
                            mAutoRefreshHandler.removeCallbacks(getAutoRefreshRunnable(NZBgetFragment.this));
                            mAutoRefreshHandler.postDelayed(getAutoRefreshRunnable(NZBgetFragment.this),
                                    GlobalSettings.NZBGET_REFRESH_RATE * 1000);
                            // Status is polled on every tick, whichever page is shown.
                            UpdateStatus();
                        }
                        return;
                    }
                    mAutoRefreshHandler.removeCallbacks(getAutoRefreshRunnable(NZBgetFragment.this));
                }
            };

    boolean flipSort = false;
    boolean isRefreshingStatus = false;
    boolean isRefreshingQueue = false;
    boolean isRefreshingHistory = false;
    Boolean isScrollingList = false;
    /**
     * Registered in a field initializer because the activity result API accepts registration only
     * before the fragment is created. The notification permission check in
     * startNotifyServiceForItem launches it, and the result goes to handleFlag.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), NZBgetFragment::handleFlag);

    /**
     * Used for pane mode. The no-arg constructor leaves pane mode off, and onCreateView also turns
     * it on when the fragment tag contains "pane".
     */
    public NZBgetFragment (boolean _isPaneMode) {
        isPaneMode = _isPaneMode;
    }

    /**
     * Moves the row locally first so the list follows the finger, then asks the server to move it
     * by the same number of places. Example: dropping the row at 2 onto 5 sends an offset of 3. On
     * success the queue is fetched again; on failure the row goes back to its start index and a
     * toast appears.
     */
    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(final int from, final int to) {
                    // The row is read from the adapter before the list changes, since from is only
                    // valid for the old order.
                    final HashMap<String, Object> item = (HashMap<String, Object>) getQueueListView(NZBgetFragment.this).getAdapter().getItem(from);

                    getQueueRows().remove(item);
                    getQueueRows().add(to, item);
                    ((BaseAdapter) getQueueListView(NZBgetFragment.this).getAdapter()).notifyDataSetChanged();

                    final int offset = to - from;

                    new AsyncTask<Integer, Void, Object>() {
                        @Override
                        protected Object doInBackground(Integer... params) {
                            try {
                                // LastID identifies the queue entry to the server. Any exception,
                                // including a missing or non-Long value, returns false and takes
                                // the undo path.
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
                            // On failure the item is moved back to where it was dragged from.
                            if ((Boolean) result)
                                refreshQueueInfo(NZBgetFragment.this);
                            else {
                                // remove returns false when a refresh has already replaced the
                                // rows; in that case the fresh server order is left alone.
                                if (getQueueRows().remove(item)) {
                                    // Math.min keeps the index valid if the list shrank. With 4
                                    // rows left after removal and from at 6, the row goes back at
                                    // index 4, the end of the list.
                                    getQueueRows().add(Math.min(from, getQueueRows().size()), item);
                                    ((BaseAdapter) getQueueListView(NZBgetFragment.this).getAdapter()).notifyDataSetChanged();
                                }
                                Toast.makeText(getActivity(), "Error moving item", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();

                    // The drag counts as over as soon as the request is queued, so refreshes and
                    // pull-to-refresh resume without waiting for the server reply. Pull-to-refresh
                    // was turned off in onCreateFloatView.
                    setDragging(NZBgetFragment.this, false);
                    swipeRefreshLayout.setEnabled(true);
                }
            };

    /**
     * Called as the dragged row moves; setting the flag holds off queue refreshes for the rest of
     * the drag.
     */
    private DragSortListView.DragListener onDrag =
            new DragSortListView.DragListener() {
                @Override
                public void drag(int from, int to) {
                    setDragging(NZBgetFragment.this, true);
                }
            };

    /**
     * Static entry points let the row adapters and dialogs reach private commands; the int
     * argument is a position in historyRows, not a server ID.
     */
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

        // Redraws the multi-select badge from the size of the current selection.
        CalculateFabImage();
    }

    /**
     * Acts only when the older IP address setting is filled and the primary connection string is
     * still empty. It then converts the old setting, reloads GlobalSettings from storage and picks
     * the host address from the converted values.
     */
    private void ConvertConnectionStrings() {
        String setting = GlobalSettings.NZBGET_IP_ADDRESS_SETTINGS;
        if(setting != null && setting.length() > 0)
        {
            setting = GlobalSettings.NZBGET_PRIMARY_CONNECTION_STRING;
            if(setting == null || setting.length() == 0)
            {
                Helpers.ConvertConnectionStrings(getActivity(), GlobalSettings.NAME_NZBGET);

                GlobalSettings.RefreshSettings(getActivity(), true);

                NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_NZBGET);
            }

        }
    }

    /**
     * position must be a valid index into historyRows. The copied text is the entry's NZBName; a
     * null row or an empty name gives the "Nothing to copy" toast instead.
     */
    private void CopyTitleToClipboard(int pos)
    {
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
     * Deletes the given queue IDs in one request. On success it leaves multi-select mode, fetches
     * the queue again and removes the IDs from the selection. The message words follow the count
     * through Helpers.pluralize, and no Crouton is shown once the fragment has no activity.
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
                    if(getActivity() != null) {
                        Crouton.makeText(getActivity(), Helpers.pluralize(IDs.length, "Item", "Items") + " " +
                                        Helpers.pluralize(IDs.length, "has", "have") + " been deleted",
                                CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshQueueInfo(NZBgetFragment.this);
                    clearDeletedFromSelection(NZBgetFragment.this, IDs);
                }
                else
                {
                    if(getActivity() != null) {
                        Crouton.makeText(getActivity(), "Error deleting " + Helpers.pluralize(IDs.length, "item", "items"),
                                CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                }
            }
        }.execute();
    }
    /**
     * Called once from onCreateView. Any data URI first goes to the shared parameter handler; a
     * VIEW intent then refreshes the license state and offers to upload the NZB the intent points
     * to.
     */
    private void DetectIntents()
    {
        Intent launch = getActivity().getIntent();
        HandleIntent(launch);
        if(launch != null) {
            String intentAction = launch.getAction();
            if (intentAction != null) {
                if (intentAction.equals(Intent.ACTION_VIEW)) {
                    NZB360LicenseAPI.UpdateLicense(getContext());
                    launch.getDataString();
                    handleUploadingOfIntentedNzb(launch);
                }
            }
        }
    }

    /**
     * The right-arrow gesture hint stays visible only while another download service is enabled.
     * The swap button and its label are hidden in every case here; onCreateView wires the swap
     * button separately in pane mode.
     */
    private void DetermineSwitchButtonState() {
        if(!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.SABNZBD_ENABLED)
            fragmentView.findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.INVISIBLE);

        fragmentView.findViewById(R.id.swapDownloadServicesButton).setVisibility(View.GONE);
        fragmentView.findViewById(R.id.swapDownloadServicesText).setVisibility(View.GONE);
    }


	/**
	 * Result codes: 2 when the server accepted the pause, 1 when it answered without success, 0
	 * when the request threw. The flag raised here holds off queue refreshes until the reply
	 * arrives.
	 */
	private void PauseItems(final Integer[] IDs) {
    isSendingCommand = true;
		new AsyncTask<Integer, Void, Object>()
		{
      @Override
			protected Object doInBackground(Integer... params)
			{
        try {
          if(nzbGetAPINew.pauseResumeItems("GroupPause", IDs))
            return 2;
          else
            return 1;
        } catch (Exception e) {
          return 0;
        }
			}
 			
			 // Overrides AsyncTask.onPostExecute although it has no annotation, since its
			 // signature matches.
			 protected void onPostExecute(Object result) {
         // Lowered before refreshQueueInfo further down, which would otherwise return at once on
         // this flag.
         clearSendingCommand(NZBgetFragment.this);

         if(((Integer) result) == 2) {
           if(NZBgetFragment.this.getActivity() != null)
             Crouton.makeText(NZBgetFragment.this.getActivity(),
                         Helpers.pluralize(IDs.length, "Item", "Items") +  " " + Helpers.pluralize(IDs.length, "has", "have") + " been paused",
                         CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
           ToggleMultiSelect(ToggleMode.Off);
           refreshQueueInfo(NZBgetFragment.this);
         } else if(((Integer) result) == 1) {
           if(NZBgetFragment.this.getActivity() != null)
             Toast.makeText(getActivity(), "Didn't receive a success", Toast.LENGTH_SHORT).show();
         } else {
           if(NZBgetFragment.this.getActivity() != null)
             Crouton.makeText(NZBgetFragment.this.getActivity(),
                       "Failed to pause " + Helpers.pluralize(IDs.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
         }
			 }
			
		}.execute();
	}

  /**
   * ID is a position in historyRows, passed as params[0]. The server identifier is that row's "ID"
   * value, read on the background thread.
   */
  private void DownloadItemAgain(final int ID) {
    new AsyncTask<Integer, Void, Object>()
    {
      @Override
      protected Object doInBackground( Integer... params )
      {
        Integer[] IDS = {((Long)((HashMap) getHistoryRows().get(params[0])).get("ID")).intValue()};
        return nzbGetAPINew.downloadItemAgain(IDS);
      }

      @Override
      protected void onPostExecute(Object result) {
        if((Boolean)result){
          if(NZBgetFragment.this.getActivity() != null)
            Crouton.makeText(NZBgetFragment.this.getActivity(),"Re-downloading...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
          refreshHistoryInfo(NZBgetFragment.this);
        } else{
          if(NZBgetFragment.this.getActivity() != null)
            Crouton.makeText(NZBgetFragment.this.getActivity(), "Error re-downloading item", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
        }
      }

    }.execute(new Integer[] {ID});
  }

	/**
	 * MoveToItem is a relative offset, not a position: negative values move up and positive values
	 * move down. ShowMoveDialog uses very large magnitudes for moving to the top or the end.
	 */
	private void MoveNZBItem(final Integer[] IDs, final int MoveToItem) {		
		new AsyncTask<Integer, Void, Object>()
		{
			@Override
			protected Object doInBackground( Integer... params )
			{
				boolean res = nzbGetAPINew.reorderItems(MoveToItem, IDs);
				return res;
			}

			@Override 
			protected void onPostExecute(Object result) {
				if((Boolean)result){
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(),
                      Helpers.pluralize(IDs.length, "Item", "Items") + " " + Helpers.pluralize(IDs.length, "has", "have") + " been moved",
											CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					ToggleMultiSelect(ToggleMode.Off);
					refreshQueueInfo(NZBgetFragment.this);
				} else{
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error moving " + Helpers.pluralize(IDs.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
				}
			}   
			
			protected void onPreExecute() {
            	
			}
			 
			 
		}.execute();
	}
	
	/**
	 * ID is a row position, not a server ID. History rows use HistorySetParameter and queue rows
	 * GroupSetParameter; both send the row's NZBID with the parameter "*Unpack:Password=" followed
	 * by the password. A null row or any exception returns false.
	 */
	private void EnterPasswordForItem(final boolean ApplyToHistory, final int ID, final String Password) {
		new AsyncTask<Integer, Void, Object>()
		{
			@Override
			protected Object doInBackground( Integer... params )
			{
				String Command;
				HashMap<String, Object> item = null;
				try {
					if(ApplyToHistory) {
						Command = "HistorySetParameter";
						item = (HashMap<String, Object>) getHistoryRows().get(params[0]);
					}
					else {
						Command = "GroupSetParameter";
						item = (HashMap<String, Object>) getQueueRows().get(params[0]);
					}
					if(item == null) return false;
					Integer[] IDS = {((Long) item.get("NZBID")).intValue()};
					boolean res = nzbGetAPINew.enterPasswordForItem(Command,"*Unpack:Password=" + Password, IDS);
					return res;
				} catch (Exception e) { e.getMessage(); }
				return false;
			}

			@Override
			protected void onPostExecute(Object result) {
				Boolean ResBool = (Boolean) result;
				if(ResBool != null && ResBool) {
					String CroutonText = "Password entered.";
					if(ApplyToHistory) CroutonText = "Password entered.  Retrying...";
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(), CroutonText, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					// The queue is refreshed even when the password went to a history entry.
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to send password", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
				}
			}
		}.execute(new Integer[] {ID});
	}
	
	/**
	 * Fills the history detail layer from one history row. When not full screen, it first sizes
	 * the layer: the smaller of the screen width and 500dp, times 0.68 in pane mode or 0.82
	 * otherwise. Example: a 1080 px screen at density 3 gives min(1080, 1500) = 1080, so 886 px
	 * normally and 734 px in pane mode. Refreshes pass true, which keeps the width set when the
	 * layer opened.
	 */
	private void PopulateHistoryDetails(HashMap<String, Object> item, boolean ViewingFullScreen) {
		if(ViewingFullScreen == false) {
			int MAX_PANEL_SIZE_DP = 500;
			int panelWidth = Math.min(getActivity().getWindowManager().getDefaultDisplay().getWidth(), Helpers.ConvertDPtoPx(MAX_PANEL_SIZE_DP, getActivity()));

			ViewGroup.LayoutParams sliderParams = historyDetailLayer.getLayoutParams();
			if(isPaneMode)
				sliderParams.width = (int) (Math.round(historyWidthWhileInPaneView.doubleValue() * panelWidth));
			else
				sliderParams.width = (int) (Math.round(panelWidth * (0.82)));
			historyDetailLayer.setLayoutParams(sliderParams); 
		}

		TextView textView = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_title);
		if(textView != null) {
			textView.setText(item.get("Name").toString());
			FontHelper.SetFont(getActivity(), textView, FontHelper.FontStyle.BoldCondensed);
		}

    // Applies the bold condensed font to each section title in the layer.
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_statustitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_completedtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_sizetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_cateogrytitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_downloadtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpacktitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_repairtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_pathtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_speedtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_totaltimetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_downloadtimetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_repairtimetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpacktitle), FontHelper.FontStyle.BoldCondensed);

    TextView status = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_status);
    if(status != null) {
      // Rows with a "Status" key use GetItemHistoryState; older rows use GetOldItemHistoryState.
      // Success, failure and unknown each get a color, and any other state keeps the text's
      // current color.
      if(item.get("Status") != null) {
        status.setText(NZBGetAPINew.GetItemHistoryState(item).toString());
        if(NZBGetAPINew.GetItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.SUCCESS)
          status.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
        else if (NZBGetAPINew.GetItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.FAILURE)
          status.setTextColor(getResources().getColor(R.color.nzb_failed_color));
        else if (NZBGetAPINew.GetItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.UNKNOWN)
          status.setTextColor(getResources().getColor(R.color.nzb_orange_color));
      } else {
        status.setText(NZBGetAPINew.GetOldItemHistoryState(item).toString());
        if(NZBGetAPINew.GetOldItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.SUCCESS)
          status.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
        else if (NZBGetAPINew.GetOldItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.FAILURE)
          status.setTextColor(getResources().getColor(R.color.nzb_failed_color));
        else if (NZBGetAPINew.GetOldItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.UNKNOWN)
          status.setTextColor(getResources().getColor(R.color.nzb_orange_color));
      }
    }

    TextView completed = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_completed);
    String completedDateString = "";
    String completedTimeString = "";
    try {
      // HistoryTime is in seconds since the epoch, so it is multiplied by 1000 for Date and
      // DateTime.
      Date completedDate = new Date(((Long)item.get("HistoryTime")).longValue() * 1000);
      Date now = new Date();

      DateTime dt1 = new DateTime(), dt2 = new DateTime().withMillis(((Long) item.get("HistoryTime")) * 1000);
      Duration duration = new Duration(dt2, dt1);
      // Entries finished less than 7 whole days ago get the highlight color; older ones get the
      // faded date color.
      if(duration.getStandardDays() < 7)
        completed.setTextColor(getResources().getColor(R.color.sabnzbd_color));
      else
        completed.setTextColor(getResources().getColor(R.color.sickbeard_old_date_color));

      completedDateString = DateTimeHelper.getInstance(getActivity()).getSABnzbdHistoryTime(completedDate, now);
      try {
        String CompletedTime = "";
        // Picks the largest unit that fits: 45 minutes gives "45 minutes", 5 hours "5 hours", 1
        // day "1 day" and 3 days "3 days". Math.max turns a negative minute count, from a
        // completion time ahead of the device clock, into 0.
        if(duration.getStandardMinutes() < 60)
          CompletedTime = Math.max(0, (duration.getStandardMinutes())) + " minutes";
        else if(duration.getStandardHours() < 24)
          CompletedTime = duration.getStandardHours() + " hours";
        else {
          CompletedTime = duration.getStandardDays() + " day";
          if(duration.getStandardDays() > 1) CompletedTime += "s";
        }
        completedTimeString = CompletedTime;
      } catch (Exception e1)
      { completedTimeString  = ""; }
    } catch (Exception e) { }

    // A missing or non-Long HistoryTime ends in the outer catch, which leaves both strings empty.
    completed.setText(completedDateString + "   (" + completedTimeString + " ago)");
    TextView size = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_size);
    if(size != null)
    {
      // Shifting MB left by 20 multiplies by 1,048,576, so 700 becomes 734,003,200 bytes.
      long longSize = (Long)item.get("FileSizeMB");
      longSize = longSize << 20;
      String StringSize = Helpers.GetStringSizeFromBytes(longSize);
      size.setText(StringSize);
    }
    TextView category = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_category);
    if(category != null)
    {
      if(item.get("Category") != null)
        category.setText(item.get("Category").toString());
      else
        category.setText("");
    }

    TextView health = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_health);
    // Health is divided by 10 with integer division, so 1000 shows "100%" and 995 shows "99%"; a
    // missing value shows "--".
    if((Long)item.get("Health") != null)
      health.setText("" + ((Long)item.get("Health") / 10) + "%");
    else
      health.setText("--");
    TextView path = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_path);
    // FinalDir wins when it is non-empty, otherwise DestDir is used; with neither, the label keeps
    // its previous text.
    if(item.get("FinalDir") != null && item.get("FinalDir").toString().length() > 0)
      path.setText(item.get("FinalDir").toString());
    else if(item.get("DestDir") != null)
      path.setText(item.get("DestDir").toString());

    TextView parstatus = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_par);
    parstatus.setText(item.get("ParStatus").toString());
    // SUCCESS gets the success color, NONE the queued color, and any other par status the failure
    // color. The unpack status below uses the same scheme.
    if(item.get("ParStatus").equals("SUCCESS"))
      parstatus.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
    else if(item.get("ParStatus").equals("NONE"))
      parstatus.setTextColor(getResources().getColor(R.color.nzb_queued_color));

    else
      parstatus.setTextColor(getResources().getColor(R.color.nzb_failed_color));

    TextView unpackstatus = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpack);
    unpackstatus.setText(item.get("UnpackStatus").toString());
    if(item.get("UnpackStatus").equals("SUCCESS"))
      unpackstatus.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
    else if(item.get("UnpackStatus").equals("NONE"))
      unpackstatus.setTextColor(getResources().getColor(R.color.nzb_queued_color));
    else
      unpackstatus.setTextColor(getResources().getColor(R.color.nzb_failed_color));

    TextView averageSpeed = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_speed);
    try {
      double speed = 0;
      // Speed is in bytes per second, and stays 0 when DownloadTimeSec is 0. Above 1024 MB it uses
      // DownloadedSizeMB scaled to bytes; otherwise it uses DownloadedSizeLo with Long division.
      // Example: 2048 MB in 1024 s is 2,097,152 B/s, which the bits setting shows as 2,097,152 × 8
      // / 1024 / 1024 = 16 Mbps.
      if((Long)item.get("DownloadTimeSec") > 0) {

        if ((Long) item.get("DownloadedSizeMB") > 1024) {
          speed = (((Long) item.get("DownloadedSizeMB")) * 1024.0 * 1024.0) / ((Long) item.get("DownloadTimeSec"));
        } else
          speed = (((Long) item.get("DownloadedSizeLo"))) / ((Long) item.get("DownloadTimeSec"));
      }

      if(GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS == true)
        averageSpeed.setText(Helpers.round((speed * 8) / 1024.0 / 1024.0, 1).intValue() + " Mbps");
      else
        averageSpeed.setText(Helpers.GetStringSizeFromBytes(speed) + "/s");
    }
    catch (Exception e) {
      // A missing or non-Long field anywhere in the speed calculation shows "???".
      averageSpeed.setText("???");
    }
    try {
      TextView totalTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_totaltime);
      long JustSec = ((Long) item.get("DownloadTimeSec") + (Long) item.get("PostTotalTimeSec"));
      // Formats seconds as h:mm:ss, so 3725 s gives 1:02:05. Total time is download time plus
      // post-processing time. A failing field stops the remaining time fields, which keep their
      // old text.
      totalTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView downloadTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_downloadtime);
      JustSec = ((Long) item.get("DownloadTimeSec"));
      downloadTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView verificationTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_verificationtime);
      // Verification time adds ParTimeSec and RepairTimeSec.
      JustSec = ((Long) item.get("ParTimeSec") + (Long) item.get("RepairTimeSec"));
      verificationTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView RepairTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_repairtime);
      JustSec = ((Long) item.get("RepairTimeSec"));
      RepairTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView UnpackTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpacktime);
      JustSec = ((Long) item.get("UnpackTimeSec"));
      UnpackTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));
    }
    catch (Exception ex) { }

  }
	
	/**
	 * Order follows the order of selection; a stored string that is not a decimal number throws
	 * NumberFormatException.
	 */
	private Integer[] GetCheckedQueueItems() {
		ArrayList<Integer> nzbCheckIDs = new ArrayList<Integer>();
		
		for(int i = 0; i < queueSelectedItems.size(); i++)
			nzbCheckIDs.add(Integer.valueOf(queueSelectedItems.get(i)));

		Integer[] IDs = nzbCheckIDs.toArray(new Integer[nzbCheckIDs.size()]);
		
		return IDs;
	}
	
	private Integer[] GetCheckedHistoryItems() {
		ArrayList<Integer> nzbCheckIDs = new ArrayList<Integer>();
		
		for(int i = 0; i < historySelectedItems.size(); i++)
			nzbCheckIDs.add(Integer.valueOf(historySelectedItems.get(i)));
		
		Integer[] IDs = nzbCheckIDs.toArray(new Integer[nzbCheckIDs.size()]);
		
		return IDs;
	}

	// Static entry points to the private commands, used from nested classes.
	public static void accessMoveNZBItem(NZBgetFragment fragment, int offset, Integer[] IDs) {
		fragment.MoveNZBItem(IDs, offset);
	}

	public static void accessPauseItems(NZBgetFragment fragment, Integer[] IDs) {
		fragment.PauseItems(IDs);
	}

	public static void accessPopulateHistoryDetails(NZBgetFragment fragment, HashMap item, boolean ViewingFullScreen) {
		fragment.PopulateHistoryDetails(item, ViewingFullScreen);
	}

	public static void accessPopulateServerInfoLayer(NZBgetFragment fragment, ArrayList list) {
		fragment.PopulateServerInfoLayer(list);
	}

	public static void accessPopulateThresholdLimits(NZBgetFragment fragment) {
		fragment.PopulateThresholdLimits();
	}

	public static void accessRemoveItemFromHistory(NZBgetFragment fragment, Integer[] IDs) {
		fragment.RemoveItemFromHistory(IDs);
	}

	public static void accessRenameNZBItem(NZBgetFragment fragment, int ID, String NewName) {
		fragment.RenameNZBItem(ID, NewName);
	}

	public static void accessResumeItems(NZBgetFragment fragment, Integer[] IDs) {
		fragment.ResumeItems(IDs);
	}

	public static void accessRetryItemFromHistory(NZBgetFragment fragment, int ID) {
		fragment.RetryItemFromHistory(ID);
	}

	public static void accessRetryPostProcessItemFromHistory(NZBgetFragment fragment, int ID) {
		fragment.RetryPostProcessItemFromHistory(ID);
	}

	public static void accessSetDownloadPause(NZBgetFragment fragment, boolean setPauseState) {
		fragment.SetDownloadPause(setPauseState);
	}

	public static void accessSetPPPause(NZBgetFragment fragment, boolean setPauseState) {
		fragment.SetPPPause(setPauseState);
	}
	
  /**
   * Intents with a data URI go to the shared helper in KotlineHelpersKt; intents without data are
   * ignored.
   */
  private void HandleIntent(Intent intent) {
    if(intent == null)
      return;
    Uri data = intent.getData();
    if(data != null)
      KotlineHelpersKt.handleCommonParams(getContext(), data);
  }

	/**
	 * Fills the server-info layer from the cached statusItems without contacting the server. Sizes
	 * in MB are shifted left by 20 into bytes. Each paused flag shows PAUSED or ACTIVE in its
	 * color, or "--" when the status lacks that key.
	 */
	private void PopulateServerInfoLayer () {
		if (statusItems == null)
			return;

		TextView edit = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_total);
		if (edit != null) {
			if (statusItems.get("DownloadedSizeMB") != null)
				edit.setText(Helpers.GetStringSizeFromBytes(
						((long) statusItems.get("DownloadedSizeMB"))<<20));
			else
				edit.setText("--");
		}

		edit = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_freespace);
		if (edit != null) {
			if (statusItems.get("FreeDiskSpaceMB") != null)
				edit.setText(Helpers.GetStringSizeFromBytes(
						((long) statusItems.get("FreeDiskSpaceMB"))<<20));
			else
				edit.setText("--");
		}

		edit = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_update);
		if (edit != null) {
			if (statusItems.get("UpTimeSec") != null)
				edit.setText(Helpers.GetSexyUpdateTimeString(((long) statusItems.get("UpTimeSec"))));
			else
				edit.setText("--");
		}

		TextView tv = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_download);
		if (tv != null) {
			if (statusItems.get("Download2Paused") != null)
				if ((boolean) statusItems.get("Download2Paused")) {
					tv.setText("PAUSED");
					tv.setTextColor(getResources().getColor(R.color.nzb_orange_color));
				} else {
					tv.setText("ACTIVE");
					tv.setTextColor(getResources().getColor(R.color.nzb_green_color));
				}
			else {
				tv.setText("--");
				tv.setTextColor(getResources().getColor(R.color.ics_blue));
			}
		}

		tv = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_postprocessing);
		if (tv != null) {
			if (statusItems.get("PostPaused") != null)
				if ((boolean) statusItems.get("PostPaused")) {
					tv.setText("PAUSED");
					tv.setTextColor(getResources().getColor(R.color.nzb_orange_color));
				} else {
					tv.setText("ACTIVE");
					tv.setTextColor(getResources().getColor(R.color.nzb_green_color));
				}
			else {
				tv.setText("--");
				tv.setTextColor(getResources().getColor(R.color.ics_blue));
			}
		}

		tv = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_nzbdirscan);
		if (tv != null) {
			if (statusItems.get("ScanPaused") != null)
				if ((boolean) statusItems.get("ScanPaused")) {
					tv.setText("PAUSED");
					tv.setTextColor(getResources().getColor(R.color.nzb_orange_color));
				} else {
					tv.setText("ACTIVE");
					tv.setTextColor(getResources().getColor(R.color.nzb_green_color));
				}
			else {
				tv.setText("--");
				tv.setTextColor(getResources().getColor(R.color.ics_blue));
			}
		}
	}

	/**
	 * Serves both the history remove action and the history delete-all action. On success it
	 * leaves multi-select mode, fetches history again and redraws the badge.
	 */
	private void RemoveItemFromHistory(Integer[] IDs) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				return nzbGetAPINew.removeItemsFromHistory(IDs);
			}

			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), Helpers.pluralize(IDs.length,"Item","Items") + " " +
                                Helpers.pluralize(IDs.length,"has","have") + " been removed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					ToggleMultiSelect(ToggleMode.Off);
					refreshHistoryInfo(NZBgetFragment.this);
					CalculateFabImage();
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error removing " + Helpers.pluralize(IDs.length,"item","items") +
								" from history", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	/**
	 * position is an index into the queue adapter, read once here, and the server ID is the row's
	 * LastID. Cancelling the progress dialog cancels the task, and AsyncTask then skips
	 * onPostExecute. No refresh starts here, so the new name appears with the next queue refresh.
	 */
	private void RenameNZBItem(int position, String newName)
	{
		final HashMap<String,Object> item = (HashMap<String,Object>)queueListView.getAdapter().getItem(position);

		((BaseAdapter)queueListView.getAdapter()).notifyDataSetChanged();


		MaterialDialog.Builder mProgressDialog = new MaterialDialog.Builder(getActivity());
		mProgressDialog.content("Renaming item...");
		mProgressDialog.progress(true, 0);
		final MaterialDialog progressDialog = mProgressDialog.show();

		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected void onPreExecute() {
				final AsyncTask<Integer, Void, Object> myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog){
						myTask.cancel(true);
					}
				});
			}
			@Override
			protected Object doInBackground(Integer... params)  {
				Integer[] IDs = { ((Long)item.get("LastID")).intValue() };
				return nzbGetAPINew.renameItem(newName,IDs);
			}

			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item renamed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item failed to rename",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
				progressDialog.dismiss();
			}
		}.execute();

	}

	public static void applyPriority(NZBgetFragment fragment, int priority, Integer[] IDs)
	{
		fragment.SetPriority(IDs, priority);
	}

	/**
	 * Unlike PauseItems, it does not raise isSendingCommand, so a queue refresh may run while the
	 * request is out. Any exception counts as failure; success leaves multi-select mode and
	 * refreshes the queue.
	 */
	private void ResumeItems(Integer[] IDs) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					return nzbGetAPINew.pauseResumeItems("GroupResume", IDs);
				} catch (Exception ex) {
					ex.getMessage();
					return false;
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				Boolean result2 = (Boolean) result;
				if (result2 != null && result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), Helpers.pluralize(IDs.length,"Item","Items") + " "
								+ Helpers.pluralize(IDs.length,"has","have") + " been resumed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					ToggleMultiSelect(ToggleMode.Off);
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume "+Helpers.pluralize(IDs.length,"item","items"),
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	/**
	 * position indexes historyRows. The server ID is the row's "ID", read in doInBackground.
	 */
	private void RetryItemFromHistory(final int position) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				Integer[] IDs = { ((Long)((HashMap)getHistoryRows().get(params[0])).get("ID")).intValue() };
				return nzbGetAPINew.retryItemsFromHistory(IDs);
			}
			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item is retrying...",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshHistoryInfo(NZBgetFragment.this);
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error retrying item",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute(position);
	}

	/**
	 * Follows the same flow as RetryItemFromHistory but calls the post-processing retry instead.
	 */
	private void RetryPostProcessItemFromHistory(final int position) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				Integer[] IDs = { ((Long)((HashMap)getHistoryRows().get(params[0])).get("ID")).intValue() };
				return nzbGetAPINew.retryPostProcessItemsFromHistory(IDs);
			}
			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item is retrying post process...",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshHistoryInfo(NZBgetFragment.this);
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error retrying item",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute(position);
	}

	public static void showFilePicker(NZBgetFragment fragment) {
		fragment.ShowFilePickerDialog();
	}

	/**
	 * Only an exception counts as failure. The API methods' return values are ignored, so a result
	 * of 1 means the call returned normally.
	 */
	private void SetDownloadPause(final boolean setPauseState) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					if (setPauseState)
						nzbGetAPINew.pauseDownload();
					else
						nzbGetAPINew.resumeDownload();
					return 1;
				} catch (Exception ex) {
					return 0;
				}
			}
			@Override
			protected void onPostExecute(Object result) {
				int result2 = (Integer) result;
				if (result2 == 1) {
					if (setPauseState) {
						if ((NZBgetFragment.this).getActivity() != null)
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Downloading Paused",
									CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					} else {
						if ((NZBgetFragment.this).getActivity() != null)
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Downloading Resumed",
									CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if (setPauseState) {
						if ((NZBgetFragment.this).getActivity() != null) {
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to pause downloads",
									CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
						}
					} else {
						if ((NZBgetFragment.this).getActivity() != null) {
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume downloads",
									CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
						}
					}
				}
			}
		}.execute();
	}

	private void SetPPPause(final boolean setPauseState) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					if (setPauseState)
						nzbGetAPINew.pausePostProcessing();
					else
						nzbGetAPINew.resumePostProcessing();
					return 1;
				} catch (Exception ex) {
					return 0;
				}
			}
			@Override
			protected void onPostExecute(Object result) {
				int result2 = (Integer) result;
				// A detached fragment skips both the message and the refresh.
				if (NZBgetFragment.this.getActivity() == null) return;
				if (result2 == 1) {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Post Processing Paused",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Post Processing Resumed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to pause post processing",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume post processing",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	/**
	 * A null or empty ID array shows a toast and sends nothing. The priority goes to the server as
	 * a decimal string, so 900 becomes "900", and no refresh follows.
	 */
	private void SetPriority(final Integer[] IDs, final int val) {
		queueListView.getAdapter();
		if (IDs == null || IDs.length == 0)
		{
			Toast.makeText(getActivity(),"Error setting priority, try again.",Toast.LENGTH_SHORT).show();
			return;
		}
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected void onPreExecute() {
			}
			@Override
			protected Object doInBackground(Integer... params)  {
				return nzbGetAPINew.setPriority(Integer.toString(val),IDs);
			}

			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Priority set",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to set priority",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	public static void applyScanPause(NZBgetFragment fragment,  boolean setPauseState) {
		fragment.SetScanPause(setPauseState);
	}

	private void SetScanPause(final boolean setPauseState) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					if (setPauseState)
						nzbGetAPINew.pauseScan();
					else
						nzbGetAPINew.resumeScan();
					return 1;
				} catch (Exception ex) {
					return 0;
				}
			}
			@Override
			protected void onPostExecute(Object result) {
				int result2 = (Integer) result;
				if (NZBgetFragment.this.getActivity() == null) return;
				if (result2 == 1) {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "NZB Scan Paused",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "NZB Scan Resumed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to pause NZB scan",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume NZB scan",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	/**
	 * Builds the six throttle choices from the connection speed setting. The first is "Unlimited"
	 * at 0; the rest are 91.2%, 80%, 72%, 48% and 32% of the speed converted to KB/s. Values above
	 * 1000 are shown in MB/s with one decimal, and the others in KB/s with none.
	 */
	private void PopulateThresholdLimits() {
		if (speedLimitThresholds == null)
			speedLimitThresholds = new ArrayList<SpeedLimitThreshold>();
		speedLimitThresholds.clear();
		speedLimitThresholds.add(new SpeedLimitThreshold("Unlimited", 0.0));

		double connectionSpeed = GlobalSettings.NZBGET_CONNECTION_SPEED;
		double test = connectionSpeed;
		test *= 1000.0;
		// Example: a setting of 100 gives 100 × 1000 / 8 = 12,500, so the choices are 11,400
		// ("11.4 MB/s"), 10,000 ("10.0 MB/s"), 9,000, 6,000 and 4,000. A setting of 8 gives 1,000,
		// so 0.912 yields 912 ("912 KB/s"). A value of exactly 1000 stays in KB/s.
		test = test / 8.0; //KB/s

		double speed = test * .912;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .800;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .720;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .480;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .320;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));
	}

	/**
	 * Releases any held lock before making a new one, so at most one lock is held.
	 * SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness until onPause releases it.
	 */
	private void SetWakeLock() {
		if (mWakeLock != null) {
			if (mWakeLock.isHeld()) {
				mWakeLock.release();
			}
		}

		PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,"NZB 360: NZBGet wakelock");
		mWakeLock.acquire();
	}


	/**
	 * Accepts any MIME type; onActivityResult handles the pick without checking the request code.
	 */
	private void ShowFilePickerDialog() {
		Intent chooseFile;
		chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
		chooseFile.setType("*/*");
		this.startActivityForResult(chooseFile, 42);
	}

    /**
     * Indices 0 to 3 map to offsets -10000000, -10, 10 and 1000000. MoveNZBItem sends them
     * unchanged, and the large magnitudes move the items to the top or the end.
     */
    private void ShowMoveDialog(final Integer[] IDs)
    {
        CharSequence[] items = {"Move to Top", "Move UP 10", "Move DOWN 10", "Move to End"};

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("Move");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if(which == 0)
                            NZBgetFragment.moveItemsFor(NZBgetFragment.this, -10000000, IDs);
                        else if(which == 1)
                            NZBgetFragment.moveItemsFor(NZBgetFragment.this, -10, IDs);
                        else if(which == 2)
                            NZBgetFragment.moveItemsFor(NZBgetFragment.this, 10, IDs);
                        else if(which == 3)
                            NZBgetFragment.moveItemsFor(NZBgetFragment.this, 1000000, IDs);
                    }
                });
        builder.show();
    }

    /**
     * The dialog order maps to priority values 900, 100, 50, 0, -50 and -100, which are sent
     * through SetPriority.
     */
    private void ShowPriorityDialog(final Integer[] IDs)
    {
        CharSequence[] items = {"Force", "Very High", "High", "Normal", "Low", "Very Low"};

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("Set Priority");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if(which == 0)
                            applyPriority(NZBgetFragment.this, 900, IDs);
                        else if(which == 1)
                            applyPriority(NZBgetFragment.this, 100, IDs);
                        else if(which == 2)
                            applyPriority(NZBgetFragment.this, 50, IDs);
                        else if(which == 3)
                            applyPriority(NZBgetFragment.this, 0, IDs);
                        else if(which == 4)
                            applyPriority(NZBgetFragment.this, -50, IDs);
                        else if(which == 5)
                            applyPriority(NZBgetFragment.this, -100, IDs);
                    }
                });
        builder.show();
    }

    /**
     * forceSet skips the width change; otherwise the width is the smaller of the screen width and
     * 500dp, times 0.82. The layer first shows the cached status, then GetLog fetches the log in
     * the background.
     */
    private void ShowServerInfoLayer(boolean forceSet) {
        if(!forceSet)
        {
            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            width = Math.min(width, Helpers.ConvertDPtoPx(500,getActivity()));
            ViewGroup.LayoutParams params = nzbgetDetailLayer.getLayoutParams();
            params.width = (int)(Math.round(width*.82));
            nzbgetDetailLayer.setLayoutParams(params);
        }
        nzbgetDetailLayer.openLayer(true);
        PopulateServerInfoLayer();
        GetLog();
    }

    /**
     * Every entry gets item id 0, so the click handler tells them apart by title, and the titles
     * must stay equal to the strings tested there. Each choice passes flipSort true, so choosing
     * the current type again reverses it. The shadow fades to alpha 200 over 250 ms while the
     * popup is open, and back to 0 on dismiss.
     */
    private void ShowSortPopup() {
        PopupMenu popup = new PopupMenu(getActivity(), spaceNavigationView.getChildAt(0), 3);
        Menu menu = popup.getMenu();
        menu.add(0, 0, 0, "Default");
        menu.add(0, 0, 0, "Title");
        menu.add(0, 0, 0, "Size");
        menu.add(0, 0, 0, "Paused");
        menu.add(0, 0, 0, "Category");
        menu.add(0, 0, 0, "Percentage");
        menu.setGroupCheckable(0, true, true);
        if(currentSortType ==SortType.Default) menu.getItem(0).setChecked(true);
        else if(currentSortType ==SortType.Title) menu.getItem(1).setChecked(true);
        else if(currentSortType ==SortType.Size) menu.getItem(2).setChecked(true);
        else if(currentSortType ==SortType.Paused) menu.getItem(3).setChecked(true);
        else if(currentSortType ==SortType.Category) menu.getItem(4).setChecked(true);
        else if(currentSortType ==SortType.Percentage) menu.getItem(5).setChecked(true);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getTitle().equals("Default")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Default,true, true);
                else if(item.getTitle().equals("Title")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Title,true, true);
                else if(item.getTitle().equals("Size")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Size,true, true);
                else if(item.getTitle().equals("Paused")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Paused,true, true);
                else if(item.getTitle().equals("Category")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Category,true, true);
                else if(item.getTitle().equals("Percentage")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Percentage,true, true);
                FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBget_SortedList", null);
                return true;
            }
        });
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0).setDuration(250L).start();
            }
        });
        popup.show();
        ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200).setDuration(250L).start();
    }

    public static void sortItems(NZBgetFragment ff, SortType sortType , boolean flipSort, boolean shouldChangeViewPage) {
        ff.SortItems(sortType, flipSort, shouldChangeViewPage);
    }

    /**
     * The flipSort parameter marks a user choice, while the field this.flipSort holds the
     * direction. Choosing the previous type again flips the field, and choosing any other type
     * resets it; refreshes pass false and keep the direction. Example: Title sorts A to Z, Title
     * again sorts Z to A, and Size then starts with the largest. Default reorders nothing; when
     * the user chooses it, the queue is fetched again in server order.
     */
    private void SortItems(SortType sortType , boolean flipSort, boolean shouldChangeViewPage) {
        if(myPager.getCurrentItem() != 0 && shouldChangeViewPage)
            myPager.setCurrentItem(0, true);
        currentSortType = sortType;
        if(queueRows == null) return;

        if(flipSort)
        {
            if(prevSortType != null && sortType == prevSortType) this.flipSort = !this.flipSort;
            else this.flipSort = false;
        }

        switch(currentSortType) {
            case Default:
                if(flipSort) refreshNZBQueueInfo();
                break;
            case Title:
                if(!this.flipSort) {
                    // Collections.sort is stable, so rows with equal keys keep their current
                    // order.
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            String lhsNZBName = (String) lhs.get("NZBName");
                            String rhsNZBName = (String) rhs.get("NZBName");

                            return lhsNZBName.compareTo(rhsNZBName);
                        }
                    });
                }
                else {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            String lhsNZBName = (String) lhs.get("NZBName");
                            String rhsNZBName = (String) rhs.get("NZBName");

                            return rhsNZBName.compareTo(lhsNZBName);
                        }
                    });
                }
                break;
            // Size, Category and Percentage start in descending order and Title in ascending
            // order; the flipped comparators reverse each of them.
            case Size:
                if(!this.flipSort) {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            Long lhsSize = (Long) lhs.get("FileSizeMB");
                            Long rhsSize = (Long) rhs.get("FileSizeMB");

                            return rhsSize.compareTo(lhsSize);
                        }
                    });
                }
                else {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            Long lhsSize = (Long) lhs.get("FileSizeMB");
                            Long rhsSize = (Long) rhs.get("FileSizeMB");

                            return lhsSize.compareTo(rhsSize);
                        }
                    });
                }
                break;
            case Paused:
                if(!this.flipSort) {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            // Paused rows come first when not flipped. Equal status compares as 0,
                            // so the rows otherwise keep their order.
                            Boolean lhsSize = "PAUSED".equals((String) lhs.get("Status"));
                            Boolean rhsSize = "PAUSED".equals((String) rhs.get("Status"));

                            if (lhsSize) {
                                if (rhsSize) return 0;
                                else return -1;
                            } else {
                                if (rhsSize) return 1;
                                else return 0;
                            }
                        }
                    });
                }
                else {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            Boolean lhsSize = "PAUSED".equals((String) lhs.get("Status"));
                            Boolean rhsSize = "PAUSED".equals((String) rhs.get("Status"));

                            if (lhsSize) {
                                if (rhsSize) return 0;
                                else return 1;
                            } else {
                                if (rhsSize) return -1;
                                else return 0;
                            }
                        }
                    });
                }
                break;
            case Category:
                if(!this.flipSort) {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            String lhsCat = (String) lhs.get("Category");
                            String rhsCat = (String) rhs.get("Category");

                            return rhsCat.compareTo(lhsCat);
                        }
                    });
                }
                else {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            String lhsCat = (String) lhs.get("Category");
                            String rhsCat = (String) rhs.get("Category");

                            return lhsCat.compareTo(rhsCat);
                        }
                    });
                }
                break;
            case Percentage:
                if(!this.flipSort) {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            // Percent done, with paused parts taken out. FileSizeMB 1000,
                            // PausedSizeMB 0 and RemainingSizeMB 250 give (1000 − 250) / 1000 ×
                            // 100 = 75. A size of 0 divides 0 by 0, giving NaN, which Math.round
                            // turns into 0.
                            Long lhsSize = (Long) lhs.get("FileSizeMB") - (Long) lhs.get("PausedSizeMB");
                            Long lhsLeft = (Long) lhs.get("RemainingSizeMB") - (Long) lhs.get("PausedSizeMB");
                            lhsSize = Math.round((lhsSize.doubleValue() - lhsLeft.doubleValue()) / lhsSize.doubleValue() * 100);

                            Long rhsSize = (Long) rhs.get("FileSizeMB") - (Long) rhs.get("PausedSizeMB");
                            Long rhsLeft = (Long) rhs.get("RemainingSizeMB") - (Long) rhs.get("PausedSizeMB");
                            rhsSize = Math.round((rhsSize.doubleValue() - rhsLeft.doubleValue()) / rhsSize.doubleValue() * 100);

                            return rhsSize.compareTo(lhsSize);
                        }
                    });
                }
                else {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
                            Long lhsSize = (Long) lhs.get("FileSizeMB") - (Long) lhs.get("PausedSizeMB");
                            Long lhsLeft = (Long) lhs.get("RemainingSizeMB") - (Long) lhs.get("PausedSizeMB");
                            lhsSize = Math.round((lhsSize.doubleValue() - lhsLeft.doubleValue()) / lhsSize.doubleValue() * 100);

                            Long rhsSize = (Long) rhs.get("FileSizeMB") - (Long) rhs.get("PausedSizeMB");
                            Long rhsLeft = (Long) rhs.get("RemainingSizeMB") - (Long) rhs.get("PausedSizeMB");
                            rhsSize = Math.round((rhsSize.doubleValue() - rhsLeft.doubleValue()) / rhsSize.doubleValue() * 100);

                            return lhsSize.compareTo(rhsSize);
                        }
                    });
                }
                break;

        }

        if(queueListRowAdapter != null)
        {
            queueListRowAdapter.notifyDataSetChanged();
        }
        // The type is recorded only after sorting, so the next call can tell whether the same type
        // was chosen again.
        prevSortType = currentSortType;
    }

    /**
     * Right padding pushes the pause menu and the multi-select menu so their buttons sit over the
     * screen center. Outside pane mode the padding is half the screen width less 33dp: on a 1080
     * px screen at density 3, 540 − 99 = 441 px. In pane mode it waits for layout, then uses the
     * helper view's right edge less 33dp.
     */
    private void UpdatePauseButtonWidth(){
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        if(isPaneMode) {
            centerViewHelper = fragmentView.findViewById(R.id.center_screen_helper);
            ViewTreeObserver observer = centerViewHelper.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //This callback will be trigerred even when the root actually layout itself
                    //(for things like visibility and what not).
                    //That being the case, we should immediately remove the
                    //ViewTreeObserver (the one in the callback) once we get called
                    centerViewHelper.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    pauseButton.setPadding(0, 0, centerViewHelper.getRight() - Helpers.ConvertDPtoPx(33,getActivity()), Helpers.ConvertDPtoPx(15, getActivity()));
                    multiSelectActionFAB.setPadding(0,0,centerViewHelper.getRight() - Helpers.ConvertDPtoPx(33,getActivity()), Helpers.ConvertDPtoPx(1, getActivity()));
                }
            });
        }
        else {
            pauseButton.setPadding(0, 0, ((width / 2) - Helpers.ConvertDPtoPx(33,getActivity())), Helpers.ConvertDPtoPx(15,getActivity()));
            multiSelectActionFAB.setPadding(0,0,((width / 2) - Helpers.ConvertDPtoPx(33,getActivity())), Helpers.ConvertDPtoPx(1,getActivity()));
        }
    }

    public static void updateSwipeRefresh(NZBgetFragment ff, int position) {
        ff.UpdateSwipeRefreshLayout(position);
    }

    // An empty list lets the state layout take the swipe gesture instead of the list
    private void UpdateSwipeRefreshLayout(int position)
    {
        if (position == 0)
        {
            if(queueListView == null || queueListRowAdapter == null || queueListRowAdapter.getCount() >= 1 || queueStateLayout == null)
                swipeRefreshLayout.setSwipeableChildren(queueListView);
            else
                swipeRefreshLayout.setSwipeableChildren(queueStateLayout);
        }
        else if (position == 1)
        {
            if(historyListView == null || historyListRowAdapter == null || historyListRowAdapter.getCount() >= 1 || historyStateLayout == null)
                swipeRefreshLayout.setSwipeableChildren(historyListView);
            else
                swipeRefreshLayout.setSwipeableChildren(historyStateLayout);
        }
    }

    /**
     * When the service is locked, the upgrade screen opens and nothing is uploaded. Cancelling the
     * progress dialog cancels the task. Upload errors are logged and reported as failure, and when
     * the activity is gone or destroyed the result and the dialog are left alone.
     */
    private void UploadNZBFile(final String content, final String filename)
    {
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.NZBget)) {
            Intent intent = new Intent(getActivity(), GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.NZBget.name());
            startActivity(intent);
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.content("Uploading " + filename);
        builder.progress(true, 0);
        final MaterialDialog ld = builder.show();
        new AsyncTask<Integer, Void, Object>() {
            protected void onPreExecute() {
                final AsyncTask task = this;
                ld.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    task.cancel(true);
                }
            });};

            protected Object doInBackground(Integer... args)
            {
                try {
                    return nzbGetAPINew.uploadNzb(filename, "", content);
                } catch (Exception ex) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, ExceptionMessages.appendMessage(ex, new StringBuilder("Error adding nzb: ")), UniversalLoggingItem.Severity.Error);
                }
                return false;
            }

            protected void onPostExecute(Object resultBoolean)
            {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    if (resultBoolean != null && (Boolean) resultBoolean == true) {
                        Crouton.makeText(getActivity(), "NZB added successfully", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                        refreshQueueInfo(NZBgetFragment.this);
                    } else {
                        Crouton.makeText(getActivity(), "Error adding NZB", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                    if (ld != null) ld.dismiss();
                }
            }
        }.execute();
    }

    public static void openMoveDialog(NZBgetFragment ff, Integer[] IDs) {
        ff.ShowMoveDialog(IDs);
    }

    public static void openPriorityDialog(NZBgetFragment ff, Integer[] IDs) {
        ff.ShowPriorityDialog(IDs);
    }

    public static void uploadNzbFile(NZBgetFragment ff, String content, String filename) {
        ff.UploadNZBFile(content, filename);
    }

    public static void openServerInfoLayer(NZBgetFragment ff) {
        ff.ShowServerInfoLayer(false);
    }

    public static void openSortPopup(NZBgetFragment ff) {
        ff.ShowSortPopup();
    }

    public static void autoCollapseIfNecessary(NZBgetFragment ff) {
        ff.handleAutoCollapseIfNecessary();
    }

    public static void refreshHistoryInfo(NZBgetFragment ff) {
        ff.refreshNZBHistoryInfo();
    }

    public static void refreshQueueInfo(NZBgetFragment ff) {
        ff.refreshNZBQueueInfo();
    }

    public static void showNotConnected(NZBgetFragment ff) {
        ff.showNotConnectedMessage();
    }

    public static void showSpeedLimitDialog(NZBgetFragment ff) {
        ff.showInternetSpeedLimitDialog();
    }

    public static void handlePermissionResult(NZBgetFragment ff, boolean granted) {
        ff.handlePermissionResult(granted);
    }

    public static void applyLabels(NZBgetFragment ff, HashMap status) {
        ff.updateLabels(status);
    }

    /**
     * Result callback of the notification permission launcher. checkNotNull only calls getClass,
     * which throws NullPointerException for a null result.
     */
    public static void handleFlag(Boolean x) {
        checkNotNull(x);
    }

    public static ArrayList getCategoryRows() {
        return categoryRows;
    }

    private void goToSettingsView() {
        startActivity(new Intent(getActivity(), SettingsLauncherView.class));
    }

    public static WindowInsetsCompat applyWindowInsets(NZBgetFragment ff, View view, WindowInsetsCompat insets) {
        return ff.applyBottomInset(view, insets);
    }

	public static ArrayList getHistoryRows() { return historyRows; }
  public static DragSortListView getQueueListView(NZBgetFragment x) { return x.queueListView; }

  /**
   * Acts only when the auto-collapse setting is on; clearing expandedQueueItem and redrawing
   * collapses the expanded row.
   */
  private void handleAutoCollapseIfNecessary() {
    if (GlobalSettings.NZBGET_AUTO_COLLAPSE_AFTER_ACTION) {
      expandedQueueItem = "";
      queueListRowAdapter.notifyDataSetChanged();
    }
  }

  /**
   * The name comes from the NZB content first, then the URI's display name, then the last part of
   * the URI string, and finally "UnnamedNzb". The activity's intent is cleared before the prompt,
   * even after a read error, so the same file is not offered again. A read error returns without a
   * prompt.
   */
  private void handleUploadingOfIntentedNzb(Intent i) {
    Uri uri = i.getData();
    File file = new File(String.valueOf(uri));
    String finalfileName = "";
    String[] returnedValues = new String[2];
    String nzbName = "";
    boolean errorOccured = false;
    try {
      InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
      returnedValues = NZBGetAPINew.getInstance(getActivity()).getNZBNameAndContentFromInputStream(inputStream);
      finalfileName = returnedValues[0];
      if( finalfileName == null || (finalfileName.length() == 0) ) {
        finalfileName = Helpers.getFileName(uri, getActivity());
        if (finalfileName == null )
          finalfileName = file.getName();
      }
      if( finalfileName == null || (finalfileName.length() == 0) )
        finalfileName = "UnnamedNzb";
      nzbName = finalfileName;

    } catch( Exception ex ) {
      errorOccured = true;
      ex.printStackTrace();
    }
    final String finalName = nzbName;
    final String[] finalNameAndContent = returnedValues;
    getActivity().setIntent(null);

    if( errorOccured )
      return;

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle("Add NZB");
    builder.setMessage("Upload: " + finalName + "?");
    builder.setPositiveButton("Yes, upload!", new android.content.DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        try {
          uploadNzbFile(NZBgetFragment.this, finalNameAndContent[1], finalName);
        }
        catch( Exception ex ) {
          Toast.makeText(getActivity(), "File error: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
          ex.printStackTrace();
        }
      }});
    builder.setNegativeButton("Nope", new android.content.DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) { }});
    builder.show();
  }

	private void hideNothingInQueueMessage() {
	  nothingInQueueView.setVisibility(View.GONE);
    notConnectedMessageView.setVisibility(View.GONE);
  }

  /**
   * Returns the same runnable instance each time, which removeCallbacks needs in order to match
   * the posted copy.
   */
  public static Runnable getAutoRefreshDelayed(NZBgetFragment x) { return x.autoRefreshDelayed; }
	public static ArrayList getQueueRows() { return queueRows; }
  public static boolean getDidConnect(NZBgetFragment x) { return x.didConnect; }
	public static ListView getHistoryListView(NZBgetFragment x) { return x.historyListView; }
	public static boolean isDragging(NZBgetFragment x) { return x.isDragging; }

	private void handlePermissionResult(boolean permGranted) {
    if (permGranted)
      ShowFilePickerDialog();
    else
      Toast.makeText(getActivity(), "nzb360 needs access to your internal storage to browse and upload nzb files", Toast.LENGTH_LONG).show();
  }

  private static void checkNotNull (Boolean b) {
    b.getClass();
  }

  /**
   * Sizes the bottom color strip to the bottom system bar inset and returns the insets unchanged,
   * so child views still receive them.
   */
  private WindowInsetsCompat applyBottomInset(View view, WindowInsetsCompat insets) {
    int bottomHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
    View bottomNavColor = fragmentView.findViewById(R.id.bottomNavColor);
    ViewGroup.LayoutParams params = bottomNavColor.getLayoutParams();
    params.height = bottomHeight;
    return insets;
  }

  public static boolean isNZBDownloadPaused(NZBgetFragment x) { return x.isNZBDownloadPaused; }
  public static boolean isNZBScanPaused(NZBgetFragment x) { return x.isNZBScanPaused; }
  public static boolean isPPPaused(NZBgetFragment x) { return x.isPPPaused; }
  public static DragSortListView.DragListener getOnDrag(NZBgetFragment x) { return x.onDrag; }
  public static DragSortListView.DropListener getOnDrop(NZBgetFragment x) { return x.onDrop; }


  /**
   * Skips while a list is scrolling or a history fetch is already running. The background step
   * returns the filtered list, or Integer 0 on any failure; DELETED/MANUAL entries are dropped
   * unless the show-deleted setting is on. It runs on the thread pool, so it does not wait behind
   * tasks started with execute, which run one at a time.
   */
  private void refreshNZBHistoryInfo () {
		if (isScrollingList || isRefreshingHistory)return;
		AsyncTask<Integer, Void, Object> refreshInfoTask = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... arg0) {
        Object history = Integer.valueOf(0);
        try {
          Object[] historyObj = (Object[]) nzbGetAPINew.history(false);
          if (historyObj != null) {
            ArrayList<HashMap<String, Object>> temp1 = new ArrayList<>();
            for (int i = 0; i < historyObj.length; i++) {
              if( GlobalSettings.NZBGET_SHOW_DELETED_ITEMS )
                temp1.add((HashMap<String, Object>) historyObj[i]);
              else {
                HashMap<String, Object> hmap = (HashMap<String, Object>) historyObj[i];
                if (!hmap.get("Status").equals("DELETED/MANUAL"))
                  temp1.add((HashMap<String, Object>) historyObj[i]);
              }
            }
            history = temp1;
          }
        } catch (Exception e) {
          UniversalLoggingItem.ServiceType srv = UniversalLoggingItem.ServiceType.NZBget;
          ULogger.Companion.add(srv, ExceptionMessages.appendMessage(e, new StringBuilder("Error getting queue: ")), UniversalLoggingItem.Severity.Error);
          return Integer.valueOf(0);
        }
        return history;
      }

      @Override
      protected void onPostExecute(Object result) {
        // The flag and the spinner are reset before the result is checked, so a failed fetch still
        // ends the refresh.
        isRefreshingHistory = false;
				swipeRefreshLayout.setRefreshing(false);
				updateSwipeRefresh(NZBgetFragment.this, myPager.getCurrentItem());
        if (result instanceof ArrayList) {
					getHistoryRows().clear();
					getHistoryRows().addAll((ArrayList<HashMap<String, Object>>) result);
					if (getHistoryListView(NZBgetFragment.this) != null && (!isDragging(NZBgetFragment.this))) {
						if (getHistoryListView(NZBgetFragment.this).getAdapter() == null)
							getHistoryListView(NZBgetFragment.this).setAdapter(historyListRowAdapter);
						historyListRowAdapter.notifyDataSetChanged();
					}
					// The tag remembers that the "no history" state is showing, so later empty
					// refreshes do not show it again; showing content clears the tag.
					if (historyListRowAdapter != null && historyListRowAdapter.getCount() > 0) {
						if (historyStateLayout != null) {
							historyStateLayout.setTag("");
							historyStateLayout.showContent();
						}
					} else if ((didConnect) && (historyStateLayout != null)) {
						if ((historyStateLayout.getTag() == null) || (!historyStateLayout.getTag().equals("no history"))) {
							historyStateLayout.setTag("no history");
							historyStateLayout.showCustom(new CustomStateOptions().image(R.drawable.sb_history).message("No history."));
						}
					}
          // When the detail layer is open it is redrawn from the refreshed list at the same index,
          // which may now hold a different entry if history changed; an index out of range is skipped.
          if (historyDetailLayer.isOpened() && historyDetailIndex < getHistoryRows().size())
            populateHistoryDetailsFor(NZBgetFragment.this, (HashMap<String, Object>) NZBgetFragment.getHistoryRows().get(historyDetailIndex), true);
				} else {
          if (historyStateLayout != null)
            historyStateLayout.showError("Could not connect to NZBget.",
                new View.OnClickListener() {
                  public void onClick(View paramAnonymousView) {
                    refreshButtonClicked(true);
                  }
                });
				}
			}

			@Override
			protected void onPreExecute() {
         isRefreshingHistory = true;
       }
		};
    refreshInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Skips while dragging, while a pause command is pending, while paused, or while a queue fetch
	 * is running. Success yields the new rows and failure yields Integer 0. On the main thread the
	 * rows are replaced and re-sorted with the current type, and the state layout switches between
	 * content, the empty-queue message and the not-connected error.
	 */
	private void refreshNZBQueueInfo() {
		if (isDragging || isSendingCommand || paused || isRefreshingQueue) return;
		AsyncTask<Integer, Void, Object> refreshInfoTask = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... arg0) {
        Object groups = Integer.valueOf(0);
        try {
          Object[] groupsObj = (Object[]) nzbGetAPINew.listgroups();

          if (groupsObj != null) {
            ArrayList<HashMap<String, Object>> temp1 = new ArrayList<>();
            for (int i = 0; i < groupsObj.length; i++)
              temp1.add((HashMap<String, Object>) groupsObj[i]);
            // Like history, the shared queue rows are replaced in onPostExecute on the main thread.
            // The new rows mean success. A null reply or an exception yields 0.
            return temp1;
          }
        } catch (Exception e) {
          UniversalLoggingItem.ServiceType srv = UniversalLoggingItem.ServiceType.NZBget;
          ULogger.Companion.add(srv, ExceptionMessages.appendMessage(e, new StringBuilder("Error getting queue: ")), UniversalLoggingItem.Severity.Error);
          return Integer.valueOf(0);
        }

        return groups;
      }

      @Override
      protected void onPostExecute(Object result) {
        if (result instanceof ArrayList) {
          queueRows.clear();
          queueRows.addAll((ArrayList<HashMap<String, Object>>) result);
        }
        // Sorting runs whether or not the refresh succeeded, so the existing rows are re-sorted
        // even when the refresh failed.
        sortItems(NZBgetFragment.this, currentSortType, false, false);
        isRefreshingQueue = false;
				swipeRefreshLayout.setRefreshing(false);
				updateSwipeRefresh(NZBgetFragment.this, myPager.getCurrentItem());
				if (result instanceof ArrayList) {
					// While the list is scrolling, the adapter check and the state layout are left
					// for a later refresh; by then the rows have already been replaced and
					// sortItems has notified the adapter.
					if (getQueueListView(NZBgetFragment.this) != null && !isScrollingList) {
            if (getQueueListView(NZBgetFragment.this).getAdapter() == null)
              getQueueListView(NZBgetFragment.this).setAdapter(queueListRowAdapter);

            // Marks the server as reached, which later lets empty lists show their empty state.
            setDidConnect(NZBgetFragment.this);

            // showContent() hides the state overlay. An empty list on a reached server shows the empty-queue
            // state instead.
            if(getQueueListView(NZBgetFragment.this) != null &&
                getQueueListView(NZBgetFragment.this).getAdapter().getCount() > 0)
                queueStateLayout.showContent();
            else if (didConnect)
              queueStateLayout.showCustom(new CustomStateOptions().image(R.drawable.empty_queue).message("Your queue is empty."));
          }
        } else if (getQueueListView(NZBgetFragment.this) == null || getQueueListView(NZBgetFragment.this).getAdapter() == null || getQueueListView(NZBgetFragment.this).getAdapter().getCount() != 0) {
          // A failed fetch shows the not-connected error unless an attached list is already empty;
          // in that case the current state stays.
          showNotConnected(NZBgetFragment.this);
				}
			}

			@Override
			protected void onPreExecute() {
        isRefreshingQueue = true;
      }
		};
    refreshInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

  public static void setDidConnect(NZBgetFragment x) { x.didConnect = true; }

  /**
   * The entered value is stored as the nzbget_maximum_connection_speed_preference preference, and
   * GlobalSettings is reloaded so later reads see it. The soft keyboard is forced open when the
   * dialog appears and toggled by each button and by cancel. An empty entry gives a toast.
   */
  private void showInternetSpeedLimitDialog() {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Customize Speed Limit");
		builder.positiveText("Save");
		builder.negativeText("Cancel");
		builder.customView(R.layout.internetspeed_threshold_view, false);

		builder.callback(new MaterialDialog.ButtonCallback() {

			@Override
			public void onNegative(MaterialDialog dialog) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}

			@Override
			public void onPositive(MaterialDialog dialog) {
        Editable newInterval = ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText();
				if (newInterval.toString().length() < 1) {
					Toast.makeText(getActivity(), "You must enter a value.", Toast.LENGTH_SHORT).show();
					return;
        } else {
					try {
            ServerManager.SetSpecificPreferenceParam(getActivity(), "nzbget_maximum_connection_speed_preference", newInterval.toString());
            GlobalSettings.RefreshSettings(dialog.getContext());

            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
          }
					catch (Exception localException) {
            Toast.makeText(getActivity(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show();
          }
        }
			}
		});
		builder.cancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface paramAnonymousDialogInterface) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		});
		builder.show();
		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

  /**
   * Both state layouts show the error with a retry tap that refreshes the queue and the history.
   * The header texts are reset and the speed text is cleared.
   */
  private void showNotConnectedMessage() {
	  if (queueStateLayout != null && historyStateLayout != null)
			queueStateLayout.showError("Could not connect to NZBget.", new View.OnClickListener() {
				public void onClick(View paramAnonymousView) {
					queueStateLayout.showContent();
					refreshQueueInfo(NZBgetFragment.this);
					historyStateLayout.showContent();
					refreshHistoryInfo(NZBgetFragment.this);
				}
			});
		if (historyStateLayout != null && historyStateLayout != null)
			historyStateLayout.showError("Could not connect to NZBget.", new View.OnClickListener() {
				public void onClick(View paramAnonymousView) {
					queueStateLayout.showContent();
					refreshQueueInfo(NZBgetFragment.this);
					historyStateLayout.showContent();
					refreshHistoryInfo(NZBgetFragment.this);
				}
			});
		((TextView) fragmentView.findViewById(R.id.nzbview_statusText)).setText("Connecting");
		((TextView) fragmentView.findViewById(R.id.nzbview_totalTime)).setText("---");
		if (currentSpeedTextView != null)
			currentSpeedTextView.setText("");
	}

  private void showNothingInQueueMessage() {
	  if (nothingInQueueView == null || notConnectedMessageView == null)
			return;
		nothingInQueueView.setVisibility(View.VISIBLE);
		notConnectedMessageView.setVisibility(View.GONE);
	}

  public static void setHistoryListView(NZBgetFragment x, ListView y) { x.historyListView = y; }

  public static void setDragging(NZBgetFragment x, boolean y) { x.isDragging = y; }

    /**
     * Applies a status map to the header, the pause buttons and the navigation icons. DownloadRate
     * is divided by 1000 with Long division. Below 1024 the speed shows in KB/s; otherwise it is
     * divided by 1024 and shown as MB/s, or in bits as value / 1024 × 8 Mbps. A missing key or
     * failed cast drops into the catch and stops the remaining updates.
     */
    private void updateLabels(HashMap<String, Object> currentStatusItems) {
        didConnect = true;
        statusItems = currentStatusItems;
        if(nzbgetDetailLayer.isOpened() == true && this.isVisible())
            PopulateServerInfoLayer();

        try {
            Long currentDownloadSpeed, rateLimitAmount;
            String speedText = "";
            Long sizeRemainingInMegabytes = (Long) statusItems.get("RemainingSizeMB");
            Long currentDownloadSpeedInBytes = ((Long) statusItems.get("DownloadRate"));
            Helpers.NzbGetDownloadRate = currentDownloadSpeedInBytes;
            // Long division, so a rate of 5,000,000 gives 5000, shown as about 4.9 MB/s or 39
            // Mbps.
            currentDownloadSpeed = (currentDownloadSpeedInBytes / 1000);

            Long rateLimit = ((Long) statusItems.get("DownloadLimit"));
            // Long division by 1024, so a limit of 11,673,600 gives 11,400. A limit of 0 means no
            // limit and keeps the plain speedometer icon.
            rateLimitAmount = (rateLimit / 1024);
            speedLimitAmount = rateLimitAmount;

            if (rateLimitAmount == 0 && spaceNavigationView.getChildCount() > 0) {
                spaceNavigationView.changeItemIconAtPosition(2, R.drawable.ic_speedometer_white_24dp);
            } else if(spaceNavigationView.getChildCount() > 0)
                spaceNavigationView.changeItemIconAtPosition(2, R.drawable.ic_speedometer_white_flipped_24dp);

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
            // Paused wins over idle; otherwise the computed speed text stays.
            if ((Boolean) statusItems.get("DownloadPaused"))
                speedText = "Paused";
            else if ((Boolean) statusItems.get("ServerStandBy"))
                speedText = "Idle";
            else if ((Boolean) statusItems.get("DownloadPaused"))
                speedText = "--";
            // Pause All turns into Resume All as soon as any of the three parts is paused,
            // matching the fabClickListener branch that resumes everything in that case.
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

            // Icons change only while the pause menu is closed, because the open menu shows its
            // close icon. The menu toggle listener restores the right icon when the menu closes.
            if (isNZBDownloadPaused && !pauseButton.isOpened()) {
                pauseButton.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white));
                spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_play_white_24dp);
            } else if(!pauseButton.isOpened()) {
                pauseButton.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_pause_white_24dp);
            }

            if (statusTextView != null)
                statusTextView.setText(speedText);

            // The ETA comes from Calculator using the remaining MB and the speed in KB. Shifting
            // left by 20 turns MB into bytes for the size text, and a value of 0 or less shows
            // "---".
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

    public static void clearSendingCommand(NZBgetFragment fragment)
    {
        fragment.isSendingCommand = false;
    }

    /**
     * Called when the pager builds page 0; until then queueListView is null, which the refresh and
     * swipe code check for.
     */
    public static void setQueueListView(NZBgetFragment fragment, DragSortListView queueListView){
        fragment.queueListView = queueListView;
    }

    public static void clearDeleteItemsFromSelectionArray(NZBgetFragment fragment, Integer[] IDs) {
        fragment.ClearDeleteItemsFromSelectionArray(IDs);
    }

    public static void copyTitleToClipboard(NZBgetFragment fragment, int titlePosition){
        fragment.CopyTitleToClipboard(titlePosition);
    }

    public static void deleteItems(NZBgetFragment fragment, Integer[] queueIDs){
        fragment.DeleteItems(queueIDs);
    }

    /**
     * Counts the selection of the page being shown: 0 shows the empty icon, 1 to 9 the matching
     * digit icon, and more than 9 the 9+ icon.
     */
    public void CalculateFabImage(){
        int numSelected;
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

    /**
     * Fetches the server log for the info layer after a 400 ms pause on the worker thread. An
     * exception's message, or an empty string for a null reply, is shown as a toast. An array
     * reply is reversed and handed to the log list.
     */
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
                Object[] ListOfDictionarys = ((Object[])results);
                ArrayList resultsList = new ArrayList();
                // newest entries first
                for (int i = 0; i < ListOfDictionarys.length; i++) {
                    // Index length − 1 − i walks backwards, so [a, b, c] becomes [c, b, a].
                    resultsList.add((HashMap)ListOfDictionarys[((ListOfDictionarys.length - 1) - i)]);
                }
                populateServerInfoFor(NZBgetFragment.this, resultsList);
            }
        }).execute();
    }

    /**
     * Linear search by string equality; history selections hold the string of each row's ID.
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

    /**
     * onPreExecute sends three separate pause requests, for download, scan and post-processing.
     * The background step then asks the server to pause for minutes × 60 seconds, so 30 minutes is
     * 1800. A non-Boolean result, such as an exception message, counts as failure.
     */
    public void PauseFor(final String timeString, final int minutes){
        (new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
                setDownloadPauseFor(NZBgetFragment.this, true);
                setScanPauseFor(NZBgetFragment.this,true);
                setPPPauseFor(NZBgetFragment.this,true);
            }

            @Override
            protected Object doInBackground(Integer... args) {
                try {
                    return nzbGetAPINew.pauseFor(minutes*60);
                } catch (Exception e) {
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object results) {
                Boolean success = results instanceof Boolean && (Boolean) results;
                if (success.booleanValue()) {
                    Crouton.makeText(getActivity(), "Paused for " + timeString, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    refreshQueueInfo(NZBgetFragment.this);
                } else
                    Crouton.makeText(getActivity(), "Couldn't pause NZBGet.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        }).execute();
    }

    /**
     * Asks for the storage permission with an explanation. A grant opens the file picker through
     * handlePermissionResult, and a refusal shows a toast.
     */
    public void RequestPermissions() {
        PermissionRequester.request(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "Storage Access",
                "nzb360 needs access to your internal storage to browse and upload nzb files", this::handlePermissionResult);
    }

    /**
     * currentPosition indexes queueRows. The field starts with the current NZBName, with the
     * cursor at its end and the keyboard forced open. Saving an empty name shows a toast;
     * otherwise the rename is sent, the keyboard is toggled and the row collapses when
     * auto-collapse is on.
     */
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
                EditText editText = (EditText) dialog.getCustomView().findViewById(R.id.edit_text);
                Editable input = editText.getText();
                if (input.toString().length() < 1) {
                    Toast.makeText(getActivity(), "You must enter a name.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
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
        EditText editText = (EditText) materialDialog.getCustomView().findViewById(R.id.edit_text);
        editText.setText(renameItemOriginalName);
        final int endingPosition = renameItemOriginalName.length();
        editText.setSelection(endingPosition);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Turning the mode off hides the action menu and clears both selections; turning it on shows
     * the menu closed and keeps any existing selections. Both adapters redraw so rows show or hide
     * their checkboxes, and navigation item 1 switches its icon.
     */
    public void ToggleMultiSelect(ToggleMode mode){
        if((mode == ToggleMode.Toggle && IsMultiSelecting) || mode == ToggleMode.Off){
            IsMultiSelecting = false;
            multiSelectActionFAB.close(false);
            multiSelectActionFAB.setVisibility(View.GONE);
            spaceNavigationView.changeItemIconAtPosition(1, R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);
            queueSelectedItems.clear();
            historySelectedItems.clear();
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
        }
        else if((mode == ToggleMode.Toggle && !IsMultiSelecting) || mode == ToggleMode.On){
            IsMultiSelecting = true;
            spaceNavigationView.changeItemIconAtPosition(1, R.drawable.ic_checkbox_multiple_blank_white_24dp);
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
            multiSelectActionFAB.setVisibility(View.VISIBLE);
            multiSelectActionFAB.close(false);
        }
    }

    /**
     * Skips while paused or while a status request is pending. The request runs on the thread
     * pool. A HashMap reply goes to updateLabels; anything else, including 0 after an exception,
     * only clears the pending flag.
     */
    public void UpdateStatus(){
        if(!paused && !isRefreshingStatus)
            new AsyncTask<Integer, Void, Object>() {
                @Override
                protected Object doInBackground(Integer... args) {
                    try {
                        return nzbGetAPINew.status();
                    } catch (Exception e) {
                        e.getMessage();
                    }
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

    /**
     * Reads the config behind a cancelable progress dialog and rebuilds categoryRows in the
     * background step: "*" first, then the values of Category1.Name, Category2.Name and so on. A
     * null config returns false, which shows a toast instead of the dialog.
     */
    public void getCategories(final Integer[] IDs) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.content("Getting Category List...");
        builder.progress(true, 0);
        final MaterialDialog progressDialog = builder.show();
        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected void onPreExecute() {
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
                if(dictionaries == null) return false;
                getCategoryRows().clear();
                getCategoryRows().add("*");
                int trackerNumber = 1;
                // categories appear as Category1.Name, Category2.Name, ...
                for(int i = 0; i < dictionaries.length; i++) {
                    HashMap rows = (HashMap)dictionaries[i];
                    // Only the next expected number matches, so a Category2.Name met before
                    // Category1.Name is skipped.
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

    /**
     * Loads the categories off the main thread and refills the shared category list on it. The list always starts with "*", even
     * when the config cannot be loaded.
     */
    public void loadCategories(){
        new AsyncTask<Integer, Void, Object>() {
            // Reads the category names ("CategoryN.Name") from the NZBget config in the background
            @Override
            public Object doInBackground(Integer... params) {
                Object[] responce = (Object[]) nzbGetAPINew.loadConfig();
                ArrayList<String> rows = new ArrayList<String>();
                rows.add("*");
                if(responce == null) {
                    return rows;
                }
                // j advances only on a match. Entries Category1.Name = Movies and Category2.Name =
                // TV give ["*", "Movies", "TV"], while a gap in the numbering stops any further
                // matches.
                int i=0, j=1;
                while(i<responce.length){
                    HashMap<String, Object> hashMap = (HashMap<String, Object>)responce[i];
                    if(hashMap.get("Name").equals("Category"+j+".Name")){
                        rows.add(hashMap.get("Value").toString());
                        j++;
                    }
                    i++;
                }
                return rows;
            }

            @Override
            protected void onPostExecute(Object result) {
                categoryRows.clear();
                categoryRows.addAll((ArrayList<String>) result);
            }
        }.execute();
    }

    /**
     * In pane mode, polling follows the end panel: it runs while the panel is selected or opens,
     * and pauses and clears the handler when the panel closes. Outside pane mode, with no other
     * download service enabled, the activity locks the end pane closed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(isPaneMode) {
            if (((NZB360Activity) getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END) {
                paused = false;
                refreshButtonClicked(false);
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.NZBGET_REFRESH_RATE * 1000);
            } else {
                paused = true;
            }
            ((NZB360Activity) getActivity()).overlapping_panels.registerEndPanelStateListeners(new PanelStateListener() {
                @Override
                public void onPanelStateChange(PanelState panelState) {
                    if(panelState instanceof PanelState.Opened) {
                        paused = false;
                        refreshButtonClicked(false);
                        // removeCallbacksAndMessages(null) drops every pending message of the
                        // handler, not only the refresh runnable.
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                        mAutoRefreshHandler.postDelayed(getAutoRefreshDelayed(NZBgetFragment.this), GlobalSettings.NZBGET_REFRESH_RATE * 1000);
                    } else {
                        paused = true;
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
        } else {
            if(!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.SABNZBD_ENABLED) {
                ((NZB360Activity)getActivity()).setServiceLock(true);
                ((NZB360Activity)getActivity()).LockEndPaneClosed();
            }
        }
    }

    /**
     * Any request code with RESULT_OK is handled as a picked NZB file. The name falls back from
     * the NZB content to the URI display name, then the URI's last part, then "UnnamedNzb". The
     * upload is posted 250 ms later on the main thread, and a read failure is logged.
     */
    @Override
    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            if( requestCode == 1 ){
                System.out.println("Saving...");
            }
            Uri uri = data.getData();
            final File file = new File(String.valueOf(uri));
            getActivity().setIntent(null);
            final Handler handler = new Handler();
            try {
                InputStream is = getActivity().getContentResolver().openInputStream(uri);
                final String[] finalNameAndContent = nzbGetAPINew.getNZBNameAndContentFromInputStream(is);
                String fileName = finalNameAndContent[0];
                if(fileName == null || fileName.length() == 0)
                    fileName = Helpers.getFileName(uri, getActivity());
                if(fileName == null)
                    fileName = file.getName();
                if(fileName == null || fileName.length() == 0)
                    fileName = "UnnamedNzb";
                final String finalFileName = fileName;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadNzbFile(NZBgetFragment.this, finalNameAndContent[1], finalFileName);
                    }
                }, 250);
            } catch (IOException e) {
                ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, "Error handling nzb file: " + e.toString(), UniversalLoggingItem.Severity.Error);
            }
        }
    }

    /**
     * Closes, in order, the history detail layer, the server-info layer and the main menu,
     * returning true when one of them was open. Returning false lets the host handle Back.
     */
    @Override
    public boolean onBackPressed() {
        if(historyDetailLayer != null && historyDetailLayer.isOpened()) {
            if (historyDetailLayer != null && historyDetailLayer.isOpened()) {
                historyDetailLayer.closeLayer(true);
                return true;
            }
        }

        if(nzbgetDetailLayer != null && nzbgetDetailLayer.isOpened()) {
            if (nzbgetDetailLayer.isOpened()) {
                nzbgetDetailLayer.closeLayer(true);
            }
            return true;
        }

        if(fab != null && fab.isOpened()) {
            fab.close(true);
            return true;
        }

        return false;
    }

    /**
     * Row buttons carry their queueRows index as tag, and each row's LastID is the server ID.
     * Play/pause pauses any item not in the PAUSED state and resumes the rest. The category button
     * lists categoryRows, including "*". Delete asks for confirmation in a submenu before sending.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.nzbview_menu_button){
            queueListView.showContextMenuForChild(v);
            historyListView.showContextMenuForChild(v);
            return;
        }
        else if ( v.getId() == R.id.nzbview_playpause_button )
        {
            final HashMap<String, Object> nzbItem = queueRows.get((Integer) v.getTag());

            if(NZBGetAPINew.GetItemState(nzbItem) != NZBGetAPINew.ItemState.PAUSED)
                PauseItems(new Integer[]{((Long)nzbItem.get("LastID")).intValue()});
            else
                ResumeItems(new Integer[]{((Long)nzbItem.get("LastID")).intValue()});

            handleAutoCollapseIfNecessary();
        }
        else if ( v.getId() == R.id.nzbview_setcategory_button)
        {
            final HashMap<String, Object> nzbItem = queueRows.get((Integer) v.getTag());

            CascadePopupMenu subMenu = new CascadePopupMenu(getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(getActivity()));
            MenuBuilder Menu = subMenu.menu;

            for(int i=0; i<categoryRows.size();i++){
                String title = categoryRows.get(i);
                MenuItem MenuItem = Menu.add(
                        0,0,0,title);
                MenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        setCategory(menuItem.getTitle().toString(), new Integer[]{((Long)nzbItem.get("LastID")).intValue()});
                        autoCollapseIfNecessary(NZBgetFragment.this);
                        return false;
                    }
                });
            }
            subMenu.show();
        }
        else if ( v.getId() == R.id.nzbview_delete_button)
        {
            final HashMap<String, Object> nzbItem = queueRows.get((Integer) v.getTag());

            CascadePopupMenu PopupMenu = new CascadePopupMenu(getActivity(),
                    v, KotlineHelpersKt.cascadeMenuStyler(getActivity()));
            MenuBuilder Menu = PopupMenu.menu;
            SubMenuBuilder SubMenu = (SubMenuBuilder) Menu.addSubMenu(0,0,0,"Delete");
            SubMenu.getItem().setIcon(R.drawable.delete_sweep_outline);
            SubMenu.setHeaderTitle("Delete?");
            {
                MenuItem MenuItem = SubMenu.add(0,0,0,"Yes");
                MenuItem.setIcon(R.drawable.check);
                MenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        deleteItems(NZBgetFragment.this, new Integer[]{((Long)nzbItem.get("LastID")).intValue()});
                        autoCollapseIfNecessary(NZBgetFragment.this);
                        return false;
                    }
                });
            }
            {
                MenuItem MenuItem = SubMenu.add(0,0,0,"Cancel");
                MenuItem.setIcon(R.drawable.window_close);
                MenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        return false;
                    }
                });
            }
            PopupMenu.show();
        }
    }

    /**
     * A screen width change moves the centered pause menu and the row layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        UpdatePauseButtonWidth();

        queueListRowAdapter.UpdateScreenWidth();
    }

  /**
   * Builds the view and wires it up. The API client is created and connected before DetectIntents,
   * which may start an upload. The refresh loop is posted even in pane mode, where paused is
   * already true, so the first tick stops it unless the panel has resumed polling by then.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {


    // A fragment tag containing "pane" turns pane mode on, covering instances built with the
    // no-arg constructor.
    if(getTag() != null && getTag().contains("pane"))
      isPaneMode = true;

    if(!isPaneMode)
      GlobalSettings.RefreshSettings(getActivity(), true);

    previousTheme = GlobalSettings.NZBGET_THEME;
    fragmentView = inflater.inflate(R.layout.nzbgetview, container, false);

    OnApplyWindowInsetsListener inse = this::applyBottomInset;
    ViewCompat.setOnApplyWindowInsetsListener(fragmentView, inse);

    // Pane mode starts paused and hides the bottom strip, the menu button and the gesture hints.
    if(isPaneMode) {
      paused = true;
      fragmentView.findViewById(R.id.bottomNavColor).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.menu_button).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.gesture_arrow_hints).setTag("isPaneMode");
      fragmentView.findViewById(R.id.drawer_layout).setBackground(getResources().getDrawable(R.drawable.right_side_pane_background));
    }

    if(isPaneMode && (GlobalSettings.TORRENT_ENABLED || GlobalSettings.SABNZBD_ENABLED))
      fragmentView.findViewById(R.id.swapDownloadServicesButton).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ((DownloaderFragmentHost)getParentFragment()).servicesSwappedClicked();
        }
      });
    else
      DetermineSwitchButtonState();

    fragmentView.findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((NZB360Activity) getActivity()).OpenNavBar();
      }
    });

    // Picks the host address from the settings, then gets the shared API instance and sets up its
    // connection.
    NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_NZBGET);
    nzbGetAPINew = NZBGetAPINew.getInstance(getActivity());
    nzbGetAPINew.initializeConnectionEngine(getActivity());
    DetectIntents();


    MyPagerAdapter adapter = new MyPagerAdapter();
    myPager = (OverscrollViewPager) fragmentView.findViewById(R.id.nzbview_horizontalPager);
    myPager.setAdapter(adapter);
    myPager.setCurrentItem(GlobalSettings.NZBGET_DEFAULT_TAB);
    myPager.addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // pull-to-refresh only while the pager is idle
        if (swipeRefreshLayout != null)
          swipeRefreshLayout.setEnabled(state == 0);
      }
    });

    // Overscrolling past the first page closes the end pane in pane mode, or opens the start pane
    // otherwise. Overscrolling past the last page opens the end pane outside pane mode.
    myPager.setOnSwipeOutListener(new OverscrollViewPager.OnSwipeOutListener() {
      @Override
      public void onSwipeOutAtStart() {
        if(isPaneMode)
           ((NZB360Activity) getActivity()).CloseEndPane();
        else
           ((NZB360Activity)getActivity()).OpenStartPane();
      }
      @Override
      public void onSwipeOutAtEnd() {
        if(isPaneMode)
          return;
        ((NZB360Activity) getActivity()).OpenEndPane();
      }
    });

    fragmentView.findViewById(R.id.statusbar).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openServerInfoLayer(NZBgetFragment.this);
        FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBget_Stats_QuickView", null);
      }
    });

    tabLayout = (DachshundTabLayout) fragmentView.findViewById(R.id.nzbview_tabindicator);
    tabLayout.setupWithViewPager(myPager);
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(Tab tab) {
        updateSwipeRefresh(NZBgetFragment.this,tab.getPosition());
      }

      @Override
      public void onTabUnselected(Tab tab) {
      }

      // Re-selecting a tab refreshes it and scrolls its list to the top.
      @Override
      public void onTabReselected(Tab tab) {
        refreshButtonClicked(true);
        if(tab.getPosition() == 0)
          getQueueListView(NZBgetFragment.this).setSelectionAfterHeaderView();
        else if(tab.getPosition() ==1)
          if(getHistoryListView(NZBgetFragment.this).getCount()>0)
            getHistoryListView(NZBgetFragment.this).setSelection(0);
      }
    });

    // removeCallbacks runs first so that at most one copy is pending.
    mAutoRefreshHandler = new Handler();
    mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
    mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.NZBGET_REFRESH_RATE*1000);

    pauseButton = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_pausebutton);
    pauseButton.setLongClickable(true);
    pauseButton.setClosedOnTouchOutside(true);

    // A long press opens the menu, while a tap toggles the download pause from the cached flag.
    // The first tap also shows the tip once, recorded under
    // isFirstTimePauseButtonPressedForNZBget.
    pauseButton.setOnMenuButtonLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        pauseButton.open(true);
        return true;
      }
    });
    pauseButton.setOnMenuButtonClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(pauseButton.isOpened())
          pauseButton.close(false);
        if(NZBgetFragment.isNZBDownloadPaused(NZBgetFragment.this))
          NZBgetFragment.setDownloadPauseFor(NZBgetFragment.this, false);
        else
          NZBgetFragment.setDownloadPauseFor(NZBgetFragment.this, true);

        SharedPreferences pref = ServerManager.GetGlobalSharedPreferences(getActivity());
        if(pref.getBoolean("isFirstTimePauseButtonPressedForNZBget",true))
        {
          showPauseInfoDialog();
          SharedPreferences.Editor editor = pref.edit();
          editor.putBoolean("isFirstTimePauseButtonPressedForNZBget", false);
          editor.commit();
        }
      }
    });
    // When the menu closes, the center button returns from the close icon to the play or pause
    // icon.
    pauseButton.setOnMenuToggleListener(new OnMenuToggleListener() {
      @Override
      public void onMenuToggle(boolean opened) {
        if(!opened)
        {
          if(NZBgetFragment.isNZBDownloadPaused(NZBgetFragment.this))
            spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_play_white_24dp);
          else
            spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_pause_white_24dp);
        }
      }
    });
    pauseButton.setIconAnimated(false);

    pauseAllButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pauseall);
    pauseDownloadButon = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausedownload);
    pausePPButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausepostprocessing);
    pauseNZBScanButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausenzbscan);
    pauseForButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausefor);

    pauseAllButton.setOnClickListener(fabClickListener);
    pauseDownloadButon.setOnClickListener(fabClickListener);
    pausePPButton.setOnClickListener(fabClickListener);
    pauseNZBScanButton.setOnClickListener(fabClickListener);
    pauseForButton.setOnClickListener(fabClickListener);

    multiSelectActionFAB = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_multiselect_actions_fab);
    multiSelectActionFAB.setVisibility(View.GONE);
    multiSelectActionFAB.setClosedOnTouchOutside(true);

    multiSelectActionFAB.setIconAnimated(false);

    // Opening this menu closes the pause menu, so only one of the two stays open.
    multiSelectActionFAB.setOnMenuToggleListener(new OnMenuToggleListener() {
      @Override
      public void onMenuToggle(boolean opened) {
        if(opened)
          if(pauseButton.isOpened())
            pauseButton.close(true);
      }
    });

    pauseAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_pause_all);
    resumeAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_resume_all);
    setCategoryMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_category);
    moveAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_move_all);
    deleteAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_delete_all);
    setPriorityMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_priority);

    pauseAllMSButton.setOnClickListener(multiSelectfabClickListener);
    resumeAllMSButton.setOnClickListener(multiSelectfabClickListener);
    setCategoryMSButton.setOnClickListener(multiSelectfabClickListener);
    moveAllMSButton.setOnClickListener(multiSelectfabClickListener);
    deleteAllMSButton.setOnClickListener(multiSelectfabClickListener);
    setPriorityMSButton.setOnClickListener(multiSelectfabClickListener);

    historyDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbview_historyDetailLayer);
    historyDetailLayer.setShadowWidth(10);
    historyDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    historyDetailLayer.setSlidingEnabled(true);
    historyDetailLayer.setSlidingFromShadowEnabled(true);
    // Both sliding layers hide the pause button while they are open and show it again on close.
    historyDetailLayer.setOnInteractListener(new SlidingLayer.OnInteractListener() {
      @Override
      public void onOpen(){
        pauseButton.hideMenuButton(true);
      }
      @Override
      public void onClose(){
        pauseButton.showMenuButton(true);
      }
      @Override
      public void onOpened(){}
      @Override
      public void onClosed() {}
    });

    // Initial widths use the smaller of the screen width and 500dp. The history layer takes
    // historyWidthWhileInPaneView of it in pane mode or 0.82 otherwise, and the server-info layer
    // always takes 0.82.
    int deviceWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
    int width = Math.min(deviceWidth, Helpers.ConvertDPtoPx(500, getActivity()));
    ViewGroup.LayoutParams lp = historyDetailLayer.getLayoutParams();
    if(isPaneMode)
      lp.width = (int) Math.round(width*historyWidthWhileInPaneView);
    else
      lp.width = (int) Math.round(width*0.82);
    historyDetailLayer.setLayoutParams(lp);

    nzbgetDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbgetview_sabDetailLayer);
    nzbgetDetailLayer.setShadowWidth(10);
    nzbgetDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    nzbgetDetailLayer.setSlidingEnabled(true);
    nzbgetDetailLayer.setSlidingFromShadowEnabled(true);
    nzbgetDetailLayer.setOnInteractListener(new SlidingLayer.OnInteractListener() {
      @Override
      public void onOpen(){
        pauseButton.hideMenuButton(true);
      }
      @Override
      public void onClose(){
        pauseButton.showMenuButton(true);
      }
      @Override
      public void onOpened(){}
      @Override
      public void onClosed() {}
    });

    lp = nzbgetDetailLayer.getLayoutParams();
    lp.width = (int)Math.round(width*0.82);
    nzbgetDetailLayer.setLayoutParams(lp);

    // Both adapters receive the shared static row lists, so refreshes that fill those lists in
    // place show up after notifyDataSetChanged.
    queueListRowAdapter = new NZBGetQueueListRowAdapter(this,queueRows, isPaneMode);
    historyListRowAdapter = new NZBGetHistoryListRowAdapter(this, historyRows);

    UpdatePauseButtonWidth();

    shadowView = (FrameLayout)fragmentView.findViewById(R.id.shadow_view);
    // The dim overlay starts transparent; ShowSortPopup animates it.
    shadowView.getForeground().setAlpha(0);

    fab = (FloatingActionMenu)fragmentView.findViewById(R.id.nzb360_fab);
    // The main menu's round button stays hidden; navigation item 3 opens and closes the menu.
    fab.hideMenuButton(false);
    fab.setClosedOnTouchOutside(true);

    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_addnzb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_viewonweb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_settings)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_showserverdetails)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_refresh)).setOnClickListener(fabClickListener);

    spaceNavigationView =  (SpaceNavigationView)fragmentView.findViewById(R.id.space);
    // centre button selectable, restore from the saved state
    spaceNavigationView.showIconOnly();
    spaceNavigationView.initWithSaveInstanceState(savedInstanceState);

    // Item indices used by the listeners: 0 Sort, 1 Multi-Select, 2 Throttle, 3 more. updateLabels
    // changes the icon of item 2, and ToggleMultiSelect changes the icon of item 1.
    spaceNavigationView.addSpaceItem(new SpaceItem("Sort", R.drawable.ic_sort));
    spaceNavigationView.addSpaceItem(new SpaceItem("Multi-Select", R.drawable.ic_checkbox_multiple_blank_outline_white_24dp));
    spaceNavigationView.addSpaceItem(new SpaceItem("Throttle", R.drawable.ic_speedometer_white_24dp));
    spaceNavigationView.addSpaceItem(new SpaceItem("more", R.drawable.dots_horizontal));

    // The "themecolor" setting paints the bottom strip and the navigation in the accent color, and
    // outside pane mode also the system navigation bar.
    if(GlobalSettings.NZBGET_THEME.equalsIgnoreCase("themecolor")) {
      fragmentView.findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
      if (!isPaneMode)
        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    // Long presses: the center opens the pause menu; item 0 resets the sort to Default and
    // refreshes, which keeps the server's order; item 1 clears both selections and, in
    // multi-select mode, selects every row of the visible page; item 3 refreshes.
    spaceNavigationView.setSpaceOnLongClickListener(new SpaceOnLongClickListener() {
      @Override
      public void onCentreButtonLongClick() {
        pauseButton.open(true);
        spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_window_close_white);
        if(fab.isOpened())
          fab.close(true);
        return;
      }

      @Override
      public void onItemLongClick(int itemIndex, String itemName) {
        if(itemIndex == 0)
        {
          currentSortType = SortType.Default;
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBget_ResetSort_via_Tapandhold", null);
        }
        else if(itemIndex == 1)
        {
          queueSelectedItems.clear();
          historySelectedItems.clear();
          if(myPager.getCurrentItem() == 0  && IsMultiSelecting)
          {
            for(int i = 0; i< queueListRowAdapter.getCount(); i++)
            {
              HashMap<String,Object> item = (HashMap<String,Object>)queueListRowAdapter.getItem(i);
              queueSelectedItems.add((Long.valueOf((Long) item.get("LastID"))).toString());
            }
            queueListRowAdapter.notifyDataSetChanged();
          }
          else if(myPager.getCurrentItem() == 1  && IsMultiSelecting)
          {
            for(int i = 0; i< historyListRowAdapter.getCount(); i++)
            {
              HashMap<String,Object> item = (HashMap<String,Object>)historyListRowAdapter.getItem(i);
              historySelectedItems.add((Long.valueOf((Long) item.get("ID"))).toString());
            }
            historyListRowAdapter.notifyDataSetChanged();
          }
        }
        else if(itemIndex == 3)
        {
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getActivity()).logEvent("NZBget_Refresh_via_3dot_Tapandhold", null);
        }
      }
    });
    // A center tap closes the pause menu if it is open. Otherwise it toggles the download pause
    // and swaps the icon before the server confirms. The items run the same actions on click and
    // on reselect.
    spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
      @Override
      public void onCentreButtonClick() {
        if(fab.isOpened())
          fab.close(true);
        if(pauseButton.isOpened()) {
          pauseButton.close(true);
          return;
        }

        if(NZBgetFragment.isNZBDownloadPaused(NZBgetFragment.this)) {
          spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_pause_white_24dp);
          setDownloadPauseFor(NZBgetFragment.this, false);
        }
        else {
          spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_play_white_24dp);
          setDownloadPauseFor(NZBgetFragment.this, true);
        }

        SharedPreferences pref = ServerManager.GetGlobalSharedPreferences(getActivity());
        if(pref.getBoolean("isFirstTimePauseButtonPressedForNZBget",true))
        {
          showPauseInfoDialog();
          SharedPreferences.Editor editor = pref.edit();
          editor.putBoolean("isFirstTimePauseButtonPressedForNZBget", false);
          editor.commit();
        }
      }


      @Override
      public void onItemClick(int itemIndex, String itemName) {
        if(fab.isOpened())
          fab.close(true);
        switch (itemIndex) {
          case 0:
            openSortPopup(NZBgetFragment.this);
            return;
          case 1:
            ToggleMultiSelect(ToggleMode.Toggle);
            return;
          case 2:
            // Thresholds are rebuilt from the current setting before each dialog, since the dialog
            // reads indices 0 to 5.
            populateThresholdLimitsFor(NZBgetFragment.this);
            showThrottleDialog("");
            return;
          case 3:
            if(nzbgetDetailLayer.isOpened())
              nzbgetDetailLayer.closeLayer(true);
            if(pauseButton.isOpened())
              pauseButton.close(true);
            if(fab.isOpened())
              fab.close(true);
            else
              fab.open(true);
            return;
        }
      }

      @Override
      public void onItemReselected(int itemIndex, String itemName) {
        if(fab.isOpened())
          fab.close(true);
        switch (itemIndex) {
          case 0:
            openSortPopup(NZBgetFragment.this);
            return;
          case 1:
            ToggleMultiSelect(ToggleMode.Toggle);
            return;
          case 2:
            populateThresholdLimitsFor(NZBgetFragment.this);
            showThrottleDialog("");
            return;
          case 3:
            if(nzbgetDetailLayer.isOpened())
              nzbgetDetailLayer.closeLayer(true);
            if(pauseButton.isOpened())
              pauseButton.close(true);
            if(fab.isOpened())
              fab.close(true);
            else
              fab.open(true);
            return;
        }
      }
    });

    // Pull-to-refresh refreshes the visible page with the spinner shown.
    swipeRefreshLayout = (MultiSwipeRefreshLayout)fragmentView.findViewById(R.id.swiperefreshlayout);
    swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));
    swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener()
    {
      @Override
      public void onRefresh()
      {
        refreshButtonClicked(true);
      }
    });

    statusTextView = (TextView) fragmentView.findViewById(R.id.nzbview_statusText);
    statusTotalTimeTextView = (TextView) fragmentView.findViewById(R.id.nzbview_totalTime);

    return fragmentView;
  }

	/**
	 * Delivered on the main thread while the fragment is registered, between onStart and onStop.
	 * When the service is disabled it returns after updating the switch button. Otherwise it
	 * reconnects, empties both shared lists and fetches both pages.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ServerSwitchedEvent event)
	{
		DetermineSwitchButtonState();
		if(!SettingsLauncherView.IsNZBGetEnabled(getActivity(), false))
			return;
		NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_NZBGET);
		if (nzbGetAPINew != null)
			nzbGetAPINew.initializeConnectionEngine(getActivity());
		queueRows.clear();
		historyRows.clear();
		queueListRowAdapter.notifyDataSetChanged();
		historyListRowAdapter.notifyDataSetChanged();

		refreshNZBQueueInfo();
		refreshNZBHistoryInfo();
	}

	/**
	 * Menu ids are checked first, and the clear-history id is consumed without any action. Other
	 * items are matched by title, and the superclass result is returned for them.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == R.id.home_menu_settings)
		{
			goToSettingsView();
			return true;
		}
		else if(item.getItemId() == R.id.home_menu_serverinfo_nzbget)
		{
			ShowServerInfoLayer(false);
			return true;
		}
		else if(item.getItemId() == R.id.home_menu_clearhistory)
		{

			return true;
		}

		final CharSequence currentTitle = item.getTitle();

		if(currentTitle.equals("Show Server Info"))
			ShowServerInfoLayer(false);
		if(currentTitle.equals("NZBget Settings"))
		{
			Intent startPreferencesIntent = new Intent(getActivity(), PreferencesNZBGetView.class);
			startActivity(startPreferencesIntent);
			getActivity().overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.fade_out);
		}

		if(currentTitle.equals("View NZBget on Web"))
		{
			try
			{
				String address = NZBGetAPINew.baseUrl;
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
				myIntent.setData(Uri.parse(address));
				startActivity(myIntent);
			}
			catch(Exception ex)
			{
				Toast.makeText(getActivity(), "The URL seems to be invalid", Toast.LENGTH_SHORT).show();
			}
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Always returns false, leaving the navigation selection to the caller.
	 */
	public boolean onNavigationItemSelected(int itemPosition, long itemId)
	{

		return false;
	}

	/**
	 * Releases the wake lock and pauses polling. Outside pane mode the pending runnable stays
	 * posted and stops itself on its next tick, because paused is set.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();

		if(!isPaneMode)
			paused = true;
		else
		{
			mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
			paused = true;
		}
	}

	/**
	 * Outside pane mode it reloads settings, fetches the queue (and the history when the default
	 * tab is 1), and restarts the loop. It then runs the offline queue, requests status and
	 * categories, and takes the wake lock when keep-screen-on is set. In pane mode it resumes only
	 * while the end panel is selected. A changed theme finishes the activity and starts
	 * NZBgetFragmentView.
	 */
	@Override
	public void onResume()
	{
		super.onResume();


		if(!isPaneMode)
		{
			GlobalSettings.RefreshSettings(getActivity());
			paused = false;
			if(GlobalSettings.NZBGET_DEFAULT_TAB == 1)
				refreshNZBHistoryInfo();
			refreshNZBQueueInfo();
			mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
			mAutoRefreshHandler.postDelayed(autoRefreshDelayed, 1000*GlobalSettings.NZBGET_REFRESH_RATE);

			OfflineQueue.RunProcessQueue();

			UpdateStatus();
			loadCategories();


			if(GlobalSettings.NZBGET_KEEP_SCREEN_ON)
				SetWakeLock();
		}
		else
		{
			if (((NZB360Activity)getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END) {
				paused = false;
				boolean showProgress = false;
				refreshButtonClicked(showProgress);
				loadCategories();

				mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
				mAutoRefreshHandler.postDelayed(autoRefreshDelayed, 1000 * GlobalSettings.NZBGET_REFRESH_RATE);
			} else
				paused = true;
		}

		if(!GlobalSettings.NZBGET_THEME.equalsIgnoreCase(previousTheme))
		{
			getActivity().finish();
			Intent startViewIntent = new Intent(getActivity(), NZBgetFragmentView.class);
			startActivity(startViewIntent);
		}
	}



	/**
	 * Event bus registration is paired with the unregistration in onStop, so server-switch events
	 * arrive only while the fragment is started.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		Helpers.getBus().register(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		Helpers.getBus().unregister(this);
		// Stops the refresh loop; onResume starts it again.
		mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
	}

	/**
	 * Toggles the download pause from the cached flag and shows the tip the first time. That is
	 * tracked under isFirstTimePauseButtonPressed, a key separate from the one the pause button
	 * listeners use.
	 */
	public void pauseResumeButtonClicked(View view)
	{
		SetDownloadPause(!isNZBDownloadPaused);

		SharedPreferences preferences = ServerManager.GetGlobalSharedPreferences(getActivity());
		if(preferences.getBoolean("isFirstTimePauseButtonPressed", true))
			showPauseInfoDialog();

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isFirstTimePauseButtonPressed", false);
		editor.commit();
	}

	/**
	 * Fetches only the visible page, plus status. showProgress turns on the pull-to-refresh
	 * spinner, which the fetch turns off when it completes.
	 */
	public void refreshButtonClicked(boolean showProgress)
	{
		if(swipeRefreshLayout != null && showProgress)
			swipeRefreshLayout.setRefreshing(true);

		switch(myPager.getCurrentItem())
		{
			case 0:
				refreshNZBQueueInfo();
				break;

			case 1:
				refreshNZBHistoryInfo();
				break;
		}
		UpdateStatus();

	}

	/**
	 * Sends the chosen category for the IDs; any throwable counts as failure. Success leaves
	 * multi-select mode and refreshes the queue, and the message words follow the ID count.
	 */
	public void setCategory(final String category, final Integer[] IDs)
	{
		new AsyncTask<Integer, Void, Boolean>()
		{
			@Override
			public Boolean doInBackground(Integer... params)
			{
				try
				{
					URLEncoder.encode(category,"UTF-8").equals("*");

					return nzbGetAPINew.changeCategory(category, IDs);
				}
				catch (Throwable e) { return false; }
			}
			@Override
			public void onPostExecute(Boolean result)
			{
				if(result)
				{
					Crouton.makeText(getActivity(), Helpers.pluralize(IDs.length, "Category", "Categories") + " changed to " + category, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					ToggleMultiSelect(ToggleMode.Off);
					refreshQueueInfo(NZBgetFragment.this);
				}
				else
					Crouton.makeText(getActivity(), "Failed to change " + Helpers.pluralize(IDs.length, "category", "categories"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
			}
		}.execute();
	}

    /**
     * The entry is read as whole minutes, so "45" pauses for 45 minutes, or 2700 seconds, through
     * PauseFor. Empty or non-numeric input shows a toast.
     */
    public void showCustomPauseDialog()
	{
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Custom Pause Time");
        builder.positiveText("SET PAUSE TIME");
        builder.negativeText("Cancel");
        builder.customView(R.layout.nzb_dialog_custom_pause_time, false);
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                EditText mEdit = (EditText) dialog.getCustomView().findViewById(R.id.edit_text);
                Editable editedText = mEdit.getText();
                if (editedText.toString().length() < 1)
                    Toast.makeText(getActivity(), "You must enter a time.", Toast.LENGTH_SHORT).show();
                else
                {
                    try
                    {
                        Integer x = Integer.parseInt(editedText.toString());
                        PauseFor(x + " minutes", x);

                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    }
                    catch (Exception e)
                    { Toast.makeText(getActivity(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show(); }
                }
            }
        });
        builder.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        });
        builder.show();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

	}

	/**
	 * With isCustom false, speed is a dialog index: 0 to 5 send the matching threshold value
	 * truncated to int, and 6 returns "Custom", which opens the custom dialog. With isCustom true,
	 * speed is sent as given. For a setting of 100, index 1 sends 11,400 and index 0 sends 0. A
	 * locked service opens the upgrade screen first, and success refreshes the status.
	 */
	public void setThrottleSpeed(int speed, Boolean isCustom)
	{

        NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.NZBget;
        if (NZB360LicenseHelper.INSTANCE.isLocked(service)) {
            Intent intent = new Intent(getActivity(), GoProView.class);
            intent.putExtra("service", service.name());
            startActivity(intent);
            return;
        }

        final int myspeed = speed;
		final Boolean myisCustom = isCustom;
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.content("Throttling...");
        builder.progress(true, 0);
		final MaterialDialog progressDialog = builder.show();

		new AsyncTask<Integer, Void, Object>()
		{
			@Override
			public void onPostExecute(Object result)
			{
				if(result instanceof Boolean)
				{
					if((boolean) result)
					{
						UpdateStatus();
						Crouton.makeText(getActivity(), "Throttle set", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					else
						Crouton.makeText(getActivity(), "Failed to set throttle", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
				}
				else if(result instanceof String)
					showCustomThresholdDialog();
				progressDialog.dismiss();
			}
			@Override
			public Object doInBackground(Integer... params)
			{
				if(!myisCustom)
				{
					if (params[0] == 0)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(0).ThresholdRate.intValue());
					else if (params[0] == 1)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(1).ThresholdRate.intValue());
					else if (params[0] == 2)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(2).ThresholdRate.intValue());
					else if (params[0] == 3)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(3).ThresholdRate.intValue());
					else if (params[0] == 4)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(4).ThresholdRate.intValue());
					else if (params[0] == 5)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(5).ThresholdRate.intValue());
					else if (params[0] == 6)
						return "Custom";
				}
				else
					return nzbGetAPINew.setThrottleSpeed(myspeed);
				// Indices outside 0 to 6 give false and the failure message.
				return false;
			}
			@Override
			public void onPreExecute()
			{
				final AsyncTask myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						myTask.cancel(true);
					}
				});
			}
		}.execute(speed);
	}
	/**
	 * The integer typed here goes to setThrottleSpeed as a custom value, bypassing the threshold
	 * list.
	 */
	public void showCustomThresholdDialog()
	{
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Custom Speed Limit");
		builder.positiveText("Set Limit");
		builder.negativeText("Cancel");
		builder.customView(R.layout.custom_threshold_view, false);
		builder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onNegative(MaterialDialog dialog) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			}

			@Override
			public void onPositive(MaterialDialog dialog) {
				EditText mEdit = (EditText) dialog.getCustomView().findViewById(R.id.edit_text);
				Editable editedText = mEdit.getText();
				if (editedText.toString().length() < 1)
					Toast.makeText(getActivity(), "You must enter a limit.", Toast.LENGTH_SHORT).show();
				else
				{
					try
					{
						int limit = Integer.parseInt(editedText.toString());
						setThrottleSpeed(limit, true);

						InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
					}
					catch (Exception e)
					{ Toast.makeText(getActivity(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show(); }
				}
			}
		});
		builder.cancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog)
			{
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			}
		});
		View limitText = (EditText) builder.show().getCustomView().findViewById(R.id.edit_text);
		limitText.setFocusable(true);
		limitText.setFocusableInTouchMode(true);
		limitText.requestFocus();

		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	/**
	 * The dialog lists categoryRows in order, so which indexes that same list when the category is
	 * set.
	 */
	public void showSetCategoryDialog(final Integer[] IDs)
	{
		ArrayList<String> myCategories = categoryRows;
		CharSequence[] existingCategories = myCategories.toArray(new CharSequence[myCategories.size()]);

		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Set Category");
		builder.negativeText("Cancel");
		builder.items(existingCategories);
		builder.itemsCallback(new MaterialDialog.ListCallback()
		{
			@Override
			public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text)
			{
				setCategory((String) getCategoryRows().get(which), IDs);
			}
		});
		builder.show();
	}

	/**
	 * The title comes from speedLimitAmount. Above 1000 it is divided by 1000 and shown in MB/s,
	 * so 11,400 gives "11.4 MB/s"; 1 to 1000 shows as KB/s; 0 shows "Unlimited". Choosing a row
	 * sends its index to setThrottleSpeed, and Customize opens the speed setting dialog.
	 */
	public void showThrottleDialog(String currentSpeedString)
	{
		CharSequence[] speedList = new CharSequence[7];
		speedList[0] = speedLimitThresholds.get(0).DisplayString;
		speedList[1] = speedLimitThresholds.get(1).DisplayString;
		speedList[2] = speedLimitThresholds.get(2).DisplayString;
		speedList[3] = speedLimitThresholds.get(3).DisplayString;
		speedList[4] = speedLimitThresholds.get(4).DisplayString;
		speedList[5] = speedLimitThresholds.get(5).DisplayString;
		speedList[6] = "Custom";

		String currentSpeed = "Unlimited";
		if(speedLimitAmount > 1000)
		{
			float cooledoff = (float) (speedLimitAmount / 1000.0f);
			currentSpeed = String.format("%.1f", cooledoff);
			currentSpeed += " MB/s";
		}
		else if(speedLimitAmount > 0)
		{

			currentSpeed = String.format("%.0f", (float)(speedLimitAmount));
			currentSpeed += " KB/s";
		}

		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Current Speed: " + currentSpeed);
		builder.negativeText("Cancel");
		builder.items(speedList);
		builder.itemsCallback(new MaterialDialog.ListCallback()
		{
			@Override
			public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text)
			{
				setThrottleSpeed(which, false);
			}
		});
		builder.positiveText("Customize");
		builder.callback(new MaterialDialog.ButtonCallback()
		{
			@Override
			public void onPositive(MaterialDialog dialog)
			{
				showSpeedLimitDialog(NZBgetFragment.this);
			}
		});
		builder.show();
	}

	public void showPauseInfoDialog()
	{
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("ProTip!");
        builder.content("You can tap and hold on the pause button to Pause/Resume post-processing, NZB scans, and set a custom pause time.");
		builder.positiveText("Awesome. Got it.");
		builder.show();
	}

	/**
	 * Needs the notification permission; when the check fails, nothing is started. The title is
	 * the NZBName of the last queue row whose NZBID equals the argument, or "notset" when none
	 * does. The service receives the id, the service tag and the title as extras.
	 */
	public void startNotifyServiceForItem(Long NZBID)
	{
		if (KotlineHelpersKt.checkNotificationPermission(getActivity(), fragmentView.getId(), requestPermissionLauncher)) {
			FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
			mFirebaseAnalytics.logEvent("NZBgetMS_NotifiedItem", null);
		} else
			return;

		String name = "notset";
		for(int i = 0; i < queueRows.size(); i++)
		{
			if(queueRows.get(i).get("NZBID").equals(NZBID)) {
				name = queueRows.get(i).get("NZBName").toString();
			}
		}

		Intent notifyIntent = new Intent(getActivity(), DownloadNotifierService.class);
		notifyIntent.putExtra("id", NZBID);
		notifyIntent.putExtra("service", "nzbget");
		notifyIntent.putExtra("title", name);
		getActivity().startForegroundService(notifyIntent);

	}

	/**
	 * Thresholds are rebuilt first, since the dialog reads them.
	 */
	public void throttleButtonClicked(View view)
	{
		PopulateThresholdLimits();
		showThrottleDialog("");
	}

    public NZBgetFragment() {
        isPaneMode = false;
    }

    /**
     * Two pages: 0 is the queue and 1 the history. Each page's list, state layout and adapter are
     * stored in the fragment's fields when the page is built.
     */
    class MyPagerAdapter extends PagerAdapter {
        private Context context;
        /** The fragment whose pages this adapter shows; the list listeners act through it. */
        final NZBgetFragment fragment = NZBgetFragment.this;

        private MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Queue" : "History";
        }

        /**
         * Removes the page view that instantiateItem added.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * Page 0 is the queue (a drag-sortable list), page 1 the history. Each page binds its list,
         * its stateful layout and its adapter to the fragment's fields; a tap in multi-select mode
         * flips the row's checkbox, otherwise it expands a queue row or opens a history item.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            context = container.getContext();
            View view;
            if (position == 0) {
                view = inflater.inflate(R.layout.nzbget_queue_pager_view, null);
                setQueueListView(NZBgetFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                queueStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                queueStateLayout.setAnimationEnabled(false);
                queueStateLayout.showContent();
                // In multi-select mode the tap flips the checkbox; otherwise a tap past the end of
                // queueRows is ignored.
                queueListView.setOnItemClickListener((parent, row, pos, id) -> {
                    if (IsMultiSelecting) {
                        android.widget.CheckBox box = (android.widget.CheckBox) row.findViewById(R.id.multi_selectbox);
                        box.setChecked(!box.isChecked());
                    } else if (pos < queueRows.size()) {
                        queueListRowAdapter.toggleExpandedView(row, queueRows.get(pos));
                        queueListRowAdapter.notifyDataSetChanged();
                    }
                });
                // Drags start only from the row grabber, once the finger moves.
                queueListView.setDropListener(onDrop);
                queueListView.setDragListener(onDrag);
                QueueListController controller = new QueueListController(queueListView, R.id.nzbview_queueRowGrabber);
                controller.setDragHandleId(R.id.nzbview_queueRowGrabber);
                // ON_DRAG, set here, replaces the mode set in QueueListController's constructor.
                controller.setDragInitMode(DragSortController.ON_DRAG);
                queueListView.setFloatViewManager(controller);
                queueListView.setOnTouchListener(controller);
                queueListView.setDragEnabled(true);
                registerForContextMenu(queueListView);
                queueListView.setAdapter(queueListRowAdapter);
            } else {
                view = inflater.inflate(R.layout.nzbget_history_pager_view, null);
                setHistoryListView(NZBgetFragment.this, (ListView) view.findViewById(R.id.nzbgetview_NZBHistoryList));
                historyStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                historyStateLayout.setAnimationEnabled(false);
                historyStateLayout.showContent();
                historyListView.setOnItemClickListener((parent, row, pos, id) -> {
                    if (IsMultiSelecting) {
                        android.widget.CheckBox box = (android.widget.CheckBox) row.findViewById(R.id.multi_selectbox);
                        box.setChecked(!box.isChecked());
                    } else if (pos < historyRows.size()) {
                        // Stored so that history refreshes can redraw the open layer.
                        historyDetailIndex = pos;
                        PopulateHistoryDetails(historyRows.get(pos), false);
                        historyDetailLayer.openLayer(true);
                    }
                });
                registerForContextMenu(historyListView);
                historyListView.setAdapter(historyListRowAdapter);
            }
            // The view is added at index 0 of the container and returned itself, and
            // isViewFromObject compares by identity.
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * A new log adapter is set on every call, replacing the previous list.
     */
    private void PopulateServerInfoLayer(ArrayList<HashMap<String, Object>> items) {
        ((ListView) this.fragmentView.findViewById(R.id.nzbgetview_sabdetail_loglist)).setAdapter(new NZBGetLogListAdapter(getActivity(), R.id.nzbgetview_sabdetail_loglist, items));
    }

    // The static entry points the listeners of this class call, on the private actions.
    static void addNzb(NZBgetFragment f) { f.RequestPermissions(); }
    static void onItemsReordered(NZBgetFragment f) { refreshQueueInfo(f); }
    static void afterItemAction(NZBgetFragment f) { autoCollapseIfNecessary(f); }
    static void setItemPriority(NZBgetFragment f, int priority, Integer[] ids) { applyPriority(f, priority, ids); }
    static void moveItems(NZBgetFragment f, int offset, Integer[] ids) { accessMoveNZBItem(f, offset, ids); }
    static void pauseItems(NZBgetFragment f, Integer[] ids) { accessPauseItems(f, ids); }
    static void resumeItems(NZBgetFragment f, Integer[] ids) { accessResumeItems(f, ids); }
    static void setItemPassword(NZBgetFragment f, boolean isHistory, int position, String password) { requestEnterPasswordForItem(f, isHistory, position, password); }
    /**
     * Makes the same call as setItemPassword.
     */
    static void submitPassword(NZBgetFragment f, boolean isHistory, int position, String password) { requestEnterPasswordForItem(f, isHistory, position, password); }
    /**
     * processHistoryItems and deleteHistoryItems both remove the given IDs from history.
     */
    static void processHistoryItems(NZBgetFragment f, Integer[] ids) { accessRemoveItemFromHistory(f, ids); }
    static void downloadAgain(NZBgetFragment f, int position) { requestDownloadItemAgain(f, position); }
    static void copyTitle(NZBgetFragment f, int position) { copyTitleToClipboard(f, position); }
    static void retryDownload(NZBgetFragment f, int position) { f.RetryItemFromHistory(position); }
    static void retryPostProcessing(NZBgetFragment f, int position) { f.RetryPostProcessItemFromHistory(position); }
    static void clearDeletedFromSelection(NZBgetFragment f, Integer[] ids) { clearDeleteItemsFromSelectionArray(f, ids); }
    static void deleteHistoryItems(NZBgetFragment f, Integer[] ids) { accessRemoveItemFromHistory(f, ids); }
    static void deleteQueueItems(NZBgetFragment f, Integer[] ids) { deleteItems(f, ids); }
    static Runnable getAutoRefreshRunnable(NZBgetFragment f) { return getAutoRefreshDelayed(f); }
    static boolean getDownloadPaused(NZBgetFragment f) { return isNZBDownloadPaused(f); }
    static boolean getNZBScanPaused(NZBgetFragment f) { return isNZBScanPaused(f); }
    static boolean getPPPaused(NZBgetFragment f) { return isPPPaused(f); }
    static void moveItemsFor(NZBgetFragment f, int offset, Integer[] ids) { accessMoveNZBItem(f, offset, ids); }
    static void moveQueueItems(NZBgetFragment f, Integer[] ids) { openMoveDialog(f, ids); }
    static void pauseQueueItems(NZBgetFragment f, Integer[] ids) { accessPauseItems(f, ids); }
    static void populateHistoryDetailsFor(NZBgetFragment f, HashMap<String, Object> item, boolean fullScreen) { f.PopulateHistoryDetails(item, fullScreen); }
    static void populateServerInfoFor(NZBgetFragment f, ArrayList list) { accessPopulateServerInfoLayer(f, list); }
    static void populateThresholdLimitsFor(NZBgetFragment f) { f.PopulateThresholdLimits(); }
    static void renameNZBItemFor(NZBgetFragment f, int position, String name) { f.RenameNZBItem(position, name); }
    static void resumeQueueItems(NZBgetFragment f, Integer[] ids) { f.ResumeItems(ids); }
    static void setDownloadPauseFor(NZBgetFragment f, boolean pause) { accessSetDownloadPause(f, pause); }
    static void setPPPauseFor(NZBgetFragment f, boolean pause) { accessSetPPPause(f, pause); }
    /**
     * setNZBScanPauseFor and setScanPauseFor make the same call.
     */
    static void setNZBScanPauseFor(NZBgetFragment f, boolean pause) { applyScanPause(f, pause); }
    static void setScanPauseFor(NZBgetFragment f, boolean pause) { applyScanPause(f, pause); }
    static void setPriorityForQueueItems(NZBgetFragment f, Integer[] ids) { openPriorityDialog(f, ids); }
    static void showServerDetails(NZBgetFragment f) { f.ShowServerInfoLayer(false); }

	/**
	 * Drag controller for the queue list, with the row grabber view as its drag handle. Removal is
	 * disabled although FLING_REMOVE is passed, so rows can be dragged but not flung out.
	 */
	private class QueueListController extends DragSortController
	{
		DragSortListView mDslv;
		private int mPos;
		private int mDivPos;
		public QueueListController(DragSortListView dslv, int dragHandleId) 
		{
			super(dslv, dragHandleId, ON_DOWN, FLING_REMOVE);
			setRemoveEnabled(false);
			mDslv = dslv;
			this.setDragInitMode(0);
		}
		
        @Override
        public View onCreateFloatView(int position) 
        {
			// Runs as a drag starts, when the floating copy of the row is built.
			View v = super.onCreateFloatView(position);
			// Block pull-to-refresh while an item is being dragged
			setDragging(NZBgetFragment.this, true);
			swipeRefreshLayout.setEnabled(false);
			return v;
        }
		
	}
}
