package com.solvonix.nzb360.sabnzbd;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionMenu;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.sabapi.HistoryListRowAdapter;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.luseen.spacenavigation.BadgeHelper$BadgePosition;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import unnamed.WindowInsets2;
import unnamed.AlertBanner;
import unnamed.ListReader;

/**
 * Shows the SABnzbd queue and history pages. The static methods ending in "Of" forward to private
 * members so other classes can invoke them on a given instance.
 */
public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
    SpaceNavigationView spaceNavigationView;
    View centerViewHelper;
    FloatingActionMenu multiSelectActionFAB = null;

    Boolean isPaneMode;

    View fragmentView;
    private boolean isDragging = false;

    StatefulLayout historyStateLayout, queueStateLayout;

    QueueListRowAdapter queueListRowAdapter;
    HistoryListRowAdapter historyListRowAdapter;
    OverscrollViewPager myPager;
    MultiSwipeRefreshLayout swipeRefreshLayout;

    private DragSortListView queueListView = null;
    private ListView historyListView = null;

    public String expandedQueueItem = "";

    protected boolean paused;

    /**
     * A single static list shared by every instance of this fragment. Sorting reorders it for all
     * of them.
     */
    private static final ArrayList<SabItem> queueRows = new ArrayList<>();

    SabnzbdAPINew newSabnzbdAPI;

    private enum SortType {
        Default,
        Title,
        Size,
        Paused,
        Category,
        Percentage
    }

    SortType currentSortType;
    SortType prevSortType;
    /**
     * false means each sort type's own default direction.
     */
    boolean flipSort = false;
    /**
     * Sorts the shared queueRows list in place. onClick marks a user tap: repeating the previous
     * type flips the direction, and any other type resets it. resetPager first returns the pager
     * to page 0.
     */
    private void SortItems(SortType sortType, boolean onClick, boolean resetPager)
    {
        if(myPager.getCurrentItem() != 0 && resetPager)
            myPager.setCurrentItem(0, true);

        currentSortType = sortType;

        ArrayList<SabItem> arr = queueRows;
        if(arr == null)
            return;

        // Clicking the same sort type again reverses the order
        if(onClick) {
            if (prevSortType != null && sortType == prevSortType)
                flipSort = !flipSort;
            else
                flipSort = false;
        }

        switch (sortType) {
            case Default:
                // Default does no local sort. A tap fetches the queue again, and a non-click call
                // leaves the order as it is.
                if(onClick)
                    refreshNZBQueueInfo();
                break;
            case Title:
                // Unflipped, titles ascend. Size, Category and Percentage instead compare rhs to
                // lhs, so their unflipped order is descending.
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

                // Paused sorting compares status against the exact, case-sensitive text "Paused".
                // The default direction puts paused items ahead of the others, and the flipped
                // direction puts them after.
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
                                    return -1;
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
                                    return 1;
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
                            return rhs.percentage.compareTo(lhs.percentage);
                        }
                    });
                else
                    Collections.sort(queueRows, new Comparator<SabItem>() {
                        @Override
                        public int compare(SabItem lhs, SabItem rhs) {
                            return lhs.percentage.compareTo(rhs.percentage);
                        }
                    });
                break;

        }

        // The adapter is not notified while isDragging is set, or before the adapter exists.
        if(queueListRowAdapter !=null && !isDragging)
            queueListRowAdapter.notifyDataSetChanged();

        // prevSortType is recorded on every call, including programmatic ones. So a later tap on
        // the type last applied without a click still counts as a repeat and flips the order.
        prevSortType = currentSortType;
    }

    public static void showClearHistoryDialogOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.ShowClearHistoryDialog();
    }

    /**
     * The command is picked from the cached paused flag, not from a fresh server status. Any
     * exception counts as failure.
     */
    private void TogglePauseResume() {
        AsyncTask<Integer, Void, Boolean> task = new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Integer... arg0) {
                try {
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
                    // On success the cached flag is flipped to match the command sent, then labels
                    // and queue are refreshed. On failure the flag stays as it was and picks the
                    // failure message.
                    if (newSabnzbdAPI.paused) {
                        newSabnzbdAPI.paused = false;
                        // The fragment may have detached while the task ran, so the banner is
                        // shown only with an activity.
                        if (getActivity() != null)
                            AlertBanner.make(getActivity(), "Downloading Resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    } else {
                        newSabnzbdAPI.paused = true;
                        if (getActivity() != null)
                            AlertBanner.make(getActivity(), "Downloading Paused", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
                    triggerUpdateLabels(SABnzbdFragment.this);
                    refreshNZBQueueInfo();
                } else {
                    if (newSabnzbdAPI.paused) {
                        if (getActivity() != null)
                            AlertBanner.make(getActivity(), "Failed to resume downloads", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    } else {
                        if (getActivity() != null)
                            AlertBanner.make(getActivity(), "Failed to pause downloads", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                }
            }
        };
        // The thread pool executor lets this run alongside other tasks instead of queuing behind
        // them on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    public static void showFilePickerDialogOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.ShowFilePickerDialog();
    }

    /**
     * Sets the right padding of the multi-select button from the screen or pane geometry. In pane
     * mode the helper view's right edge is only known after layout, so the padding waits for the
     * first global layout. The listener removes itself, so it runs once. isPaneMode must be set
     * first, because unboxing a null Boolean throws.
     */
    private void UpdateMultiselectWidth(){
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        if (isPaneMode) {
            centerViewHelper = (View) fragmentView.findViewById(R.id.center_screen_helper);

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
            // Right padding is half the screen width minus 33dp, with 15dp at the bottom. For
            // example, a 1080px wide screen at density 3 gives 540 - 99 = 441px.
            multiSelectActionFAB.setPadding(0, 0, (width / 2) - (Helpers.ConvertDPtoPx(33, getContext())), Helpers.ConvertDPtoPx(15, getContext()));
        }
    }

    /**
     * The host is checked before the API key, so with both empty the message is "No Host Found".
     */
    private void UpdateStatusBasedOnSettings() {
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

    /**
     * Page 0 is the queue and page 1 the history. Other indexes change nothing. When a list is
     * empty and its state layout exists, the state layout takes the swipe instead of the list.
     */
    private void UpdateSwipeRefreshLayout(int pageIndex) {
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

    /**
     * Returns early when detached, since getResources below throws without an attached fragment.
     */
    private void UpdateThrottleDisplay(float progress) {
        if (!isAdded())
            return;

        // Below 100 the flipped speedometer icon is used on item 2, and at 100 or more the plain
        // one. Index 2 is touched only when the child count allows it.
        if (progress < 100) {
            if (spaceNavigationView != null) {
                if (spaceNavigationView.f(2))
                    spaceNavigationView.b(2, (int) progress, BadgeHelper$BadgePosition.RIGHT);
                else if(spaceNavigationView.getChildCount() > 2)
                    spaceNavigationView.g(2, (int) progress, this.getResources().getColor(R.color.sabnzbd_color), BadgeHelper$BadgePosition.RIGHT);
                if(spaceNavigationView.getChildCount() >= 2)
                    spaceNavigationView.d(2, R.drawable.ic_speedometer_white_flipped_24dp);
            }
        } else {
            if (spaceNavigationView.f(2))
                spaceNavigationView.e(2);
            if(spaceNavigationView.getChildCount() >= 2)
                spaceNavigationView.d(2, R.drawable.ic_speedometer_white_24dp);
        }
    }

    /**
     * Uploading needs the SABnzbd service unlocked. If it is locked, the GoProView screen opens
     * with the service name and nothing is uploaded.
     */
    private void UploadNZBFile(String filename, File file) {
        NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.SABnzbd;
        if (NZB360LicenseHelper.INSTANCE.isLocked(service)) {
            Intent serviceIntent = new Intent(getContext(), GoProView.class);
            serviceIntent.putExtra("service", service.name());
            startActivity(serviceIntent);
            return;
        }
        // String.split drops trailing empty strings, so the array is empty only for a path made of
        // slashes. For example, "/" gives length 0, while "" still gives length 1.
        String[] pathSplit = file.getPath().split("/");
        if (pathSplit.length < 1) {
            if (getActivity() != null)
                AlertBanner.make(getActivity(), "Error getting filename.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            return;
        }
        final MaterialDialog.Builder progressDialogBuilder = new MaterialDialog.Builder(getContext());
        progressDialogBuilder.content("Uploading " + filename + "...");
        progressDialogBuilder.progress(0, true);
        final MaterialDialog progressDialog = progressDialogBuilder.show();
        final AsyncTask<Integer, Void, Boolean> uploadTask = new AsyncTask<Integer, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                final AsyncTask<?,?,?> myTask = this;
                // The cancel listener is attached in onPreExecute, which runs on the UI thread
                // before the background work starts. Cancelling the dialog cancels the task with
                // interruption. A cancelled task then skips onPostExecute.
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
                    // Any exception from the upload is logged and reported as a failed upload.
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ListReader.appendMessage(ex, new StringBuilder("Error adding nzb: ")), UniversalLoggingItem.Severity.Error);
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean uploadSuccessful) {
                if (uploadSuccessful) {
                    // A successful upload refreshes the queue so the new item appears. Failure
                    // only shows a banner.
                    refreshNZBQueueInfo();//if file was uploaded successfully
                } else {
                    if (getActivity() != null)
                        AlertBanner.make(getActivity(), "Error adding NZB", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }

                // The dialog is dismissed only while the activity is not finishing.
                if (!getActivity().isFinishing()) {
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
                return newSabnzbdAPI.addUrl(url, "*");
            }

            @Override
            public void onPostExecute(Boolean URLcouldBeAdded) {
                // Success shows a banner and refreshes the queue. Failure only shows a banner.
                if (URLcouldBeAdded) {
                    if (getActivity() != null)
                        AlertBanner.make(getActivity(), "Item has been added", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();

                    refreshNZBQueueInfo();
                } else {
                    if (getActivity() != null)
                        AlertBanner.make(getActivity(), "Failed to add item.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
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
        onBooleanResult(bool2);
    }

    public static void refreshNZBHistoryInfoOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.refreshNZBHistoryInfo(0);
    }

    public static WindowInsets2 applyWindowInsetsOf(SABnzbdFragment sabnzbdFragment, View view, WindowInsets2 windowInsets) {
        return sabnzbdFragment.applyWindowInsets(view, windowInsets);
    }

    public static void refreshNZBQueueInfoOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.refreshNZBQueueInfo();
    }

    /**
     * Errors from the full status call are swallowed. The labels are updated either way with
     * whatever state the API object holds.
     */
    private void getFullStatus()
    {
        AsyncTask<Integer, Void, Object> fullStatustask = new AsyncTask<Integer, Void, Object>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground(Integer... arg0) {
                try {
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

    /**
     * As with full status, failures are ignored, and labels and extra server info are still
     * refreshed afterwards.
     */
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
                triggerUpdateLabels(SABnzbdFragment.this);
                populateServerAdditionalInfoOf(SABnzbdFragment.this);
            }
        };
        serverstatustask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    private void goToSettingsView() {
        Intent i = new Intent(getContext(), SettingsLauncherView.class);
        startActivity(i);
    }

    public static void onPermissionResultOf(SABnzbdFragment sabnzbdFragment, boolean z) {
        sabnzbdFragment.onPermissionResult(z);
    }

    public static void refreshRSSfeedsOf(SABnzbdFragment sabnzbdFragment) {
        sabnzbdFragment.refreshRSSfeeds();
    }

    /**
     * Only acts when the auto-collapse setting is on. It clears the expanded queue item and
     * redraws, so queueListRowAdapter must exist by then.
     */
    private void handleAutoCollapseIfNecessary() {
        if (GlobalSettings.SABNZBD_AUTO_COLLAPSE_AFTER_ACTION) {
            expandedQueueItem = "";
            queueListRowAdapter.notifyDataSetChanged();
        }
    }
}
