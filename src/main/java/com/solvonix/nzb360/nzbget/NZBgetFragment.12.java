package com.solvonix.nzb360.nzbget;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.mobeta.android.dslv.DragSortListView;
import unnamed.DragSortController;
import unnamed.PagerAdapter;

public class NZBgetFragment extends Fragment
		implements View.OnClickListener, IOnBackPressed {
	MultiSwipeRefreshLayout swipeRefreshLayout;

	public class SpeedLimitThreshold
	{
		public SpeedLimitThreshold(String displayStr, double thresholdSpeed)
		{
			DisplayString = displayStr;
			ThresholdRate = thresholdSpeed;

		}
		public String DisplayString = "";
		public Double ThresholdRate = 0.0;
	}

    enum ToggleMode {
        Off,
        On,
        Toggle
    }

    private class QueueListController extends DragSortController {
        DragSortListView mDslv;
        private int mDivPos;
        private int mPos;

        public QueueListController(DragSortListView mDslv, int sort_id) {
            super(mDslv, sort_id);
            // Queue items can only be reordered here, never removed by a swipe.
            setRemoveEnabled(false);
            this.mDslv = mDslv;
            // drag starts on touch down
            setDragInitMode(0);
        }

        @Override
        public View onCreateFloatView(int position) {

            View view =  super.onCreateFloatView(position);
            setDragging(NZBgetFragment.this, true);
            // Disable pull-to-refresh while an item is being dragged, so the list's vertical drag
            // gesture is not taken as a refresh swipe.
            swipeRefreshLayout.setEnabled(false);
            return view;
        }
    }

    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's view is also its key object, so identity comparison is enough.
            return view == ((View) o);
        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no pager state.
            return null;
        }
    }
}
