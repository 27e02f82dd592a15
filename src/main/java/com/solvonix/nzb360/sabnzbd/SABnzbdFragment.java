/*
 * Shows a SABnzbd server's download queue and history as the two pages of a view pager, and sends
 * the user's commands to that server. Every server call runs in an AsyncTask on the thread pool
 * through the SabnzbdAPINew object, which is created at the end of onCreateView; each task's
 * onPostExecute then updates the views, reloads the affected list and shows a Crouton or toast.
 * The queue, history and category rows live in static lists that the row adapters were built on,
 * so a refresh clears and refills those lists and then notifies the adapters. A runnable on
 * mAutoRefreshHandler posts itself again and reloads the data every REFRESH_RATE seconds while the
 * fragment is not paused; in pane mode it runs only while the activity's end panel is open. The
 * many small static methods near the end only forward listener calls to the private actions.
 */
package com.solvonix.nzb360.sabnzbd;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.Adapter;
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
import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RetrofitServices.Kodi.KodiRestClient;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360LicenseAPI;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.sabapi.HistoryListRowAdapter;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.json.JSONArray;
import org.json.JSONException;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.Display;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.helpers.ServerManager;
import androidx.appcompat.widget.PopupMenu;
import unnamed.ListReader;
import unnamed.ExceptionMessages;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import android.view.ViewTreeObserver;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.luseen.spacenavigation.BadgeHelper;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import androidx.core.view.WindowInsetsCompat;
import com.gturedi.views.CustomStateOptions;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.sabapi.Calculator;
import com.solvonix.nzb360.sabapi.Formatter;
import com.discord.panels.PanelState;
import com.discord.panels.OverlappingPanelsLayout.PanelStateListener;
import unnamed.BackgroundKt;
import android.content.res.Configuration;
import android.view.SubMenu;
import androidx.appcompat.view.menu.SubMenuBuilder;
import me.saket.cascade.CascadePopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.luseen.spacenavigation.SpaceItem;
import java.util.WeakHashMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import com.luseen.spacenavigation.SpaceOnClickListener;
import com.luseen.spacenavigation.SpaceOnLongClickListener;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import com.google.android.material.tabs.TabLayout;
import androidx.core.view.ViewCompat;
import android.content.SharedPreferences;
import com.solvonix.nzb360.downloadnotifier.DownloadNotifierService;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.helpers.events.NetworkSwitchedEvent;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import androidx.viewpager.widget.ViewPager;
import com.solvonix.nzb360.sabapi.WarningsListAdapter;
import androidx.viewpager.widget.PagerAdapter;
import com.mobeta.android.dslv.DragSortController;

/**
 * The fragment is also the click listener for the per-row buttons, whose tag holds the row
 * position. It is also the back handler: it closes an open detail layer or menu before the host
 * activity handles Back.
 */
@SuppressWarnings({"deprecation", "rawtypes"})
public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed
{
    // The main action menu; all of its buttons share fabClickListener. Its own button is hidden in
    // onCreateView, so the menu is opened and closed from the More item of the bottom navigation.
    FloatingActionMenu fab;
    // Actions of the multi-select menu. Pause, resume and set category are hidden while the
    // history tab is selected, because they act on queue items only.
    FloatingActionButton setCategoryMSButton, pauseAllMSButton, resumeAllMSButton, moveAllMSButton,
        deleteAllMSButton;
    // Shown only while multi-select is on. Its icon shows how many rows are selected
    // (CalculateFabImage), and its right padding, set in UpdateMultiselectWidth, places it on
    // screen.
    FloatingActionMenu multiSelectActionFAB;
    // Set by MyPagerAdapter when the pager builds page 0, so it stays null until then; the refresh
    // and swipe-layout code checks for that.
    private DragSortListView queueListView = null;
    private ListView historyListView = null;
    // Wrap the two lists and switch between loading, content, the empty message and the connection
    // error with its retry action.
    StatefulLayout queueStateLayout, historyStateLayout;
    LinearLayout nothingInQueueView, notConnectedMessageView;
    FrameLayout shadowView;
    QueueListRowAdapter queueListRowAdapter;
    HistoryListRowAdapter historyListRowAdapter;
    // True from the moment a row's floating view is created, or a drag step is reported, until the
    // row is dropped. While it is set, queue refreshes are skipped and sorting does not notify the
    // adapter, so the list is not rebuilt under the finger.
    private boolean isDragging = false;
    KodiRestClient kodiRestClient;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    // Set in onPause and while the pane is closed; the auto-refresh runnable stops posting itself
    // again once it sees this flag.
    protected boolean paused;
    Handler mAutoRefreshHandler;
    OverscrollViewPager myPager;
    // Sliding panels for the server details and for one history item. Both widths are a share of
    // the screen width, capped at 500dp.
    SlidingLayer sabDetailLayer;
    SlidingLayer historyDetailLayer;
    View fragmentView;
    TextView currentSpeedTextView;
    TextView statusTextView;
    TextView statusTotalTimeTextView;
    View centerViewHelper;
    SpaceNavigationView spaceNavigationView;
    DachshundTabLayout tabLayout;
    // Held only when the keep-screen-on setting is enabled; taken in SetWakeLock and released in
    // onPause.
    protected PowerManager.WakeLock mWakeLock;
    // Static, so every instance of this fragment shares the same rows and the rows outlive a
    // re-created view. The adapters are built on these very lists, so code must change them on the
    // main thread and then call notifyDataSetChanged.
    private static final ArrayList<SabItem> queueRows = new ArrayList<>();
    private static final ArrayList<SabHistoryItem> historyRows = new ArrayList<>();
    // Filled by loadCategories and getCategories. The category popup and the set-category dialog
    // both index into it by the chosen position.
    private static final ArrayList<String> categoryRows = new ArrayList<>();
    // The theme in force when the view was built; onResume restarts the screen when the setting
    // has changed since then.
    String previousTheme = "";
    SabnzbdAPINew newSabnzbdAPI;
    // Changed only by ToggleMultiSelect. While it is true, a tap on a row flips that row's
    // checkbox instead of opening the row.
    public boolean IsMultiSelecting = false;
    // Selections hold item ids rather than positions, so they still point at the same items after
    // a re-sort or a refresh. Both are cleared whenever multi-select is switched off.
    public ArrayList<String> queueSelectedItems = new ArrayList<>();
    public ArrayList<String> historySelectedItems = new ArrayList<>();
    // Id of the queue row shown expanded, or an empty string for none. Tapping the expanded row
    // again collapses it.
    public String expandedQueueItem = "";
    // Speed limit in percent, parsed from the server's speedlimit on each queue refresh. The
    // dialog shows 0 and 100 as unlimited, and any value below 100 puts a badge on the throttle
    // button.
    private float speedLimitAmount = 0;
    // Rebuilt by PopulateThresholdLimits before the throttle dialog opens; indices 0 to 5 line up
    // with the first six options of that dialog.
    ArrayList<SpeedLimitThreshold> speedLimitThresholds;
    // Set while a pause request is in flight and reset when it completes.
    private boolean isSendingCommand = false;
    public int queueCount = 0;
    // Assigned to this fragment in onCreateView.
    SABnzbdFragment nView;
    // Position of the history row whose details were last opened.
    int historyDetailIndex = 0;
    private boolean didConnect = false;
    // True when the fragment is built with the pane flag or added with a tag containing "pane". It
    // then sits in the activity's end panel, hides the phone chrome and refreshes only while that
    // panel is open.
    Boolean isPaneMode = false;
    // The order matches the six entries of the sort popup, which checks the entry at the same
    // index as the current type.
    private enum SortType {
        Default,
        Title,
        Size,
        Paused,
        Category,
        Percentage
    }
    // Toggle flips the current multi-select state; On and Off force it.
    enum ToggleMode {
        Off,
        On,
        Toggle
    }
    // prevSortType remembers the last type applied, so choosing the same type again from the popup
    // reverses the order (see SortItems).
    SortType currentSortType = SortType.Default;
    SortType prevSortType = null;
    // Share of the capped screen width that the history detail panel takes in pane mode; outside
    // pane mode the share is 0.82.
    Double historyWidthWhileInPaneView = 0.68;

    //////////////////////
    /// LISTENERS
    //////////////////////

    private View.OnClickListener fabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The menu buttons are told apart by view id; each branch starts its action and closes
            // the menu. An id not listed here does nothing.
            int itemid = v.getId();
            if (itemid == R.id.fab_addnzb) {
                launchAddNzbDialog(SABnzbdFragment.this);
                fab.close(true);
            } else if (itemid == R.id.fab_viewonweb) {
                // Opens the server's web interface in whatever app handles a VIEW intent for that
                // URL.
                String url = newSabnzbdAPI.getBaseUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                fab.close(true);
            } else if (itemid == R.id.fab_settings) {
                fab.close(true);
                Intent i = new Intent(getContext(), PreferencesView.class);
                startActivity(i);
                // Called right after startActivity, so the settings screen slides in from the left
                // while this one fades out.
                getActivity().overridePendingTransition(
                        android.R.anim.slide_in_left,
                        android.R.anim.fade_out);

            } else if (itemid == R.id.fab_showserverdetails) {
                invokeShowServerDetails(SABnzbdFragment.this);
                fab.close(true);

            } else if (itemid == R.id.fab_clearhistory) {
                invokeClearHistory(SABnzbdFragment.this);
                fab.close(true);

            } else if (itemid == R.id.fab_setonfinishaction) {
                showOnFinishChooserDialog();
                fab.close(true);
            } else if (itemid == R.id.fab_restart) {
                invokeRestartSABnzbd(SABnzbdFragment.this);
                fab.close(true);
            } else if (itemid == R.id.fab_refresh) {
                refreshButtonClicked(true);
                fab.close(true);
            } else if (itemid == R.id.fab_refreshRSSfeeds) {
                invokeReloadRssFeeds(SABnzbdFragment.this);
                fab.close(true);
            }
        }
    };

    private View.OnClickListener multiSelectfabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A locked license opens the upgrade screen, naming the service, and none of the
            // selected items is touched.
            if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd))
            {
                Intent i = new Intent(getContext(), GoProView.class);
                i.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
                startActivity(i);
                return;
            }

            int itemid = v.getId();
            if (itemid == R.id.nzbview_fab_multiselect_pause_all) {
                // Pause, resume, set category and move act on the queue selection only; delete
                // looks at the current page.
                PauseItems(GetCheckedQueueItems());
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbdMS_PauseAll", null);

            } else if (itemid == R.id.nzbview_fab_multiselect_resume_all) {
                invokeResumeItems(SABnzbdFragment.this, GetCheckedQueueItems());
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbdMS_ResumeAll", null);
            } else if (itemid == R.id.nzbview_fab_multiselect_set_category) {
                // Passing false fetches the categories and then offers them for every checked
                // queue item; the position argument is only used for a single item.
                getCategories(false, 0);
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbdMS_SetCategory", null);
            } else if (itemid == R.id.nzbview_fab_multiselect_move_all) {
                invokeMoveItems(SABnzbdFragment.this);
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbdMS_MoveAll", null);
            } else if (itemid == R.id.nzbview_fab_multiselect_delete_all) {
                // On the queue page the checked items are deleted from the queue; on the history
                // page they are removed from history together with their files.
                if (myPager.getCurrentItem() == 0) {
                    invokeDeleteItems(SABnzbdFragment.this, GetCheckedQueueItems());
                }
                else
                {
                    RemoveAndDeleteItemsFromHistory(GetCheckedHistoryItems());
                }
                FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbdMS_DeleteAll", null);
                // Closed without animation, unlike the other branches.
                multiSelectActionFAB.close(false);
            }
        }
    };

    /** For the fragment manager, which re-creates a restored fragment through this constructor: not in pane mode. */
    public SABnzbdFragment() {
    }

    // Used to create the fragment for the side pane. A fragment re-created by the system comes
    // back through the no-argument constructor instead, which is why onCreateView also reads pane
    // mode from the tag.
    public SABnzbdFragment(boolean PaneMode) {
        isPaneMode = PaneMode;
    }

    //////////////////////////////////
    /////      AUTOREFRESH
    //////////////////////////////////
    boolean flipSort = false;
    private Runnable autoRefreshDelayed = new Runnable() {
        @Override
        public void run() {
            // Returning here without posting again ends the loop; onResume or the pane listener
            // starts it again by posting this runnable.
            if (paused || !isVisible()) {
                mAutoRefreshHandler.removeCallbacks(getAutoRefreshDelayed(SABnzbdFragment.this));
                return;
            }
            final int curPagePosition = myPager.getCurrentItem();

            // On the queue page only the queue is fetched. On the history page both are fetched,
            // since the queue fetch also keeps the status bar, the speed and the throttle badge
            // current. Any other page number fetches nothing.
            switch (curPagePosition) {
                case 0:
                    invokeRefreshQueue(SABnzbdFragment.this);
                    break;
                case 1:
                    invokeRefreshQueue(SABnzbdFragment.this);
                    invokeRefreshHistory(SABnzbdFragment.this);
                    break;
            }

            //call again if we haven't been paused
            if (!paused) {
                // Removing first keeps at most one pending copy of this runnable; with a refresh
                // rate of 5, the next run comes 5000 ms later.
                mAutoRefreshHandler.removeCallbacks(getAutoRefreshDelayed(SABnzbdFragment.this));
                mAutoRefreshHandler.postDelayed(getAutoRefreshDelayed(SABnzbdFragment.this), GlobalSettings.REFRESH_RATE * 1000);
            }
        }
    };

    // Runs only when an address exists in the old IP setting and no primary connection string
    // exists yet. It converts the settings, reloads them and picks the host address again; once
    // the primary string is filled, later calls do nothing.
    private void ConvertConnectionStrings() {
        if (GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS != null && GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS.length() > 0 &&
                (GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING == null || GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING.length() == 0)) {
            Helpers.ConvertConnectionStrings(getContext(), GlobalSettings.NAME_SABNZBD);
            GlobalSettings.RefreshSettings(getContext(), true);
            NetworkSwitcher.SmartSetHostAddress(getContext(), GlobalSettings.NAME_SABNZBD);
        }
    }

    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // The index from the drag library is clamped to the last row, so getItem
                    // cannot go past the end of the adapter.
                    Adapter adapter = getQueueListView(SABnzbdFragment.this).getAdapter();
                    if (from >= adapter.getCount()) {
                        from = adapter.getCount() - 1;
                    }

                    SabItem item = (SabItem) adapter.getItem(from);
                    // The row is moved in the local list and shown at once, then the same move is
                    // sent to the server, which reloads the queue when it answers. Example:
                    // dropping row 3 at position 0 removes the item at index 3, inserts it at 0
                    // and asks the server to move that id to 0.
                    getQueueRows().remove(item);
                    getQueueRows().add(to, item);
                    queueListRowAdapter.notifyDataSetChanged();
                    MoveNZBItem(new String[]{item.id}, to);

                    // Ends the drag started in QueueListController.onCreateFloatView, which had
                    // disabled pull-to-refresh and paused queue refreshes.
                    setDragging(SABnzbdFragment.this, false);
                    swipeRefreshLayout.setEnabled(true);
                }
            };
    private DragSortListView.DragListener
            onDrag =
            new DragSortListView.DragListener() {
                @Override
                public void drag(int from, int to) {
                    // Called as the row moves; keeps the dragging flag set, so a refresh arriving
                    // mid-drag does not reload the list.
                    setDragging(SABnzbdFragment.this, true);
                }
            };

    int itemMovePosition;
    // Queue position for a single-item category change. getCategories saves it before its request
    // and reads it back when the categories arrive.
    private int itemCategoryPosition = 0;
    // While this is true, both refresh methods return at once without fetching.
    Boolean isScrollingList = false;
    // The two page views by position, filled as the pager creates them.
    View[] pagerViews = new View[2];
    // Registered in a field initializer, so it exists before the fragment is created, as
    // registerForActivityResult requires. It is handed to the notification permission check, and
    // its callback only checks that the result is not null.
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), SABnzbdFragment::dispatchBooleanResult);

    private void ClearDeleteItemsFromSelectionArray(String[] IDs) {
        // Removes each id once from the queue selection, then redraws the menu icon so it shows
        // the new count.
        for (int i = 0; i < IDs.length; i++) {
            queueSelectedItems.remove(IDs[i]);
        }
        CalculateFabImage();
    }

    private void ClearHistory(String value, boolean deleteFiles) {
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                // value is "all", "completed" or "failed" from the clear dialog; deleteFiles is
                // only true for the dialog's last choice.
                return newSabnzbdAPI.clearHistory(value, deleteFiles);
            }

            @Override
            public void onPostExecute(Boolean result) {
                // The history is reloaded whatever the outcome. getActivity is checked because the
                // fragment may have been detached while the request ran.
                invokeRefreshHistory(SABnzbdFragment.this);
                if (result) {
                    if (getActivity() != null) {
                        Crouton.makeText(getActivity(), "History has been cleared", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
                } else if (getActivity() != null) {
                    Crouton.makeText(getActivity(), "Failed to clear history.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    private void CopyTitleToClipboard(int position) {
        // Reads the static history list directly, so position must be a valid index into it. A row
        // with an empty name shows a toast instead.
        SabHistoryItem item = historyRows.get(position);
        if (item != null && !item.name.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("label", item.name));
            Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getContext(), "Nothing to copy...", Toast.LENGTH_SHORT).show();
    }

    private void DeleteItems(String[] IDs) {
        // comma separated list of ids for the API call
        String IDvalString = "";
        // Example: the ids a, b and c give "a,b,c"; the other batch actions join their ids the
        // same way.
        for (int i = 0; i < IDs.length; i++) {
            if (i > 0) {
                IDvalString = IDvalString.concat(",");
            }
            IDvalString = IDvalString + IDs[i];
        }
        final String finalIDvalString = IDvalString;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... params) {
                try {
                    return newSabnzbdAPI.removeItem(finalIDvalString);
                } catch (Exception e) {
                    // Any exception counts as failure. onPostExecute casts the result to Boolean,
                    // so both paths must return one.
                    return false;
                }
            }

            @Override
            public void onPostExecute(Object result) {
                if ((Boolean) result) {
                    if (getActivity() != null) {
                        Crouton.makeText(getActivity(), "Item has been deleted", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
                    // On success the deleted ids leave the selection, multi-select is switched off
                    // and the queue is reloaded; on failure the selection is kept.
                    invokeClearDeletedSelection(SABnzbdFragment.this, IDs);
                    ToggleMultiSelect(ToggleMode.Off);
                    invokeRefreshQueue(SABnzbdFragment.this);
                    return;
                }
                if (getActivity() != null) {
                    Crouton.makeText(getActivity(), "Failed to delete item", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    private void DetectIntents() {
        // Reads the intent the activity was started with. Its data parameters are handled first,
        // and a VIEW intent, such as opening an nzb file with the app, also updates the license
        // and offers the file for upload.
        Intent intent = getActivity().getIntent();
        HandleIntent(intent);
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals(Intent.ACTION_VIEW)) {
                NZB360LicenseAPI.UpdateLicense(getContext());
                intent.getDataString();
                handleUploadingOfIntentedNzb(intent);
            }
        }
    }

    private void DetermineSwitchButtonState() {
        // The right-arrow hint shows only when another downloader is enabled. The swap button and
        // its label are always hidden here, because only pane mode with another downloader wires
        // that button instead of calling this.
        if (!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.NZBGET_ENABLED) {
            fragmentView.findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.INVISIBLE);
        }
        fragmentView.findViewById(R.id.swapDownloadServicesButton).setVisibility(View.GONE);
        fragmentView.findViewById(R.id.swapDownloadServicesText).setVisibility(View.GONE);
    }

    private void EnterHistoryPasswordForItem(int position, String password) {
        FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_PasswordEnteredViaHistory", null);
        // The row position travels as the task parameter, and the item is looked up on the worker
        // thread. No message is shown for either outcome.
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                SabHistoryItem item = (SabHistoryItem) getHistoryRows().get(params[0]);
                return newSabnzbdAPI.enterHistoryPassword(item.id, password);
            }

            @Override
            public void onPostExecute(Boolean result) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{position});
    }

    private void EnterQueuePasswordForItem(int position, String password) {
        FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_PasswordEnteredViaQueue", null);
        // Sends the item's id and name with the password; the outcome is reported in a Crouton.
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                SabItem item = (SabItem) getQueueRows().get(params[0]);
                return newSabnzbdAPI.enterQueuePassword(item.id, item.name, password);
            }

            @Override
            public void onPostExecute(Boolean result) {
                if (result) {
                    if (getActivity() != null) {
                        Crouton.makeText(getActivity(), "Password entered.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
                } else if (getActivity() != null) {
                    Crouton.makeText(getActivity(), "Failed to enter password.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{position});
    }

    private String[] GetCheckedHistoryItems() {
        // Copies the selection into a new array, so later changes to the selection do not affect a
        // request already built from it.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < historySelectedItems.size(); i++) {
            list.add(historySelectedItems.get(i));
        }
        return list.toArray(new String[list.size()]);
    }

    private String[] GetCheckedQueueItems() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < queueSelectedItems.size(); i++) {
            list.add(queueSelectedItems.get(i));
        }
        return list.toArray(new String[list.size()]);
    }

    private void HandleIntent(Intent intent) {
        // Only an intent that carries a data URI is passed on.
        if (intent != null && intent.getData() != null) {
            KotlineHelpersKt.handleCommonParams(getContext(), intent.getData());
        }
    }

    // One throttle choice: a label and a speed limit in percent.
    public class SpeedLimitThreshold {
        public String DisplayString = "";
        public Integer ThresholdRate;

        public SpeedLimitThreshold(String displayString, Integer rate) {
            DisplayString = displayString;
            ThresholdRate = rate;
        }
    }

    // The access, invoke and Of methods in this class only forward to private members, so
    // listeners and other types can reach those members through static calls.
    public static void accessRemoveItemFromHistory(SABnzbdFragment fragment, int position)
    {
        fragment.RemoveItemFromHistory(position);
    }

    public static void accessRenameNZBItem(SABnzbdFragment fragment, int position, String newTitle)
    {
        fragment.RenameNZBItem(position, newTitle);
    }

    private void MoveNZBItem(final String[] IDs, int toPosition)
    {
        // The adapter is notified first, so a reordering already made by onDrop is drawn.
        final DragSortListView sortListView = queueListView;
        final Adapter listAdapter = sortListView.getAdapter();
        ((BaseAdapter)queueListView.getAdapter()).notifyDataSetChanged();

        String IDvalString = "";
        for (int i = 0; i < IDs.length; i++)
        {
            if (i > 0)
                IDvalString = IDvalString.concat(",");
            IDvalString += IDs[i];
        }

        final String finalIDvalString = IDvalString;

        // Clamps the target to the list. With 8 rows, 13 becomes 7, -7 becomes 0, and the Move to
        // End value of rowIndex + 1000000 also becomes 7.
        int count = listAdapter.getCount();
        if (toPosition >= count)
            toPosition = count-1;
        if (toPosition < 0)
            toPosition = 0;

        final int finalToPos = toPosition;

        new AsyncTask<Integer, Void, Boolean>()
        {
            @Override
            protected void onPreExecute()
            {
            }

            protected Boolean doInBackground(Integer... urls)
            {
                try
                {
                    return newSabnzbdAPI.moveItem(finalIDvalString, finalToPos);
                } catch (Exception e)
                {
                    // Null marks a thrown exception; onPostExecute treats null and false alike.
                    return null;
                }
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {

                // a null result means the request threw
                if (!Boolean.TRUE.equals(SendSuccessful))
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Failed to move item(s).", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
                // The queue is reloaded in both cases, so the list shows the server's actual order
                // even when the move failed.
                refreshQueue(SABnzbdFragment.this);
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);

    }

    public static void accessRestartSABnzbd(SABnzbdFragment fragment)
    {
        fragment.RestartSABnzbd();
    }

    public static void accessResumeItems(SABnzbdFragment fragment, String[] IDs)
    {
        fragment.ResumeItems(IDs);
    }

    public static void accessRetryItemFromHistory(SABnzbdFragment fragment, int position)
    {
        fragment.RetryItemFromHistory(position);
    }

    private void PopulateHistoryDetails(SabHistoryItem item, boolean withoutResizing)
    {
        // Unless told not to resize, the panel gets 82% of the screen width capped at 500dp, or
        // 68% in pane mode. Example: a 1080 px screen at density 3 caps at 1500 px, so the width
        // stays 1080 and the panel gets round(1080 × 0.82) = 886 px.
        if(!withoutResizing)
        {
            int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            int MaxWidth = Helpers.ConvertDPtoPx(500, getContext());
            int Width = Math.min(screenWidth, MaxWidth);
            ViewGroup.LayoutParams l = historyDetailLayer.getLayoutParams();
            if(isPaneMode)
               l.width = (int)Math.round(Width * historyWidthWhileInPaneView);
            else
                l.width = (int)Math.round(Width * .82);
            historyDetailLayer.setLayoutParams(l);
        }

        View RootView = fragmentView;

        // Each text view is looked up in the whole fragment view, since the detail panel is part
        // of that layout.
        TextView title = (TextView) RootView.findViewById(R.id.nzbview_historydetail_title);
        if (title != null)
        {
            title.setText(item.name);
            FontHelper.SetFont(getContext(), title, FontHelper.FontStyle.BoldCondensed);
        }

        TextView statusTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_statustitle);
        FontHelper.SetFont(getContext(), statusTitle, FontHelper.FontStyle.BoldCondensed);
        TextView completedTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_completedtitle);
        FontHelper.SetFont(getContext(), completedTitle, FontHelper.FontStyle.BoldCondensed);
        TextView sizeTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_sizetitle);
        FontHelper.SetFont(getContext(), sizeTitle, FontHelper.FontStyle.BoldCondensed);
        TextView categoryTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_cateogrytitle);
        FontHelper.SetFont(getContext(), categoryTitle, FontHelper.FontStyle.BoldCondensed);
        TextView downloadTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_downloadtitle);
        FontHelper.SetFont(getContext(), downloadTitle, FontHelper.FontStyle.BoldCondensed);
        TextView unpackTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpacktitle);
        FontHelper.SetFont(getContext(), unpackTitle, FontHelper.FontStyle.BoldCondensed);
        TextView repairTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repairtitle);
        FontHelper.SetFont(getContext(), repairTitle, FontHelper.FontStyle.BoldCondensed);
        TextView pathTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_pathtitle);
        FontHelper.SetFont(getContext(), pathTitle, FontHelper.FontStyle.BoldCondensed);

        // Completed shows the status. Any other state shows the action line when there is one,
        // else the status, and Failed then overrides both with the status and the fail message,
        // for example "Failed - " followed by that message.
        TextView status = (TextView) RootView.findViewById(R.id.nzbview_historydetail_status);
        if (status != null)
        {
            if (item.status.equals("Completed"))
            {
                status.setText(item.status);
            }
            else if(item.actionline.length() > 0)
            {
                status.setText(item.actionline);
            }
            else
            {
                status.setText(item.status);
            }
            if(item.status.equals("Failed"))
                status.setText(item.status + " - " + item.failMessage);
            // Completed, Failed and every other status each get their own text color.
            if (item.status.equals("Completed"))
                status.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
            else if (item.status.equals("Failed"))
                status.setTextColor(getResources().getColor(R.color.nzb_failed_color));
            else
                status.setTextColor(getResources().getColor(R.color.nzb_fetching_color));
        }

        TextView completed = (TextView) RootView.findViewById(R.id.nzbview_historydetail_completed);
        String DayYearString = "";
        String timeString = "";
        try
        {
            // completed holds Unix seconds, so it is multiplied by 1000 to get milliseconds. Items
            // finished within the last 7 days are drawn in the service color.
            Date date = new Date(Long.parseLong(item.completed) * 1000);
            Date now = new Date();
            DateTime now2 = new DateTime();
            DateTime yourDate = new DateTime().withMillis(Long.parseLong(item.completed) * 1000);
            Duration dur = new Duration(yourDate, now2);
            if (dur.getStandardDays() < 7)
                completed.setTextColor(getResources().getColor(R.color.sabnzbd_color));
            else
                completed.setTextColor(getResources().getColor(R.color.sanzbd_log_color));

            DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance(getContext());
            DayYearString = dateTimeHelper.getSABnzbdHistoryTime(date, now);

            // The age text is in minutes under 60 minutes (never negative), in whole hours under
            // 24 hours, and in days otherwise, with an s from 2 days on. Example: 3 days and 5
            // hours gives "3 days", and 150 minutes gives "2 hours".
            timeString = "";
            if(dur.getStandardMinutes() < 60)
                timeString = Math.max(0, dur.getStandardMinutes()) + " minutes";
            else if (dur.getStandardHours() < 24)
                timeString = dur.getStandardHours() + " hours";
            else
            {
                timeString = dur.getStandardDays() + " day";
                if (dur.getStandardDays() > 1)
                    timeString = timeString + "s";
            }
        } catch (Exception ex)
        {
        }
        // If the timestamp cannot be parsed, both parts stay empty and only the brackets and "ago"
        // are shown.
        completed.setText(DayYearString + "   (" + timeString + " ago)");

        TextView size = (TextView) RootView.findViewById(R.id.nzbview_historydetail_size);
        if (size != null)
        {
            size.setText(item.size);
        }

        TextView category = (TextView) RootView.findViewById(R.id.nzbview_historydetail_category);
        if (category != null)
        {
            category.setText(item.category);
        }

        TextView source = (TextView) RootView.findViewById(R.id.nzbview_historydetail_source);
        if (source != null)
        {
            // Shows only the host of the item's source URL. A malformed URL leaves the old text in
            // place; any other exception, such as one from a null URL, shows "--".
            try
            {
                URI uri = new URI(item.url);
                String domain = uri.getHost();
                source.setText(domain);
            }
            catch (URISyntaxException err)
            {
                err.printStackTrace();
            }
            catch (Exception err)
            {
                err.printStackTrace();
                source.setText("--");
            }
        }

        TextView path = (TextView) RootView.findViewById(R.id.nzbview_historydetail_path);
        if (path != null)
        {
            try
            {
                path.setText(item.storage);
            }
            catch (Exception err)
            {
                path.setText("--");
            }
        }

        try //Try to parse the stageLog JSONArray
        {

            // stageLog is a JSON array of stage objects, each with a name and actions. actions is
            // read with getString, so a JSON array comes back as its JSON text; the replaces strip
            // the brackets, quotes and escaped slashes, turn HTML line breaks into newlines and
            // turn commas into blank-line gaps. Example: ["Downloaded in 5 min"] becomes "5 min".
            JSONArray log = new JSONArray(item.stageLog);

            String download = "";
            String unpack = "";
            String repair = "";

            for (int i = 0; i < log.length(); i++)
            {
                if (log.getJSONObject(i).getString("name").equals("Download"))
                    download = log.getJSONObject(i).getString("actions").replace("<br\\/>", "\n").replace("Aborted, cannot be completed", "").replace("Downloaded in ", "").replace("[", "").replace("]", "").replace("\"", "").replace("\\/", "'").replace(",", "\n\n");
                else if (log.getJSONObject(i).getString("name").equals("Unpack"))
                {
                    // For unpack and repair, escaped slashes first become apostrophes and then
                    // every apostrophe becomes a slash, so paths keep their slashes. The bracket
                    // left at each end is then cut off, so ["Unpacked 3 files"] becomes "Unpacked
                    // 3 files".
                    unpack = log.getJSONObject(i).getString("actions").replace("<br\\/>", "\n").replace("\"", "").replace("\\/", "'").replace(",", "\n\n").replace("'", "/");
                    unpack = unpack.substring(1, unpack.length() - 1); //Remove First and last character from string
                }
                else if (log.getJSONObject(i).getString("name").equals("Repair"))
                {
                    repair = log.getJSONObject(i).getString("actions").replace("<br\\/>", "\n").replace("\"", "").replace("\\/", "'").replace(",", "\n\n").replace("'", "/");
                    repair = repair.substring(1, repair.length() - 1);
                }
            }

            TextView downloadText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_download);

            downloadText.setText(download);

            // Empty unpack or repair text hides its heading and clears the old value, so a
            // previous item's stages are not left showing.
            if (unpack.length() > 0)
            {
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpack);
                unpackText.setText(unpack);
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpacktitle);
                unpackTitle2.setVisibility(View.VISIBLE);
            }
            else
            {
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpacktitle);
                unpackTitle2.setVisibility(View.GONE);
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpack);
                unpackText.setText("");
            }
            if (repair.length() > 0)
            {
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repair);
                unpackText.setText(repair);
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repairtitle);
                unpackTitle2.setVisibility(View.VISIBLE);
            }
            else
            {
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repairtitle);
                unpackTitle2.setVisibility(View.GONE);
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repair);
                unpackText.setText("");
            }
        }
        catch (JSONException ex)
        {
            // If the log is not valid JSON, the stage fields keep whatever they showed before.
            ex.printStackTrace();
        }
    }

    private void PopulateServerAdditionalInfo()
    {
        // Fills the disk space, uptime and update status from the values that the last
        // server-stats call left on the API object.
        if (getContext() != null)
        {
            View RootView = fragmentView;
            TextView FreeSpace = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_freespace);
            if (FreeSpace != null)
            {
                // "B" is appended to the disk space value, and text that then contains "MB" is
                // drawn in red.
                if (newSabnzbdAPI.diskspace != null)
                    FreeSpace.setText(newSabnzbdAPI.diskspace + "B");
                else
                    FreeSpace.setText("--");
                try
                {
                    if (FreeSpace.getText().toString().contains("MB"))
                        FreeSpace.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                } catch (Exception e)
                {
                }
            }

            TextView Uptime = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_uptime);
            if (Uptime != null)
            {
                String UptimeString = newSabnzbdAPI.uptime;
                if (UptimeString != null)
                    Uptime.setText(UptimeString);
                else
                    Uptime.setText("--");
            }

            TextView Update = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_update);
            if (Update != null)
            {
                String UpdateString = newSabnzbdAPI.new_release;
                // A null release, or the literal string "null", means no update; any other value
                // shows Available!.
                if (UpdateString == null)
                {
                    Update.setText("None");
                    Update.setTextColor(getResources().getColor(R.color.ics_gray));
                } else
                {
                    if (!UpdateString.equals("null"))
                    {
                        Update.setText("Available!");
                        Update.setTextColor(getResources().getColor(R.color.nzb_green_color));
                    } else
                    {
                        Update.setText("None");
                        Update.setTextColor(getResources().getColor(R.color.ics_gray));
                    }
                }
            }
        }
    }

    private void PopulateServerInfoLayer()
    {
        // Fills the download totals and the on-finish action. It returns while the panel is
        // closed, so it only has effect when the stats arrive after ShowServerInfoLayer has opened
        // the panel.
        if (getContext() != null)
        {
            // Nothing is filled in while sabDetailLayer.isOpened() is false.
            if(!sabDetailLayer.isOpened())
                return;
            // Each total is a byte count, shown through GetStringSizeFromBytes.
            View RootView = fragmentView;
            TextView Today = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_today);
            if (Today != null)
            {
                Today.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.day_dl.longValue()));
            }

            TextView Weekly = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_weekly);
            if (Weekly != null)
            {
                Weekly.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.week_dl.longValue()));
            }

            TextView Monthly = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_monthly);
            if (Monthly != null)
            {
                Monthly.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.month_dl.longValue()));
            }

            TextView Total = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_total);
            if (Total != null)
            {
                Total.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.total_dl.longValue()));
            }

            TextView OnFinish = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_onfinish);
            if (OnFinish != null)
            {
                String onFinishText = "";
                // Maps each known finish action to a two-line label. An unknown action leaves the
                // text empty and, since that is not "None", gets the on-finish color.
                if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.none)
                    onFinishText = "None";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.shutdown_program)
                    onFinishText = "Shutdown\nSABnzbd";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.shutdown_pc)
                    onFinishText = "Shutdown\nPC";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.standby_pc)
                    onFinishText = "Standby\nPC";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.hibernate_pc)
                    onFinishText = "Hibernate\nPC";

                if (onFinishText.equals("None"))
                    OnFinish.setTextColor(getResources().getColor(R.color.ics_gray));
                else
                    OnFinish.setTextColor(getResources().getColor(R.color.sabnzbd_onfinish_color));
                OnFinish.setText(onFinishText);
            }
        }
    }

    private void PopulateThresholdLimits()
    {
        // Rebuilds the list on each call, so it always holds six entries: 100 (Unlimited), 95, 80,
        // 60, 40 and 20 percent, in the same order as the dialog options "100%" to "20%".
        if (speedLimitThresholds == null)
            speedLimitThresholds = new ArrayList<SpeedLimitThreshold>();
        speedLimitThresholds.clear();

        speedLimitThresholds.add(new SpeedLimitThreshold("Unlimited", Integer.valueOf(100)));

        String prefFile = GlobalSettings.PreferenceFile;

        SpeedLimitThreshold threshold1 = new SpeedLimitThreshold("", Integer.valueOf(95));
        speedLimitThresholds.add(threshold1);

        SpeedLimitThreshold threshold2 = new SpeedLimitThreshold("", Integer.valueOf(80));
        speedLimitThresholds.add(threshold2);

        SpeedLimitThreshold threshold3 = new SpeedLimitThreshold("", Integer.valueOf(60));
        speedLimitThresholds.add(threshold3);

        SpeedLimitThreshold threshold4 = new SpeedLimitThreshold("", Integer.valueOf(40));
        speedLimitThresholds.add(threshold4);

        SpeedLimitThreshold threshold5 = new SpeedLimitThreshold("", Integer.valueOf(20));
        speedLimitThresholds.add(threshold5);
    }

    public static void accessSetPriority(SABnzbdFragment fragment, int position, int priority)
    {
        fragment.SetPriority(position, priority);
    }

    public static void accessShowAddNZBByURLDialog(SABnzbdFragment fragment)
    {
        fragment.ShowAddNZBByURLDialog();
    }

    private void PauseItems(String[] IDs)
    {
        // The ids are joined with commas; two ids x and y become "x,y".
        String IDvalString = "";
        for (int i = 0; i < IDs.length; i++)
        {
            if (i > 0)
                IDvalString = IDvalString.concat(",");
            IDvalString += IDs[i];
        }

        // Marks a command in flight; onPostExecute clears it before anything else.
        isSendingCommand = true;

        final String finalIDvalString = IDvalString;
        final String[] finalIDs = IDs;

        AsyncTask<Integer, Void, Boolean> myTask = new AsyncTask<Integer, Void, Boolean>()
        {
            protected Boolean doInBackground(Integer... urls)
            {

                return newSabnzbdAPI.pauseItems(finalIDvalString);
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {
                clearSendingCommand(SABnzbdFragment.this);
                // On success multi-select is switched off and the queue is reloaded; on failure
                // the selection stays as it was.
                if (SendSuccessful == true)
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), Helpers.pluralize(finalIDs.length, "Item", "Items") + " " + Helpers.pluralize(finalIDs.length, "has", "have") + " been paused", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshQueue(SABnzbdFragment.this);
                } else
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Failed to pause " + Helpers.pluralize(finalIDs.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }

        };
        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    // Removes the ids from history with the delete flag set, so their files are removed as well;
    // history is reloaded either way.
    private void RemoveAndDeleteItemsFromHistory(String[] IDs)
    {

        String IDvalString = "";
        for (int i = 0; i < IDs.length; i++)
        {
            if (i > 0)
                IDvalString = IDvalString.concat(",");
            IDvalString += IDs[i];
        }

        final String finalIDvalString = IDvalString;


        AsyncTask<Integer, Void, Boolean> myTask = new AsyncTask<Integer, Void, Boolean>()
        {
            protected Boolean doInBackground(Integer... urls)
            {

                return newSabnzbdAPI.removeItemFromHistory(finalIDvalString, true);
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {
                refreshHistory(SABnzbdFragment.this);
                if (SendSuccessful == true)
                {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Item(s) have been removed and deleted.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                } else
                {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Failed to remove and delete item(s).", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }

        };
        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);

    }

    private void PlayWithKodi(int index)
    {
    }

    // The position is checked against the current history size on the worker thread, since a
    // refresh may have shortened the list. An out-of-range position returns false without a
    // request, and the false flag on the call keeps the files.
    private void RemoveItemFromHistory(final int position)
    {

        AsyncTask<Integer, Void, Boolean> myTask = new AsyncTask<Integer, Void, Boolean>()
        {
            @Override
            protected Boolean doInBackground(Integer... urls)
            {
                int pos = urls[0];
                if (pos >= getHistoryRows().size())
                    return false;
                SabHistoryItem row = (SabHistoryItem) getHistoryRows().get(pos);

                return newSabnzbdAPI.removeItemFromHistory(row.id, false);
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {
                refreshHistory(SABnzbdFragment.this);
                if (SendSuccessful == true)
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Item has been removed.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                } else
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Failed to remove item.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }

        };
        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{position});
    }

	private void RenameNZBItem(final int rowIndex, final String newTitle)
	{
		// The item is taken from the adapter on the main thread before the request, so rowIndex
		// must be valid for the adapter at that moment.
		final SabItem item = (SabItem)queueListView.getAdapter().getItem(rowIndex);
		((BaseAdapter)queueListView.getAdapter()).notifyDataSetChanged();
		AsyncTask<Integer, Void, Boolean> setDelete = new AsyncTask<Integer, Void, Boolean>() {
			protected void onPreExecute() {

			}

			protected Boolean doInBackground(Integer... mode) {
				Boolean success;
				// Any exception reports failure.
				try {
					return newSabnzbdAPI.renameItem(item.id, newTitle);
				} catch (Exception e) {
					success = false;
				}
				return success;
			}

			protected void onPostExecute(Boolean success) {
				if (success) {
					// The queue is reloaded after either message.
					Crouton.makeText(getActivity(),
							"Item has been renamed",
							CroutonHelper.SABnzbd_SUCCESS,
							R.id.topportion).show();
				} else {
					Crouton.makeText(
							getActivity(),
							"Failed to rename item(s).",
							CroutonHelper.SABnzbd_FAILURE,
							R.id.topportion).show();
				}

                refreshQueue(SABnzbdFragment.this);
			}
		};
		setDelete.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private void RestartSABnzbd()
	{
		// Sends the general restart command; only the outcome of that request is reported.
		AsyncTask<Integer, Void, Boolean> setPause = new AsyncTask<Integer, Void, Boolean>() {
			protected void onPreExecute() {

			}

			protected Boolean doInBackground(Integer... mode) {
				Boolean success;
				try {
					return newSabnzbdAPI.sendGeneralCommand("restart");
				} catch (Exception e) {
					success = false;
				}
				return success;
			}

			protected void onPostExecute(Boolean success) {
				if (success)
				{
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Restarting SABnzbd...",
								CroutonHelper.SABnzbd_SUCCESS,
								R.id.topportion).show();
					}
				}
				else
				{
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"ERROR: couldn't restart SABnzbd.  Try again.",
								CroutonHelper.SABnzbd_FAILURE,
								R.id.topportion).show();
					}
				}
			}
		};
		setPause.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private void ResumeItems(final String[] IDs)
	{
		// The id count is kept for the message shown when the request ends.
		final String[] rowIndexArray = IDs;
		final String finalIDvalString;
		String FullID = "";
		for (int i=0; i < IDs.length; i++)
		{
			if (i > 0) FullID = FullID.concat(",");
			FullID = FullID + (IDs[i]);
		}
		finalIDvalString = FullID;

		AsyncTask<Integer, Void, Boolean> resumeQueue = new AsyncTask<Integer, Void, Boolean>() {
			protected void onPreExecute() {

			}

			protected Boolean doInBackground(Integer... mode) {
				Boolean success;
				try {
					return newSabnzbdAPI.resumeItems(finalIDvalString);
				} catch (Exception e) {
					success = false;
				}
				return success;
			}

			protected void onPostExecute(Boolean success) {
				if (success)
				{
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								Helpers.pluralize(rowIndexArray.length, "Item", "Items")
										+ " "
										+ Helpers.pluralize(rowIndexArray.length, "has", "have")
										+ " been resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					// On success multi-select is switched off and the queue is reloaded.
					ToggleMultiSelect(ToggleMode.Off);
                    refreshQueue(SABnzbdFragment.this);
				}
				else
				{
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Failed to resume "
										+ Helpers.pluralize(rowIndexArray.length, "item",
												"items")
								, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		};
		resumeQueue.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private void RetryItemFromHistory(int rowIndex)
	{
		// Reads the id on the main thread, so rowIndex must be valid for the history list at call
		// time.
		final String itemId = getHistoryRows().get(rowIndex).id;
		AsyncTask<Integer, Void, Boolean> retryItemTask = new AsyncTask<Integer, Void, Boolean>() {

			protected Boolean doInBackground(Integer... mode) {
				// The history row is looked up on the main thread before the task starts, so a
				// refresh of the history list while the task runs does not change the item.
				return newSabnzbdAPI.retryItemFromHistory(itemId);
			}

			protected void onPostExecute(Boolean success) {
				// History is reloaded before either message.
				refreshHistory(SABnzbdFragment.this);
				if (success) {
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Retrying item...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
				} else {
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Failed to retry item."
								, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		};
		retryItemTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, rowIndex);
	}

	public static void launchAddNzbDialog(SABnzbdFragment parent) {
		// Opens the choice between adding by URL and adding by file.
		parent.ShowAddNZBDialog();
	}

	private void SetPriority(final int rowIndex, final int priority)
	{
		// priority comes from ShowPriorityDialog: 2 is Force, 1 High, 0 Normal, -1 Low and -4
		// Stop.
		Adapter adapter = queueListView.getAdapter();
		// An out-of-range row shows the failure message without a request; a valid row's id is
		// handed to the task as its parameter.
		if (rowIndex < adapter.getCount()) {
            AsyncTask<String, Void, Boolean> setPriorityTask = new AsyncTask<String, Void, Boolean>() {

                protected Boolean doInBackground(String... idVal) {
                    Boolean success;
                    try {
                        return newSabnzbdAPI.setPriority(idVal[0], priority);
                    } catch (Exception e) {
                        success = false;
                    }
                    return success;
                }

                protected void onPostExecute(Boolean success) {
                    if (success) {
                        Crouton.makeText(getActivity(),
                                "Priority has been changed.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    } else {
                        Crouton.makeText(getActivity(),
                                "Failed to change priority.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                }
            };
            setPriorityTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ((SabItem) adapter.getItem(rowIndex)).id);
        }
		else
		{
			Crouton.makeText(getActivity(),
					"Failed to change priority.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
		}
	}

	private void SetWakeLock()
	{
		// Releases a lock that is still held, so repeated calls from onCreateView and onResume do
		// not stack locks. The new lock keeps the screen bright until onPause releases it.
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();
		PowerManager mgr = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);
	    mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "NZB 360: SABnzbd wakelock");
	    mWakeLock.acquire();
	}

	private void ShowAddNZBByURLDialog() {
    	// A locked license opens the upgrade screen instead of the dialog.
    	if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd)) {
    		Intent i = new Intent(getContext(), GoProView.class);
    		i.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
    		startActivity(i);
    		return;
    	}

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Add NZB By Url");
        builder.positiveText("Add");
        builder.neutralText("Paste URL");
        builder.negativeText("Cancel");
        builder.customView(R.layout.nzb_dialog_add_url, false);
        // The dialog can only be closed by its buttons. The keyboard is forced open once the
        // dialog shows and is toggled again on each way out.
        builder.cancelable(false);
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                dialog.dismiss();
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            @Override
            public void onNeutral(MaterialDialog dialog) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Paste fills the field from the first clipboard item and puts the cursor after
                // the pasted text.
                ClipData clip = clipboard.getPrimaryClip();
                // Nothing to paste when the clipboard is empty
                if (clip == null)
                    return;
                ClipData.Item item = clip.getItemAt(0);
                ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).setText(item.getText());
                if (item.getText() != null && item.getText().length() > 0)
                    ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).setSelection(((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).getText().length());
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
				Editable text = ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText();
				// An empty URL only shows a toast; otherwise the URL is sent and the dialog is
				// closed.
				if (text.toString().length() < 1)
				{
					Toast.makeText(getContext(), "You must enter a URL.", Toast.LENGTH_SHORT).show();
					return;
				}
                addNzbByUrl(SABnzbdFragment.this, text.toString());
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                dialog.dismiss();
            }
        });
        builder.cancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
        builder.show();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

	private void ShowAddNZBDialog()
	{
        // Both entries share id 0, so the click handler tells them apart by title; a title changed
        // here must also be changed in the handler.
        PopupMenu popup = new PopupMenu(getContext(), spaceNavigationView, 5);
        popup.getMenu().add(0,0,0,"Add NZB by URL");
        popup.getMenu().add(0,0,0,"Add NZB by File");
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals("Add NZB by URL"))
                    launchAddNzbByUrlDialog(SABnzbdFragment.this);
                else if (item.getTitle().equals("Add NZB by File"))
                    launchFilePickerDialog(SABnzbdFragment.this);
                return true;
            }
        });
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popup) {
                // When the menu closes, the shadow overlay fades from alpha 200 to 0 over 250 ms,
                // the reverse of the fade started when the menu opens.
                ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0).setDuration(250).start();
            }
        });
        popup.show();
        ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200).setDuration(250).start();
	}

	private void ShowFilePickerDialog()
	{
		// Any file type can be picked. The result arrives in onActivityResult, which does not
		// check the request code 42.
		Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
		startActivityForResult(i, 42);
	}

	private void ShowClearHistoryDialog()
	{
		final CharSequence[] items = { "Clear all history",
				"Clear only completed items", "Clear only failed items", "Clear and delete failed items/files" };

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Clear options...");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // Indices 0 to 3 mean: clear all items, clear completed items, clear failed items,
                // and clear failed items together with their files.
                if (which == 0)
                    clearHistoryFor(SABnzbdFragment.this, "all", false);
                else if (which == 1)
                    clearHistoryFor(SABnzbdFragment.this, "completed", false);
                else if (which == 2)
                    clearHistoryFor(SABnzbdFragment.this, "failed", false);
                else if (which == 3)
                    clearHistoryFor(SABnzbdFragment.this, "failed", true);
            }
        });
        builder.show();
	}

	private void ShowMoveDialog(final Boolean singleItem, final int rowIndex)
	{
		final CharSequence[] items = { "Move to Top", "Move UP 10", "Move DOWN 10", "Move to End" };

		final String[] IDs;
		// A single item must exist at rowIndex, or nothing is shown. For the checked items,
		// showMoveDialogOf passes rowIndex 0, so Move UP 10 targets -10 (clamped to 0), Move DOWN
		// 10 targets 10, and Move to End targets 1000000 (clamped to the last row in MoveNZBItem).
		if (singleItem)
		{
			if (queueRows.size() <= rowIndex) return;
			IDs = new String[] { queueRows.get(rowIndex).id };
		}
		else
		{
			IDs = GetCheckedQueueItems();
		}

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Move");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // Up and down are counted from rowIndex; MoveNZBItem clamps the final position.
                if (which == 0)
                    moveNzbItemOf(SABnzbdFragment.this, IDs, 0);
                else if (which == 1) {
                    int index = rowIndex - 10;
                    moveNzbItemOf(SABnzbdFragment.this, IDs, index);
                } else if (which == 2) {
                    int index = rowIndex + 10;
                    moveNzbItemOf(SABnzbdFragment.this, IDs, index);
                } else if (which == 3) {
                    int index = rowIndex + 1000000;
                    moveNzbItemOf(SABnzbdFragment.this, IDs, index);
                }
            }
        });
        builder.show();
	}

	private void ShowPriorityDialog(final int rowIndex)
	{
		final CharSequence[] items = { "Force", "High", "Normal", "Low", "Stop" };
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Set Priority");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // Each list index maps to one of the API's priority values.
                if (which == 0)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, 2);
                else if (which == 1)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, 1);
                else if (which == 2)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, 0);
                else if (which == 3)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, -1);
                else if (which == 4)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, -4);
            }
        });
        builder.show();
	}

	private void ShowFirstButtonPopup() {
		// The first navigation button sorts on the queue page and filters on the history page,
		// matching the icon that swapSortAndFilterButton shows.
		if (myPager.getCurrentItem() == 0)
			ShowSortPopup();
		else
			ShowHistoryFilterPopup(spaceNavigationView.getChildAt(0));
	}

	private void ShowSortPopup()
	{
		PopupMenu popup = new PopupMenu(getContext(), spaceNavigationView.getChildAt(0), 3);
        // All entries share id 0, so the check mark is placed by index and clicks are matched by
        // title, both in SortType order.
        popup.getMenu().add(0,0,0,"Default");
        popup.getMenu().add(0,0,0,"Title");
        popup.getMenu().add(0,0,0,"Size");
        popup.getMenu().add(0,0,0,"Paused");
        popup.getMenu().add(0,0,0,"Category");
        popup.getMenu().add(0,0,0,"Percentage");
        popup.getMenu().setGroupCheckable(0, true, true);
        if (currentSortType == SortType.Default)
            popup.getMenu().getItem(0).setChecked(true);
        else if (currentSortType == SortType.Title)
            popup.getMenu().getItem(1).setChecked(true);
        else if (currentSortType == SortType.Size)
            popup.getMenu().getItem(2).setChecked(true);
        else if (currentSortType == SortType.Paused)
            popup.getMenu().getItem(3).setChecked(true);
        else if (currentSortType == SortType.Category)
            popup.getMenu().getItem(4).setChecked(true);
        else if (currentSortType == SortType.Percentage)
            popup.getMenu().getItem(5).setChecked(true);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each choice goes through applySortType with onClick and resetPager set, so
                // picking the current type again reverses the order, and the pager returns to the
                // queue page.
                if (item.getTitle().equals("Default"))
                    applySortType(SABnzbdFragment.this, SortType.Default, true, true);
                else if (item.getTitle().equals("Title"))
                    applySortType(SABnzbdFragment.this, SortType.Title, true, true);
                else if (item.getTitle().equals("Size"))
                    applySortType(SABnzbdFragment.this, SortType.Size, true, true);
                else if (item.getTitle().equals("Paused"))
                    applySortType(SABnzbdFragment.this, SortType.Paused, true, true);
                else if (item.getTitle().equals("Category"))
                    applySortType(SABnzbdFragment.this, SortType.Category, true, true);
                else if (item.getTitle().equals("Percentage"))
                    applySortType(SABnzbdFragment.this, SortType.Percentage, true, true);

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                mFirebaseAnalytics.logEvent("SABnzbd_SortedList", null);
                return true;
            }
        });
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popup) {
                ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0).setDuration(250).start();
            }
        });
        popup.show();
        ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200).setDuration(250).start();
	}

    private void ShowHistoryFilterPopup(View displayListView) {
        // The check marks come from the two history filter settings.
        PopupMenu popup = new PopupMenu(getContext(), displayListView, 0);
        popup.getMenuInflater().inflate(R.menu.sabnzbd_history_filter_menu, popup.getMenu());
        popup.getMenu().findItem(R.id.archive).setChecked(GlobalSettings.SABNZBD_SHOW_ONLY_ARCHIVE);
        popup.getMenu().findItem(R.id.failed).setChecked(GlobalSettings.SABNZBD_SHOW_ONLY_FAILED);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Flips the tapped filter, stores it in the settings and in the preference file,
                // and reloads history with the new filters.
                item.setChecked(!item.isChecked());
                if (item.getItemId() == R.id.archive) {
                    GlobalSettings.SABNZBD_SHOW_ONLY_ARCHIVE = item.isChecked();
                    ServerManager.SetSpecificPreferenceParam(getContext(), "sabnzbd_showonlyarchive", item.isChecked());
                }
                if (item.getItemId() == R.id.failed) {
                    GlobalSettings.SABNZBD_SHOW_ONLY_FAILED = item.isChecked();
                    ServerManager.SetSpecificPreferenceParam(getContext(), "sabnzbd_showonlyfailed", item.isChecked());
                }
                refreshHistory(SABnzbdFragment.this);
                // Keep the popup open while toggling the filters
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                item.setActionView(new View(getContext()));
                item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return false;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem arg0) {
                        return false;
                    }
                });
                return false;
            }
        });
        popup.show();
    }

	private void ShowServerInfoLayer(boolean desiredState) {
		// Only a false argument resizes the panel, to 82% of the capped screen width. The panel
		// opens in both cases, before the four requests start, so stats arriving later find it
		// open unless the user has closed it; each request updates its own views when it returns.
		if (!desiredState) {
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			int width = Math.min(display.getWidth(), Helpers.ConvertDPtoPx(500, getContext()));
			ViewGroup.LayoutParams params = sabDetailLayer.getLayoutParams();
			params.width = (int) Math.round(width * 0.82);
			sabDetailLayer.setLayoutParams(params);
		}
        sabDetailLayer.openLayer(true);

		getWarnings();
		refreshNZBHistoryInfo(300);
		getFullStatus();
		getServerStats();
	}

    private void SortItems(SortType sortType, boolean onClick, boolean resetPager)
    {
        // resetPager moves to the queue page first, since only queue rows are sorted.
        if(myPager.getCurrentItem() != 0 && resetPager)
            myPager.setCurrentItem(0, true);

        currentSortType = sortType;

        ArrayList<SabItem> arr = queueRows;
        if(arr == null)
            return;

        // Clicking the same sort type again reverses the order
        if(onClick) {
            // Only a click can flip the order; a sort triggered by a refresh keeps the current
            // direction. Example: picking Title twice gives A to Z, then Z to A, and later
            // refreshes keep Z to A.
            if (prevSortType != null && sortType == prevSortType)
                flipSort = !flipSort;
            else
                flipSort = false;
        }

        switch (sortType) {
            case Default:
                // Default is the server's order. A click reloads the queue, while after a refresh
                // the freshly loaded rows are already in that order.
                if(onClick)
                    refreshNZBQueueInfo();
                break;
            case Title:
                // Titles compare with String.compareTo, so uppercase letters sort before lowercase
                // ones.
                if(flipSort == false)
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return lhs.name.compareTo(rhs.name);
                        }
                    });
                else
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return rhs.name.compareTo(lhs.name);
                        }
                    });
                break;
            case Size:
                // Unflipped, size and percentage sort largest first, and category sorts in reverse
                // text order.
                if(flipSort == false)
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return rhs.mb_size.compareTo(lhs.mb_size);
                        }
                    });
                else
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return lhs.mb_size.compareTo(rhs.mb_size);
                        }
                    });
                break;
            case Paused:

                // Unflipped, paused rows come first. Collections.sort is stable, so rows inside
                // each group keep their previous order.
                if(flipSort == false)
                {
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            if (lhs.status.equals("Paused")) {
                                if (rhs.status.equals(("Paused")))
                                    return 0;
                                else
                                    return -1;
                            } else {
                                if (rhs.status.equals("Paused"))
                                    return 1;
                                else
                                    return 0;
                            }
                        }
                    });
                }
                else
                {
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            if (lhs.status.equals("Paused")) {
                                if (rhs.status.equals(("Paused")))
                                    return 0;
                                else
                                    return 1;
                            } else {
                                if (rhs.status.equals("Paused"))
                                    return -1;
                                else
                                    return 0;
                            }
                        }
                    });
                }
                break;
            case Category:
                if(flipSort == false)
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return rhs.category.compareTo(lhs.category);
                        }
                    });
                else
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return lhs.category.compareTo(rhs.category);
                        }
                    });
                break;
            case Percentage:
                if(flipSort == false)
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return Integer.compare(rhs.percentage, lhs.percentage);
                        }
                    });
                else
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return Integer.compare(lhs.percentage, rhs.percentage);
                        }
                    });
                break;

        }

        // While a row is being dragged, the list is sorted but not redrawn.
        if(queueListRowAdapter !=null && !isDragging)
            queueListRowAdapter.notifyDataSetChanged();

        // Remembered for the next click's flip check.
        prevSortType = currentSortType;
    }

    public static void showClearHistoryDialogOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.ShowClearHistoryDialog();
    }

    private void TogglePauseResume() {
        AsyncTask<Integer, Void, Boolean> task = new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... arg0) {
                try {
                    // Chooses resume or pause from the paused state that the last status fetch
                    // stored.
                    if (newSabnzbdAPI.paused) {
                        return newSabnzbdAPI.sendGeneralCommand("resume");
                    } else {
                        return newSabnzbdAPI.sendGeneralCommand("pause");
                    }
                } catch (Exception ex) {
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean pauseResponse) {
                if (pauseResponse) {
                    // On success the local flag is flipped at once, so the center button icon
                    // updates before the next status fetch; the queue is then reloaded.
                    if (newSabnzbdAPI.paused) {
                        newSabnzbdAPI.paused = false;
                        if (getActivity() != null)
                            Crouton.makeText(getActivity(), "Downloading Resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    } else {
                        newSabnzbdAPI.paused = true;
                        if (getActivity() != null)
                            Crouton.makeText(getActivity(), "Downloading Paused", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
                    triggerUpdateLabels(SABnzbdFragment.this);
                    refreshNZBQueueInfo();
                } else {
                    if (newSabnzbdAPI.paused) {
                        if (getActivity() != null)
                            Crouton.makeText(getActivity(), "Failed to resume downloads", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    } else {
                        if (getActivity() != null)
                            Crouton.makeText(getActivity(), "Failed to pause downloads", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                }
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    public static void showFilePickerDialogOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.ShowFilePickerDialog();
    }

    private void UpdateMultiselectWidth(){
        // Places the multi-select menu with right padding. Outside pane mode the padding is half
        // the screen width less 33dp, so 1080 px at density 3 gives 540 - 99 = 441 px, with 15dp
        // at the bottom.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        if (isPaneMode) {
            centerViewHelper = (View) fragmentView.findViewById(R.id.center_screen_helper);

            // In pane mode the helper view's position is only known after layout. The padding is
            // therefore set in the first layout pass, and the listener removes itself so it runs
            // once.
            centerViewHelper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    centerViewHelper.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    multiSelectActionFAB.setPadding(0, 0,
                            centerViewHelper.getRight() - Helpers.ConvertDPtoPx(33, getActivity()), Helpers.ConvertDPtoPx(15, getActivity()));
                }
            });
        } else {
            multiSelectActionFAB.setPadding(0, 0, (width / 2) - (Helpers.ConvertDPtoPx(33, getContext())), Helpers.ConvertDPtoPx(15, getContext()));
        }
    }

    private void UpdateStatusBasedOnSettings() {
        // A missing host wins over a missing API key; with both set, the status reads Connecting
        // until the first answer.
        if (GlobalSettings.SABNZBD_IP_ADDRESS.length() < 1) {
            ((TextView) fragmentView.findViewById(R.id.nzbview_statusText)).setText("No Host Found");
            return;
        }
        if (GlobalSettings.SABNZBD_API_KEY.length() < 1) {
            ((TextView) fragmentView.findViewById(R.id.nzbview_statusText)).setText("No API key");
            return;
        }
        ((TextView) fragmentView.findViewById(R.id.nzbview_statusText)).setText("Connecting");
    }

    private void UpdateSwipeRefreshLayout(int pageIndex) {
        // Chooses which child the swipe layout watches: the list when it has rows, and the
        // stateful layout when the list is empty.
        if (pageIndex == 0) {
            if (queueListView == null || queueListRowAdapter == null) {
                swipeRefreshLayout.setSwipeableChildren(queueListView);
                return;
            }

            if (queueListRowAdapter.getCount() < 1 && queueStateLayout != null) {
                swipeRefreshLayout.setSwipeableChildren(queueStateLayout);
            } else {
                swipeRefreshLayout.setSwipeableChildren(queueListView);
            }
        } else if (pageIndex == 1) {
            if (historyListView == null || historyListRowAdapter == null) {
                swipeRefreshLayout.setSwipeableChildren(historyListView);
                return;
            }

            if (historyListRowAdapter.getCount() < 1 && historyStateLayout != null) {
                swipeRefreshLayout.setSwipeableChildren(historyStateLayout);
            } else {
                swipeRefreshLayout.setSwipeableChildren(historyListView);
            }
        }
    }

    private void UpdateTextSizes() {

    }

    private void UpdateThrottleDisplay(float progress) {
        // Called from async results, so it does nothing once the fragment is detached.
        if (!isAdded())
            return;

        // A limit below 100 shows the percent as a badge on the throttle item (index 2), with the
        // flipped speedometer icon. A limit of 100 or more hides the badge and restores the normal
        // icon. Example: 80.6 shows a badge of 80, since the cast drops the fraction.
        if (progress < 100) {
            if (spaceNavigationView != null) {
                if (spaceNavigationView.isBadgeShownAtIndex(2))
                    spaceNavigationView.changeBadgeTextAtIndex(2, (int) progress, BadgeHelper.BadgePosition.RIGHT);
                else if(spaceNavigationView.getChildCount() > 2)
                    spaceNavigationView.showBadgeAtIndex(2, (int) progress, this.getResources().getColor(R.color.sabnzbd_color), BadgeHelper.BadgePosition.RIGHT);
                if(spaceNavigationView.getChildCount() >= 2)
                    spaceNavigationView.changeItemIconAtPosition(2, R.drawable.ic_speedometer_white_flipped_24dp);
            }
        } else {
            if (spaceNavigationView.isBadgeShownAtIndex(2))
                spaceNavigationView.hideBadgeAtIndex(2);
            if(spaceNavigationView.getChildCount() >= 2)
                spaceNavigationView.changeItemIconAtPosition(2, R.drawable.ic_speedometer_white_24dp);
        }
    }

    private void UploadNZBFile(String filename, File file) {
        NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.SABnzbd;
        // A locked license opens the upgrade screen instead.
        if (NZB360LicenseHelper.INSTANCE.isLocked(service)) {
            Intent serviceIntent = new Intent(getContext(), GoProView.class);
            serviceIntent.putExtra("service", service.name());
            startActivity(serviceIntent);
            return;
        }
        // A path that splits into no parts shows an error, and nothing is uploaded.
        String[] pathSplit = file.getPath().split("/");
        if (pathSplit.length < 1) {
            if (getActivity() != null)
                Crouton.makeText(getActivity(), "Error getting filename.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            return;
        }
        final MaterialDialog.Builder progressDialogBuilder = new MaterialDialog.Builder(getContext());
        progressDialogBuilder.content("Uploading " + filename + "...");
        progressDialogBuilder.progress(true, 0);
        final MaterialDialog progressDialog = progressDialogBuilder.show();
        // Cancelling the progress dialog cancels the upload task with interrupt. An exception is
        // logged and reported as failure.
        final AsyncTask<Integer, Void, Boolean> uploadTask = new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                final AsyncTask<?,?,?> myTask = this;
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }});
            }

            @Override
            public Boolean doInBackground(Integer... arg0) {
                try {
                    return newSabnzbdAPI.uploadFile(file, filename);
                } catch (Exception ex) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ExceptionMessages.appendMessage(ex, new StringBuilder("Error adding nzb: ")), UniversalLoggingItem.Severity.Error);
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean uploadSuccessful) {
                if (uploadSuccessful) {
                    refreshNZBQueueInfo();//if file was uploaded successfully
                } else {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Error adding NZB", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }

                // The progress dialog is only dismissed while the activity is still alive.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
            }
        };
        uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    public static void showFirstButtonPopupOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.ShowFirstButtonPopup();
    }

    public static void showMoveDialogOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.ShowMoveDialog(false, 0);
    }

    public static void hideServerInfoLayerOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.ShowServerInfoLayer(false);
    }

    public static void sortItemsOf(SABnzbdFragment sabnzbdFragment, SortType type, boolean onClick, boolean resetPage) {
        sabnzbdFragment.SortItems(type, onClick, resetPage);
    }

    public static void updateSwipeRefreshLayoutOf(SABnzbdFragment sabnzbdFragment, int i) {
        sabnzbdFragment.UpdateSwipeRefreshLayout(i);
    }

    public static void updateThrottleDisplayOf(SABnzbdFragment sabnzbdFragment, float f) {
        sabnzbdFragment.UpdateThrottleDisplay(f);
    }

    private void addUrl(String fileUrl) {
        final String url = fileUrl;
        AsyncTask<Integer, Void, Boolean> addNzbTask = new AsyncTask<Integer, Void, Boolean>() {

            @Override
            public Boolean doInBackground(Integer... arg0) {
                // The URL is sent with "*" as the second argument; success shows a message and
                // reloads the queue.
                return newSabnzbdAPI.addUrl(url, "*");
            }

            @Override
            public void onPostExecute(Boolean URLcouldBeAdded) {
                if (URLcouldBeAdded) {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Item has been added", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();

                    refreshNZBQueueInfo();
                } else {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Failed to add item.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        };
        addNzbTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    public static void uploadNZBFileOf(SABnzbdFragment sabnzbdFragment, String str, File file) {
        sabnzbdFragment.UploadNZBFile(str, file);
    }

    public static void addUrlOf(SABnzbdFragment sabnzbdFragment, String str) {
        sabnzbdFragment.addUrl(str);
    }

    public static void handleAutoCollapseOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.handleAutoCollapseIfNecessary();
    }

    public static void hideNothingInQueueMessageOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.hideNothingInQueueMessage();
    }

    public static void dispatchBooleanResult(Boolean bool2) {
        // Callback of the permission launcher; it only checks that the result is not null.
        checkNotNull(bool2);
    }

    public static void refreshNZBHistoryInfoOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.refreshNZBHistoryInfo(0);
    }

    public static WindowInsetsCompat applyWindowInsetsOf(SABnzbdFragment sabnzbdFragment, View view, WindowInsetsCompat windowInsets) {
        return sabnzbdFragment.onApplyInsets(view, windowInsets);
    }

    public static void refreshNZBQueueInfoOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.refreshNZBQueueInfo();
    }

    private void getFullStatus()
    {
        AsyncTask<Integer, Void, Object> fullStatustask = new AsyncTask<Integer, Void, Object>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    // Errors are swallowed; afterwards the labels are redrawn from whatever the
                    // API object holds.
                    newSabnzbdAPI.getFullSatus();
                } catch (Exception ex) {
                }
                return null;
            }

            @Override
            public void onPostExecute(Object fullStatusList) {
                triggerUpdateLabels(SABnzbdFragment.this);
            }
        };
        fullStatustask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    private void getServerStats()
    {
        AsyncTask<Integer, Void, Object> serverstatustask = new AsyncTask<Integer, Void, Object>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    newSabnzbdAPI.getServerStats();
                } catch (Exception ex) {

                }
                return null;
            }

            @Override
            public void onPostExecute(Object stats) {
                // Redraws the status labels, the disk, uptime and update fields, and the download
                // totals from the stats just fetched.
                triggerUpdateLabels(SABnzbdFragment.this);
                populateServerAdditionalInfoOf(SABnzbdFragment.this);
                // the totals just fetched go into the server-info layer (nothing else fills them)
                PopulateServerInfoLayer();
            }
        };
        serverstatustask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    private void goToSettingsView() {
        // Opens the app's settings launcher.
        Intent i = new Intent(getContext(), SettingsLauncherView.class);
        startActivity(i);
    }

    public static void onPermissionResultOf(SABnzbdFragment sabnzbdFragment, boolean z) {
        sabnzbdFragment.handlePermissionResult(z);
    }

    public static void refreshRSSfeedsOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.refreshRSSfeeds();
    }

    private void handleAutoCollapseIfNecessary() {
        // Only when the auto-collapse setting is on: clears the expanded row after an action on
        // it.
        if (GlobalSettings.SABNZBD_AUTO_COLLAPSE_AFTER_ACTION) {
            expandedQueueItem = "";
            queueListRowAdapter.notifyDataSetChanged();
        }
    }

    private void handleUploadingOfIntentedNzb(Intent intent){
        // Copies the shared content into tmp.nzb in the external cache in 1 KB chunks. It then
        // opens the content a second time to read the nzb's name, because the first stream is used
        // up.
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
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }

            is.close();
            is = getContext().getContentResolver().openInputStream(packageUri);
            String[] nzbNameAndContent = NZBGetAPINew.getInstance(getContext()).getNZBNameAndContentFromInputStream(is);
            // The name is the one read from the nzb; failing that, the content resolver's file
            // name, then the last segment of the URI text, then "UnnamedNzb".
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
            // The same cache path is reused, so each new file replaces the last one.
            cacheFile = new File(getContext().getExternalCacheDir() + "/tmp.nzb");
        }catch (Exception e){
            // Any failure leaves without asking; the finally block still closes the streams and
            // clears the intent.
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

            // Clearing the activity intent stops DetectIntents from offering the same file again
            // when the view is rebuilt.
            getActivity().setIntent(null);
        }

        final String finalFilename = filename;
        final File finalCacheFile = cacheFile;

        // The upload only starts once the user confirms.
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

    private void hideNothingInQueueMessage(){
        // Switches the queue page to its content; it is also called after history loads.
        if (queueStateLayout != null)
            queueStateLayout.showContent();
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

    public static DragSortListView.DragListener getOnDrag(SABnzbdFragment fragment) {
        return fragment.onDrag;
    }

    public static ArrayList getCategoryRows() {
        return categoryRows;
    }

    public static DragSortListView.DropListener getOnDrop(SABnzbdFragment fragment) {
        return fragment.onDrop;
    }

    public static ArrayList<SabHistoryItem> getHistoryRows() {
        return historyRows;
    }

    public static DragSortListView getQueueListView(SABnzbdFragment fragment) {
        return fragment.queueListView;
    }

    public static ArrayList<SabItem> getQueueRows() {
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
        // Skipped while a list is being scrolled. The history is fetched with the archive-only and
        // failed-only filters from the settings.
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
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ExceptionMessages.withMessage(e, new StringBuilder("Error getting history: ")), UniversalLoggingItem.Severity.Error);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object newValues) {
                // Stops the pull spinner and updates the swipe child whatever the outcome.
                swipeRefreshLayout.setRefreshing(false);
                updatePageState(SABnzbdFragment.this, myPager.getCurrentItem());
                // The rows are cleared before the result is checked, so a failed fetch leaves the
                // list empty and shows the connection error on both pages.
                getHistoryRows().clear();

                if (newValues != null){
                    getHistoryRows().addAll((ArrayList)newValues);
                    onHistoryRowsLoaded(SABnzbdFragment.this);

                    // The adapter is attached here when the page was created after the rows were
                    // first loaded; nothing is redrawn while a queue row is being dragged.
                    if (getHistoryListView(SABnzbdFragment.this) != null && isDragging(SABnzbdFragment.this) == false) {
                        if (getHistoryListView(SABnzbdFragment.this).getAdapter() == null)
                            getHistoryListView(SABnzbdFragment.this).setAdapter(historyListRowAdapter);
                        historyListRowAdapter.notifyDataSetChanged();

                        if (getHistoryRows().size() > 0) {
                            historyStateLayout.setTag("");
                            historyStateLayout.showContent();
                        }
                        else if (historyStateLayout != null && (historyStateLayout.getTag() == null || !historyStateLayout.getTag().equals("no history"))) {
                            // The tag records that the empty state is already shown, so later
                            // empty results do not show it again; a non-empty result resets the
                            // tag.
                            historyStateLayout.setTag("no history");
                            historyStateLayout.showCustom(new CustomStateOptions().image(R.drawable.sb_history).message("No history."));
                        }
                    }
                }
                else{
                    triggerNotConnectedMessage(SABnzbdFragment.this);
                }

                // Keeps the first navigation button's icon in step with the current page.
                triggerSwapSortAndFilterButton(SABnzbdFragment.this, myPager.getCurrentItem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void refreshNZBQueueInfo(){
        // Skipped while scrolling or dragging, so the queue is not rebuilt under the finger.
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
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ExceptionMessages.withMessage(e, new StringBuilder("Error getting queue: ")), UniversalLoggingItem.Severity.Error);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object newValues) {
                // The labels are redrawn before the result is checked, from whatever status the
                // API object holds.
                triggerUpdateLabels(SABnzbdFragment.this);
                swipeRefreshLayout.setRefreshing(false);
                updatePageState(SABnzbdFragment.this, myPager.getCurrentItem());
                // The speed limit is parsed as a float percent, so "80" gives 80.0 and a badge of
                // 80; an empty or missing value keeps the previous amount.
                String speedlimit = newSabnzbdAPI.speedlimit;
                if (speedlimit != null && !speedlimit.isEmpty())
                    setSpeedLimitAmount(SABnzbdFragment.this, Float.parseFloat(newSabnzbdAPI.speedlimit));
                updateSpeedLimitDisplay(SABnzbdFragment.this, getSpeedLimitAmount(SABnzbdFragment.this));

                if (newValues != null){
                    ArrayList loadedNewValues = (ArrayList)newValues;
                    // The rows are replaced and re-sorted with the current type. onClick is false,
                    // so a reversed order stays reversed.
                    getQueueRows().clear();
                    getQueueRows().addAll(loadedNewValues);
                    sortQueue(
                            SABnzbdFragment.this,
                            currentSortType,
                            false,
                            false);

                    if (getQueueListView(SABnzbdFragment.this) != null && isDragging(SABnzbdFragment.this) == false) {
                        if (getQueueListView(SABnzbdFragment.this).getAdapter() == null)
                            getQueueListView(SABnzbdFragment.this).setAdapter(queueListRowAdapter);
                    }
                    // A non-empty queue stores its count and shows the list content; an empty one
                    // shows the empty-queue message.
                    if (getQueueListView(SABnzbdFragment.this) != null && getQueueListView(SABnzbdFragment.this).getAdapter().getCount() > 0) {
                        queueCount = getQueueListView(SABnzbdFragment.this).getAdapter().getCount();
                        onQueueNotEmpty(SABnzbdFragment.this);
                    }
                    else if (getQueueListView(SABnzbdFragment.this) != null && getQueueListView(SABnzbdFragment.this).getAdapter() != null && getQueueListView(SABnzbdFragment.this).getAdapter().getCount() == 0){
                        triggerNothingInQueueMessage(SABnzbdFragment.this);
                    }
                }
                else{
                    // A failed fetch keeps the old queue rows and shows the connection error.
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
                    // An exception returns null, which is reported the same way as false.
                    return newSabnzbdAPI.fetchAndProcessRSSfeeds();
                }catch (Exception e){}
                return null;
            }

            @Override
            protected void onPostExecute(Boolean response) {
                if (response != null && response){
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
        // Tapping the current speed opens the throttle dialog, after rebuilding the thresholds
        // that the dialog indexes into.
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
                // An empty field only shows a toast. Any other text is stored as it is under the
                // maximum connection speed preference, and the settings are then reloaded.
                EditText customThresholdEntry = (EditText)dialog.getCustomView().findViewById(R.id.edit_text);
                Editable rawText = customThresholdEntry.getText();

                if (rawText.toString().length() < 1) {
                    Toast.makeText(getContext(), "You must enter a value.", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    ServerManager.SetSpecificPreferenceParam(getContext(), "maximum_connection_speed_preference", rawText.toString());
                    GlobalSettings.RefreshSettings(dialog.getContext());
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void showNotConnectedMessage(){
        // Both stateful layouts must exist. A retry on either page shows loading on both pages and
        // reloads both lists.
        if (queueStateLayout != null && historyStateLayout != null) {
            queueStateLayout.showError("Could not connect to SABnzbd.", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queueStateLayout.showLoading();
                    triggerQueueRefresh(SABnzbdFragment.this);
                    historyStateLayout.showLoading();
                    triggerHistoryRefresh(SABnzbdFragment.this);
                }
            });
        }
        if (queueStateLayout != null && historyStateLayout != null) {
            historyStateLayout.showError("Could not connect to SABnzbd.", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queueStateLayout.showLoading();
                    triggerQueueRefresh(SABnzbdFragment.this);
                    historyStateLayout.showLoading();
                    triggerHistoryRefresh(SABnzbdFragment.this);
                }
            });
        }

        // The status bar falls back to Connecting, with no time left shown.
        TextView statusText = (TextView)fragmentView.findViewById(R.id.nzbview_statusText);
        statusText.setText("Connecting");
        TextView timeLeftText = (TextView)fragmentView.findViewById(R.id.nzbview_totalTime);
        timeLeftText.setText("---");
    }

    private void showNothingInQueueMessage(){
        // Shows the empty-queue image and message when the queue page exists.
        if (queueStateLayout != null) {
            queueStateLayout.showCustom(new CustomStateOptions().image(R.drawable.empty_queue).message("Your queue is empty."));
        }
    }

    private void swapSortAndFilterButton(int pagerId){
        // Does nothing until onCreateView has added the navigation items.
        if (spaceNavigationView.getChildCount() == 0)
            return;

        if (pagerId == 0)
            spaceNavigationView.changeItemIconAtPosition(0, R.drawable.ic_sort);
        else
            spaceNavigationView.changeItemIconAtPosition(0, R.drawable.filter_settings_outline);
    }


    /**
     * Handles the result of the storage permission request.
     *
     * @param accessApproved Set to true if the user granted access.
     */
    private void handlePermissionResult(boolean accessApproved) {
        if (accessApproved)
            ShowFilePickerDialog();
        else
            Toast.makeText(getContext(), "nzb360 needs access to your internal storage to browse and upload nzb files", Toast.LENGTH_LONG).show();
    }

    // Throws if the result is null.
    private static void checkNotNull(Boolean isGranted) {
        isGranted.getClass();
    }

    private WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // Sizes the strip behind the bottom navigation to the bottom system-bar inset. It returns
        // the insets unchanged, so views below still receive them.
        View spView = fragmentView.findViewById(R.id.bottomNavColor);
        ViewGroup.LayoutParams layoutParams = spView.getLayoutParams();
        layoutParams.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        return insets;
    }

    private void updateLabels()
    {
        // Any exception or error while reading the API fields stops the update and leaves the
        // remaining labels as they were.
        try {
            // The center button shows play while paused, since a tap then resumes, and shows pause
            // otherwise.
            boolean sabPaused = newSabnzbdAPI.paused;
            try {
                if (sabPaused)
                    spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_play_white_24dp);
                else
                    spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_pause_white_24dp);
            } catch (Exception ex) { }

            // The ETA comes from the megabytes left and the speed in KB/s.
            String eta = Calculator.calculateETA(newSabnzbdAPI.mbleft, newSabnzbdAPI.kbpersec);
            TextView statusText = (TextView) fragmentView.findViewById(R.id.nzbview_statusText);
            statusText.setText(newSabnzbdAPI.status);

            String timeLeft;
            // With data left, the line reads the ETA, a bullet and the size left. mbleft is in
            // megabytes, so it is scaled by 1024 × 1024 to bytes; 1.5 gives 1572864.
            if (newSabnzbdAPI.mbleft.doubleValue() > 0.0)
                timeLeft = eta + "  \u2022  " + Helpers.readableFileSize(newSabnzbdAPI.mbleft.doubleValue() * 1024.0 * 1024.0) + " left";
            else
                timeLeft = eta + "  \u2022  ---";

            // While downloading, the status text shows the speed instead. In bits, KB/s is divided
            // by 1024 and multiplied by 8 to give Mbps, so 2048 KB/s shows 16 Mbps. Otherwise the
            // speed is shown in KB/s under 1024 KB/s, and divided by 1024 in MB/s above that, so
            // 2048 KB/s shows 2 MB/s.
            if (newSabnzbdAPI.status.equals("Downloading"))
            {
                if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS)
                    statusText.setText(Formatter.formatFull(newSabnzbdAPI.kbpersec.doubleValue() / 1024.0 * 8.0) + " Mbps");
                else if (newSabnzbdAPI.kbpersec < 1024.0)
                    statusText.setText(Formatter.formatShort(newSabnzbdAPI.kbpersec.doubleValue()) + " KB/s");
                else
                    statusText.setText(Formatter.formatFull(newSabnzbdAPI.kbpersec.doubleValue() / 1024.0) + " MB/s");
            }
            else
                statusText.setText(newSabnzbdAPI.status);

            ((TextView) fragmentView.findViewById(R.id.nzbview_totalTime)).setText(timeLeft);

            SabnzbdAPINew.FinishAction finishAction = newSabnzbdAPI.finishAction;
            // A set finish action tints the status text with the on-finish color, so it shows in
            // the status bar.
            if (finishAction == SabnzbdAPINew.FinishAction.none)
                statusText.setTextColor(getResources().getColor(R.color.sabnzbd_color));
            else if (finishAction != SabnzbdAPINew.FinishAction.none)
                statusText.setTextColor(getResources().getColor(R.color.sabnzbd_onfinish_indicator_color));
            else
                statusText.setTextColor(getResources().getColor(android.R.color.white));
        } catch (Throwable ex) { }
    }

    public static void clearDeleteItemsFromSelectionArrayOf(SABnzbdFragment fragment, String[] ids) {
        fragment.ClearDeleteItemsFromSelectionArray(ids);
    }

    public static void clearHistoryOf(SABnzbdFragment fragment, String value, boolean deleteFiles) {
        fragment.ClearHistory(value, deleteFiles);
    }

    public static void copyTitleToClipboardOf(SABnzbdFragment fragment, int position) {
        fragment.CopyTitleToClipboard(position);
    }

    public static void deleteItemsOf(SABnzbdFragment fragment, String[] ids) {
        fragment.DeleteItems(ids);
    }

    public static void enterHistoryPasswordForItemOf(SABnzbdFragment fragment, int position, String password) {
        fragment.EnterHistoryPasswordForItem(position, password);
    }

    public void ToggleMultiSelect(ToggleMode modePreference)
    {
        // Toggle resolves by the current state: Toggle while selecting switches off, otherwise on.
        // Off hides and closes the menu, restores the outline icon at index 1, clears both
        // selections and redraws both lists without checkboxes.
        if ((modePreference == ToggleMode.Toggle && IsMultiSelecting) || modePreference == ToggleMode.Off)
        {
            IsMultiSelecting = false;

            multiSelectActionFAB.close(false);
            multiSelectActionFAB.setVisibility(View.GONE);
            spaceNavigationView.changeItemIconAtPosition(1, R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);
            queueSelectedItems.clear();
            historySelectedItems.clear();
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
        }
        else if ((modePreference == ToggleMode.Toggle && !IsMultiSelecting) || modePreference == ToggleMode.On)
        {
            // On shows the filled icon and the menu, closed, and redraws both lists so the rows
            // show their checkboxes.
            IsMultiSelecting = true;

            spaceNavigationView.changeItemIconAtPosition(1,R.drawable.ic_checkbox_multiple_blank_white_24dp);
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
            multiSelectActionFAB.setVisibility(View.VISIBLE);
            multiSelectActionFAB.close(false);
        }


    }

    public void CalculateFabImage() {
        try {
            // The icon reflects the current page's selection count: none, 1 to 9, or 9+ for ten or
            // more. Any exception is ignored.
            if (myPager.getCurrentItem() == 0) {
                if (queueSelectedItems.size() == 0) {
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_image_filter_none_white_24dp));
                } else if (queueSelectedItems.size() == 1)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_1_white_24dp));
                else if (queueSelectedItems.size() == 2)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_2_white_24dp));
                else if (queueSelectedItems.size() == 3)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_3_white_24dp));
                else if (queueSelectedItems.size() == 4)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_4_white_24dp));
                else if (queueSelectedItems.size() == 5)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_5_white_24dp));
                else if (queueSelectedItems.size() == 6)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_6_white_24dp));
                else if (queueSelectedItems.size() == 7)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_7_white_24dp));
                else if (queueSelectedItems.size() == 8)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_8_white_24dp));
                else if (queueSelectedItems.size() == 9)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_white_24dp));
                else
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_plus_white_24dp));
            } else {
                if (historySelectedItems.size() == 0) {
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_image_filter_none_white_24dp));
                } else if (historySelectedItems.size() == 1)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_1_white_24dp));
                else if (historySelectedItems.size() == 2)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_2_white_24dp));
                else if (historySelectedItems.size() == 3)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_3_white_24dp));
                else if (historySelectedItems.size() == 4)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_4_white_24dp));
                else if (historySelectedItems.size() == 5)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_5_white_24dp));
                else if (historySelectedItems.size() == 6)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_6_white_24dp));
                else if (historySelectedItems.size() == 7)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_7_white_24dp));
                else if (historySelectedItems.size() == 8)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_8_white_24dp));
                else if (historySelectedItems.size() == 9)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_white_24dp));
                else multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_plus_white_24dp));
            }
        } catch (Exception error) { }
    }

    public boolean IsHistoryItemSelected(String id)
    {
        // Linear scan by id.
        for (int i = 0; i < historySelectedItems.size(); i++)
        {
            if (historySelectedItems.get(i).equals(id))
                return true;
        }
        return false;
    }

    public boolean IsQueueItemSelected(String id)
    {
        for (int i = 0; i < queueSelectedItems.size(); i++)
        {
            if (queueSelectedItems.get(i).equals(id))
                return true;
        }
        return false;
    }

    public void PauseFor(String displayTime, int minutes)
    {
        // minutes goes to the server, while displayTime only appears in the message. Success
        // reloads the queue, so the status shows the pause.
        new AsyncTask<Integer, Void, Boolean>()
        {@Override protected void onPreExecute() {}
            @Override
            protected Boolean doInBackground(Integer... params) {
                try {
                    return newSabnzbdAPI.pauseFor(minutes);
                }catch (Exception ex)
                {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(final Boolean success)
            {
                if(success)
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "Paused for " + displayTime, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    SABnzbdFragment.refreshSabnzbdStatus(SABnzbdFragment.this);
                }
                else
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "ERROR: couldn't pause SABnzbd.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void RequestPermissions()
    {
        // Asks for storage write permission with a rationale. A grant opens the file picker, and a
        // denial shows a toast.
        PermissionRequester.request(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "Storage Access",
                "nzb360 needs access to your internal storage to browse and upload nzb files",
                this::handlePermissionResult);


    }

    public void SetOnFinishAction(final String action)
    {
        // A locked license opens the upgrade screen instead.
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd))
        {
            Intent goPro = new Intent(getContext(), GoProView.class);
            goPro.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
            startActivity(goPro);
            return;
        }

        new AsyncTask<Integer, Void, Boolean>()
        {@Override protected void onPreExecute() {}
            @Override
            protected Boolean doInBackground(Integer... params) {
                try {
                    // action is one of the strings from showOnFinishChooserDialog, or empty for
                    // none. An exception returns null, which is reported like false.
                    return newSabnzbdAPI.setOnFinishAction(action);
                }catch (Exception ex)
                {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final Boolean success)
            {
                // The queue is reloaded before the result is checked, whatever the result is.
                SABnzbdFragment.refreshSabnzbdStatus(SABnzbdFragment.this);
                if(success != null && success)
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "On finish action set.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                }
                else
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "ERROR: couldn't set on finish action  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void ShowRenameDialog(final int currentPos)
    {
        // currentPos must be a valid index into the queue rows.
        final SabItem currentItem = queueRows.get(currentPos);
        MaterialDialog.Builder renameDialog = new MaterialDialog.Builder(getContext());
        renameDialog.title("Rename Item");
        renameDialog.positiveText("Save");
        renameDialog.negativeText("Cancel");
        renameDialog.customView(R.layout.nzb_dialog_rename,false);
        renameDialog.callback(new MaterialDialog.ButtonCallback() {

                    @Override
                    public void onPositive(MaterialDialog materialDialog) {
                        Editable theEdit = ((EditText)materialDialog.getCustomView().findViewById(R.id.edit_text)).getText();
                        if(theEdit.toString().length() < 1) {Toast.makeText(getContext(), "You must enter a name.", Toast.LENGTH_SHORT).show();}
                        else
                        {
                            try {
                                // After the rename is sent, the queue is reloaded at once, and
                                // RenameNZBItem reloads it again when the server answers.
                                SABnzbdFragment.invokeRenameNZBItem(SABnzbdFragment.this, currentPos, theEdit.toString());
                                ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
                                SABnzbdFragment.refreshQueueView(SABnzbdFragment.this);
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "That name doesn't seem to work.", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                    @Override
                    public void onNegative(MaterialDialog materialDialog) {
                        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
                    }

                    });
        renameDialog.cancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);

                }
            });


        // After the dialog shows, the field is filled with the current name and the cursor is
        // placed at its end.
        MaterialDialog dialog = renameDialog.show();
        EditText edittext = ((EditText)dialog.getCustomView().findViewById(R.id.edit_text));
        edittext.setText(currentItem.name);
        edittext.setSelection(currentItem.name.length());
        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 0);
    }

    public void getCategories(Boolean singular, int position)
    {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.content("Getting Category List...");
        builder.progress(true, 0);
        // The progress dialog shows while the categories load. Cancelling it cancels the task, and
        // a cancelled task skips onPostExecute.
        final MaterialDialog progressDialog = builder.show();

        // The position is only saved for a single item; the checked-items case ignores it.
        if(singular)
            itemCategoryPosition = position;

        new AsyncTask<Integer, Void, ArrayList<String>>()
        {@Override protected void onPreExecute() {
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                return newSabnzbdAPI.getCategories(singular);

            }

            @Override
            protected void onPostExecute(final ArrayList<String> result)
            {

                // result must not be null here. A non-empty list replaces the cached categories
                // and opens the set-category dialog, for the saved row or for the checked queue
                // items; an empty list shows a toast.
                if(result.size() > 0)
                {
                    SABnzbdFragment.getCategoryRows().clear();
                    SABnzbdFragment.getCategoryRows().addAll(result);
                    if(singular)
                    {
                        String[] nzbIDArray = new String[1];
                        nzbIDArray[0] = ((SabItem) SABnzbdFragment.getQueueRows().get(SABnzbdFragment.getItemCategoryPosition(SABnzbdFragment.this))).id;
                        showSetCategoryDialog(nzbIDArray);
                    }
                    else
                        showSetCategoryDialog(SABnzbdFragment.getCheckedQueueItemsOf(SABnzbdFragment.this));
                }
                else
                    Toast.makeText(getContext(), "Could not get category list", Toast.LENGTH_SHORT).show();

                progressDialog.dismiss();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void getWarnings()
    {
        new AsyncTask<Integer, Void, String[]>()
        {@Override protected void onPreExecute() {}
            @Override
            protected String[] doInBackground(Integer... params) {
                // The warning messages are shown in the server panel's log list.
                return newSabnzbdAPI.getWarnings();
            }

            @Override
            protected void onPostExecute(final String[] result)
            {
                ArrayList<String> rows = new ArrayList<>();
                Collections.addAll(rows, result);
                SABnzbdFragment.populateServerInfoLayerWithList(SABnzbdFragment.this, rows);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public void loadCategories()
    {
        new AsyncTask<Integer, Void, ArrayList<String>>()
        {@Override protected void onPreExecute() {}
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                // Refreshes the cached category list in the background; a null or empty answer
                // keeps the old list.
                return newSabnzbdAPI.getCategories(false);
            }

            @Override
            protected void onPostExecute(final ArrayList<String> result)
            {
                if(result != null && result.size() > 0)
                {
                    SABnzbdFragment.getCategoryRows().clear();
                    SABnzbdFragment.getCategoryRows().addAll(result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // In pane mode, refreshing follows the end panel. If that panel is already selected, the
        // loop starts now; the listener starts it when the panel opens and stops it when the panel
        // closes.
        if(isPaneMode)
        {
            if(((NZB360Activity)getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END)
            {
                paused = false;
                refreshButtonClicked(false);
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.REFRESH_RATE * 1000);
            }
            else
                paused = true;

            ((NZB360Activity)getActivity()).overlapping_panels.registerEndPanelStateListeners(new PanelStateListener() {
                @Override
                public void onPanelStateChange(PanelState panelState) {
                    if (panelState instanceof PanelState.Opened){
                        paused = false;
                        refreshButtonClicked(false);
                        // removeCallbacksAndMessages(null) drops every pending post on this
                        // handler before the runnable is posted again.
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                        mAutoRefreshHandler.postDelayed(SABnzbdFragment.getAutoRefreshDelayed(SABnzbdFragment.this), GlobalSettings.REFRESH_RATE * 1000);
                    }
                    else{
                        paused = true;
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                    }
                }
            });

        }
        else {
            // Outside pane mode, with no other downloader enabled, the service lock is set and the
            // end pane is kept closed.
            if (!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.NZBGET_ENABLED) {
                ((NZB360Activity)getActivity()).setServiceLock(true);
                ((NZB360Activity) getActivity()).LockEndPaneClosed();
            }
        }
    }



    @Override
    public synchronized void onActivityResult(final int requestCode, int resultCode,
                                              final Intent intent) {
        // Only a RESULT_OK result is handled; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {

            final Uri uri = intent.getData();
            final String path = String.valueOf(uri);
            File file = new File(path);

            // Clears the activity intent, so DetectIntents does not act on it again.
            getActivity().setIntent(null);

            Handler handler = new Handler();

            try {

                InputStream is = getContext().getContentResolver().openInputStream(uri);
                // The chosen content is copied into a temp file whose suffix follows the URI path:
                // .zip when the path ends in .zip, and .nzb otherwise. The file is marked for
                // deletion when the VM exits.
                final File tempFile = File.createTempFile("tempnzb", uri.getEncodedPath().endsWith(".zip") ? ".zip" : ".nzb");
                tempFile.deleteOnExit();

                FileOutputStream tempOut = new FileOutputStream(tempFile);
                try {
                    kotlin.io.ByteStreamsKt.copyTo(is, tempOut, 8192);
                } finally {
                    tempOut.close();
                    is.close();
                }

                // The name comes from the file's contents, falling back to the content resolver's
                // name and then to "UnnamedNzb".
                String fileName = NZBGetAPINew.getInstance(getContext()).getNZBFileNameFromFile(tempFile);

                if(fileName == "UnnamedNzb") {
                    fileName = Helpers.getFileName(uri, getContext());
                    if(fileName == null) fileName = "UnnamedNzb";
                }
                final String finalFileName = fileName;

                // The upload starts 250 ms later, through a handler on the main thread's looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SABnzbdFragment.addNzbFileToQueue(SABnzbdFragment.this, finalFileName, tempFile );
                    }
                }, 250);

            } catch (IOException e) {
                // A copy failure is only printed, and nothing is uploaded.
                e.printStackTrace();
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onBackPressed() {
        // Closes the first open item in this order: history detail, server detail, action menu.
        // True tells the host that the press was handled; false lets the host go back.
        if(historyDetailLayer != null && historyDetailLayer.isOpened() == true) {
            if (historyDetailLayer.isOpened())
                historyDetailLayer.closeLayer(true);
            return true;
        }
        if (sabDetailLayer != null && sabDetailLayer.isOpened() == true) {
            if (sabDetailLayer.isOpened())
                sabDetailLayer.closeLayer(true);
            return true;
        }
        if(fab != null && fab.isOpened() == true) {
            fab.close(true);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Row buttons carry their row position in the view tag, which is read as an index into
        // queueRows.
        if (v.getId() == R.id.nzbview_menu_button)
        {
            queueListView.showContextMenuForChild(v);
            historyListView.showContextMenuForChild(v);
        }
        else if (v.getId() == R.id.nzbview_playpause_button) {
            Integer position = (Integer) v.getTag();
            SabItem sabItem = queueRows.get(position);

            // A paused row is resumed, and any other row is paused.
            if(sabItem.status.equals("Paused"))
                ResumeItems(new String[] {sabItem.id});
            else
                PauseItems(new String[] {sabItem.id});
            
            handleAutoCollapseIfNecessary();
        }
        else if (v.getId() == R.id.nzbview_setcategory_button)
        {
            Integer position = (Integer) v.getTag();
            final SabItem sabItem = queueRows.get(position);

            CascadePopupMenu popup = 
                    new CascadePopupMenu(
                            this.getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(this.getActivity()));
            // Lists the cached categories. Picking one sets it on this row and collapses the row
            // when the auto-collapse setting is on.
            for (int i = 0; i < categoryRows.size(); ++i) {
                CharSequence str = categoryRows.get(i);
                MenuItem menuItem = popup.menu.add(0,0,0,str);
                menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        setCategory(item.getTitle().toString(), new String[] {sabItem.id});
                        afterQueueItemAction(SABnzbdFragment.this);
                        return false;
                    }
                });
            }
            
            popup.show();
        }
        else if (v.getId() == R.id.nzbview_delete_button)
        {
            Integer position = (Integer) v.getTag();
            final SabItem sabItem = queueRows.get(position);

            CascadePopupMenu popup = 
                    new CascadePopupMenu(this.getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(this.getActivity()));
            MenuBuilder menu = popup.menu;
            // Delete opens a submenu asking Yes or Cancel; only Yes deletes the row.
            SubMenu subMenu = menu.addSubMenu(0, 0, 0, "Delete");
            SubMenuBuilder submenuWrapper = (SubMenuBuilder) subMenu;
            submenuWrapper.getItem().setIcon(R.drawable.delete_sweep_outline);
            submenuWrapper.setHeaderTitle("Delete?");
            MenuItem menuYes = submenuWrapper.add(0, 0, 0, "Yes");
            menuYes.setIcon(R.drawable.check);
            menuYes.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    deleteItemsFor(SABnzbdFragment.this, new String[] {sabItem.id});
                    afterQueueItemAction(SABnzbdFragment.this);
                    return false;
                }
            });
            MenuItem menuNo = submenuWrapper.add(0, 0, 0, "Cancel");
            menuNo.setIcon(R.drawable.window_close);
            menuNo.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return false;
                }
            });
            popup.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // A tag containing "pane" also sets pane mode, which covers a fragment re-created through the
    // no-argument constructor.
    if (getTag() != null && getTag().contains("pane"))
      isPaneMode = true;

    // Settings are reloaded here only outside pane mode.
    if (!isPaneMode)
      GlobalSettings.RefreshSettings(getActivity(), true);

    // Remembered so that onResume can spot a theme change.
    previousTheme = GlobalSettings.SABNZBD_THEME;
    super.onCreate(savedInstanceState);
    fragmentView = inflater.inflate(R.layout.nzbview, container, false);

    WeakHashMap viewMap = null;
    // The window insets size the bottom navigation strip (see onApplyInsets).
    ViewCompat.setOnApplyWindowInsetsListener(fragmentView, this::onApplyInsets);

    if(isPaneMode)
    {
      // In pane mode, refreshing waits for the end panel to open, and the strip, the menu button
      // and the gesture hints are hidden.
      paused = true;
      fragmentView.findViewById(R.id.bottomNavColor).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.menu_button).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.drawer_layout).setBackground(getResources().getDrawable(R.drawable.
              right_side_pane_background));
    }

    fragmentView.findViewById(R.id.onfinish_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showOnFinishChooserDialog();
      }
    });

    fragmentView.findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((NZB360Activity)getActivity()).OpenNavBar();
      }
    });
    // The swap button is wired to the parent host only in pane mode with another downloader
    // enabled; otherwise it is hidden.
    if(isPaneMode && (GlobalSettings.TORRENT_ENABLED || GlobalSettings.NZBGET_ENABLED))
    {
      fragmentView.findViewById(R.id.swapDownloadServicesButton).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ((DownloaderFragmentHost) getParentFragment()).servicesSwappedClicked();
        }
      });
    } else {
      DetermineSwitchButtonState();
    }
    // The host address is picked before the old connection settings are converted; the conversion
    // picks it again when it runs.
    NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_SABNZBD);
    ConvertConnectionStrings();

    // The intent is read before the API object exists, which happens at the end of this method. An
    // upload only starts after the user confirms its dialog, which comes later.
    DetectIntents();
    UpdateStatusBasedOnSettings();

    MyPagerAdapter adapter = new MyPagerAdapter();
    myPager = (OverscrollViewPager) fragmentView.findViewById(R.id.nzbview_horizontalPager);


    myPager.setAdapter(adapter);
    // Starts on the default tab from the settings.
    myPager.setCurrentItem(GlobalSettings.SABNZBD_DEFAULT_TAB);
    myPager.addOnPageChangeListener(new OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {

        // The first navigation button shows sort on the queue page and filter on the history page.
        swapSortAndFilterButton(position);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Pull-to-refresh only while the pager is idle
        if (swipeRefreshLayout!=null)
          swipeRefreshLayout.setEnabled(state == 0);
      }
    });
    myPager.setOnSwipeOutListener(new OverscrollViewPager.OnSwipeOutListener() {

      // Swiping past the first page closes the pane in pane mode and opens the start pane
      // otherwise. Swiping past the last page opens the end pane, outside pane mode only.
      @Override
      public void onSwipeOutAtStart() {
        if(isPaneMode)
          ((NZB360Activity)getActivity()).CloseEndPane();
        else
          ((NZB360Activity)getActivity()).OpenStartPane();

      }
      @Override
      public void onSwipeOutAtEnd() {
        if(!isPaneMode)
          ((NZB360Activity)getActivity()).OpenEndPane();
      }
    });

    fragmentView.findViewById(R.id.statusbar).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view) {
        // Tapping the status bar opens the server detail panel.
        showQuickStats();
        FirebaseAnalytics.getInstance(getActivity()).logEvent("SABnzbd_Stats_QuickView", null);
      }
    });

    // Give the TabLayout the ViewPager
    tabLayout = (DachshundTabLayout) fragmentView.findViewById(R.id.nzbview_tabindicator);
    // The tab indicator follows the pager, and selecting a tab moves the pager.
    tabLayout.setupWithViewPager(myPager);

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        setSelectedTab(tab.getPosition());

        // Opening history loads it when it is empty, or attaches the adapter when the page was
        // created later.
        if (tab.getPosition() == 1) {
          if (getHistoryRows().size() < 1){
            loadHistoryRows();
          }
          else if (getHistoryListView() != null) {
            if (getHistoryListView().getAdapter() == null) {
              getHistoryListView().setAdapter(historyListRowAdapter);
            }
          }
        }

        // Show appropriate toolbar buttons based on selected tab.
        if(tab.getPosition() == 0) // If we're in queue, reset history limit.
        {
          // Returning to the queue sets the API's history limit back to 100.
          newSabnzbdAPI.historyLimit = 100;
          pauseAllMSButton.setVisibility(View.VISIBLE);
          resumeAllMSButton.setVisibility(View.VISIBLE);
          setCategoryMSButton.setVisibility(View.VISIBLE);
        }
        else if (tab.getPosition() == 1) {
          // Pause, resume and set category act on queue items, so they are hidden on the history
          // page.
          pauseAllMSButton.setVisibility(View.GONE);
          resumeAllMSButton.setVisibility(View.GONE);
          setCategoryMSButton.setVisibility(View.GONE);
        }

        // Switching tabs leaves multi-select, which also clears both selections.
        if (IsMultiSelecting == true)
          ToggleMultiSelect(ToggleMode.Off);

      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab refreshes it with the spinner and scrolls its list to the top.
        refreshButtonClicked(true);
        if (tab.getPosition() == 0) {
          getQueueListView().setSelectionAfterHeaderView();
        } else if (tab.getPosition() == 1) {
          if (getHistoryListView().getCount() > 0)
            getHistoryListView().setSelection(0);
        }
      }
    });

    // The auto-refresh runnable and the resume code both post to this handler, so both rely on
    // onCreateView having run.
    mAutoRefreshHandler = new Handler();

    spaceNavigationView = (SpaceNavigationView) fragmentView.findViewById(R.id.space);
    spaceNavigationView.showIconOnly();
    spaceNavigationView.initWithSaveInstanceState(savedInstanceState);

    spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
    spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));

    // The item indices 0 to 3 (Sort, Multi-Select, Throttle, More) are what the click handlers,
    // the icon swaps and the throttle badge refer to.
    spaceNavigationView.addSpaceItem(new SpaceItem("Sort", R.drawable.ic_sort));
    spaceNavigationView.addSpaceItem(new SpaceItem("Multi-Select", R.drawable.ic_checkbox_multiple_blank_outline_white_24dp));
    spaceNavigationView.addSpaceItem(new SpaceItem("Throttle", R.drawable.ic_speedometer_white_24dp));
    spaceNavigationView.addSpaceItem(new SpaceItem("More", R.drawable.dots_horizontal));

    // The "themecolor" theme paints the bar and the strip in the service color, and also the
    // system navigation bar outside pane mode.
    if(GlobalSettings.SABNZBD_THEME.equalsIgnoreCase("themecolor"))
    {
      fragmentView.findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setCentreButtonColor( getResources().getColor(R.color.newBGColor));

      if(!isPaneMode)
        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.sabnzbd_color));

      spaceNavigationView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
      @Override
      public void onCentreButtonClick() {
        if (fab.isOpened())
          fab.close(true);

        // The icon is switched right away; the label update after the request then sets it again
        // from the server's state.
        if(newSabnzbdAPI.paused) {
          spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_pause_white_24dp);
          pauseResumeButtonClicked(null);
        } else {
          spaceNavigationView.changeCenterButtonIcon(R.drawable.ic_play_white_24dp);
          pauseResumeButtonClicked(null);
        }
      }

      @Override
      public void onItemClick(int itemIndex, String itemName) {
        if (fab.isOpened())
          fab.close(true);

        // 0 opens the sort menu, 1 toggles multi-select, 2 opens the throttle dialog, and 3 closes
        // the server panel and toggles the action menu.
        if(itemIndex == 0) // sort
        {
          showSortChooser();
        } else if (itemIndex == 1) {
          ToggleMultiSelect(ToggleMode.Toggle);
        } else if (itemIndex == 2) { // Throttle
          throttleButtonClicked(null);
        } else if (itemIndex == 3) {
          if (sabDetailLayer.isOpened()) {
            sabDetailLayer.closeLayer(true);
          }
          if (fab.isOpened())
          {
            fab.close(true);
          } else {
            fab.open(true);
          }
        }
      }

      @Override
      public void onItemReselected(int itemIndex, String itemName) {
        if (fab.isOpened())
          fab.close(true);

        // Reselecting an item does the same as a first click.
        if(itemIndex == 0) // sort
        {
          showSortChooser();
        } else if (itemIndex == 1) {
          ToggleMultiSelect(ToggleMode.Toggle);
        } else if (itemIndex == 2) {
          throttleButtonClicked(null);
        } else if (itemIndex == 3) {
          if (sabDetailLayer.isOpened()) {
            sabDetailLayer.closeLayer(true);
          }
          if (fab.isOpened())
          {
            fab.close(true);
          } else {
            fab.open(true);
          }
        }
      }
    });

    spaceNavigationView.setSpaceOnLongClickListener(new SpaceOnLongClickListener() {
      @Override
      public void onItemLongClick(int itemIndex, String itemName) {
        // On long press, 0 resets to the server's order and reloads, 1 selects every row of the
        // current page while multi-select is on, and 3 reloads; 2 has no long-press action. Index
        // 1 always clears both selections first.
        if(itemIndex == 0) // Sort
        {
          currentSortType = SortType.Default;
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_ResetSort_via_Tapandhold", null);
        } else if (itemIndex == 1) {
          queueSelectedItems.clear();
          historySelectedItems.clear();

          if (myPager.getCurrentItem() == 0 && IsMultiSelecting) {
            for (int i = 0; i < getQueueRows().size(); i++) {
              SabItem selectedItem = getQueueRows().get(i);
              queueSelectedItems.add(selectedItem.id);
            }
            queueListRowAdapter.notifyDataSetChanged();
          } else if (myPager.getCurrentItem() == 1 && IsMultiSelecting) {
            for (int i = 0; i < getHistoryRows().size(); i++) {
              SabHistoryItem selectedItem = getHistoryRows().get(i);
              historySelectedItems.add(selectedItem.id);
            }
            historyListRowAdapter.notifyDataSetChanged();
          }
        } else if (itemIndex == 3) { // Refresh
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_Refresh_via_3dot_Tapandhold", null);
        }
      }

      @Override
      public void onCentreButtonLongClick() {
        // Pause lengths in minutes are 5, 15, 30, 60, 180 and 360; Custom asks for a number of
        // minutes.
        final CharSequence[] charSequenceItems = new CharSequence[]{"5 minutes", "15 minutes", "30 minutes", "1 hour", "3 hours", "6 hours", "Custom"};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Pause for...");
        builder.negativeText("Cancel");
        builder.items(charSequenceItems);
        builder.itemsCallback(new MaterialDialog.ListCallback(){

          @Override
          public void onSelection(MaterialDialog materialDialog, View view, int index, CharSequence charSequence)
          {
            if (index == 0)
              PauseFor("5 minutes", 5);
            else if (index == 1)
              PauseFor("15 minutes", 15);
            else if (index == 2)
              PauseFor("30 minutes", 30);
            else if (index == 3)
              PauseFor("1 hour", 60);
            else if (index == 4)
              PauseFor("3 hours", 3 * 60);
            else if (index == 5)
              PauseFor("6 hours", 6 * 60);
            else if (index == 6)
              showCustomPauseDialog();
          }
        });
        builder.show();
        FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_LongPressedPause", null);
      }

    });


    // Setup FAB
    fab = (FloatingActionMenu) fragmentView.findViewById(R.id.nzb360_fab);
    // The menu's own button stays hidden. The More item opens the menu, and a touch outside closes
    // it.
    fab.hideMenuButton(false);
    fab.setClosedOnTouchOutside(true);

    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_addnzb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_viewonweb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_refreshRSSfeeds)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_settings)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_showserverdetails)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_clearhistory)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_restart)).setOnClickListener(fabClickListener);

    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_setonfinishaction)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_showserverdetails)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_refresh)).setOnClickListener(fabClickListener);


    // Hidden until multi-select is switched on.
    multiSelectActionFAB = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_multiselect_actions_fab);
    multiSelectActionFAB.setVisibility(View.GONE);
    multiSelectActionFAB.setClosedOnTouchOutside(true);
    multiSelectActionFAB.setIconAnimated(false);

    // Get MultiSelect Buttons
    pauseAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_pause_all);
    resumeAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_resume_all);
    setCategoryMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_category);
    moveAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_move_all);
    deleteAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_delete_all);

    // Setup MultiSelect FAB click listener
    pauseAllMSButton.setOnClickListener(multiSelectfabClickListener);
    resumeAllMSButton.setOnClickListener(multiSelectfabClickListener);
    setCategoryMSButton.setOnClickListener(multiSelectfabClickListener);
    moveAllMSButton.setOnClickListener(multiSelectfabClickListener);
    deleteAllMSButton.setOnClickListener(multiSelectfabClickListener);

    UpdateMultiselectWidth();

    // Keeps the screen on when that setting is enabled.
    if (GlobalSettings.SABNZBD_KEEP_SCREEN_ON) {
      SetWakeLock();
    }
    shadowView = (FrameLayout) fragmentView.findViewById(R.id.shadow_view);
    // The shadow starts invisible and fades in only while a popup is open.
    shadowView.getForeground().setAlpha(0);

    historyDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbview_historyDetailLayer);
    historyDetailLayer.setShadowWidth(10);
    historyDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    historyDetailLayer.setSlidingEnabled(true);
    historyDetailLayer.setSlidingFromShadowEnabled(true);

    // Both detail panels use the screen width capped at 500dp; the server panel always takes 82%
    // of it.
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    int displayWidth = display.getWidth();
    displayWidth = Math.min(displayWidth, Helpers.ConvertDPtoPx(500, getContext()));
    ViewGroup.LayoutParams historyParams = historyDetailLayer.getLayoutParams();
    if (isPaneMode) {
      historyParams.width = (int) Math.round(displayWidth * historyWidthWhileInPaneView);
    } else
      historyParams.width = (int) Math.round(displayWidth * .82);
    historyDetailLayer.setLayoutParams(historyParams);

    sabDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbview_sabDetailLayer);
    sabDetailLayer.setShadowWidth(10);
    sabDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    sabDetailLayer.setSlidingEnabled(true);
    sabDetailLayer.setSlidingFromShadowEnabled(true);

    ViewGroup.LayoutParams newParams = sabDetailLayer.getLayoutParams();
    newParams.width = (int) Math.round(displayWidth * .82);
    sabDetailLayer.setLayoutParams(newParams);

    nView = this;

    // The adapters are built on the static row lists, so a refresh changes those lists and then
    // notifies these adapters.
    queueListRowAdapter = new QueueListRowAdapter(this,
            queueRows);
    historyListRowAdapter = new HistoryListRowAdapter(this,
            historyRows);

    statusTextView = (TextView) fragmentView.findViewById(R.id.nzbview_statusText);
    statusTotalTimeTextView = (TextView) fragmentView.findViewById(R.id.nzbview_totalTime);

    swipeRefreshLayout = (MultiSwipeRefreshLayout) fragmentView.findViewById(R.id.swiperefreshlayout);
    swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));

    // A pull refreshes the current page, with the spinner.
    swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        refreshButtonClicked(true);
      }
    });

    // The API object is created last, so nothing above may call it directly; only listeners that
    // run later use it.
    newSabnzbdAPI = new SabnzbdAPINew(getContext());

    // When history is the default tab, it is loaded now; the queue is loaded later by the resume
    // or panel code.
    if (GlobalSettings.SABNZBD_DEFAULT_TAB == 1) {
      refreshNZBHistoryInfo(0);
    }

    return fragmentView;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ServerSwitchedEvent ignoredEvent) {
    // Runs on the main thread while the fragment is started. The swap button state is updated even
    // when SABnzbd is disabled. Otherwise the connection is rebuilt, the old server's rows are
    // cleared from both lists, and both lists are reloaded.
    DetermineSwitchButtonState();

    if (!SettingsLauncherView.IsSABnzbdEnabled(getContext(), false))
      return;

    NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_SABNZBD);

    if (newSabnzbdAPI != null)
      newSabnzbdAPI.initializeConnectionEngine(getContext());

    queueRows.clear();
    historyRows.clear();
    queueListRowAdapter.notifyDataSetChanged();
    historyListRowAdapter.notifyDataSetChanged();
    refreshNZBQueueInfo(true);
    refreshNZBHistoryInfo(0);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NetworkSwitchedEvent event) {
    // A network change only rebuilds the connection; the lists are not reloaded.
    if (newSabnzbdAPI != null)
      newSabnzbdAPI.initializeConnectionEngine(getContext());
  }

  public boolean onNavigationItemSelected(int itemPosition, long itemId) {
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Known ids are handled first. Three more items are matched by title text, and those still
    // fall through to the superclass.
    int id = item.getItemId();

    if (id == R.id.home_menu_settings) {
      goToSettingsView();
      return true;
    }

    if (id == R.id.home_menu_onfinish_sabnzbd) {
      showOnFinishChooserDialog();
      return true;
    }

    if (id == R.id.home_menu_clearhistory) {
      ShowClearHistoryDialog();
      return true;
    }

    if (id == R.id.home_menu_restartsabnzbd) {
      RestartSABnzbd();
      return true;
    }

    if (item.getTitle().equals("Show Server Info"))
      ShowServerInfoLayer(false);
    if (item.getTitle().equals("SABnzbd Settings")) {
      Intent i = new Intent(getContext(), PreferencesView.class);
      startActivity(i);
      getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
    if (item.getTitle().equals("View SABnzbd on Web")) {
      String url = newSabnzbdAPI.getBaseUrl();
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      startActivity(i);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    // Releases the wake lock and sets paused, so the next auto-refresh run ends the loop.
    super.onPause();
    if (mWakeLock != null && mWakeLock.isHeld())
      mWakeLock.release();
    paused = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The connection is rebuilt on every resume.
    if (newSabnzbdAPI != null)
      newSabnzbdAPI.initializeConnectionEngine(getContext());

    if (!isPaneMode) {
      // Outside pane mode, the host and settings are reloaded and the queue, full status and
      // categories are fetched. The refresh loop is restarted, queued offline commands are
      // processed, and the wake lock is taken again if that setting is on.
      NetworkSwitcher.SmartSetHostAddress(getContext(), GlobalSettings.NAME_SABNZBD);
      GlobalSettings.RefreshSettings(getContext());
      paused = false;
      refreshNZBQueueInfo();
      mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
      mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.REFRESH_RATE * 1000);
      getFullStatus();
      loadCategories();
      OfflineQueue.RunProcessQueue();
      if (GlobalSettings.SABNZBD_KEEP_SCREEN_ON)
        SetWakeLock();
    } else {
      // In pane mode, only refresh while this panel is the one shown
      if (((NZB360Activity) getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END) {
        paused = false;
        refreshButtonClicked(false);
        loadCategories();
        mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
        mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.REFRESH_RATE * 1000);
      } else {
        paused = true;
      }
    }

    // A changed theme finishes the activity and starts SABnzbdFragmentView, so the new theme
    // applies.
    if (!GlobalSettings.SABNZBD_THEME.equalsIgnoreCase(previousTheme)) {
      getActivity().finish();
      startActivity(new Intent(getContext(), SABnzbdFragmentView.class));
    }

    UpdateStatusBasedOnSettings();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered only between onStart and onStop, so the onEvent handlers run only in that span.
    Helpers.getBus().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    Helpers.getBus().unregister(this);
  }

  public void pauseResumeButtonClicked(View v) {
    // The tip dialog only shows on the first press; the flag is written synchronously with commit.
    TogglePauseResume();

    SharedPreferences prefs = ServerManager.GetGlobalSharedPreferences(getContext());
    boolean isFirst = prefs.getBoolean("isFirstTimePauseButtonPressed", true);
    if (isFirst) {
      showPauseInfoDialog();
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isFirstTimePauseButtonPressed", false);
      editor.commit();
    }
  }

  public void refreshButtonClicked(boolean showSpin) {
    // showSpin starts the pull spinner, which the refresh's onPostExecute stops. Page 0 reloads
    // the queue and page 1 reloads the history.
    if (swipeRefreshLayout != null && showSpin)
      swipeRefreshLayout.setRefreshing(true);

    switch (myPager.getCurrentItem()) {
      case 0:
        refreshNZBQueueInfo();
        break;
      case 1:
        refreshNZBHistoryInfo(0);
        break;
      default:
        return;
    }
  }

  public void setCategory(final String category, final String[] IDs) {
    String finalIDvalString = "";

    // The ids are joined with commas for one request.
    for (int count = 0; count < IDs.length; count++) {
      if (count > 0)
        finalIDvalString += ",";
      finalIDvalString += IDs[count];
    }

    final String finalIDval = finalIDvalString;
    new AsyncTask<Integer, Void, Boolean>() {
      @Override
      public Boolean doInBackground(Integer... params) {
        try {
          return newSabnzbdAPI.setCategory(finalIDval, category);
        } catch (Exception ex) {
          return false;
        }
      }

      @Override
      public void onPostExecute(Boolean result1) {
        if (result1) {
          if (getActivity() != null)
            Crouton.makeText(getActivity(), "Category changed successfully", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
          // On success multi-select is switched off and the queue is reloaded.
          ToggleMultiSelect(ToggleMode.Off);
          refreshAfterChange(SABnzbdFragment.this);
        } else {
          if (getActivity() != null)
            Crouton.makeText(getActivity(), "Failed to change category.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
        }
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  public void setThrottleSpeed(final int value, final Boolean isRawRate) {
    // A locked license opens the upgrade screen instead.
    if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd)) {
      Intent intent = new Intent(getContext(), GoProView.class);
      intent.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
      startActivity(intent);
      return;
    }

    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.content("Throttling...");
    builder.progress(true, 0);
    // The progress dialog stays up until the request ends; cancelling it cancels the task.
    final MaterialDialog mDialog = builder.show();

    new AsyncTask<Integer, Void, Object>() {
      @Override
      protected void onPostExecute(Object firstInt) {
        // A Boolean is the server's answer. A String means Custom was picked, which opens the
        // custom limit dialog on the main thread.
        if (firstInt instanceof Boolean) {
          if ((Boolean) firstInt) {
            refreshAfterChange(SABnzbdFragment.this);
            if (getActivity() != null)
              Crouton.makeText(getActivity(), "Throttle set", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
          } else {
            if (getActivity() != null)
              Crouton.makeText(getActivity(), "Failed to set throttle", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
          }
        } else if (firstInt instanceof String) {
          showCustomThresholdDialog();
        }
        mDialog.dismiss();
      }

      @Override
      protected Object doInBackground(Integer... index) {
        // value is handed in twice, directly and as the task parameter. A raw rate is sent as
        // typed, so 37 sends "37". Otherwise value is the dialog index: 0 to 5 send the matching
        // threshold rate (index 2 sends "80"), 6 returns "Custom", and anything else returns
        // false. The thresholds must be built first, as throttleButtonClicked and the speed text
        // click do.
        if (isRawRate)
          return newSabnzbdAPI.setSpeedlimit(String.valueOf(value));
        int firstInt = index[0];
        if (firstInt == 0)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(0).ThresholdRate.toString());
        if (firstInt == 1)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(1).ThresholdRate.toString());
        if (firstInt == 2)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(2).ThresholdRate.toString());
        if (firstInt == 3)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(3).ThresholdRate.toString());
        if (firstInt == 4)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(4).ThresholdRate.toString());
        if (firstInt == 5)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(5).ThresholdRate.toString());
        if (firstInt == 6)
          return "Custom";
        return false;
      }

      @Override
      protected void onPreExecute() {
        final AsyncTask myTask = this;
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            myTask.cancel(true);
          }
        });
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, value);
  }

  public void showCustomPauseDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Custom Pause Time");
    builder.positiveText("SET PAUSE TIME");
    builder.negativeText("Cancel");
    builder.customView(R.layout.nzb_dialog_custom_pause_time, false);
    builder.callback(new MaterialDialog.ButtonCallback() {
      @Override
      public void onNegative(MaterialDialog dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }

      @Override
      public void onPositive(MaterialDialog dialog) {
        View view = dialog.getCustomView();
        EditText timeET = (EditText) view.findViewById(R.id.edit_text);
        Editable time = timeET.getText();
        if (time.toString().length() < 1) {
          Toast.makeText(getContext(), "You must enter a time.", Toast.LENGTH_SHORT).show();
          return;
        }
        try {
          // The number entered is taken as minutes, so 45 pauses for 45 minutes; a non-number
          // shows a toast.
          Integer result = Integer.parseInt(time.toString());
          PauseFor(result + " minutes", result);
          ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        } catch (Exception e) {
          Toast.makeText(getContext(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show();
        }
      }
    });
    builder.cancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }
    });
    builder.show();
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

  }

  public void showCustomThresholdDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Custom Speed Limit");
    builder.positiveText("Set Limit");
    builder.negativeText("Cancel");
    builder.customView(R.layout.custom_threshold_view_perc, false);
    builder.callback(new MaterialDialog.ButtonCallback() {
      @Override
      public void onNegative(MaterialDialog dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }

      @Override
      public void onPositive(MaterialDialog dialog) {
        View view = dialog.getCustomView();
        EditText timeET = (EditText) view.findViewById(R.id.edit_text);
        Editable time = timeET.getText();
        if (time.toString().length() < 1) {
          Toast.makeText(getContext(), "You must enter a limit.", Toast.LENGTH_SHORT).show();
          return;
        }
        try {
          // The number is sent as a raw percent; a non-number shows a toast.
          int result = Integer.parseInt(time.toString());
          setThrottleSpeed(result, true);
          ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        } catch (Exception e) {
          Toast.makeText(getContext(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show();
        }
      }
    });
    builder.cancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }
    });
    MaterialDialog dialog = builder.show();
    EditText timeET = (EditText) dialog.getCustomView().findViewById(R.id.edit_text);
    // Once the dialog shows, the field is focused and the keyboard is forced open.
    timeET.setFocusable(true);
    timeET.setFocusableInTouchMode(true);
    timeET.requestFocus();
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  public void showOnFinishChooserDialog() {
    final CharSequence[] options = {"Shutdown SAbnzbd", "Shutdown PC", "Standby PC", "Hibernate PC", "None"};
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Set On Finish Action");
    builder.negativeText("Cancel");
    builder.items(options);
    builder.itemsCallback(new MaterialDialog.ListCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // The server panel is closed first. Indices 0 to 3 map to the API's finish action names,
        // and None sends an empty string.
        sabDetailLayer.closeLayer(true);
        String selectedMessage = "";
        switch (which) {
          case 0:
            selectedMessage = "shutdown_program";
            break;
          case 1:
            selectedMessage = "shutdown_pc";
            break;
          case 2:
            selectedMessage = "standby_pc";
            break;
          case 3:
            selectedMessage = "hibernate_pc";
            break;
          case 4:
            selectedMessage = "";
            break;
        }
        SetOnFinishAction(selectedMessage);
      }
    });
    builder.show();
  }

  public void showPauseInfoDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    // Shown once, on the first press of the pause button.
    builder.title("ProTip!");
    builder.content("You can tap and hold on the pause button to set specific pause times.");
    builder.positiveText("Awesome. Got it.");
    builder.cancelable(false);
    builder.show();
  }

  public void showSetCategoryDialog(final String[] IDs) {
    // The dialog shows a copy of the categories, and the picked index is read back from
    // categoryRows. The two match as long as the list is not reloaded while the dialog is open.
    final CharSequence[] categoryRowsCopy = categoryRows.toArray(new CharSequence[categoryRows.size()]);
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Set Category");
    builder.negativeText("Cancel");
    builder.items(categoryRowsCopy);
    builder.itemsCallback(new MaterialDialog.ListCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        setCategory((String) getCategoryRows().get(which), IDs);
      }
    });
    builder.show();
  }

  public void showThrottleDialog(String currentSpeed) {
    final CharSequence[] options = {"100%", "95%", "80%", "60%", "40%", "20%", "Custom"};

    String currentSpeedPercentage = "";
    // The title shows 0 and 100 as unlimited and rounds any other limit, so 79.6 shows "80%".
    if (speedLimitAmount <= 0 || speedLimitAmount == 100)
      currentSpeedPercentage = "100% - Unlimited";
    else
      currentSpeedPercentage = Math.round(speedLimitAmount) + "%";

    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Current Speed: " + currentSpeedPercentage);
    builder.negativeText("Cancel");
    builder.items(options);
    builder.itemsCallback(new MaterialDialog.ListCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // The option index is passed as the value, with isRawRate false.
        setThrottleSpeed(which, false);
      }
    });
    builder.show();
  }

  public void startNotifyServiceForItem(String item) {
    // Nothing happens without notification permission, which the helper may request through the
    // launcher. The item's title is taken from the queue row with that id, or is "notset" when
    // none matches. The service then starts in the foreground with the id, the service name and
    // the title.
    boolean hasNotificationPermission = KotlineHelpersKt.checkNotificationPermission(getActivity(), fragmentView.getId(), requestPermissionLauncher);
    if (hasNotificationPermission) {
      FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_NotifiedItem", null);
      String title = "notset";
      for (int count = 0; count < queueRows.size(); count++) {
        if (queueRows.get(count).id.equals(item))
          title = queueRows.get(count).name;
      }

      Intent intent = new Intent(getContext(), DownloadNotifierService.class);
      intent.putExtra("id", item);
      intent.putExtra("service", "sabnzbd");
      intent.putExtra("title", title);

      getActivity().startForegroundService(intent);
    }
  }

  public void statusBarClicked(View v) {
    // Opens the server detail panel and logs the event.
    ShowServerInfoLayer(false);
    FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_StatsQuickView", null);
  }

  public void throttleButtonClicked(View v) {
    // Builds the thresholds before the dialog, since setThrottleSpeed indexes into them.
    PopulateThresholdLimits();
    showThrottleDialog("");
  }

  private void refreshNZBQueueInfo(boolean refreshIcons) {
    refreshNZBQueueInfo();
  }

    // Two pages, the queue and then the history; the created views are kept in pagerViews.
    class MyPagerAdapter extends PagerAdapter {
        /** The fragment whose pages this adapter shows; the list listeners act through it. */
        final SABnzbdFragment fragment = SABnzbdFragment.this;

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Removes the page view from the pager; pagerViews still holds it.
         */
        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            switch (position) {
                // Position 0 is the queue, and every other position is the history.
                case 0:
                    return "Queue";
            }
            return "History";
        }

        /**
         * Page 0 is the queue (a drag-sortable list), page 1 the history; each page's view is kept
         * in pagerViews and its list, stateful layout and adapter bound to the fragment's fields. A
         * tap in multi-select mode flips the row's checkbox, otherwise it expands a queue row or
         * opens a history item.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View view;
            if (position == 0) {
                // Inflated without a parent; the view is added to the container below.
                view = inflater.inflate(R.layout.nzb_queue_pager_view, null);
                setQueueListView(SABnzbdFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                queueStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                queueStateLayout.setAnimationEnabled(false);
                queueStateLayout.showLoading();
                queueListView.setOnItemClickListener((parent, row, pos, id) -> {
                    // In multi-select a tap flips the row's checkbox. Otherwise, for a valid
                    // position, it expands the row, or collapses it when it was already expanded.
                    if (IsMultiSelecting) {
                        CheckBox box = (CheckBox) row.findViewById(R.id.multi_selectbox);
                        box.setChecked(!box.isChecked());
                    } else if (pos < queueRows.size()) {
                        String rowId = queueRows.get(pos).id;
                        expandedQueueItem = expandedQueueItem.equals(rowId) ? "" : rowId;
                        queueListRowAdapter.notifyDataSetChanged();
                    }
                });
                // Drags start only from the row grabber, once the finger moves.
                queueListView.setDropListener(onDrop);
                queueListView.setDragListener(onDrag);
                // The controller is both the float-view manager and the touch listener; ON_DRAG
                // here replaces the init mode set in its constructor.
                QueueListController controller = new QueueListController(queueListView, R.id.nzbview_queueRowGrabber);
                controller.setDragHandleId(R.id.nzbview_queueRowGrabber);
                controller.setDragInitMode(DragSortController.ON_DRAG);
                queueListView.setFloatViewManager(controller);
                queueListView.setOnTouchListener(controller);
                queueListView.setDragEnabled(true);
                // Both lists are registered for context menus, and their long-press handlers are
                // set before the adapters.
                registerForContextMenu(queueListView);
                queueListView.setOnItemLongClickListener(new QueueItemLongClickListener(this));
                queueListView.setAdapter(queueListRowAdapter);
            } else {
                view = inflater.inflate(R.layout.nzb_history_pager_view, null);
                setHistoryListView(SABnzbdFragment.this, (ListView) view.findViewById(R.id.nzbview_NZBHistoryList));
                historyStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                historyStateLayout.setAnimationEnabled(false);
                historyStateLayout.showLoading();
                historyListView.setOnItemClickListener((parent, row, pos, id) -> {
                    if (IsMultiSelecting) {
                        CheckBox box = (CheckBox) row.findViewById(R.id.multi_selectbox);
                        box.setChecked(!box.isChecked());
                    } else if (pos < historyRows.size()) {
                        // Remembers the position, fills the detail panel at full size and slides
                        // it open.
                        historyDetailIndex = pos;
                        PopulateHistoryDetails(historyRows.get(pos), false);
                        historyDetailLayer.openLayer(true);
                    }
                });
                registerForContextMenu(historyListView);
                historyListView.setOnItemLongClickListener(new SABnzbdFragment$MyPagerAdapter$7(this));
                historyListView.setAdapter(historyListRowAdapter);
            }
            pagerViews[position] = view;
            // The view itself is returned as the page key, which isViewFromObject compares by
            // identity.
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    // Shows the warning messages in the server panel's log list, replacing the adapter on each
    // call.
    private void PopulateServerInfoLayer(ArrayList<String> MessagesRows)
    {
        View view = fragmentView;
        ListView list = (ListView)view.findViewById(R.id.nzbview_sabdetail_loglist);
        list.setAdapter(new WarningsListAdapter(list.getContext(), R.id.nzbview_sabdetail_loglist, MessagesRows));
    }

    // The static entry points the listeners of this class call, on the private actions.
    static void addNzbByUrl(SABnzbdFragment f, String url) { addUrlOf(f, url); }
    // Both upload a file: the first is used for a picked file, the second after the user confirms
    // a file from an intent.
    static void addNzbFileToQueue(SABnzbdFragment f, String name, File file) { uploadNZBFileOf(f, name, file); }
    static void uploadNzbFile(SABnzbdFragment f, String name, File file) { uploadNZBFileOf(f, name, file); }
    // Collapses the expanded row after a row action when the auto-collapse setting is on.
    static void afterQueueItemAction(SABnzbdFragment f) { f.handleAutoCollapseIfNecessary(); }
    static void applySortType(SABnzbdFragment f, SortType type, boolean onClick, boolean resetPager) { sortItemsOf(f, type, onClick, resetPager); }
    static void sortQueue(SABnzbdFragment f, SortType type, boolean onClick, boolean resetPager) { sortItemsOf(f, type, onClick, resetPager); }
    static void clearHistoryFor(SABnzbdFragment f, String value, boolean deleteFiles) { clearHistoryOf(f, value, deleteFiles); }
    static void clearSendingCommand(SABnzbdFragment f) { resetSendingCommand(f); }
    static void deleteItemsFor(SABnzbdFragment f, String[] ids) { deleteItemsOf(f, ids); }
    static String[] getCheckedQueueItemsOf(SABnzbdFragment f) { return f.GetCheckedQueueItems(); }
    static void invokeClearDeletedSelection(SABnzbdFragment f, String[] ids) { clearDeleteItemsFromSelectionArrayOf(f, ids); }
    static void invokeClearHistory(SABnzbdFragment f) { showClearHistoryDialogOf(f); }
    static void invokeDeleteItems(SABnzbdFragment f, String[] ids) { deleteItemsOf(f, ids); }
    static void invokeMoveItems(SABnzbdFragment f) { showMoveDialogOf(f); }
    static void invokeRefreshHistory(SABnzbdFragment f) { refreshNZBHistoryInfoOf(f); }
    static void invokeRefreshQueue(SABnzbdFragment f) { refreshNZBQueueInfoOf(f); }
    static void invokeReloadRssFeeds(SABnzbdFragment f) { refreshRSSfeedsOf(f); }
    static void invokeRenameNZBItem(SABnzbdFragment f, int position, String name) { accessRenameNZBItem(f, position, name); }
    static void invokeRestartSABnzbd(SABnzbdFragment f) { accessRestartSABnzbd(f); }
    static void invokeResumeItems(SABnzbdFragment f, String[] ids) { accessResumeItems(f, ids); }
    static void invokeSetPriority(SABnzbdFragment f, int position, int priority) { accessSetPriority(f, position, priority); }
    static void invokeShowServerDetails(SABnzbdFragment f) { f.ShowServerInfoLayer(false); }
    static void launchAddNzbByUrlDialog(SABnzbdFragment f) { accessShowAddNZBByURLDialog(f); }
    static void launchFilePickerDialog(SABnzbdFragment f) { showFilePickerDialogOf(f); }
    static void moveNzbItemOf(SABnzbdFragment f, String[] ids, int toPosition) { f.MoveNZBItem(ids, toPosition); }
    // Both hide the queue's empty message: one after history loads, the other when the queue has
    // rows.
    static void onHistoryRowsLoaded(SABnzbdFragment f) { hideNothingInQueueMessageOf(f); }
    static void onQueueNotEmpty(SABnzbdFragment f) { hideNothingInQueueMessageOf(f); }
    static void populateServerAdditionalInfoOf(SABnzbdFragment f) { f.PopulateServerAdditionalInfo(); }
    static void populateServerInfoLayerWithList(SABnzbdFragment f, ArrayList<String> rows) { f.PopulateServerInfoLayer(rows); }
    static void populateThresholdLimitsOf(SABnzbdFragment f) { f.PopulateThresholdLimits(); }
    // refreshAfterChange, refreshQueue, refreshQueueView, refreshSabnzbdStatus and
    // triggerQueueRefresh all reload the queue; refreshHistory and triggerHistoryRefresh reload
    // the history.
    static void refreshAfterChange(SABnzbdFragment f) { refreshNZBQueueInfoOf(f); }
    static void refreshHistory(SABnzbdFragment f) { refreshNZBHistoryInfoOf(f); }
    static void refreshQueue(SABnzbdFragment f) { refreshNZBQueueInfoOf(f); }
    static void refreshQueueView(SABnzbdFragment f) { refreshNZBQueueInfoOf(f); }
    static void refreshSabnzbdStatus(SABnzbdFragment f) { refreshNZBQueueInfoOf(f); }
    static void triggerHistoryRefresh(SABnzbdFragment f) { refreshNZBHistoryInfoOf(f); }
    static void triggerQueueRefresh(SABnzbdFragment f) { refreshNZBQueueInfoOf(f); }
    static void updatePageState(SABnzbdFragment f, int page) { updateSwipeRefreshLayoutOf(f, page); }
    static void updateSpeedLimitDisplay(SABnzbdFragment f, float amount) { updateThrottleDisplayOf(f, amount); }

    // The same actions on this fragment, as its own listeners call them.
    ListView getHistoryListView() { return historyListView; }
    DragSortListView getQueueListView() { return queueListView; }
    // Reloads the history from the server.
    void loadHistoryRows() { refreshNZBHistoryInfo(1); }
    void showQuickStats() { ShowServerInfoLayer(false); }
    void showSortChooser() { ShowSortPopup(); }
    // Moves the pager to the tab the user picked.
    void setSelectedTab(int position) { myPager.setCurrentItem(position); }
    void refreshQueue() { refreshNZBQueueInfo(); }
    void changePriority(int position, int priority) { SetPriority(position, priority); }
    void moveItems(String[] ids, int toPosition) { MoveNZBItem(ids, toPosition); }
    void pauseItems(String[] ids) { PauseItems(ids); }
    void resumeItems(String[] ids) { ResumeItems(ids); }
    void setPasswordForQueueItem(int position, String password) { EnterQueuePasswordForItem(position, password); }
    void retryHistoryItem(int position) { RetryItemFromHistory(position); }
    void copyTitle(int position) { CopyTitleToClipboard(position); }
    void removeFromHistory(int position) { RemoveItemFromHistory(position); }
    void setPasswordForHistoryItem(int position, String password) { EnterHistoryPasswordForItem(position, password); }
    void deleteHistoryItems(String[] ids) { RemoveAndDeleteItemsFromHistory(ids); }

  // Drag controller for the queue: drags start from the row grabber, and removing by fling is
  // turned off.
  private class QueueListController extends DragSortController {
    DragSortListView mDslv;
    private int mPos;
    private int mDivPos;

    public QueueListController(DragSortListView dslv, int dragHandleId) {
      // Constructed with ON_DOWN and FLING_REMOVE, then remove is disabled, so a fling never
      // removes a row.
      super(dslv, dragHandleId, ON_DOWN, FLING_REMOVE);
      setRemoveEnabled(false);
      mDslv = dslv;
      setDragInitMode(0);
    }

    @Override
    public View onCreateFloatView(int position) {
      View fv = super.onCreateFloatView(position);
      // Sets dragging as soon as the floating row exists, so refreshes wait until onDrop clears
      // it.
      setDragging(SABnzbdFragment.this, true);
      swipeRefreshLayout.setEnabled(false);// no swipe-to-refresh while an item is dragged
      return fv;
    }
  }
}
