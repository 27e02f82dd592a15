package com.solvonix.nzb360.sabnzbd;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.nzb360.sabapi.WarningsListAdapter;
import java.util.ArrayList;
import com.mobeta.android.dslv.DragSortListView;
import unnamed.ErrorThrower;
import unnamed.PermissionLauncher;
import unnamed.RequestPermissionContract;
import unnamed.ViewPagerAdapter;

public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
    SabnzbdAPINew newSabnzbdAPI;
    FloatingActionMenu fab;
    FloatingActionMenu multiSelectActionFAB;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    View fragmentView;

    QueueListRowAdapter queueListRowAdapter;
    private int itemCategoryPosition = 0;
    Boolean isScrollingList = false;
    Double historyWidthWhileInPaneView = .68D;
    Boolean isPaneMode = false;

    private PermissionLauncher requestPermissionLauncher = registerForActivityResult(new RequestPermissionContract((byte) 2), new ErrorThrower((byte) 24));

    private enum SortType {Default, Title, Size, Paused, Category, Percentage};
    SortType currentSortType = SortType.Default;
    SortType prevSortType = null;
    View[] pagerViews = new View[2];

    /**
     * Two fixed pages, queue and history, which matches the two slots in pagerViews.
     */
    private class MyPagerAdapter extends ViewPagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            switch (position) {
                // Any position other than 0 is titled "History".
                case 0:
                    return "Queue";
            }
            return "History";
        }

    }

    OverscrollViewPager myPager;

    /**
     * Fills the server log list with the given message rows, replacing its adapter each time.
     */
    private void PopulateServerInfoLayer(ArrayList<String> MessagesRows)
    {
        View view = fragmentView;
        ListView list = (ListView)view.findViewById(R.id.nzbview_sabdetail_loglist);
        list.setAdapter(new WarningsListAdapter(list.getContext(), R.id.nzbview_sabdetail_loglist, MessagesRows));
    }

    private View.OnClickListener fabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.fab_addnzb) {
                launchAddNzbDialog(SABnzbdFragment.this);
                fab.close(true);
            } else if (id == R.id.fab_viewonweb) {
                // Opens the server's base URL with whatever app handles ACTION_VIEW for it.
                String sabURL = newSabnzbdAPI.getBaseUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(sabURL));
                startActivity(i);
                fab.close(true);
            } else if (id == R.id.fab_settings) {
                fab.close(true);
                Intent intent = new Intent(getContext(), PreferencesView.class);
                startActivity(intent);
                // Replaces the default activity transition with a slide-in from the left and a
                // fade-out.
                getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            } else if (id == R.id.fab_showserverdetails) {
                showServerDetails(SABnzbdFragment.this);
                fab.close(true);
            } else if (id == R.id.fab_clearhistory) {
                clearHistory(SABnzbdFragment.this);
                fab.close(true);
            } else if (id == R.id.fab_setonfinishaction) {
                showOnFinishChooserDialog();
                fab.close(true);
            } else if (id == R.id.fab_restart) {
                invokeRestartSABnzbd(SABnzbdFragment.this);
                fab.close(true);
            } else if (id == R.id.fab_refresh) {
                refreshButtonClicked(true);
                fab.close(true);
            } else if (id == R.id.fab_refreshRSSfeeds) {
                refreshRssFeeds(SABnzbdFragment.this);
                fab.close(true);
            }
        }
    };

    private View.OnClickListener multiSelectfabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A locked licence sends every multi-select action to the upgrade screen, tagged with
            // the service name, and none of the actions run.
            if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd))
            {
                Intent intent = new Intent(getContext(), GoProView.class);
                intent.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
                startActivity(intent);
                return;
            }
            int i = v.getId();
            if (i == R.id.nzbview_fab_multiselect_pause_all) {
                pauseItemsOf(SABnzbdFragment.this, getCheckedQueueItemsOf(SABnzbdFragment.this));
                multiSelectActionFAB.close(true);
                FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_PauseAll", null);
            } else {
                if (i == R.id.nzbview_fab_multiselect_resume_all) {
                    invokeResumeItems(SABnzbdFragment.this, getCheckedQueueItemsOf(SABnzbdFragment.this));
                    multiSelectActionFAB.close(true);
                    FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_ResumeAll", null);
                } else {
                    if (i == R.id.nzbview_fab_multiselect_set_category) {
                        getCategories(false, 0);
                        multiSelectActionFAB.close(true);
                        FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_SetCategory", null);
                    } else {
                        if (i == R.id.nzbview_fab_multiselect_move_all) {
                            moveCheckedItems(SABnzbdFragment.this);
                            multiSelectActionFAB.close(true);
                            FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_MoveAll", null);
                        } else if (i == R.id.nzbview_fab_multiselect_delete_all) {
                            // Delete acts on whichever page is showing: checked queue items on
                            // page 0, checked history items otherwise.
                            if (myPager.getCurrentItem() == 0)
                                deleteItemsFor(SABnzbdFragment.this, getCheckedQueueItemsOf(SABnzbdFragment.this));
                            else
                                removeAndDeleteItemsFromHistoryOf(SABnzbdFragment.this, getCheckedHistoryItemsOf(SABnzbdFragment.this));
                            FirebaseAnalytics.getInstance(getContext()).a("SABnzbdMS_DeleteAll", null);
                            multiSelectActionFAB.close(false);
                        }
                    }
                }
            }
        }
    };
    boolean flipSort = false;

    /**
     * Only runs while the fragment is unpaused and visible; otherwise the pending callback is
     * dropped and the loop stops until something posts it again.
     */
    private Runnable autoRefreshDelayed = new Runnable() {

        @Override
        public void run() {
            if(!paused && isVisible()) {
                // Page 0 (queue) refreshes only the queue; page 1 (history) refreshes both queue
                // and history.
                switch(myPager.getCurrentItem())
                {
                    case 0:
                        refreshQueue(SABnzbdFragment.this);
                        break;
                    case 1:
                        refreshQueue(SABnzbdFragment.this);
                        refreshHistory(SABnzbdFragment.this);
                        break;
                }
                // Paused is checked again after the refresh calls, so the loop is rescheduled only
                // if the fragment is still unpaused.
                if(!paused) {
                    refresh();
                }
                return;
            }
            // Stop auto-refreshing while paused or hidden
            mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
        }

        // Removing before posting keeps at most one pending refresh, even if this is triggered
        // repeatedly. REFRESH_RATE is in seconds, so 5 gives a 5000 ms delay.
        private void refresh() {
            mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
            mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.REFRESH_RATE * 1000);
        }
    };

    Handler mAutoRefreshHandler;

    protected boolean paused;

    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // A drop below the last row can report a position past the end, so it is
                    // clamped to the last index. For example, with 10 rows a from of 12 becomes 9.
                    Adapter adapter = getQueueListView(SABnzbdFragment.this).getAdapter();
                    if (from >= adapter.getCount()) {
                        from = adapter.getCount() - 1;
                    }
                    SabItem item = (SabItem)adapter.getItem(from);
                    // The local list is reordered and redrawn first so the row moves at once, and
                    // then the same move is sent to the server by item id.
                    getQueueRows().remove(item);
                    getQueueRows().add(to, item);
                    queueListRowAdapter.notifyDataSetChanged();
                    moveNzbItemOf(SABnzbdFragment.this, new String[] { item.id }, to);
                    // Ends the drag state set in drag() and turns swipe-to-refresh back on.
                    setDragging(SABnzbdFragment.this, false);
                    swipeRefreshLayout.setEnabled(true);
                }
            };

    private DragSortListView.DragListener onDrag =
            new DragSortListView.DragListener() {

                @Override
                public void drag(int from, int to) {
                    setDragging(SABnzbdFragment.this, true);
                }
            };
}
