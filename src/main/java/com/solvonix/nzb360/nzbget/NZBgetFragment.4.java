package com.solvonix.nzb360.nzbget;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import unnamed.MenuItemClickListener;
import unnamed.PopupDismissListener;
import unnamed.PopupMenuBuilder;
import unnamed.PopupMenuItems;
import unnamed.SelectionListener;
import unnamed.ViewInsets;
import unnamed.CroutonBuilder;
import unnamed.ListReader;

/**
 * Queue and history screen for an NZBget server. The public static methods forward to private
 * instance methods so that outside code can reach them. The sort order and sort direction are kept
 * on the instance.
 */
public class NZBgetFragment extends Fragment implements
        View.OnClickListener, IOnBackPressed {

    /**
     * Static, so every instance of this fragment shares these rows and they outlive any one view.
     * Sorting reorders this list in place, and the queue adapter is told afterwards.
     */
    private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<HashMap<String, Object>>();
    private static final ArrayList<String> categoryRows = new ArrayList<String>();
    private ListView historyListView;
    private DragSortListView queueListView;

    FloatingActionMenu pauseButton;
    FloatingActionMenu multiSelectActionFAB;
    NZBGetQueueListRowAdapter queueListRowAdapter;
    NZBGetHistoryListRowAdapter historyListRowAdapter;
    View fragmentView;
    OverscrollViewPager myPager;
    SpaceNavigationView spaceNavigationView;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    FrameLayout shadowView;
    SlidingLayer nzbgetDetailLayer;
    StatefulLayout queueStateLayout;
    StatefulLayout historyStateLayout;
    NZBGetAPINew nzbGetAPINew;

    Boolean isPaneMode;

    View centerViewHelper;

    private enum SortType
    {
        Default,
        Title,
        Size,
        Paused,
        Category,
        Percentage
    }

    SortType currentSortType;
    SortType prevSortType;
    boolean flipSort;

    /**
     * The selected row index picks the offset, so the order of items must match the branches
     * below. Top and end use offsets far larger than one step of 10.
     */
    private void ShowMoveDialog(final Integer[] IDs)
    {
        CharSequence[] items = {"Move to Top", "Move UP 10", "Move DOWN 10", "Move to End"};

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("Move");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new SelectionListener() {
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
     * Each label maps by position to the priority value sent: Force 900, Very High 100, High 50,
     * Normal 0, Low -50, Very Low -100. Reordering the items changes what is sent.
     */
    private void ShowPriorityDialog(final Integer[] IDs)
    {
        CharSequence[] items = {"Force", "Very High", "High", "Normal", "Low", "Very Low"};

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("Set Priority");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new SelectionListener() {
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
     * forceSet skips resizing and only opens and fills the layer. Otherwise the width is capped at
     * 500dp, and the layer takes 82% of that. Example: a 1080px screen at density 3 caps at
     * min(1080, 1500) = 1080, and 1080*.82 = 885.6 rounds to 886px.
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
        nzbgetDetailLayer.i();
        PopulateServerInfoLayer();
        GetLog();
    }

    /**
     * Every item is added with id 0, so the click handler matches on the title text. A renamed
     * label has to change in both places. The checked index follows the order in which the items
     * are added.
     */
    private void ShowSortPopup() {
        PopupMenuBuilder popup = new PopupMenuBuilder(getActivity(), spaceNavigationView.getChildAt(0), 3);
        PopupMenuItems menu = popup.menu;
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
        popup.menuItemClickListener = new MenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getTitle().equals("Default")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Default,true, true);
                else if(item.getTitle().equals("Title")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Title,true, true);
                else if(item.getTitle().equals("Size")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Size,true, true);
                else if(item.getTitle().equals("Paused")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Paused,true, true);
                else if(item.getTitle().equals("Category")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Category,true, true);
                else if(item.getTitle().equals("Percentage")) NZBgetFragment.sortItems(NZBgetFragment.this,SortType.Percentage,true, true);
                FirebaseAnalytics.getInstance(getActivity()).a("NZBget_SortedList", null);
                return true;
            }
        };
        popup.dismissListener = new PopupDismissListener() {
            @Override
            public void onDismiss(PopupMenuBuilder menu) {
                ListReader.startAnimation(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0), 250L);
            }
        };
        popup.show();
        // Fades the shadow overlay in as the popup opens. The dismiss listener runs the reverse
        // fade, 200 to 0, over the same 250 ms.
        ListReader.startAnimation(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200), 250L);
    }

    /**
     * The sort popup always passes true for both flags, so choosing the same entry again reverses
     * the order.
     */
    public static void sortItems(NZBgetFragment ff, SortType sortType , boolean flipSort, boolean shouldChangeViewPage) {
        ff.SortItems(sortType, flipSort, shouldChangeViewPage);
    }

    /**
     * flipSort here means "allow toggling". The field this.flipSort holds the actual direction.
     * Picking the same type twice in a row reverses the direction, and picking a new type resets
     * it to the default. Passing false reapplies the type with the direction it already has.
     */
    private void SortItems(SortType sortType , boolean flipSort, boolean shouldChangeViewPage) {
        // Sorting only affects the queue, so the pager jumps to page 0 when the caller asks for
        // that.
        if(myPager.getCurrentItem() != 0 && shouldChangeViewPage)
            myPager.setCurrentItem(0, true);
        currentSortType = sortType;
        if(queueRows == null) return;

        if(flipSort)
        {
            if(prevSortType != null && sortType == prevSortType) this.flipSort = !this.flipSort;
            else this.flipSort = false;
        }

        // The comparators cast map values directly. A row missing a key, or holding a null there,
        // throws during the sort.
        switch(currentSortType) {
            case Default:
                // Default has no comparator; it refetches the queue to get the server's order
                // back. It only does this when toggling is allowed, so a reapply leaves the rows
                // as they are.
                if(flipSort) refreshNZBQueueInfo();
                break;
            case Title:
                if(!this.flipSort) {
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
            // Largest first by default and smallest first when flipped. This is the opposite of
            // Title, which is ascending by default.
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
            // Paused rows come first by default and last when flipped. Every other pair compares
            // equal, and Collections.sort is stable, so each group keeps its previous order.
            case Paused:
                if(!this.flipSort) {
                    Collections.sort(queueRows, new Comparator<HashMap<String, Object>>() {
                        @Override
                        public int compare(HashMap<String, Object> lhs,
                                           HashMap<String, Object> rhs) {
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
            // Descending by default, like Size. Flipping gives ascending order.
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
            // Percent done ignores the paused part. Example: FileSizeMB 1000, PausedSizeMB 200,
            // RemainingSizeMB 500 gives size 800 and left 300. That is (800-300)/800*100 = 62.5,
            // which rounds to 63. Highest comes first by default. When size is 0, 0/0 is NaN and
            // Math.round gives 0.
            case Percentage:
                if(!this.flipSort) {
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
        // Saved after sorting so the next call can tell whether the same type was chosen again.
        prevSortType = currentSortType;
    }

    /**
     * Right padding places the button at the horizontal centre, minus 33dp.
     */
    private void UpdatePauseButtonWidth(){
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // In pane mode the centre comes from the helper view's right edge. That value is only
        // known after layout, so it is read in a one-shot layout listener.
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
            // Example: a 1080px screen at density 3 gives 540 - 99 = 441px of right padding.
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
            // Any missing piece falls back to the list itself. Only an adapter that exists and is
            // empty hands the gesture to the state layout.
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

    private void UploadNZBFile(final String content, final String filename)
    {
        // A locked service opens the upgrade screen instead, and nothing is uploaded.
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.NZBget)) {
            Intent intent = new Intent(getActivity(), GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.NZBget.name());
            startActivity(intent);
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.content("Uploading " + filename);
        // Indeterminate progress. The dialog stays open until the task finishes.
        builder.progress(0, true);
        final MaterialDialog ld = builder.show();
        new AsyncTask<Integer, Void, Object>() {
            protected void onPreExecute() {
                final AsyncTask task = this;
                // Cancelling the dialog cancels the task with interruption, so a cancelled upload
                // does not reach onPostExecute.
                ld.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    task.cancel(true);
                }
            });};

            protected Object doInBackground(Integer... args)
            {
                // Any failure is logged and turned into false, so onPostExecute always gets a
                // Boolean from this path.
                try {
                    return nzbGetAPINew.uploadNzb(filename, "", content);
                } catch (Exception ex) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, ListReader.appendError(ex, new StringBuilder("Error adding nzb: ")), UniversalLoggingItem.Severity.Error);
                }
                return false;
            }

            protected void onPostExecute(Object resultBoolean)
            {
                // When the activity is destroyed, neither a message is shown nor the dialog
                // dismissed.
                if (!getActivity().isDestroyed()) {
                    // Only an explicit true counts as success. Success also refreshes the queue so
                    // the new item appears.
                    if (resultBoolean != null && (Boolean) resultBoolean == true) {
                        CroutonBuilder.make(getActivity(), "NZB added successfully", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                        refreshQueueInfo(NZBgetFragment.this);
                    } else {
                        CroutonBuilder.make(getActivity(), "Error adding NZB", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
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
        ff.lambdaRequestPermissions(granted);
    }

    public static void applyLabels(NZBgetFragment ff, HashMap status) {
        ff.updateLabels(status);
    }

    public static void handleFlag(Boolean x) {
        lambdaNew(x);
    }

    /**
     * Returns the shared static list itself, not a copy, so a change made by the caller is seen
     * here.
     */
    public static ArrayList getCategoryRows() {
        return categoryRows;
    }

    private void goToSettingsView() {
        startActivity(new Intent(getActivity(), SettingsLauncherView.class));
    }

    public static ViewInsets applyWindowInsets(NZBgetFragment ff, View view, ViewInsets insets) {
        return ff.lambdaOnCreateView(view, insets);
    }
}
