package com.solvonix.nzb360.torrents;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.DragSortListView.DragScrollProfile;

/**
 * This fragment hosts a five-page pager of torrent lists (All, Active, Downloading, Finished,
 * Error). Each list is drag-sortable and switches between expand-on-tap and multi-select.
 */
public class TorrentFragment
        extends Fragment
        implements View.OnClickListener, IOnBackPressed {

    /**
     * This holds the remembered expanded row. It is reset to an empty string whenever the user
     * starts a touch scroll on any page.
     */
    public String expandedQueueItem = "";

    /**
     * This pairs a display label with a rate. The constructor takes a primitive double, so the
     * boxed ThresholdRate is non-null after construction.
     */
    public class SpeedLimitThreshold {
        public String DisplayString = "";
        public Double ThresholdRate = 0.0;

        public SpeedLimitThreshold(String displayText, double sensitivity) {
            DisplayString = displayText;
            ThresholdRate = sensitivity;
        }
    }

    /**
     * There is one adapter per pager page, in page order.
     */
    TorrentListItemAdapter allListRowAdapter;
    TorrentListItemAdapter activeListRowAdapter;
    TorrentListItemAdapter downloadingListRowAdapter;
    TorrentListItemAdapter finishedListRowAdapter;
    TorrentListItemAdapter errorListRowAdapter;

    StatefulLayout allStateLayout;
    StatefulLayout activeStateLayout;
    StatefulLayout downloadingStateLayout;
    StatefulLayout finishedStateLayout;
    StatefulLayout errorStateLayout;

    DragScrollProfile dragScrollProfile;
    AdapterView.OnItemLongClickListener listOnItemLongClickListener;

    /**
     * This builds the five list pages. Each page gets the same layout and differs only in which
     * list and adapter fields it fills.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private Context context;

        private MyPagerAdapter() {}

        /**
         * The argument is ignored, and this behaves exactly like the no-argument constructor.
         */
        public MyPagerAdapter(int unused) {
            this();
        }

        @Override
        public int getCount() {
            // This must match the cases in instantiateItem and getPageTitle, which handle
            // positions 0 to 4.
            return 5;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LayoutInflater inflater = (LayoutInflater) container
                    .getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The context is refreshed from the container on every page creation.
            context = container.getContext();
            // Every page inflates the same layout, and only the position decides which fields and
            // adapter it is wired to. A position outside 0 to 4 leaves resId at 0, so getCount is
            // what keeps the pager in range.
            int resId = 0;
            switch (position) {
                case 0:
                    resId = R.layout.torrent_queue_pager;
                    break;
                case 1:
                    resId = R.layout.torrent_queue_pager;
                    break;
                case 2:
                    resId = R.layout.torrent_queue_pager;
                    break;
                case 3:
                    resId = R.layout.torrent_queue_pager;
                    break;
                case 4:
                    resId = R.layout.torrent_queue_pager;
                    break;
            }
            // The view is inflated without a parent and is attached to the pager below.
            View view = inflater.inflate(resId, null);

            // If the layout has no list view, none of the wiring below runs and the page is added
            // bare.
            if (position == 0 && view.findViewById(R.id.nzbview_NZBList) != null)
            {
                setAllListView(TorrentFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                getAllListView(TorrentFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // In multi-select mode a tap only flips the row's checkbox. Outside it,
                        // the tap toggles that row's expanded view and refreshes all five
                        // adapters, not just this page's.
                        if (!IsMultiSelecting) {
                            allListRowAdapter.toggleExpandedView(view, getTorrentAt(TorrentFragment.this, position));
                            notifyAllAdapters(TorrentFragment.this);
                        }
                        else
                        {
                            CheckBox cBox = (CheckBox)view.findViewById(R.id.multi_selectbox);
                            cBox.setChecked(!cBox.isChecked());
                        }
                    }
                });

                getAllListView(TorrentFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Only a finger-driven scroll clears the remembered expanded item. Fling
                        // and idle state changes leave it as it is.
                        if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
                            expandedQueueItem = "";
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });

                // Each page keeps its own stateful layout field, so the All, Active, Downloading,
                // Finished and Error layouts are each bound to the page that created them.
                allStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                allStateLayout.setAnimationEnabled(false);
                allStateLayout.showContent();

                // All five lists share one scroll profile and the same drop and drag listeners, so
                // a drop is handled the same way on every page.
                getAllListView(TorrentFragment.this).setDragScrollProfile(dragScrollProfile);
                getAllListView(TorrentFragment.this).setDropListener(getOnDrop(TorrentFragment.this));
                getAllListView(TorrentFragment.this).setDragListener(getOnDrag(TorrentFragment.this));

                // The controller's constructor sets ON_DOWN, and the next lines replace that with
                // ON_DRAG, so a drag starts only when the finger moves on the row grabber, not on
                // touch-down. If these setters are dropped, the constructor default applies.
                DragSortController DController = new QueueListController(getAllListView(TorrentFragment.this), R.id.nzbview_queueRowGrabber);
                DController.setDragHandleId(R.id.nzbview_queueRowGrabber);
                DController.setRemoveEnabled(false);
                DController.setDragInitMode(DragSortController.ON_DRAG);

                // The same controller must serve as both the float view manager and the touch
                // listener, because it reads the touches that start a drag and also builds the
                // floating row.
                getAllListView(TorrentFragment.this).setFloatViewManager(DController);
                getAllListView(TorrentFragment.this).setOnTouchListener(DController);
                getAllListView(TorrentFragment.this).setDragEnabled(true);

                getAllListView(TorrentFragment.this).setOnItemLongClickListener(listOnItemLongClickListener);
                // The adapter is set last, after the click, scroll, drag and long-press listeners
                // are in place.
                getAllListView(TorrentFragment.this).setAdapter(allListRowAdapter);

            }
            else if (position == 1 && view.findViewById(R.id.nzbview_NZBList) != null)
            {
                // This gets the same wiring as the All page, but for the active list and its
                // adapter.
                setActiveListView(TorrentFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                getActiveListView(TorrentFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (!IsMultiSelecting) {
                            activeListRowAdapter.toggleExpandedView(view, getTorrentAt(TorrentFragment.this, position));
                            notifyAllAdapters(TorrentFragment.this);
                        }
                        else
                        {
                            CheckBox cBox = (CheckBox)view.findViewById(R.id.multi_selectbox);
                            cBox.setChecked(!cBox.isChecked());
                        }

                    }
                });

                getActiveListView(TorrentFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
                            expandedQueueItem = "";
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });

                activeStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                activeStateLayout.setAnimationEnabled(false);
                activeStateLayout.showContent();

                getActiveListView(TorrentFragment.this).setDragScrollProfile(dragScrollProfile);
                getActiveListView(TorrentFragment.this).setDropListener(getOnDrop(TorrentFragment.this));
                getActiveListView(TorrentFragment.this).setDragListener(getOnDrag(TorrentFragment.this));

                DragSortController DController = new QueueListController(getActiveListView(TorrentFragment.this), R.id.nzbview_queueRowGrabber);
                DController.setDragHandleId(R.id.nzbview_queueRowGrabber);
                DController.setRemoveEnabled(false);
                DController.setDragInitMode(DragSortController.ON_DRAG);

                getActiveListView(TorrentFragment.this).setFloatViewManager(DController);
                getActiveListView(TorrentFragment.this).setOnTouchListener(DController);
                getActiveListView(TorrentFragment.this).setDragEnabled(true);

                getActiveListView(TorrentFragment.this).setOnItemLongClickListener(listOnItemLongClickListener);
                getActiveListView(TorrentFragment.this).setAdapter(activeListRowAdapter);
            }
            else if (position == 2 && view.findViewById(R.id.nzbview_NZBList) != null)
            {
                // This gets the same wiring as the All page, but for the downloading list and its
                // adapter.
                setDownloadingListView(TorrentFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                getDownloadingListView(TorrentFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (!IsMultiSelecting) {
                            downloadingListRowAdapter.toggleExpandedView(view, getTorrentAt(TorrentFragment.this, position));
                            notifyAllAdapters(TorrentFragment.this);
                        }
                        else
                        {
                            CheckBox cBox = (CheckBox)view.findViewById(R.id.multi_selectbox);
                            cBox.setChecked(!cBox.isChecked());
                        }

                    }
                });

                getDownloadingListView(TorrentFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
                            expandedQueueItem = "";
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });

                downloadingStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                downloadingStateLayout.setAnimationEnabled(false);
                downloadingStateLayout.showContent();

                getDownloadingListView(TorrentFragment.this).setDragScrollProfile(dragScrollProfile);
                getDownloadingListView(TorrentFragment.this).setDropListener(getOnDrop(TorrentFragment.this));
                getDownloadingListView(TorrentFragment.this).setDragListener(getOnDrag(TorrentFragment.this));

                DragSortController DController = new QueueListController(getDownloadingListView(TorrentFragment.this), R.id.nzbview_queueRowGrabber);
                DController.setDragHandleId(R.id.nzbview_queueRowGrabber);
                DController.setRemoveEnabled(false);
                DController.setDragInitMode(DragSortController.ON_DRAG);

                getDownloadingListView(TorrentFragment.this).setFloatViewManager(DController);
                getDownloadingListView(TorrentFragment.this).setOnTouchListener(DController);
                getDownloadingListView(TorrentFragment.this).setDragEnabled(true);

                getDownloadingListView(TorrentFragment.this).setOnItemLongClickListener(listOnItemLongClickListener);
                getDownloadingListView(TorrentFragment.this).setAdapter(downloadingListRowAdapter);
            }
            else if (position == 3 && view.findViewById(R.id.nzbview_NZBList) != null)
            {
                // This gets the same wiring as the All page, but for the finished list and its
                // adapter.
                setFinishedListView(TorrentFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                getFinishedListView(TorrentFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (!IsMultiSelecting) {
                            finishedListRowAdapter.toggleExpandedView(view, getTorrentAt(TorrentFragment.this, position));
                            notifyAllAdapters(TorrentFragment.this);
                        }
                        else
                        {
                            CheckBox cBox = (CheckBox)view.findViewById(R.id.multi_selectbox);
                            cBox.setChecked(!cBox.isChecked());
                        }

                    }
                });

                getFinishedListView(TorrentFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
                            expandedQueueItem = "";
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });

                finishedStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                finishedStateLayout.setAnimationEnabled(false);
                finishedStateLayout.showContent();

                getFinishedListView(TorrentFragment.this).setDragScrollProfile(dragScrollProfile);
                getFinishedListView(TorrentFragment.this).setDropListener(getOnDrop(TorrentFragment.this));
                getFinishedListView(TorrentFragment.this).setDragListener(getOnDrag(TorrentFragment.this));

                DragSortController DController = new QueueListController(getFinishedListView(TorrentFragment.this), R.id.nzbview_queueRowGrabber);
                DController.setDragHandleId(R.id.nzbview_queueRowGrabber);
                DController.setRemoveEnabled(false);
                DController.setDragInitMode(DragSortController.ON_DRAG);

                getFinishedListView(TorrentFragment.this).setFloatViewManager(DController);
                getFinishedListView(TorrentFragment.this).setOnTouchListener(DController);
                getFinishedListView(TorrentFragment.this).setDragEnabled(true);

                getFinishedListView(TorrentFragment.this).setOnItemLongClickListener(listOnItemLongClickListener);
                getFinishedListView(TorrentFragment.this).setAdapter(finishedListRowAdapter);
            }
            else if (position == 4 && view.findViewById(R.id.nzbview_NZBList) != null)
            {
                // This gets the same wiring as the All page, but for the error list and its
                // adapter.
                setErrorListView(TorrentFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                getErrorListView(TorrentFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (!IsMultiSelecting) {
                            errorListRowAdapter.toggleExpandedView(view, getTorrentAt(TorrentFragment.this, position));
                            notifyAllAdapters(TorrentFragment.this);
                        }
                        else
                        {
                            CheckBox cBox = (CheckBox)view.findViewById(R.id.multi_selectbox);
                            cBox.setChecked(!cBox.isChecked());
                        }

                    }
                });

                getErrorListView(TorrentFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
                            expandedQueueItem = "";
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });

                errorStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                errorStateLayout.setAnimationEnabled(false);
                errorStateLayout.showContent();


                getErrorListView(TorrentFragment.this).setDragScrollProfile(dragScrollProfile);
                getErrorListView(TorrentFragment.this).setDropListener(getOnDrop(TorrentFragment.this));
                getErrorListView(TorrentFragment.this).setDragListener(getOnDrag(TorrentFragment.this));

                DragSortController DController = new QueueListController(getErrorListView(TorrentFragment.this), R.id.nzbview_queueRowGrabber);
                DController.setDragHandleId(R.id.nzbview_queueRowGrabber);
                DController.setRemoveEnabled(false);
                DController.setDragInitMode(DragSortController.ON_DRAG);

                getErrorListView(TorrentFragment.this).setFloatViewManager(DController);
                getErrorListView(TorrentFragment.this).setOnTouchListener(DController);
                getErrorListView(TorrentFragment.this).setDragEnabled(true);

                getErrorListView(TorrentFragment.this).setOnItemLongClickListener(listOnItemLongClickListener);
                getErrorListView(TorrentFragment.this).setAdapter(errorListRowAdapter);
            }

            // Add the newly created View to the ViewPager
            ((ViewPager) container).addView(view, 0);

            // Return the View
            return view;
        }

        /**
         * The object passed in is the view that instantiateItem returned, so removing it detaches
         * the page.
         */
        @Override
        public void destroyItem(View container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a plain identity check
            // is enough.
            return view == ((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "All";
                case 1:
                    return "Active";
                case 2:
                    return "Downloading";
                case 3:
                    return "Finished";
                case 4:
                    return "Error";
            }
            // This title is returned only for positions outside 0 to 4.
            return "???";
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, so after a restore the pages are rebuilt through
            // instantiateItem.
            return null;
        }

    }

    /**
     * This is the drag controller for the queue lists. Creating a floating row marks the fragment
     * as dragging.
     */
    private class QueueListController extends DragSortController {
        private int mDivPos;
        private int mPos;

        DragSortListView mDslv;
        public QueueListController(DragSortListView dslv, int dragHandleId) {
            super(dslv, dragHandleId);
            setRemoveEnabled(false);
            mDslv = dslv;
            // ON_DOWN is only the default here. The pager adapter switches each controller to
            // ON_DRAG after constructing it.
            setDragInitMode(ON_DOWN);
        }

        @Override
        public View onCreateFloatView(int position) {
            View v = super.onCreateFloatView(position);
            // The dragging flag is set at the moment the floating row is created, which is when a
            // drag begins. Nothing in this class clears it.
            TorrentFragment.setDragging(TorrentFragment.this, true);
            return v;
        }
    }

    /**
     * While this is true, a tap on any list row toggles its checkbox instead of expanding the row.
     */
    public boolean IsMultiSelecting = false;

    enum ToggleMode {
        Off, On, Toggle
    }

}
