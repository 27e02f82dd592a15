package com.solvonix.nzb360.torrents;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.github.clans.fab.FloatingActionMenu;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.nzbget.NZBGetLogListAdapter;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragment;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import com.mobeta.android.dslv.DragSortListView;
import unnamed.ResultContract;
import unnamed.MenuPopup;
import unnamed.ActivityResultLauncher;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemClickListener;
import unnamed.MenuBuilder;
import unnamed.ResultCallback;

/**
 * Torrent list screen with a pager of filtered lists, timed auto-refresh, drag reordering,
 * per-item popup menus and multi-select actions on the checked torrents.
 */
public class TorrentFragment extends Fragment implements
        View.OnClickListener, IOnBackPressed {
    StatefulLayout allStateLayout;
    StatefulLayout downloadingStateLayout;
    StatefulLayout finishedStateLayout;
    StatefulLayout errorStateLayout;
    Handler mAutoRefreshHandler;
    View fragmentView;
    OverscrollViewPager myPager;
    ITorrentServerAdapter torrentAPI;
    Boolean isPaneMode = false;

    TorrentDetailBottomSheetFragment bottomSheetFragment = null;

    String filterText = "";
    boolean filteringByName = true;
    TorrentListItemAdapter allListRowAdapter;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke stores the full current text and reapplies the filter immediately.
            filterText = s.toString();
            TorrentFragment.applyFilter(TorrentFragment.this, true);
        }
        @Override
        public void afterTextChanged(Editable s) {}
    };

    boolean isShowingRateStausIndicator = false;
    boolean pendingAltSpeedLimitBannerVisible = false;

    boolean isRefreshingTorrents = false;

    private View.OnClickListener fabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_AddTorrentClicked", null);

            Fragment fragment = new TorrentLabelChooser();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // In pane mode the label chooser opens in the right-hand frame and the list stays
            // visible. Otherwise it replaces the tab's root frame.
            if(isPaneMode)
                fragmentTransaction.replace(R.id.right_frame, fragment);
            else
                fragmentTransaction.replace(R.id.tab_root_frame, fragment);
            // Adding to the back stack lets Back close the chooser and return to the previous
            // view.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    };

    private enum SortType {
        Name, Status, DownloadPerc, DateAdded, Size, Ratio, Label, DownloadSpeed, UploadSpeed, ETA,
    }

    boolean flipSort = false;
    SortType prevSortType = null;

    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // The item is read through the adapter at the source position, then moved inside the
            // active list. notifyDataSetChanged redraws the list in its new order.
            Torrent item = (Torrent) TorrentFragment.getPopulateList(TorrentFragment.this).getAdapter().getItem(from);
            TorrentFragment.getActiveList().remove(item);
            TorrentFragment.getActiveList().add(to, item);
            ((BaseAdapter) TorrentFragment.getPopulateList(TorrentFragment.this).getAdapter()).notifyDataSetChanged();

            new AsyncTask<Integer, Void, Object>() {
                @Override
                protected void onPreExecute() {

                }
                @Override
                protected Object doInBackground(Integer... ints) {
                    try {
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                @Override
                protected void onPostExecute(Object response) {
                    if(((Boolean)response) == true)
                        return;
                    AnalyticsTracker.trackError(0, TorrentFragment.this, "Error moving item");
                }
            }.execute();
            // The dragging flag set in onDrag is cleared once the drop has been applied.
            TorrentFragment.setDragging(TorrentFragment.this, false);
        }
    };

    private DragSortListView.DragListener onDrag = new DragSortListView.DragListener() {
        @Override
        public void drag(int from, int to) {
            TorrentFragment.setDragging(TorrentFragment.this, true);
        }
    };

    private Runnable autoRefreshDelayed = new Runnable() {
        @Override
        public void run() {
            // A run that finds the fragment paused or hidden cancels itself and does not
            // reschedule, so the loop stays stopped until something posts this runnable again.
            if(paused || !isVisible()) {
                mAutoRefreshHandler.removeCallbacks(TorrentFragment.getAutoRefreshDelayed(TorrentFragment.this));
                return;
            }

            refreshTorrents();
            // paused is checked again after the refresh, so if it became true during
            // refreshTorrents, no next run is scheduled.
            if(paused) return;
            mAutoRefreshHandler.removeCallbacks(TorrentFragment.getAutoRefreshDelayed(TorrentFragment.this));
            // Removing any pending run before posting keeps at most one refresh queued.
            // TORRENT_REFRESH_RATE is in seconds and postDelayed takes milliseconds, so a rate of
            // 5 waits 5000 ms.
            mAutoRefreshHandler.postDelayed(TorrentFragment.getAutoRefreshDelayed(TorrentFragment.this),(GlobalSettings.TORRENT_REFRESH_RATE * 1000));
        }
    };

    boolean isRefreshingQueue = false;

    protected boolean paused;

    View.OnClickListener stateLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // All four state layouts are handled together, whichever one was tapped, before the
            // torrents are reloaded.
            allStateLayout.showContent();
            downloadingStateLayout.showContent();
            errorStateLayout.showContent();
            finishedStateLayout.showContent();
            refreshTorrents();
        }
    };

    private View.OnClickListener multiSelectfabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // While the Torrents service is locked, any multi-select action opens GoProView
            // instead and nothing else runs.
            if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents)) {
                Intent i = new Intent(getActivity(), GoProView.class);
                i.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
                startActivity(i);
                return;
            }

            if(view.getId() == R.id.nzbview_fab_multiselect_pause_all) {
                TorrentFragment.PauseItemsOf(TorrentFragment.this, TorrentFragment.getCheckedTorrents(TorrentFragment.this));
                multiSelectActionFAB.close(true);
                AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_PauseAll", null);
            }
            else if(view.getId() == R.id.nzbview_fab_multiselect_resume_all) {
                TorrentFragment.runResumeItems(TorrentFragment.this, TorrentFragment.getCheckedTorrents(TorrentFragment.this));
                multiSelectActionFAB.close(true);
                AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_ResumeAll", null);
            }
            else if(view.getId() == R.id.nzbview_fab_multiselect_set_category) {
                TorrentFragment.runShowLabelDialog(TorrentFragment.this, TorrentFragment.getCheckedTorrents(TorrentFragment.this));
                multiSelectActionFAB.close(true);
                AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_SetLabel", null);
            }
            else if(view.getId() == R.id.nzbview_fab_multiselect_delete_all) {
                ArrayList<String> arr = new ArrayList<String>();
                arr.add("Remove from list");
                arr.add("Remove torrent and data");
                MaterialDialog.Builder eb = new MaterialDialog.Builder(getActivity());
                eb.title("Remove Options");
                eb.negativeText("Cancel");
                eb.items(arr);
                eb.titleColorRes(android.R.color.white);
                eb.itemsColorRes(R.color.nzbdrone_lightgray_color);
                eb.itemsCallback((materialDialog, view1, i, charSequence) -> {
                    // The switch matches the chosen item's text, so these cases must stay
                    // identical to the strings added to arr. The checked torrents are read when an
                    // option is picked, not when the dialog opens.
                    switch (charSequence.toString()) {
                        case "Remove from list":
                            TorrentFragment.deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove, TorrentFragment.getCheckedTorrents(TorrentFragment.this));
                            break;
                        case "Remove torrent and data":
                            TorrentFragment.deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove_data, TorrentFragment.getCheckedTorrents(TorrentFragment.this));
                            break;
                    }
                });
                eb.show();
                AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_DeleteAll", null);
                multiSelectActionFAB.close(false);
            }
        }
    };

    FloatingActionMenu multiSelectActionFAB;

    Boolean isScrollingList = false;
    DragSortListView.DragScrollProfile dragScrollProfile = new DragSortListView.DragScrollProfile() {
        @Override
        public float getSpeed(float w, long t) {
            // Near the edge (w above 0.8) the speed jumps to the number of rows, so the list
            // reaches the end almost at once. Below that it grows linearly, for example w = 0.5
            // gives 1.0 and w = 0.8 gives 1.6.
            if (w > 0.8f) {
                return allListRowAdapter.getCount();
            } else {
                return 2.0f * w;
            }
        }
    };

    AdapterView.OnItemLongClickListener listOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
            final Torrent nzbItem;
            // The pager page decides which list the position indexes into: 0 active, 1
            // downloading, 2 finished, 3 error, 4 the full torrent list. Position i is only
            // meaningful if that list is in the same order as the page's adapter.
            if(myPager.getCurrentItem() == 0) {
                nzbItem = (Torrent) TorrentFragment.getActiveList().get(i);
            } else if(myPager.getCurrentItem() == 1) {
                nzbItem = (Torrent) TorrentFragment.getDownloadingList().get(i);
            } else if(myPager.getCurrentItem() == 2) {
                nzbItem = (Torrent) TorrentFragment.getFinishedList().get(i);
            } else if(myPager.getCurrentItem() == 3) {
                nzbItem = (Torrent) TorrentFragment.getErrorList().get(i);
            } else if(myPager.getCurrentItem() == 4) {
                nzbItem = (Torrent) TorrentFragment.getTorrentList().get(i);
            } else nzbItem = null;
            View anchor = view;
            // When the long-pressed row contains a menu button, the popup is anchored to that
            // button rather than the whole row. If the view is the button itself or has none, the
            // row is used.
            if(view.getId() != R.id.torrent_listitem_menubutton && view.findViewById(R.id.torrent_listitem_menubutton) != null) {
                anchor = view.findViewById(R.id.torrent_listitem_menubutton);
            }
            MenuPopup popup = new MenuPopup(getActivity(), anchor, KotlineHelpersKt.cascadeMenuStyler(getActivity()));
            if(nzbItem.canNotify())
                popup.menu.addItem(0,0,0,"Notify").setIcon(R.drawable.bell_ring);
            if(torrentAPI.doesSupportForceStart())
                popup.menu.addItem(0,0,0,"Force Start").setIcon(R.drawable.play_box_outline);
            if(torrentAPI.canStopTorrents() && nzbItem.canStop())
                popup.menu.addItem(0,0,0, "Stop").setIcon(R.drawable.stop_circle_outline);
            if(nzbItem.canForceRecheck())
                popup.menu.addItem(0,0,0, "Force Re-check").setIcon(R.drawable.progress_check);

            // The label submenu is built only when the server supports labels and a label list is
            // present. Each entry applies to this one torrent only.
            if(torrentAPI.doesSupportLabels() && torrentAPI.torrentLabels() != null) {
                SubMenu subMenu = popup.menu.addSubMenu(0, 0, 0, "Set Label...");
                for(int z=0;z<torrentAPI.torrentLabels().size();z++) {
                    ((MenuBuilder) subMenu).addItem(0,0,0, ((Label) torrentAPI.torrentLabels().get(z)).getName()).onMenuItemClickListener = new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // The "No Label" entry is sent as an empty label rather than as its
                            // title.
                            if(menuItem.getTitle().equals("No Label"))
                                TorrentFragment.setTorrentsLabel(TorrentFragment.this, "", new Torrent[]{nzbItem});
                            else
                                TorrentFragment.setTorrentsLabel(TorrentFragment.this, menuItem.getTitle().toString(), new Torrent[]{nzbItem});

                            TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                            return false;
                        }
                    };
                }
                ((MenuBuilder) subMenu).addItem(0, 0, 0, "Custom Label...").onMenuItemClickListener = new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        TorrentFragment.runShowCustomLabelDialog(TorrentFragment.this, new Torrent[]{nzbItem});
                        return false;
                    }
                };
            }

            popup.setOnMenuItemClickListener(new MenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // Actions are matched by menu title text, so each string here must equal the
                    // title passed to addItem exactly.
                    if(menuItem.getTitle().equals("Resume")) {
                        TorrentFragment.runResumeItem(TorrentFragment.this, nzbItem);
                        TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                    } else if(menuItem.getTitle().equals("Pause")) {
                        TorrentFragment.pauseTorrent(TorrentFragment.this, nzbItem);
                        TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                    } else if(menuItem.getTitle().equals("Force Start")) {
                        TorrentFragment.startTorrent(TorrentFragment.this, nzbItem);
                        TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                    } else if(menuItem.getTitle().equals("Stop")) {
                        TorrentFragment.runStopItem(TorrentFragment.this, nzbItem);
                        TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                    } else if(menuItem.getTitle().equals("Force Re-check")) {
                        TorrentFragment.recheckTorrent(TorrentFragment.this, nzbItem);
                        TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                    } else if(menuItem.getTitle().equals("Notify")) {
                        startNotifyServiceForItem(nzbItem.getUniqueID());
                        TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                    } else if(menuItem.getTitle().equals("Set Label...")) {
                        TorrentFragment.runShowLabelDialog(TorrentFragment.this, new Torrent[] {nzbItem});
                    } else if(menuItem.getTitle().equals("View Details")) {
                        AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_ItemHistoryClicked", null);

                        TorrentFragment.autoCollapseIfNecessary(TorrentFragment.this);
                    }
                    return true;
                }
            });
            popup.show(true);
            return true;
        }
    };

    /**
     * registerForActivityResult is called in a field initializer because AndroidX requires
     * registration before the fragment reaches the CREATED state.
     */
    private ActivityResultLauncher requestPermissionLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultCallback((byte) 9));

    /**
     * Shows the given server log entries in the server detail log list, replacing its adapter each
     * time.
     */
    private void PopulateServerInfoLayer(ArrayList<HashMap<String, Object>> list) {
        ((ListView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_loglist))
                .setAdapter(new NZBGetLogListAdapter(getActivity(), R.id.nzbgetview_sabdetail_loglist, list));
    }
}
