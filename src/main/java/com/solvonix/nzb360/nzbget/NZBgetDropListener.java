package com.solvonix.nzb360.nzbget;

import android.os.AsyncTask;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.util.HashMap;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Handles a drop in the queue list by moving the row locally first, then asking the server to move
 * it by the same number of positions.
 */
class NZBgetDropListener implements DragSortListView.DropListener {
  final NZBgetFragment fragment;
  public NZBgetDropListener(NZBgetFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void drop(final int from, final int to) {
    final HashMap item = (HashMap) NZBgetFragment.getQueueListView(fragment).getAdapter().getItem(from);
    NZBgetFragment.getQueueRows().remove(item);
    NZBgetFragment.getQueueRows().add(to, item);
    ((BaseAdapter)NZBgetFragment.getQueueListView(fragment).getAdapter()).notifyDataSetChanged();
    // Relative number of positions the item was moved by
    final int offset = to-from;
    // The local list is already reordered before the server answers, and a failure moves the item
    // back and shows a toast.
    new AsyncTask<Integer,Void,Object>(){
      @Override
      protected void onPreExecute() {
      }
      @Override
      protected Object doInBackground(Integer... params) {
        try {
          Integer[] IDs = {((Long) item.get("LastID")).intValue()};
          return fragment.nzbGetAPINew.reorderItems(offset, IDs);
        } catch (Exception e) {
          // Any exception, including a missing or non-Long LastID, reports failure.
          return false;
        }
      }
      @Override
      protected void onPostExecute(Object result) {
        if ((boolean)result){
          NZBgetFragment.onItemsReordered(fragment);
        }
        else {
          if (NZBgetFragment.getQueueRows().remove(item)) {
            NZBgetFragment.getQueueRows().add(Math.min(from, NZBgetFragment.getQueueRows().size()), item);
            ((BaseAdapter)NZBgetFragment.getQueueListView(fragment).getAdapter()).notifyDataSetChanged();
          }
          Toast.makeText(fragment.getActivity(), "Error moving item", Toast.LENGTH_SHORT).show();
        }
      }
    }.execute();
    // Dragging is cleared at once, without waiting for the server result.
    NZBgetFragment.setDragging(fragment,false);
    // Re-enable swipe refresh now that the drop has been handled
    fragment.swipeRefreshLayout.setEnabled(true);
  }
}
