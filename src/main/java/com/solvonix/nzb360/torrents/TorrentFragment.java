package com.solvonix.nzb360.torrents;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gturedi.views.StatefulLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragment;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.PermissionContract;
import unnamed.CascadePopupMenu;
import unnamed.PermissionLauncher;
import unnamed.SelectionListener;
import unnamed.MenuItemClickListener;
import unnamed.Token2;
import unnamed.PermissionResultCallback;

/**
 * Torrent queue screen. It shows the shared torrent lists across five pager pages and drives queue
 * actions through torrentAPI.
 */
public class TorrentFragment extends Fragment implements android.view.View.OnClickListener, IOnBackPressed {
    /**
     * isPaneMode is stored as given; the field default of FALSE applies only before this
     * assignment.
     */
    public TorrentFragment(boolean isPaneMode) {
        this.isPaneMode = isPaneMode;
  }

  /**
   * Pairs a menu label with a rate for the speed-limit choices. ThresholdRate is a boxed Double,
   * so it can hold null if assigned directly.
   */
  public class SpeedLimitThreshold{
        public String DisplayString = "";
        public Double ThresholdRate = 0.0;
        public SpeedLimitThreshold(String Display, double Rate) {
            DisplayString = Display;
            ThresholdRate = Rate;
        }
  }

  ITorrentServerAdapter torrentAPI;
  View fragmentView;
  protected PowerManager.WakeLock mWakeLock;

  FrameLayout shadowView;
  View centerViewHelper;
  View bottomInfoBarBg;
  BottomSheetBehavior sheetBehavior;
  OverscrollViewPager myPager;
  DachshundTabLayout tabLayout;
  StatefulLayout allStateLayout;
  StatefulLayout activeStateLayout;
  StatefulLayout downloadingStateLayout;
  StatefulLayout finishedStateLayout;
  StatefulLayout errorStateLayout;
  SlidingLayer nzbgetDetailLayer;
  SpaceNavigationView spaceNavigationView;
  LinearLayout notConnectedMessageView;
  LinearLayout nothingInQueueView;
  LinearLayout uploadStatusContainer;
  LinearLayout downloadStatusContainer;
  TextView statusTotalTimeTextView;
  TextView statusTextView;
  TextView altSpeedLimitBanner;
  TextView currentSpeedTextView;
  TextView currentDownloadRate;
  TextView currentUploadRate;
  TextView queueNumTextView;

  private enum SortType {Name, Status, DownloadPerc, DateAdded, Size, Ratio, Label, DownloadSpeed, UploadSpeed, ETA}
  TorrentListItemAdapter allListRowAdapter;
  TorrentListItemAdapter activeListRowAdapter;
  TorrentListItemAdapter downloadingListRowAdapter;
  TorrentListItemAdapter finishedListRowAdapter;
  TorrentListItemAdapter errorListRowAdapter;

  FloatingActionMenu fab;
  FloatingActionMenu multiSelectActionFAB;
  com.github.clans.fab.FloatingActionButton fabToggleAltSpeed;
  FloatingActionButton pauseAllMSButton;
  FloatingActionButton resumeAllMSButton;
  FloatingActionButton setCategoryMSButton;
  FloatingActionButton deleteAllMSButton;

  ArrayList<SpeedLimitThreshold> speedLimitThresholds;
  ArrayList<SpeedLimitThreshold> speedUploadLimitThresholds;

  Handler mAutoRefreshHandler;

  /**
   * These lists are static, so every instance of this fragment shares them and they outlive a
   * single fragment. The getters return the live lists themselves.
   */
  private static ArrayList<Torrent> torrentList = new ArrayList<>();
  private static ArrayList<Torrent> activeList = new ArrayList<>();
    public static ArrayList<Torrent> getActiveList() {
        return activeList;
    }
  private static ArrayList<Torrent> downloadingList = new ArrayList<>();
    public static ArrayList<Torrent> getDownloadingList() {
        return downloadingList;
    }
  private static ArrayList<Torrent> finishedList = new ArrayList<>();
    public static ArrayList<Torrent> getFinishedList() {
        return finishedList;
    }
  private static ArrayList<Torrent> errorList = new ArrayList<>();
    public static ArrayList<Torrent> getErrorList() {
        return errorList;
    }
  private static HashMap<String, Object> statusItems = new HashMap<String, Object>();
  /**
   * Resets the state layouts and starts a new fetch. It is used as the click action on those
   * layouts.
   */
  View.OnClickListener stateLayoutClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          TorrentFragment.this.allStateLayout.showContent();
          TorrentFragment.this.downloadingStateLayout.showContent();
          TorrentFragment.this.errorStateLayout.showContent();
          TorrentFragment.this.finishedStateLayout.showContent();
          TorrentFragment.this.refreshTorrents();
      }
  };
  /**
   * Only raises isDragging; the drop listener lowers it again.
   */
  private DragSortListView.DragListener onDrag = new DragSortListView.DragListener() {
      @Override
      public void drag(int from, int to) {
          TorrentFragment.setDragging(TorrentFragment.this, true);
      }
  };
  /**
   * Whole-queue actions from the main FAB. Taps are ignored while a command is already being sent.
   */
  private View.OnClickListener fabClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          if (isSendingCommand)
              return;

          int id = view.getId();
          if (id == R.id.torrents_fab_resume_all) {
              // The array is a snapshot of torrentList taken at the moment of the tap; refreshes
              // that come later do not change which torrents are sent.
              TorrentFragment.resumeTorrents(TorrentFragment.this, TorrentFragment.torrentList.toArray(new Torrent[TorrentFragment.torrentList.size()]));
              fab.close(true);
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_ResumeAll", null);
          } else if (id == R.id.torrents_fab_pause_all) {
              TorrentFragment.pauseTorrents(TorrentFragment.this, TorrentFragment.torrentList.toArray(new Torrent[TorrentFragment.torrentList.size()]));
              fab.close(true);
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_PauseAll", null);
          } else if (id == R.id.torrents_fab_purge_all) {
              final Torrent[] torrents = TorrentFragment.torrentList.toArray(new Torrent[TorrentFragment.torrentList.size()]);
              // Purge uses RemoveType.Remove, the same type the multi-select dialog labels "Remove
              // from list", so downloaded data is not requested for removal.
              TorrentFragment.deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove, torrents);
              fab.close(true);
          }
      }
  };
  /**
   * Every multi-select action is gated on the Torrents license. A locked service opens GoProView,
   * passing the service name as the "service" extra, and nothing is sent.
   */
  private View.OnClickListener multiSelectfabClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
          NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Torrents;
          if (helper.isLocked(service)) {
              Intent intent = new Intent(TorrentFragment.this.getActivity(), GoProView.class);
              intent.putExtra("service", service.name());
              TorrentFragment.this.startActivity(intent);
              return;
          }
          int id = view.getId();
          if (id == R.id.nzbview_fab_multiselect_pause_all) {
              TorrentFragment.pauseTorrents(TorrentFragment.this, TorrentFragment.getSelectedTorrents(TorrentFragment.this));
              TorrentFragment.this.multiSelectActionFAB.close(true);
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_PauseAll", null);
              return;
          }
          if (id == R.id.nzbview_fab_multiselect_resume_all) {
              TorrentFragment.resumeTorrents(TorrentFragment.this, TorrentFragment.getSelectedTorrents(TorrentFragment.this));
              TorrentFragment.this.multiSelectActionFAB.close(true);
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_ResumeAll", null);
              return;
          }
          if (id == R.id.nzbview_fab_multiselect_set_category) {
              TorrentFragment.showSetLabelDialog(TorrentFragment.this, TorrentFragment.getSelectedTorrents(TorrentFragment.this));
              TorrentFragment.this.multiSelectActionFAB.close(true);
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_SetLabel", null);
              return;
          }
          if (id == R.id.nzbview_fab_multiselect_delete_all) {
              ArrayList<String> options = new ArrayList<>();
              options.add("Remove from list");
              options.add("Remove torrent and data");
              MaterialDialog.Builder builder = new MaterialDialog.Builder(TorrentFragment.this.getActivity());
              builder.title("Remove Options");
              builder.negativeText("Cancel");
              builder.items(options);
              builder.itemsColorRes(android.R.color.white);
              builder.negativeColorRes(R.color.nzbdrone_lightgray_color);
              builder.itemsCallback(new SelectionListener() {
                  @Override
                  public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                      // Dispatches on the option text, so these cases must match the strings added
                      // to options exactly.
                      switch (text.toString()) {
                          case "Remove from list":
                              // The selection is read when an option is picked, not when the
                              // dialog opened, so changes made in between are included.
                              TorrentFragment.deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove,
                                      TorrentFragment.getSelectedTorrents(TorrentFragment.this));
                              break;
                          case "Remove torrent and data":
                              TorrentFragment.deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove_data,
                                      TorrentFragment.getSelectedTorrents(TorrentFragment.this));
                              break;
                      }
                  }
              });
              builder.show();
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_MS_DeleteAll", null);
              TorrentFragment.this.multiSelectActionFAB.close(false);
          }
      }
  };
  private boolean didConnect = false;
  private boolean isSendingCommand = false;
  private Torrent currentlyDisplayedTorrent;
  /**
   * Moves the dragged torrent in the shared torrentList by removing it and then inserting it at
   * "to", so with from=2 and to=5 it ends at index 5 of the updated list. The row is read through
   * the all-list adapter, so that adapter's order must match torrentList.
   */
  private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
      @Override
      public void drop(int from, int to) {
          Torrent item = (Torrent) TorrentFragment.getAllListView(TorrentFragment.this).getAdapter().getItem(from);
          TorrentFragment.getTorrentList().remove(item);
          TorrentFragment.getTorrentList().add(to, item);
          ((BaseAdapter) TorrentFragment.getAllListView(TorrentFragment.this).getAdapter()).notifyDataSetChanged();
          new AsyncTask<Integer, Void, Object>() {
              @Override
              public Object doInBackground(Integer... data) {
                  try {
                      return 0;
                  } catch (Exception e) {
                      return Boolean.FALSE;
                  }
              }

              @Override
              public void onPostExecute(Object result) {
                  if ((Boolean) result) {
                      return;
                  }
                  AnalyticsTracker.logError(0, TorrentFragment.this, "Error moving item");
              }

              @Override
              public void onPreExecute() {}
          }.execute(new Integer[0]);
          // Cleared right after the background task is started, not when it finishes, so
          // isDragging is false again before onPostExecute runs.
          TorrentFragment.setDragging(TorrentFragment.this, false);
      }
  };
  /**
   * Self-rescheduling refresh loop. It runs only while the fragment is visible and not paused;
   * otherwise it removes its own pending callback and stops until something posts it again.
   */
  private Runnable autoRefreshDelayed = new Runnable() {
      @Override
      public void run() {
          TorrentFragment fragment = TorrentFragment.this;
          if (!fragment.paused && fragment.isVisible()) {
              fragment.refreshTorrents();
              // Schedule the next refresh unless the fragment was paused meanwhile
              if (!fragment.paused) {
                  fragment.mAutoRefreshHandler.removeCallbacks(TorrentFragment.getAutoRefreshDelayed(fragment));
                  // TORRENT_REFRESH_RATE is in seconds and postDelayed takes milliseconds, so a
                  // rate of 5 gives 5000 ms. The removeCallbacks call just before keeps at most
                  // one pending refresh.
                  fragment.mAutoRefreshHandler.postDelayed(TorrentFragment.getAutoRefreshDelayed(fragment),
                          GlobalSettings.TORRENT_REFRESH_RATE * 1000);
              }
              return;
          }
          fragment.mAutoRefreshHandler.removeCallbacks(TorrentFragment.getAutoRefreshDelayed(fragment));
      }
  };
  private boolean isDragging = false;
    /**
     * Static setters take the fragment explicitly so the anonymous listeners can reach its private
     * state.
     */
    public static void setDragging(TorrentFragment torrentFragment, boolean dragging) {torrentFragment.isDragging = dragging;}
  private DragSortListView allListView = null;
  private DragSortListView activeListView = null;
  private DragSortListView downloadingListView = null;
    public static void setDownloadingListView(TorrentFragment torrentFragment, DragSortListView downloadingListView) {torrentFragment.downloadingListView = downloadingListView;}
  private DragSortListView errorListView = null;
    public static void setErrorListView(TorrentFragment torrentFragment, DragSortListView errorListView) {torrentFragment.errorListView = errorListView;}
  private DragSortListView finishedListView = null;
    public static void setFinishedListView(TorrentFragment torrentFragment, DragSortListView finishedListView) {torrentFragment.finishedListView = finishedListView;}

  MultiSwipeRefreshLayout swipeRefreshLayout;
  protected boolean paused;
  boolean lastKnownAltSpeedLimitsEnabled = false;
  private int downloadSpeedLimitAmount = 0;
  private int uploadSpeedLimitAmount = 0;
  int historyDetailIndex = 0;
  public boolean IsMultiSelecting = false;
  private boolean isNZBDownloadPaused = false;
  public ArrayList<String> multiSelectedItems = new ArrayList<>();
  public String expandedQueueItem = "";
  SortType currentSortType = SortType.Status;
  String previousTheme = "";
  /**
   * Boxed Boolean, so comparisons should use equals or unboxing rather than ==.
   */
  Boolean isPaneMode = Boolean.FALSE;
  TorrentDetailBottomSheetFragment bottomSheetFragment = null;
  String filterText = "";
  boolean filteringByName = true;
  /**
   * Each keystroke stores the filter text and rebuilds the lists immediately, with no debounce.
   */
  TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {}

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
          TorrentFragment.this.filterText = text.toString();
          TorrentFragment.updateLists(TorrentFragment.this, true);
      }
  };
  boolean isShowingRateStausIndicator = false;
  boolean pendingAltSpeedLimitBannerVisible = false;
  boolean isRefreshingTorrents = false;
  boolean flipSort = false;
  SortType prevSortType = null;
  boolean isRefreshingQueue = false;
  Boolean isScrollingList = Boolean.FALSE;
  /**
   * Below a w of 0.8 the speed grows linearly, so 0.5 gives 1.0. Above 0.8 it jumps to the number
   * of rows in the all-list adapter, so with 120 torrents it returns 120.
   */
  DragSortListView.DragScrollProfile dragScrollProfile = new DragSortListView.DragScrollProfile() {
      @Override
      public float getSpeed(float w, long t) {
          if (w > 0.8F) {
              return TorrentFragment.this.allListRowAdapter.getCount();
          }
          return w * 2.0F;
      }
  };
  /**
   * The row position indexes the list of the page currently shown. Pages 0 to 4 map to all,
   * active, downloading, finished and error, and any other page leaves torrent null.
   */
  AdapterView.OnItemLongClickListener listOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long rowId) {
          // Pick the torrent from the list shown on the current page
          int currentItem = TorrentFragment.this.myPager.getCurrentItem();
          final Torrent torrent;
          if (currentItem == 0) {
              torrent = (Torrent) TorrentFragment.getTorrentList().get(position);
          } else if (currentItem == 1) {
              torrent = (Torrent) TorrentFragment.getActiveList().get(position);
          } else if (currentItem == 2) {
              torrent = (Torrent) TorrentFragment.getDownloadingList().get(position);
          } else if (currentItem == 3) {
              torrent = (Torrent) TorrentFragment.getFinishedList().get(position);
          } else if (currentItem == 4) {
              torrent = (Torrent) TorrentFragment.getErrorList().get(position);
          } else {
              torrent = null;
          }
          // Anchor the menu on the row's menu button when it exists and was not the pressed view
          int menuButtonId = R.id.torrent_listitem_menubutton;
          View anchorView = itemView.getId() != menuButtonId
                  && itemView.findViewById(menuButtonId) != null
                  ? itemView.findViewById(R.id.torrent_listitem_menubutton) : itemView;
          CascadePopupMenu popupMenu = new CascadePopupMenu(TorrentFragment.this.getActivity(), anchorView,
                  KotlineHelpersKt.cascadeMenuStyler(TorrentFragment.this.getActivity()));
          Token2 menu = popupMenu.menu;
          // Menu entries are added only when both the server adapter and this torrent support
          // them, so the menu can come up with no entries.
          if (torrent.canNotify()) {
              menu.addItem(0, 0, 0, "Notify").setIcon(R.drawable.bell_ring);
          }
          if (TorrentFragment.this.torrentAPI.doesSupportForceStart()) {
              menu.addItem(0, 0, 0, "Force Start").setIcon(R.drawable.play_box_outline);
          }
          if (TorrentFragment.this.torrentAPI.canStopTorrents() && torrent.canStop()) {
              menu.addItem(0, 0, 0, "Stop").setIcon(R.drawable.stop_circle_outline);
          }
          if (torrent.canForceRecheck()) {
              menu.addItem(0, 0, 0, "Force Re-check").setIcon(R.drawable.progress_check);
          }
          if (TorrentFragment.this.torrentAPI.doesSupportLabels()
                  && TorrentFragment.this.torrentAPI.torrentLabels() != null) {
              SubMenu labelMenu = menu.addSubMenu(0, 0, 0, "Set Label...");
              // torrentLabels() is called again on every pass and for each entry, so it must keep
              // returning the same list while the menu is built.
              for (int x = 0; x < TorrentFragment.this.torrentAPI.torrentLabels().size(); x++) {
                  String labelName = ((Label) TorrentFragment.this.torrentAPI.torrentLabels().get(x)).getName();
                  ((Token2) labelMenu).addItem(0, 0, 0, labelName).clickListener = new MenuItem.OnMenuItemClickListener() {
                      @Override
                      public boolean onMenuItemClick(MenuItem item) {
                          Torrent[] torrents = {torrent};
                          // The "No Label" entry clears the label by sending an empty string
                          // rather than the literal title.
                          if (item.getTitle().equals("No Label")) {
                              TorrentFragment.setTorrentsLabel(TorrentFragment.this, "", torrents);
                          } else {
                              TorrentFragment.setTorrentsLabel(TorrentFragment.this, item.getTitle().toString(), torrents);
                          }
                          TorrentFragment.finishItemAction(TorrentFragment.this);
                          return false;
                      }
                  };
              }
              ((Token2) labelMenu).addItem(0, 0, 0, "Custom Label...").clickListener = new MenuItem.OnMenuItemClickListener() {
                  @Override
                  public boolean onMenuItemClick(MenuItem item) {
                      TorrentFragment.showCustomLabelDialog(TorrentFragment.this, new Torrent[]{torrent});
                      return false;
                  }
              };
          }
          popupMenu.setOnItemClickListener(new MenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  // Actions are matched on the visible title text, so these strings must stay
                  // identical to the ones passed to addItem above.
                  if (item.getTitle().equals("Resume")) {
                      TorrentFragment.resumeTorrent(TorrentFragment.this, torrent);
                      TorrentFragment.finishItemAction(TorrentFragment.this);
                  } else if (item.getTitle().equals("Pause")) {
                      TorrentFragment.pauseTorrent(TorrentFragment.this, torrent);
                      TorrentFragment.finishItemAction(TorrentFragment.this);
                  } else if (item.getTitle().equals("Force Start")) {
                      TorrentFragment.forceStartTorrent(TorrentFragment.this, torrent);
                      TorrentFragment.finishItemAction(TorrentFragment.this);
                  } else if (item.getTitle().equals("Stop")) {
                      TorrentFragment.stopTorrent(TorrentFragment.this, torrent);
                      TorrentFragment.finishItemAction(TorrentFragment.this);
                  } else if (item.getTitle().equals("Force Re-check")) {
                      TorrentFragment.recheckTorrent(TorrentFragment.this, torrent);
                      TorrentFragment.finishItemAction(TorrentFragment.this);
                  } else if (item.getTitle().equals("Notify")) {
                      TorrentFragment.this.startNotifyServiceForItem(torrent.getUniqueID());
                      TorrentFragment.finishItemAction(TorrentFragment.this);
                  } else if (item.getTitle().equals("Set Label...")) {
                      TorrentFragment.showSetLabelDialog(TorrentFragment.this, new Torrent[]{torrent});
                  } else if (item.getTitle().equals("View Details")) {
                      AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_ItemHistoryClicked", null);
                      TorrentFragment.finishItemAction(TorrentFragment.this);
                  }
                  return true;
              }
          });
          popupMenu.show(true);
          // Returning true consumes the long press, so no normal click fires after the menu opens.
          return true;
      }
  };
  /**
   * Registered as a field initializer so that it happens during construction. The Activity Result
   * API requires registration before the fragment is started.
   */
  private PermissionLauncher requestPermissionLauncher = registerForActivityResult(new PermissionContract((byte) 2), new PermissionResultCallback((byte) 9));

}
