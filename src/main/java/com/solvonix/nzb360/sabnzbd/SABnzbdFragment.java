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
import unnamed.dt1;
import unnamed.g5;
import unnamed.h5;
import unnamed.jt1;
import unnamed.t84;
import de.keyboardsurfer.android.widget.crouton.Crouton;

/**
 * Fragment showing a SABnzbd server's queue (pager page 0) and history (page 1), with floating
 * action menus, multi-select, drag reordering of the queue and a periodic refresh.
 */
public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed
{
    FloatingActionMenu fab;
    FloatingActionButton setCategoryMSButton, pauseAllMSButton, resumeAllMSButton, moveAllMSButton,
        deleteAllMSButton;
    FloatingActionMenu multiSelectActionFAB;
    private DragSortListView queueListView = null;
    private ListView historyListView = null;
    StatefulLayout queueStateLayout, historyStateLayout;
    LinearLayout nothingInQueueView, notConnectedMessageView;
    FrameLayout shadowView;
    QueueListRowAdapter queueListRowAdapter;
    HistoryListRowAdapter historyListRowAdapter;
    private boolean isDragging = false;
    KodiRestClient kodiRestClient;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    protected boolean paused;
    Handler mAutoRefreshHandler;
    OverscrollViewPager myPager;
    SlidingLayer sabDetailLayer;
    SlidingLayer historyDetailLayer;
    View fragmentView;
    TextView currentSpeedTextView;
    TextView statusTextView;
    TextView statusTotalTimeTextView;
    View centerViewHelper;
    SpaceNavigationView spaceNavigationView;
    DachshundTabLayout tabLayout;
    protected PowerManager.WakeLock mWakeLock;
    /**
     * These are static, so the queue, history and category rows are shared by every instance of
     * this fragment and outlive it. Final only fixes the reference, and the contents are changed
     * in place, as the drop handler does.
     */
    private static final ArrayList<SabItem> queueRows = new ArrayList<>();
    private static final ArrayList<SabHistoryItem> historyRows = new ArrayList<>();
    private static final ArrayList<String> categoryRows = new ArrayList<>();
    String previousTheme = "";
    SabnzbdAPINew newSabnzbdAPI;
    public boolean IsMultiSelecting = false;
    /**
     * Selections hold item IDs as strings, not row positions, so they still point at the same
     * items after rows reorder.
     */
    public ArrayList<String> queueSelectedItems = new ArrayList<>();
    public ArrayList<String> historySelectedItems = new ArrayList<>();
    public String expandedQueueItem = "";
    private float speedLimitAmount = 0;
    ArrayList<SpeedLimitThreshold> speedLimitThresholds;
    private boolean isSendingCommand = false;
    public int queueCount = 0;
    SABnzbdFragment nView;
    int historyDetailIndex = 0;
    private boolean didConnect = false;
    Boolean isPaneMode = false;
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
    SortType currentSortType = SortType.Default;
    SortType prevSortType = null;
    Double historyWidthWhileInPaneView = 0.68;

    //////////////////////
    /// LISTENERS
    //////////////////////

    private View.OnClickListener fabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each listed id runs its action and closes the menu. An id not listed does nothing
            // and leaves the menu open.
            int itemid = v.getId();
            if (itemid == R.id.fab_addnzb) {
                launchAddNzbDialog(SABnzbdFragment.this);
                fab.close(true);
            } else if (itemid == R.id.fab_viewonweb) {
                String url = newSabnzbdAPI.getBaseUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                fab.close(true);
            } else if (itemid == R.id.fab_settings) {
                fab.close(true);
                Intent i = new Intent(getContext(), PreferencesView.class);
                startActivity(i);
                // Replaces the transition to the preferences screen: it slides in from the left
                // while the current screen fades out.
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
            // Every multi-select action is gated. While SABnzbd is locked by the license, a tap
            // only opens GoProView with the service name as the "service" extra, and no selected
            // item is touched.
            if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd))
            {
                Intent i = new Intent(getContext(), GoProView.class);
                i.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
                startActivity(i);
                return;
            }

            int itemid = v.getId();
            if (itemid == R.id.nzbview_fab_multiselect_pause_all) {
                PauseItems(GetCheckedQueueItems());
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_PauseAll", null);

            } else if (itemid == R.id.nzbview_fab_multiselect_resume_all) {
                invokeResumeItems(SABnzbdFragment.this, GetCheckedQueueItems());
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_ResumeAll", null);
            } else if (itemid == R.id.nzbview_fab_multiselect_set_category) {
                getCategories(false, 0);
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_SetCategory", null);
            } else if (itemid == R.id.nzbview_fab_multiselect_move_all) {
                invokeMoveItems(SABnzbdFragment.this);
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_MoveAll", null);
            } else if (itemid == R.id.nzbview_fab_multiselect_delete_all) {
                // Page 0 is the queue. Any other page is treated as history.
                if (myPager.getCurrentItem() == 0) {
                    invokeDeleteItems(SABnzbdFragment.this, GetCheckedQueueItems());
                }
                else
                {
                    RemoveAndDeleteItemsFromHistory(GetCheckedHistoryItems());
                }
                FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_DeleteAll", null);
                multiSelectActionFAB.close(false);
            }
        }
    };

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
            // A tick that arrives while paused or hidden drops any pending repost and schedules
            // nothing, so the loop stays stopped until something posts the runnable again.
            if (paused || !isVisible()) {
                mAutoRefreshHandler.removeCallbacks(getAutoRefreshDelayed(SABnzbdFragment.this));
                return;
            }
            final int curPagePosition = myPager.getCurrentItem();

            // The queue page refreshes only the queue, while the history page refreshes both. Any
            // other position refreshes nothing but still reschedules.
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
                // Removing before posting means repeated runs leave a single pending post of this
                // runnable instead of stacking parallel refresh loops.
                mAutoRefreshHandler.removeCallbacks(getAutoRefreshDelayed(SABnzbdFragment.this));
                // REFRESH_RATE is in seconds and postDelayed takes milliseconds, so a rate of 5
                // gives a 5000 ms delay.
                mAutoRefreshHandler.postDelayed(getAutoRefreshDelayed(SABnzbdFragment.this), GlobalSettings.REFRESH_RATE * 1000);
            }
        }
    };

    /**
     * This runs only when an IP address setting is present and the primary connection string is
     * null or empty. Once a primary string exists, it does nothing.
     */
    private void ConvertConnectionStrings() {
        if (GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS != null && GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS.length() > 0 &&
                (GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING == null || GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING.length() == 0)) {
            Helpers.ConvertConnectionStrings(getContext(), GlobalSettings.NAME_SABNZBD);
            // Settings are reloaded before the host is chosen, so SmartSetHostAddress works from
            // the converted values.
            GlobalSettings.RefreshSettings(getContext(), true);
            NetworkSwitcher.SmartSetHostAddress(getContext(), GlobalSettings.NAME_SABNZBD);
        }
    }

    private jt1 onDrop =
            new jt1() {
                @Override
                public void drop(int from, int to) {
                    // The from index is clamped to the last row, so with 5 rows a from of 5
                    // becomes 4. The to index is used as given.
                    Adapter adapter = getQueueListView(SABnzbdFragment.this).getAdapter();
                    if (from >= adapter.getCount()) {
                        from = adapter.getCount() - 1;
                    }

                    SabItem item = (SabItem) adapter.getItem(from);
                    // The row is moved locally first so the list shows the new order at once. Then
                    // the server is told the item ID and target index.
                    getQueueRows().remove(item);
                    getQueueRows().add(to, item);
                    queueListRowAdapter.notifyDataSetChanged();
                    MoveNZBItem(new String[]{item.id}, to);

                    // Only a drop clears the dragging state, and pull-to-refresh is turned back on
                    // here.
                    setDragging(SABnzbdFragment.this, false);
                    swipeRefreshLayout.setEnabled(true);
                }
            };
    private dt1
            onDrag =
            new dt1() {
                @Override
                public void drag(int from, int to) {
                    // Every drag step reports dragging. The state stays set until the drop handler
                    // clears it.
                    setDragging(SABnzbdFragment.this, true);
                }
            };

    int itemMovePosition;
    private int itemCategoryPosition = 0;
    Boolean isScrollingList = false;
    View[] pagerViews = new View[2];
    private h5 requestPermissionLauncher =
            registerForActivityResult(new g5((byte) 2), new t84((byte) 24));

    /**
     * Only the queue selection is affected, and IDs not in the list are ignored by
     * ArrayList.remove. The FAB image is recalculated afterwards to match what remains selected.
     */
    private void ClearDeleteItemsFromSelectionArray(String[] IDs) {
        for (int i = 0; i < IDs.length; i++) {
            queueSelectedItems.remove(IDs[i]);
        }
        CalculateFabImage();
    }

    /**
     * History is cleared on a background thread. The history refresh runs whether or not it
     * succeeded, and a message shows only while the fragment has an activity.
     */
    private void ClearHistory(String value, boolean deleteFiles) {
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                return newSabnzbdAPI.clearHistory(value, deleteFiles);
            }

            @Override
            public void onPostExecute(Boolean result) {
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
        // The position indexes the static history list directly and must be in range. An item with
        // an empty name counts as nothing to copy.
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
                    return false;
                }
            }

            @Override
            public void onPostExecute(Object result) {
                // On success, the deleted IDs leave the selection before multi-select is turned
                // off, and then the queue reloads. On failure, the selection and mode are left as
                // they were.
                if ((Boolean) result) {
                    if (getActivity() != null) {
                        Crouton.makeText(getActivity(), "Item has been deleted", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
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
        // The activity's intent is read on every call, so getActivity() must not be null here. Any
        // data URI goes through the common params handling. A VIEW action also updates the license
        // and uploads the NZB the intent carries.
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
        // The right-arrow hint is hidden only when neither torrent nor NZBGet is enabled. The swap
        // button and its label are always hidden here.
        if (!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.NZBGET_ENABLED) {
            fragmentView.findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.INVISIBLE);
        }
        fragmentView.findViewById(R.id.swapDownloadServicesButton).setVisibility(View.GONE);
        fragmentView.findViewById(R.id.swapDownloadServicesText).setVisibility(View.GONE);
    }

    private void EnterHistoryPasswordForItem(int position, String password) {
        FirebaseAnalytics.getInstance(getContext()).a("SABnzbd_PasswordEnteredViaHistory", null);
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                // The row is looked up by position when the task runs on the background thread,
                // not when the password was entered.
                SabHistoryItem item = (SabHistoryItem) getHistoryRows().get(params[0]);
                return newSabnzbdAPI.enterHistoryPassword(item.id, password);
            }

            @Override
            public void onPostExecute(Boolean result) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{position});
    }

    private void EnterQueuePasswordForItem(int position, String password) {
        FirebaseAnalytics.getInstance(getContext()).a("SABnzbd_PasswordEnteredViaQueue", null);
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... params) {
                // Queue passwords send the item name along with the ID, while history passwords
                // send only the ID.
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

    /**
     * Returns a copy, so later changes to the selection do not alter the array handed to an
     * action.
     */
    private String[] GetCheckedHistoryItems() {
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
        if (intent != null && intent.getData() != null) {
            KotlineHelpersKt.handleCommonParams(getContext(), intent.getData());
        }
    }

    /**
     * Pairs a display label with a rate. This is a non-static inner class, so each instance holds
     * a reference to its fragment.
     */
    public class SpeedLimitThreshold {
        public String DisplayString = "";
        public Integer ThresholdRate;

        public SpeedLimitThreshold(String displayString, Integer rate) {
            DisplayString = displayString;
            ThresholdRate = rate;
        }
    }
}
