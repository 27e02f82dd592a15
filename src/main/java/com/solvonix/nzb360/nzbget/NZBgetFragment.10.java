package com.solvonix.nzb360.nzbget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.PreferencesNZBGetView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.DragSortListView.DragListener;
import com.mobeta.android.dslv.DragSortListView.DropListener;
import java.util.ArrayList;
import java.util.HashMap;
import unnamed.BasePagerAdapter;
import unnamed.ErrorThrower;
import unnamed.PermissionRequestContract;

public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
    final int REMOVE_FROM_HISTORY_SELECTION = 6;
    final int RETRY_FROM_HISTORY_SELECTION = 7;
    final int REMOVE_AND_DELETE_FROM_HISTORY_SELECTION = 8;
    final int RETRY_ITEM_POSTPROCESS = 16;
    final int RETRY_ITEM_DOWNLOAD = 17;
    public boolean IsMultiSelecting = false;
    private DragSortListView queueListView = null;
    private ListView historyListView = null;
    private boolean isDragging = false;
    public ArrayList<String> queueSelectedItems = new ArrayList<>();
    public ArrayList<String> historySelectedItems = new ArrayList<>();
    public String expandedQueueItem = "";
    private Long speedLimitAmount = 0L;
    int historyDetailIndex = 0;
    String previousTheme = "";
    View fragmentView;
    FloatingActionMenu multiSelectActionFAB;
    OverscrollViewPager myPager;
    FloatingActionMenu pauseButton;
    protected boolean paused;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    Handler mAutoRefreshHandler;
    FloatingActionMenu fab;
    NZBGetAPINew nzbGetAPINew;
    private boolean isNZBDownloadPaused = false;
    private boolean isPPPaused = false;
    private boolean isNZBScanPaused = false;
    private boolean isSendingCommand = false;
    private boolean didConnect = false;
    SortType currentSortType = SortType.Default;
    SortType prevSortType = null;
    Boolean isPaneMode = false;
    Double historyWidthWhileInPaneView = Double.valueOf(0.68d);
    private View.OnClickListener fabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.nzbview_fab_pauseall) {
                // Pause-all only pauses when download, post-processing and scan are all running;
                // if any one of them is already paused, the same button resumes all three, so a
                // mixed state always ends fully resumed.
                if (!NZBgetFragment.isDownloadPausedFor(NZBgetFragment.this) && !NZBgetFragment.isPPPausedFor(NZBgetFragment.this) && !NZBgetFragment.isNZBScanPausedFor(NZBgetFragment.this)) {
                    NZBgetFragment.setDownloadPauseFor(NZBgetFragment.this, true);
                    NZBgetFragment.setPPPauseFor(NZBgetFragment.this, true);
                    NZBgetFragment.setNZBScanPauseFor(NZBgetFragment.this, true);
                } else {
                    NZBgetFragment.setDownloadPauseFor(NZBgetFragment.this, false);
                    NZBgetFragment.setPPPauseFor(NZBgetFragment.this, false);
                    NZBgetFragment.setNZBScanPauseFor(NZBgetFragment.this, false);
                }
                NZBgetFragment.this.pauseButton.close(true);
            } else if (id == R.id.nzbview_fab_pausedownload) {
                NZBgetFragment nZBgetFragment = NZBgetFragment.this;
                // Toggles only the download pause; post-processing and scan keep their current
                // state.
                NZBgetFragment.setDownloadPauseFor(nZBgetFragment, !NZBgetFragment.isDownloadPausedFor(nZBgetFragment));
                NZBgetFragment.this.pauseButton.close(true);
            } else if (id == R.id.nzbview_fab_pausepostprocessing) {
                NZBgetFragment nZBgetFragment2 = NZBgetFragment.this;
                NZBgetFragment.setPPPauseFor(nZBgetFragment2, !NZBgetFragment.isPPPausedFor(nZBgetFragment2));
                NZBgetFragment.this.pauseButton.close(true);
            } else if (id == R.id.nzbview_fab_pausenzbscan) {
                NZBgetFragment nZBgetFragment3 = NZBgetFragment.this;
                NZBgetFragment.setNZBScanPauseFor(nZBgetFragment3, !NZBgetFragment.isNZBScanPausedFor(nZBgetFragment3));
                NZBgetFragment.this.pauseButton.close(true);
            } else if (id == R.id.nzbview_fab_pausefor) {
                NZBgetFragment.this.showCustomPauseDialog();
                NZBgetFragment.this.pauseButton.close(false);
            } else if (id == R.id.fab_addnzb) {
                NZBgetFragment.showFilePicker(NZBgetFragment.this);
                NZBgetFragment.this.fab.close(true);
            } else if (id == R.id.fab_viewonweb) {
                // Uri.parse accepts most strings, so a bad base URL usually fails at startActivity
                // (for example when no app can handle it); any exception here becomes the toast
                // instead of a crash.
                try {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(NZBGetAPINew.baseUrl));
                    NZBgetFragment.this.startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(NZBgetFragment.this.getActivity(), "The URL seems to be invalid", 0).show();
                }
                NZBgetFragment.this.fab.close(true);
            } else if (id == R.id.fab_settings) {
                NZBgetFragment.this.fab.close(true);
                Intent i2 = new Intent(NZBgetFragment.this.getActivity(), PreferencesNZBGetView.class);
                NZBgetFragment.this.startActivity(i2);
                NZBgetFragment.this.getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            } else if (id == R.id.fab_showserverdetails) {
                NZBgetFragment.openServerInfoLayer(NZBgetFragment.this);
                NZBgetFragment.this.fab.close(true);
            } else if (id == R.id.fab_refresh) {
                NZBgetFragment.this.refreshButtonClicked(true);
                NZBgetFragment.this.fab.close(true);
            }
        }
    };
    private View.OnClickListener multiSelectfabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Multi-select actions require an unlocked license; otherwise show the upgrade screen
            if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.NZBget)) {
                Intent intent = new Intent(NZBgetFragment.this.getActivity(), GoProView.class);
                intent.putExtra("service", NZB360LicenseHelper.Service.NZBget.name());
                NZBgetFragment.this.startActivity(intent);
                return;
            }
            int id = v.getId();
            if (id == R.id.nzbview_fab_multiselect_pause_all) {
                NZBgetFragment nZBgetFragment = NZBgetFragment.this;
                NZBgetFragment.pauseItemsFor(nZBgetFragment, NZBgetFragment.getCheckedQueueItems(nZBgetFragment));
                NZBgetFragment.this.multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(NZBgetFragment.this.getActivity()).a("NZBgetMS_PauseAll", null);
            } else if (id == R.id.nzbview_fab_multiselect_resume_all) {
                NZBgetFragment nZBgetFragment2 = NZBgetFragment.this;
                NZBgetFragment.resumeItemsFor(nZBgetFragment2, NZBgetFragment.getCheckedQueueItems(nZBgetFragment2));
                NZBgetFragment.this.multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(NZBgetFragment.this.getActivity()).a("NZBgetMS_ResumeAll", null);
            } else if (id == R.id.nzbview_fab_multiselect_set_category) {
                NZBgetFragment nZBgetFragment3 = NZBgetFragment.this;
                nZBgetFragment3.getCategories(NZBgetFragment.getCheckedQueueItems(nZBgetFragment3));
                NZBgetFragment.this.multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(NZBgetFragment.this.getActivity()).a("NZBgetMS_SetCategory", null);
            } else if (id == R.id.nzbview_fab_multiselect_move_all) {
                NZBgetFragment nZBgetFragment4 = NZBgetFragment.this;
                NZBgetFragment.openMoveDialog(nZBgetFragment4, NZBgetFragment.getCheckedQueueItems(nZBgetFragment4));
                NZBgetFragment.this.multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(NZBgetFragment.this.getActivity()).a("NZBgetMS_MoveAll", null);
            } else if (id == R.id.nzbview_fab_multiselect_set_priority) {
                NZBgetFragment nZBgetFragment5 = NZBgetFragment.this;
                NZBgetFragment.openPriorityDialog(nZBgetFragment5, NZBgetFragment.getCheckedQueueItems(nZBgetFragment5));
                NZBgetFragment.this.multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(NZBgetFragment.this.getActivity()).a("NZBgetMS_SetPriority", null);
            } else if (id == R.id.nzbview_fab_multiselect_delete_all) {
                // The delete action depends on the visible page: page 0 deletes checked queue
                // items, and any other page removes checked history items.
                if (NZBgetFragment.this.myPager.getCurrentItem() == 0) {
                    NZBgetFragment nZBgetFragment6 = NZBgetFragment.this;
                    NZBgetFragment.deleteItems(nZBgetFragment6, NZBgetFragment.getCheckedQueueItems(nZBgetFragment6));
                } else {
                    NZBgetFragment nZBgetFragment7 = NZBgetFragment.this;
                    NZBgetFragment.removeItemFromHistoryFor(nZBgetFragment7, NZBgetFragment.getCheckedHistoryItems(nZBgetFragment7));
                }
                FirebaseAnalytics.getInstance(NZBgetFragment.this.getActivity()).a("NZBgetMS_DeleteAll", null);
                NZBgetFragment.this.multiSelectActionFAB.close(false);
            }
        }
    };

    public NZBgetFragment() {
        isPaneMode = false;
    }

    private enum SortType {
        Default,
        Title,
        Size,
        Paused,
        Category,
        Percentage
    }

    /**
     * Exactly two pages. Position 0 is titled Queue and every other position History, which
     * matches the page checks in the click listener and the auto-refresh.
     */
    private class MyPagerAdapter extends BasePagerAdapter {
        private Context context;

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

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * Installs a new adapter on each call, so the log list shows only the given items.
     */
    private void PopulateServerInfoLayer(ArrayList<HashMap<String, Object>> items) {
        ((ListView) this.fragmentView.findViewById(R.id.nzbgetview_sabdetail_loglist)).setAdapter(new NZBGetLogListAdapter(getActivity(), R.id.nzbgetview_sabdetail_loglist, items));
    }

    /**
     * Reorders the local rows first so the list responds at once, then asks the server to move the
     * item. A failed move only shows a toast and leaves the local order as dropped until the next
     * refresh.
     */
    private DropListener onDrop = new DropListener() {
        @Override
        public void drop(final int from, final int to) {
            // The item must be read at the old position before the rows are changed; after the
            // remove, index "from" points at a different row.
            HashMap item = (HashMap) NZBgetFragment.getQueueListView(NZBgetFragment.this).getAdapter().getItem(from);
            // remove(Object) drops the first row equal to this map, and HashMap equality compares
            // contents, so two rows with identical contents would both match.
            NZBgetFragment.getQueueRows().remove(item);
            NZBgetFragment.getQueueRows().add(to, item);
            ((BaseAdapter) NZBgetFragment.getQueueListView(NZBgetFragment.this).getAdapter()).notifyDataSetChanged();
            // The server gets a relative move, not a target index: dragging from 5 to 2 sends -3,
            // and from 2 to 5 sends +3.
            final int offset = to - from;
            // Send the new position of the moved item to the server
            new AsyncTask<Integer, Void, Object>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onPostExecute(Object result) {
                    if (((Boolean) result).booleanValue()) {
                        NZBgetFragment.refreshQueueInfo(NZBgetFragment.this);
                    } else {
                        Toast.makeText(NZBgetFragment.this.getActivity(), "Error moving item", 0).show();
                    }
                }

                @Override
                public Object doInBackground(Integer... params) {
                    try {
                        // LastID must be stored as a Long, or the cast throws and the catch
                        // reports the move as failed. intValue() truncates, so an ID above
                        // Integer.MAX_VALUE would wrap.
                        Integer[] numArr = {Integer.valueOf(((Long) item.get("LastID")).intValue())};
                        return NZBgetFragment.this.nzbGetAPINew.reorderItems(offset, numArr);
                    } catch (Exception e) {
                        return false;
                    }
                }
            }.execute(new Integer[0]);
            // These run as soon as the task is started, not when the server replies, so
            // pull-to-refresh is enabled again while the move is still in flight.
            NZBgetFragment.setDragging(NZBgetFragment.this, false);
            NZBgetFragment.this.swipeRefreshLayout.setEnabled(true);
        }
    };
    /**
     * Called for every drag step, so the flag stays set until the drop clears it.
     */
    private DragListener onDrag = new DragListener() {
        @Override
        public void drag(int i, int j) {
            NZBgetFragment.setDragging(NZBgetFragment.this, true);
        }
    };
    /**
     * Self-rescheduling refresh. It refreshes only the visible page (0 is queue, 1 is history) and
     * only while the fragment is neither paused nor hidden. Otherwise it removes any pending copy
     * and stops, so some other code must post it again to resume.
     */
    private Runnable autoRefreshDelayed = new Runnable() {
        @Override
        public void run() {
            if (!NZBgetFragment.this.paused && NZBgetFragment.this.isVisible()) {
                int index = NZBgetFragment.this.myPager.getCurrentItem();
                if (index == 0) {
                    NZBgetFragment.refreshQueueInfo(NZBgetFragment.this);
                } else if (index == 1) {
                    NZBgetFragment.refreshHistoryInfo(NZBgetFragment.this);
                }
                // paused is checked again because it can change during the refresh calls above; if
                // it did, the loop stops without rescheduling.
                if (!NZBgetFragment.this.paused) {
                    // Removing before posting keeps at most one pending copy, even if the runnable
                    // was also posted from elsewhere.
                    NZBgetFragment.this.mAutoRefreshHandler.removeCallbacks(NZBgetFragment.getAutoRefreshDelayed(NZBgetFragment.this));
                    // The rate is in seconds and postDelayed takes milliseconds, so a rate of 5
                    // gives a 5000 ms delay.
                    NZBgetFragment.this.mAutoRefreshHandler.postDelayed(NZBgetFragment.getAutoRefreshDelayed(NZBgetFragment.this), GlobalSettings.NZBGET_REFRESH_RATE * 1000);
                    NZBgetFragment.this.UpdateStatus();
                    return;
                }
                return;
            }
            NZBgetFragment.this.mAutoRefreshHandler.removeCallbacks(NZBgetFragment.getAutoRefreshDelayed(NZBgetFragment.this));
        }
    };
    boolean flipSort = false;
    boolean isRefreshingStatus = false;
    boolean isRefreshingQueue = false;
    boolean isRefreshingHistory = false;
    Boolean isScrollingList = false;
    private ActivityResultLauncher requestPermissionLauncher = registerForActivityResult(new PermissionRequestContract((byte) 2), new ErrorThrower((byte) 5));
}
