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
import androidx.activity.result.contract.ActivityResultContracts;
import me.saket.cascade.CascadePopupMenu;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PopupMenu;
import android.view.Menu;
import android.content.DialogInterface;
import android.widget.Adapter;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import unnamed.TorrentFilterPredicate;
import unnamed.ComposerHelpers;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import java.util.Comparator;
import unnamed.SortComparator;
import unnamed.ErrorThrower;
import unnamed.SortKeyExtractor;
import unnamed.ListReader;
import android.animation.Animator;
import android.net.Uri;
import android.os.Looper;
import android.view.Display;
import android.view.ViewTreeObserver;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.torrents.adapters.qBittorentAdapter;
import com.solvonix.nzb360.universal_logging.ULogger;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import unnamed.BackgroundKt;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;
import com.solvonix.nzb360.helpers.FileSizeConverter;
import com.solvonix.nzb360.helpers.ServerManager;
import java.util.Timer;
import java.util.TimerTask;
import androidx.core.view.WindowInsetsCompat;
import android.content.res.Configuration;
import android.os.Bundle;
import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.tabs.TabLayout;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.PermissionRequester;
import androidx.appcompat.view.menu.SubMenuBuilder;
import com.discord.panels.PanelState;
import com.discord.panels.OverlappingPanelsLayout.PanelStateListener;
import android.os.StrictMode;
import android.view.LayoutInflater;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.luseen.spacenavigation.SpaceItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener;
import com.luseen.spacenavigation.SpaceOnClickListener;
import com.luseen.spacenavigation.SpaceOnLongClickListener;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.core.view.ViewCompat;
import com.gturedi.views.CustomStateOptions;
import unnamed.StatefulLayoutHelper;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.PreferencesTorrentView;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import com.solvonix.nzb360.downloadnotifier.DownloadNotifierService;
import android.widget.ListView;
import com.solvonix.nzb360.nzbget.NZBGetLogListAdapter;
import android.os.Parcelable;
import android.widget.AbsListView;
import android.widget.CheckBox;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.mobeta.android.dslv.DragSortController;

/**
 * The fragment is itself the click listener for row buttons, which onClick tells apart by view id,
 * using the row position stored in the view's tag. As an IOnBackPressed it consumes the back key
 * only to close an open "More" floating menu.
 */
public class TorrentFragment extends Fragment implements android.view.View.OnClickListener, IOnBackPressed {
    /**
     * Pane mode means the fragment lives in the end panel of the host's overlapping panels.
     * onCreateView then starts it paused, hides its own navigation chrome, and leaves the refresh
     * cycle to the panel state listener registered in onActivityCreated.
     */
    public TorrentFragment(boolean isPaneMode) {
        this.isPaneMode = isPaneMode;
  }

    /**
     * With this constructor pane mode stays false unless the fragment tag contains "pane", which
     * onCreateView checks.
     */
    public TorrentFragment() {
    }

  /**
   * A throttle choice: the text shown in the throttle dialog and the whole-number rate sent to the
   * server. PopulateThresholdLimits and PopulateUploadThresholdLimits build six of these per
   * direction, and a list index matches the dialog row position.
   */
  public class SpeedLimitThreshold{
        public String DisplayString = "";
        public Integer ThresholdRate = 0;
        /**
         * Rate is rounded to the nearest whole number, so 11400.0 stays 11400 and 912.4 becomes
         * 912, and the int fits the server throttle calls.
         */
        public SpeedLimitThreshold(String Display, double Rate) {
            DisplayString = Display;
            ThresholdRate = (int) Math.round(Rate);
        }
  }

  /**
   * Server adapter returned by TorrentAPIHelper in initializeTorrentAPI. It is null until that
   * runs, which ShowSortPopup and showSearchBottomSheet check for. Every background task reads
   * this field when it runs, so after a server switch new tasks use the new adapter.
   */
  ITorrentServerAdapter torrentAPI;
  View fragmentView;
  /**
   * Acquired by SetWakeLock when the keep-screen-on setting is set in onResume, and released in
   * onPause.
   */
  protected PowerManager.WakeLock mWakeLock;

  /**
   * Its foreground drawable dims the screen behind the sort and add popups: alpha goes from 0 to
   * 200 over 250 ms when a popup opens and back to 0 when it is dismissed.
   */
  FrameLayout shadowView;
  View centerViewHelper;
  View bottomInfoBarBg;
  /**
   * Controls the search/filter bottom sheet. It starts hidden and hideable, showSearchBottomSheet
   * expands it, and hideSearchBottomSheet hides it again.
   */
  BottomSheetBehavior sheetBehavior;
  /**
   * Pager of five pages. Its current item, 0 to 4, decides which of the five lists a row position
   * refers to in GetTorrentBasedOnPosition and in the long-press menu.
   */
  OverscrollViewPager myPager;
  DachshundTabLayout tabLayout;
  /**
   * Each page's StatefulLayout, assigned only when MyPagerAdapter instantiates that page. Code
   * that touches them either checks for null or runs after the pager has built its pages.
   */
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
  /**
   * One adapter per page, each built in onCreateView over one of the static lists. Because the
   * lists are cleared and refilled in place instead of replaced, the adapters keep pointing at
   * live data and only need notifyDataSetChanged after a change.
   */
  TorrentListItemAdapter allListRowAdapter;
  TorrentListItemAdapter activeListRowAdapter;
  TorrentListItemAdapter downloadingListRowAdapter;
  TorrentListItemAdapter finishedListRowAdapter;
  TorrentListItemAdapter errorListRowAdapter;

  /**
   * fab is the "More" menu that the fourth navigation item opens and closes. multiSelectActionFAB
   * holds the batch actions and is visible only while multi-select mode is on.
   */
  FloatingActionMenu fab;
  FloatingActionMenu multiSelectActionFAB;
  com.github.clans.fab.FloatingActionButton fabToggleAltSpeed;
  FloatingActionButton pauseAllMSButton;
  FloatingActionButton resumeAllMSButton;
  FloatingActionButton setCategoryMSButton;
  FloatingActionButton deleteAllMSButton;

  /**
   * Download and upload throttle choices. Each list holds six entries, "Unlimited" at index 0 and
   * five fractions of the configured connection speed after it. They are rebuilt just before the
   * throttle dialog that reads them is shown.
   */
  ArrayList<SpeedLimitThreshold> speedLimitThresholds;
  ArrayList<SpeedLimitThreshold> speedUploadLimitThresholds;

  /**
   * Created on the main thread in onCreateView, so autoRefreshDelayed and everything it triggers
   * run on the UI thread.
   */
  Handler mAutoRefreshHandler;

  /**
   * Master list shown on the All page; the active, downloading, finished and error lists below are
   * subsets rebuilt from it after every refresh. All five are static, so instances share them, and
   * they are only ever cleared and refilled, never reassigned while in use.
   */
  private static ArrayList<Torrent> torrentList = new ArrayList<>();
  private static ArrayList<Torrent> activeList = new ArrayList<>();
    /**
     * Exposes the shared active list itself, not a copy, so callers see each rebuild and any
     * change they make shows up in the Active page.
     */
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
  /**
   * Server status values that PopulateServerInfoLayer reads by key. A missing key shows "--" for
   * that field instead of a value.
   */
  private static HashMap<String, Object> statusItems = new HashMap<String, Object>();
  /**
   * Retry handler passed to the "could not connect" error views: tapping the error returns the
   * state layouts to their content and starts a refresh, which shows the error again if the server
   * still cannot be reached.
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
   * Fires while a row is dragged. Setting isDragging makes refreshTorrents skip its work, so a
   * refresh cannot rebuild the list under the dragged row; onDrop clears the flag again.
   */
  private DragSortListView.DragListener onDrag = new DragSortListView.DragListener() {
      @Override
      public void drag(int from, int to) {
          TorrentFragment.setDragging(TorrentFragment.this, true);
      }
  };
  /**
   * Handles the buttons of the "More" menu. Nothing happens while a command is in flight, so a
   * second tap cannot start overlapping requests.
   */
  private View.OnClickListener fabClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          if (isSendingCommand)
              return;

          int id = view.getId();
          // The resume, pause and purge buttons act on a copy of torrentList taken when tapped.
          // When a search filter is active that list holds only the rows left after filtering.
          if (id == R.id.torrents_fab_resume_all) {
              TorrentFragment.resumeTorrents(TorrentFragment.this, TorrentFragment.torrentList.toArray(new Torrent[TorrentFragment.torrentList.size()]));
              fab.close(true);
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_ResumeAll", null);
          } else if (id == R.id.torrents_fab_pause_all) {
              TorrentFragment.pauseTorrents(TorrentFragment.this, TorrentFragment.torrentList.toArray(new Torrent[TorrentFragment.torrentList.size()]));
              fab.close(true);
              AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_PauseAll", null);
          } else if (id == R.id.torrents_fab_purge_all) {
              // Purging removes every listed torrent from the server with RemoveType.Remove, the
              // plain removal option shown elsewhere as "Remove from list". DeleteItem shows the
              // progress dialog and refreshes afterwards.
              final Torrent[] torrents = TorrentFragment.torrentList.toArray(new Torrent[TorrentFragment.torrentList.size()]);
              TorrentFragment.deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove, torrents);
              fab.close(true);
          } else {
              // Any other button id is passed on, together with the tapped view, to a separate
              // click handler.
              new TorrentFragment$22(TorrentFragment.this).onClick(view);
          }
      }
  };
  /**
   * Handles the batch buttons shown in multi-select mode. Each action works on the torrents whose
   * ids are in multiSelectedItems, resolved through getSelectedTorrents when the action runs.
   */
  private View.OnClickListener multiSelectfabClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          // When the Torrents service is locked by the licence check, the upgrade screen opens
          // with the service name as the "service" extra and no batch action runs.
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
              // The two option strings double as the keys of the switch in the callback below, so
              // changing the text of one without the other leaves that choice doing nothing.
              ArrayList<String> options = new ArrayList<>();
              options.add("Remove from list");
              options.add("Remove torrent and data");
              MaterialDialog.Builder builder = new MaterialDialog.Builder(TorrentFragment.this.getActivity());
              builder.title("Remove Options");
              builder.negativeText("Cancel");
              builder.items(options);
              builder.itemsColorRes(android.R.color.white);
              builder.negativeColorRes(R.color.nzbdrone_lightgray_color);
              builder.itemsCallback(new MaterialDialog.ListCallback() {
                  @Override
                  public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                      // Dispatch is by item text, not position. The selection is read again when
                      // the user chooses, so it reflects the torrents still selected at that
                      // moment.
                      switch (text.toString()) {
                          case "Remove from list":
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
              // The menu is closed without animation right after the dialog opens. The removal
              // itself happens later, in the dialog callback.
              TorrentFragment.this.multiSelectActionFAB.close(false);
          }
      }
  };
  /**
   * Set by updateLabels and markConnected after the first server contact. Refresh uses it to
   * decide whether an empty list gets the "No torrents" style message.
   */
  private boolean didConnect = false;
  /**
   * Raised before most command requests and cleared in their onPostExecute. While true,
   * refreshTorrents returns at once and the "More" buttons ignore taps, so a refresh cannot redraw
   * stale data over a command in progress.
   */
  private boolean isSendingCommand = false;
  /**
   * The torrent shown in the detail bottom sheet. After each refresh
   * UpdateBottomSheetWithNewTorrentInfo looks up its fresh copy by unique id.
   */
  private Torrent currentlyDisplayedTorrent;
  /**
   * Moves the dragged torrent in the shared torrentList by removing it and then inserting it at
   * "to", so with from=2 and to=5 it ends at index 5 of the updated list. The row is read from
   * the list of the page currently shown.
   */
  private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
      @Override
      public void drop(int from, int to) {
          // The dragged row is looked up on the page currently shown, while the move is applied to
          // torrentList and only the All list's adapter is notified below.
          Torrent item = TorrentFragment.getTorrentAt(TorrentFragment.this, from);
          TorrentFragment.getTorrentList().remove(item);
          TorrentFragment.getTorrentList().add(to, item);
          ((BaseAdapter) TorrentFragment.getAllListView(TorrentFragment.this).getAdapter()).notifyDataSetChanged();
          // The background step returns TRUE unless an exception is thrown, and only a FALSE
          // result logs "Error moving item".
          new AsyncTask<Integer, Void, Object>() {
              @Override
              public Object doInBackground(Integer... data) {
                  try {
                      return Boolean.TRUE;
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
          // Clearing isDragging right after the drop lets the next scheduled refresh run again.
          TorrentFragment.setDragging(TorrentFragment.this, false);
      }
  };
  /**
   * Self-repeating refresh timer. Each run fetches torrents only while the fragment is unpaused
   * and visible, then queues itself again. Otherwise it removes any pending copy and the chain
   * stops until onResume, onActivityCreated or the panel listener posts it again.
   */
  private Runnable autoRefreshDelayed = new Runnable() {
      @Override
      public void run() {
          TorrentFragment fragment = TorrentFragment.this;
          // isVisible is false when the fragment is detached or hidden, so a fragment out of view
          // stops refreshing even if paused was never set.
          if (!fragment.paused && fragment.isVisible()) {
              fragment.refreshTorrents();
              // Schedule the next refresh unless the fragment was paused meanwhile
              if (!fragment.paused) {
                  // Removing pending copies before posting keeps exactly one run queued. With
                  // TORRENT_REFRESH_RATE 5 the next run comes 5 × 1000 = 5000 ms later.
                  fragment.mAutoRefreshHandler.removeCallbacks(TorrentFragment.getAutoRefreshDelayed(fragment));
                  fragment.mAutoRefreshHandler.postDelayed(TorrentFragment.getAutoRefreshDelayed(fragment),
                          GlobalSettings.TORRENT_REFRESH_RATE * 1000);
              }
              return;
          }
          // A paused or hidden fragment ends the chain here, since nothing re-posts the runnable.
          fragment.mAutoRefreshHandler.removeCallbacks(TorrentFragment.getAutoRefreshDelayed(fragment));
      }
  };
  /**
   * True from the moment a row starts dragging (onCreateFloatView or onDrag) until onDrop.
   * refreshTorrents does nothing meanwhile.
   */
  private boolean isDragging = false;
    /**
     * Static setter so the listener objects and the drag controller can change the flag on a given
     * instance.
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
  /**
   * Current server throttles in KB, copied from the adapter by updateLabels. showThrottleDialog
   * shifts them left by 10 to get bytes, so 512 KB becomes 524288 bytes. A value of 0 or less is
   * shown as "Unlimited".
   */
  private int downloadSpeedLimitAmount = 0;
  private int uploadSpeedLimitAmount = 0;
  int historyDetailIndex = 0;
  /**
   * Toggled only through ToggleMultiSelect. While true, tapping a row toggles its checkbox instead
   * of expanding it, and the batch action menu is shown.
   */
  public boolean IsMultiSelecting = false;
  private boolean isNZBDownloadPaused = false;
  /**
   * Holds unique ids rather than positions, so a selection survives re-sorting and refreshes.
   * GetCheckedItems turns the ids back into torrents when a batch action runs.
   */
  public ArrayList<String> multiSelectedItems = new ArrayList<>();
  /**
   * Key of the row shown expanded; the empty string means none. It is cleared when the user starts
   * a touch scroll and by the auto-collapse setting after an action.
   */
  public String expandedQueueItem = "";
  /**
   * Starts at Status but setSortFromDefault overwrites it in onCreateView with the user's default.
   */
  SortType currentSortType = SortType.Status;
  /**
   * Theme setting captured when the view was built. onResume compares it with the current setting
   * and restarts the activity when they differ.
   */
  String previousTheme = "";
  Boolean isPaneMode = Boolean.FALSE;
  TorrentDetailBottomSheetFragment bottomSheetFragment = null;
  /**
   * Search text typed in the bottom sheet; the empty string means FilterTorrents leaves
   * torrentList untouched.
   */
  String filterText = "";
  /** The text the list is filtered by (empty for no filter). */
  public String getFilterText() { return filterText; }
  /**
   * Picks which of the two predicate variants FilterTorrents applies. The filter button group
   * switches it, and each switch triggers a refresh so the list is refetched and filtered the new
   * way.
   */
  boolean filteringByName = true;
  /**
   * Live search: each change stores the text and filters at once, telling FilterTorrents to notify
   * all adapters and update tab titles.
   */
  TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {}

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
          // Filtering removes rows from torrentList in place. Rows filtered out by longer text
          // come back only when a refresh refetches the full list, which hideSearchBottomSheet and
          // each timer run do.
          TorrentFragment.this.filterText = text.toString();
          TorrentFragment.updateLists(TorrentFragment.this, true);
      }
  };
  /**
   * True while the speed bar is shown. It is set when the show animation starts and cleared when
   * the hide animation starts. translationYBy moves relative to the current spot, so the flag
   * stops a second show or hide from shifting the bar by another 100 px.
   */
  boolean isShowingRateStausIndicator = false;
  /**
   * Wanted state of the alternative speed limit banner. It is applied straight away only while the
   * speed bar is shown; otherwise the end of the show animation applies it.
   */
  boolean pendingAltSpeedLimitBannerVisible = false;
  /**
   * Set in onPreExecute and cleared in onPostExecute of the refresh task, so at most one fetch is
   * in flight at a time.
   */
  boolean isRefreshingTorrents = false;
  /**
   * Reverses the chosen order when true. SortLists toggles it when the same sort is picked twice
   * from the menu, and it carries over to later refreshes and to other sort types.
   */
  boolean flipSort = false;
  /**
   * Sort type of the last sort. SortLists compares it with the new type to decide whether a
   * repeated menu choice flips the direction.
   */
  SortType prevSortType = null;
  boolean isRefreshingQueue = false;
  /**
   * When true the refresh skips the per-page list updates, leaving the visible lists untouched
   * until it turns false.
   */
  Boolean isScrollingList = Boolean.FALSE;
  /**
   * Drag auto-scroll speed for the list views. Up to w = 0.8 the speed grows as w × 2, so w = 0.5
   * gives 1.0. Above that it jumps to the row count of the All list, so with 40 torrents the list
   * scrolls at 40.
   */
  DragSortListView.DragScrollProfile dragScrollProfile = new DragSortListView.DragScrollProfile() {
      @Override
      public float getSpeed(float w, long t) {
          // The All list's row count is used here whichever page's list is being dragged.
          if (w > 0.8F) {
              return TorrentFragment.this.allListRowAdapter.getCount();
          }
          return w * 2.0F;
      }
  };
  /**
   * Long press opens a cascading popup menu for one torrent. Its entries depend on what the
   * torrent and the server support, and a click is dispatched by the entry's title text.
   */
  AdapterView.OnItemLongClickListener listOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long rowId) {
          // Pick the torrent from the list shown on the current page
          int currentItem = TorrentFragment.this.myPager.getCurrentItem();
          // The position is an index into the list of the page on screen, so the same position
          // picks different torrents on different pages.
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
          // Anchor on the row's menu button when the pressed view is the row and contains one, so
          // the menu opens next to the button; otherwise anchor on the pressed view itself.
          View anchorView = itemView.getId() != menuButtonId
                  && itemView.findViewById(menuButtonId) != null
                  ? itemView.findViewById(R.id.torrent_listitem_menubutton) : itemView;
          // The styler from KotlineHelpersKt gives this menu the same look as the other cascade
          // menus in this class.
          CascadePopupMenu popupMenu = new CascadePopupMenu(TorrentFragment.this.getActivity(), anchorView,
                  KotlineHelpersKt.cascadeMenuStyler(TorrentFragment.this.getActivity()));
          // Every entry is added with id 0, so the click listener below can only tell entries
          // apart by title.
          Menu menu = popupMenu.menu;
          // Each entry appears only when the torrent or server reports the ability, so the menu
          // can hold anywhere from zero to several entries.
          if (torrent.canNotify()) {
              menu.add(0, 0, 0, "Notify").setIcon(R.drawable.bell_ring);
          }
          if (TorrentFragment.this.torrentAPI.doesSupportForceStart()) {
              menu.add(0, 0, 0, "Force Start").setIcon(R.drawable.play_box_outline);
          }
          if (TorrentFragment.this.torrentAPI.canStopTorrents() && torrent.canStop()) {
              menu.add(0, 0, 0, "Stop").setIcon(R.drawable.stop_circle_outline);
          }
          if (torrent.canForceRecheck()) {
              menu.add(0, 0, 0, "Force Re-check").setIcon(R.drawable.progress_check);
          }
          // The label submenu needs both label support and a non-null label list from the server.
          // With an empty list it still offers "Custom Label...".
          if (TorrentFragment.this.torrentAPI.doesSupportLabels()
                  && TorrentFragment.this.torrentAPI.torrentLabels() != null) {
              // Label entries get their own click listeners, so they are handled here instead of
              // by the title dispatch of the whole popup.
              SubMenu labelMenu = menu.addSubMenu(0, 0, 0, "Set Label...");
              for (int x = 0; x < TorrentFragment.this.torrentAPI.torrentLabels().size(); x++) {
                  String labelName = ((Label) TorrentFragment.this.torrentAPI.torrentLabels().get(x)).getName();
                  labelMenu.add(0, 0, 0, labelName).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                      @Override
                      public boolean onMenuItemClick(MenuItem item) {
                          Torrent[] torrents = {torrent};
                          // "No Label" is sent as the empty string, which the label call uses to
                          // clear the torrent's label.
                          if (item.getTitle().equals("No Label")) {
                              TorrentFragment.setTorrentsLabel(TorrentFragment.this, "", torrents);
                          } else {
                              TorrentFragment.setTorrentsLabel(TorrentFragment.this, item.getTitle().toString(), torrents);
                          }
                          // finishItemAction collapses the expanded row when the auto-collapse
                          // setting is on, and does nothing otherwise.
                          TorrentFragment.finishItemAction(TorrentFragment.this);
                          return false;
                      }
                  });
              }
              // Custom labels go through ShowCustomLabelDialog, which asks for free text and
              // applies it to this one torrent.
              labelMenu.add(0, 0, 0, "Custom Label...").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                  @Override
                  public boolean onMenuItemClick(MenuItem item) {
                      TorrentFragment.showCustomLabelDialog(TorrentFragment.this, new Torrent[]{torrent});
                      return false;
                  }
              });
          }
          // Titles must match the strings used when the entries were added; renaming one side
          // without the other leaves that entry doing nothing.
          popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  // "View Details" only records the analytics event and runs the auto-collapse
                  // step.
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
          // Returning true consumes the long press, so the list does not also treat it as a normal
          // click.
          popupMenu.show(true);
          return true;
      }
  };
  /**
   * Registered while the fragment is constructed, as the Activity Result API requires before the
   * fragment is started. startNotifyServiceForItem passes it to the notification permission check,
   * and the permission result itself is ignored.
   */
  private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), TorrentFragment::ignoreBooleanResult);


    /**
     * Off and On force a multi-select state; Toggle flips the current one.
     */
    enum ToggleMode {Off,On,Toggle};

    /**
     * Returns the shared master list itself. Callers that change it change what the All page
     * shows.
     */
    public static ArrayList<Torrent> getTorrentList() {
        return torrentList;
    }
    /**
     * Removes the given torrents from the server, one request each, behind a progress dialog.
     * Cancelling the dialog cancels the task. An exception stops the loop and reports failure,
     * while removals already sent stay done.
     */
    private void DeleteItem(final ITorrentServerAdapter.RemoveType removeType, final Torrent... item) {
        AnalyticsTracker.logEvent(this, "Torrents_DeletedTorrent", null);

        // An empty or null selection, for example "remove all finished" with nothing finished,
        // shows a message and sends nothing.
        if (item == null ||  item.length==0) {
            AnalyticsTracker.showMessage(0, this,"No torrent to delete");
            return;
        }

        // The dialog text names the first torrent for a single item and uses Helpers.pluralize for
        // the count.
        MaterialDialogBuilder builder = new MaterialDialogBuilder(getActivity());
        builder.content("Deleting " + Helpers.pluralize(item.length, item[0].getName(), "items") + "...");
        builder.progress(true, 0);

        // The dialog is shown before the task starts so onPreExecute can attach its cancel
        // listener to it.
        final MaterialDialog progressDialog = builder.show();

        new AsyncTask<Torrent, Void, Object>() {
            @Override
            protected void onPreExecute() {
                // The outer task reference is kept because inside the listener "this" would be the
                // listener, not the task.
                final AsyncTask<Torrent, Void, Object> myTask = this;
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }

            @Override
            protected Object doInBackground(Torrent... item) {
                try {
                    for(int i=0;i<item.length;i++)
                        torrentAPI.removeTorrent(item[i], removeType);
                }
                catch(Exception e) {
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Object result) {
                // doInBackground only ever returns a Boolean, so this cast holds.
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    if(getActivity()!= null)
                        Crouton.makeText(getActivity(), Helpers.pluralize(item.length,"Item","Items") + " " +
                                Helpers.pluralize(item.length,"has","have") + " been deleted", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    // Batch deletes of more than one torrent come from multi-select, so that mode
                    // is switched off here; a single delete leaves it as it was.
                    if(item.length > 1)
                        ToggleMultiSelect(ToggleMode.Off);
                    // Refreshing reloads the server list so removed torrents disappear from every
                    // tab.
                    refreshTorrents();
                }
                else
                    Crouton.makeText(getActivity(), "Error deleting " + Helpers.pluralize(item.length,"item","items"), CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
                // The progress dialog is closed in both outcomes.
                progressDialog.dismiss();
            }
        }.execute(item);

    }

    /**
     * Handles the intent that launched the activity: common parameters first, then magnet links
     * and shared torrent files for VIEW intents.
     */
    private void DetectIntents() {
        Intent intent = getActivity().getIntent();
        if(intent == null)
            return;

        // HandleIntent processes shared parameters of any intent that carries data, before the
        // VIEW-specific handling below.
        HandleIntent(intent);
        String action = intent.getAction();
        // Only ACTION_VIEW intents can add torrents; other actions stop after the common handling.
        if(action != null && action.equals("android.intent.action.VIEW"))
        {
            final String data = intent.getDataString();
            // The licence state is loaded before isLocked is asked, so the lock check below sees
            // the current account.
            NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
            helper.hydrateUserId(requireContext());
            helper.fetchAccountStatus(requireContext(), false, null);
            helper.checkAllAccessSubscription(requireContext(), false, null);

            // A data string starting with "magnet" is a magnet link; a locked service opens the
            // upgrade screen and returns before anything is added.
            if(data != null && data.startsWith("magnet"))
            {
                AnalyticsTracker.logEvent(this, "Torrents_UploadedMagnet", null);
                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Torrents;
                // Returning here also skips handleUploadingOfIntentedNzb for this intent.
                if(helper.isLocked(service))
                {
                    Intent goProIntent = new Intent(getActivity(), GoProView.class);
                    goProIntent.putExtra("service", service.name());
                    startActivity(goProIntent);
                    return;
                }

                // Give the fragment a moment before adding the magnet link
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The link is added one second after view creation, via a Handler created
                        // on the main thread in onCreateView.
                        uploadTorrentLink(TorrentFragment.this, data, "");
                    }
                }, 1000L);
            }
            // Reached for every VIEW intent that did not return early, magnet links included; it
            // tries to read the data URI as a torrent file.
            handleUploadingOfIntentedNzb(intent);
        }
    }

    /**
     * Sets which panel-switch hints are visible: the right-arrow hint is hidden when neither
     * usenet downloader is enabled, and the swap button and its label are hidden in every case.
     */
    private void DetermineSwitchButtonState() {
        if(!GlobalSettings.NZBGET_ENABLED && !GlobalSettings.SABNZBD_ENABLED)
            fragmentView.findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.INVISIBLE);

        fragmentView.findViewById(R.id.swapDownloadServicesButton).setVisibility(View.GONE);
        fragmentView.findViewById(R.id.swapDownloadServicesText).setVisibility(View.GONE);

    }

    /**
     * Static so task callbacks and other classes can clear the flag; the next refreshTorrents call
     * is allowed to run afterwards.
     */
    public static void clearSendingCommand(TorrentFragment t) {
        t.isSendingCommand = false;
    }

    /**
     * Rebuilds the Active list in torrentList order, keeping torrents that are downloading or
     * seeding by their own checks. The list is cleared and refilled, not replaced, so its adapter
     * keeps the same object.
     */
    private void FillActiveTab()
    {
        if(torrentList == null)
            return;

        if(activeList==null)
            activeList = new ArrayList<>();
        // Clearing first means a torrent that stopped being active since the last refresh drops
        // out.
        activeList.clear();

        for(int i=0;i<torrentList.size();i++) {
            // Both checks are called with true, and a torrent passing either one is listed once.
            if(torrentList.get(i).isDownloading(true) || torrentList.get(i).isSeeding(true))
                activeList.add(torrentList.get(i));
        }
    }
    /**
     * Keeps torrents whose status code is exactly Downloading, in the same order as torrentList.
     */
    private void FillDownloadingTab()
    {
        if(torrentList == null)
            return;

        if(downloadingList==null)
            downloadingList = new ArrayList<>();
        downloadingList.clear();

        for(int i=0;i<torrentList.size();i++) {
            // Compares the enum constant directly, so a torrent with a null status code is simply
            // left out.
            if(torrentList.get(i).getStatusCode() == TorrentStatus.Downloading)
                downloadingList.add(torrentList.get(i));
        }
    }

    /**
     * Keeps torrents whose status code is Error, in torrentList order.
     */
    private void FillErrorTab()
    {
        if(torrentList == null)
            return;

        if(errorList==null)
            errorList = new ArrayList<>();
        errorList.clear();

        for(int i=0;i<torrentList.size();i++) {
            if(torrentList.get(i).getStatusCode() == TorrentStatus.Error)
                errorList.add(torrentList.get(i));
        }
    }

    /**
     * Keeps torrents that are Seeding or Finished, so a seeding torrent can also appear under
     * Active when its seeding check passes.
     */
    private void FillFinishedTab()
    {
        if(torrentList == null)
            return;

        if(finishedList==null)
            finishedList = new ArrayList<>();
        finishedList.clear();

        for(int i=0;i<torrentList.size();i++)
        {
            // Tabs may overlap: one torrent can be in All, Active and Finished at the same time.
            if(torrentList.get(i).getStatusCode() == TorrentStatus.Seeding || torrentList.get(i).getStatusCode() == TorrentStatus.Finished)
                finishedList.add(torrentList.get(i));
        }
    }

    /**
     * Applies the search text to torrentList. The finished argument says whether to refresh the UI
     * now: the text watcher passes true, while the refresh path passes false and notifies the
     * adapters itself later.
     */
    private void FilterTorrents(boolean finished) {
        // With an empty search text nothing is removed, so every fetched torrent stays listed.
        if(!filterText.isEmpty())
        {
            // TorrentFilterPredicate receives the fragment and a mode byte, and removeIf drops
            // every torrent for which it returns true.
            if(filteringByName)
                torrentList.removeIf(new TorrentFilterPredicate(this, (byte) 0));
            else
                torrentList.removeIf(new TorrentFilterPredicate(this, (byte) 1));
        }
        // Only torrentList is filtered here. The derived lists are not rebuilt, so they catch up
        // on the next sort or refresh.
        if(finished)
        {
            allListRowAdapter.notifyDataSetChanged();
            activeListRowAdapter.notifyDataSetChanged();
            downloadingListRowAdapter.notifyDataSetChanged();
            finishedListRowAdapter.notifyDataSetChanged();
            errorListRowAdapter.notifyDataSetChanged();
            updateTabTitles();
        }
    }

    /**
     * Asks the server to recheck one torrent. While the request runs isSendingCommand blocks
     * refreshes, and a success triggers one.
     */
    private void ForceRecheckItem(final Torrent nzbItem) {
        AnalyticsTracker.logEvent(this, "Torrents_ForcedRecheckTorrent", null);

        // Raised before the task starts so a timer run cannot refresh in the gap before
        // onPreExecute.
        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                try {
                    return torrentAPI.forceRecheckTorrent(nzbItem);
                } catch(Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // The flag is cleared before refreshTorrents is called below; otherwise that
                // refresh would return immediately.
                clearSendingCommand(TorrentFragment.this);
                // The adapter's result is cast to boolean, and an exception in the background
                // becomes false.
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    Crouton.makeText(getActivity(), "Item is re-checking", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else
                    Crouton.makeText(getActivity(), "Failed to re-check item", CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute();

    }

    /**
     * Force-starts one torrent, following the same flag, message and refresh sequence as
     * ForceRecheckItem.
     */
    private void ForceStartItem(final Torrent nzbItem) {
        AnalyticsTracker.logEvent(this, "Torrents_ForceStartedTorrent", null);

        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                try {
                    return torrentAPI.forceStartTorrent(nzbItem);
                } catch(Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                clearSendingCommand(TorrentFragment.this);
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    Crouton.makeText(getActivity(), "Item has been started", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else
                    Crouton.makeText(getActivity(), "Failed to start item", CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute();
    }

    /**
     * Turns the selected ids back into torrents by scanning the All adapter for each id. With 3
     * ids and 200 rows that is 600 comparisons. The result follows selection order, and an id with
     * no row in the All list, for example one removed by the search filter, is left out.
     */
    private Torrent[] GetCheckedItems() {
        ArrayList<Torrent> list = new ArrayList<>();
        // multiSelectedItems is cleared before it is filled, so each id appears in it once and
        // each torrent at most once in the result.
        for(int i=0;i<multiSelectedItems.size();i++) {
            for(int j=0;j<allListRowAdapter.getCount();j++) {
                if(multiSelectedItems.get(i).equals(((Torrent)allListRowAdapter.getItem(j)).getUniqueID()))
                    list.add((Torrent)allListRowAdapter.getItem(j));
            }
        }
        // An empty selection gives an empty array, which the batch actions then send as zero
        // requests.
        return list.toArray(new Torrent[list.size()]);
    }

    /**
     * Maps a row position on the page on screen to its torrent: page 0 reads torrentList, 1
     * activeList, 2 downloadingList, 3 finishedList, 4 errorList.
     */
    private Torrent GetTorrentBasedOnPosition(int position) {
        int currentItem = myPager.getCurrentItem();
        if(currentItem == 0)
            return torrentList.get(position);
        if(currentItem == 1)
            return activeList.get(position);
        if(currentItem == 2)
            return downloadingList.get(position);
        if(currentItem == 3)
            return finishedList.get(position);
        if(currentItem == 4)
            return errorList.get(position);
        // Only pages 0 to 4 exist, so this is reached only for a page index outside that range.
        return null;
    }

    /**
     * Passes the intent's data URI to the shared handler; intents without data are skipped.
     */
    private void HandleIntent(Intent handledIntent) {
        if(handledIntent != null && handledIntent.getData() != null)
            KotlineHelpersKt.handleCommonParams(getContext(), handledIntent.getData());
    }

    /**
     * Called by ShowMoveDialog and showCustomMoveDialog with the row position and a target index.
     */
    private void MoveNZBItem(int from, int to) {
        Adapter adapter = allListView.getAdapter();
        adapter.getCount();
        final HashMap item = (HashMap) adapter.getItem(from);
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                ((Long) item.get("LastID")).intValue();
                return 0;
            }

            @Override
            protected void onPostExecute(Object result) {
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    Crouton.makeText(getActivity(), "Item has been moved", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else
                    Crouton.makeText(getActivity(), "Error moving item", CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }

            @Override
            protected void onPreExecute() {}
        }.execute();
    }

    /**
     * One dialog for both directions: the positive button pauses every torrent, the negative
     * button resumes every torrent, and the neutral button cancels. The centre navigation button
     * opens it.
     */
    private void PauseAllTorrents() {
        MaterialDialogBuilder builder = new MaterialDialogBuilder(getActivity());
        builder.title("Pause/Resume All Torrents?");
        builder.content("Would you like to pause or resume all downloading/seeding torrents?");
        // Each button starts its own task, and the analytics event is logged whether the call
        // succeeded or failed.
        builder.positiveText("PAUSE ALL");
        builder.negativeText("RESUME ALL");
        builder.neutralText("Cancel");
        builder.positiveColorRes(R.color.torrent_color_light);
        builder.negativeColorRes(R.color.nzb_paused_color);
        // The callbacks run after the user taps a button, so each task starts only then.
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                // Resume-all runs without raising isSendingCommand, so scheduled refreshes can
                // continue during the request.
                new AsyncTask<Integer, Void, Object>() {
                    @Override
                    protected Object doInBackground(Integer... param) {
                        try {
                            return torrentAPI.resumeAllTorrents();
                        } catch(Exception e) {
                            return false;
                        }
                    }

                    @Override
                    protected void onPostExecute(Object result) {
                        if((boolean)result)
                        {
                            if(getActivity() != null)
                                Crouton.makeText(getActivity(), "All torrents resumed.", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                            refreshTorrents();
                        }
                        else
                            AnalyticsTracker.showMessage(0, TorrentFragment.this, "Error resuming all torrents");
                        // The event is logged after the result is shown, in both outcomes.
                        AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_ResumedAll", null);
                    }

                    @Override
                    protected void onPreExecute() {}
                }.execute();
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                new AsyncTask<Integer, Void, Object>() {
                    @Override
                    protected Object doInBackground(Integer... param) {
                        try {
                            return torrentAPI.pauseAllTorrents();
                        } catch(Exception e) {
                            return false;
                        }
                    }

                    @Override
                    protected void onPostExecute(Object result) {
                        if((boolean)result)
                        {
                            if(getActivity() != null)
                                Crouton.makeText(getActivity(), "All torrents paused.", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                            refreshTorrents();
                        }
                        else
                            AnalyticsTracker.showMessage(0, TorrentFragment.this, "Error pausing all torrents");
                        AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_PausedAll", null);
                    }

                    @Override
                    protected void onPreExecute() {}
                }.execute();
            }
        });
        builder.show();
    }

    /**
     * Pauses one torrent. The result messages call it "stop" when the server can stop torrents,
     * even though pauseTorrent is the request made.
     */
    private void PauseItem(final Torrent nzbItem) {
        AnalyticsTracker.logEvent(this, "Torrents_PausedTorrent", null);

        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                try {
                    return torrentAPI.pauseTorrent(nzbItem);
                } catch(Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                clearSendingCommand(TorrentFragment.this);
                // The verb is worked out after the request from the same adapter, so it matches
                // the server the command went to.
                String verb = torrentAPI.canStopTorrents() ? "stop" : "pause";
                String pastVerb = torrentAPI.canStopTorrents() ? "stopped" : "paused";
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "Item has been ".concat(pastVerb), CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else if(getActivity() != null)
                    Crouton.makeText(getActivity(), "Failed to " + verb + " item", CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute();
    }

    /**
     * Pauses several torrents one request at a time. An exception stops the loop, so torrents
     * after the failing one are not paused, while earlier ones stay paused.
     */
    private void PauseItems(final Torrent... tItems) {
        AnalyticsTracker.logEvent(this, "Torrents_MS_Paused_Torrents", null);

        isSendingCommand = true;
        new AsyncTask<Torrent, Void, Object>() {
            @Override
            protected Object doInBackground(Torrent... items) {
                try {
                    // Results of the individual pause calls are not checked; only an exception
                    // counts as failure.
                    for(int i=0;i<items.length;i++)
                        torrentAPI.pauseTorrent(items[i]);
                }
                catch(Exception e) {
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Object result) {
                clearSendingCommand(TorrentFragment.this);
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    Crouton.makeText(getActivity(), Helpers.pluralize(tItems.length,"Item","Items") + " " +
                            Helpers.pluralize(tItems.length,"has","have") + " been paused", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    // A successful batch ends multi-select mode and clears the selection before
                    // the refresh.
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshTorrents();
                }
                else
                    Crouton.makeText(getActivity(), "Failed to pause " + Helpers.pluralize(tItems.length,"item","items"), CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute(tItems);
    }

    // Static accessors to private members, used by listeners and background tasks
    public static void rebuildActiveList(TorrentFragment instance) {
        instance.FillActiveTab();
    }
    public static void rebuildDownloadingList(TorrentFragment instance) {
        instance.FillDownloadingTab();
    }
    public static void rebuildErrorList(TorrentFragment instance) {
        instance.FillErrorTab();
    }
    public static void rebuildFinishedList(TorrentFragment instance) {
        instance.FillFinishedTab();
    }
    public static void applyFilter(TorrentFragment instance, boolean calledFromRefresh) {
        instance.FilterTorrents(calledFromRefresh);
    }
    public static void recheckTorrent(TorrentFragment instance, Torrent nzbItem) {
        instance.ForceRecheckItem(nzbItem);
    }
    public static void startTorrent(TorrentFragment instance, Torrent nzbItem) {
        instance.ForceStartItem(nzbItem);
    }
    public static void deleteTorrents(TorrentFragment instance, ITorrentServerAdapter.RemoveType removeType, Torrent[] items) {
        instance.DeleteItem(removeType, items);
    }
    public static Torrent[] checkedItems(TorrentFragment instance) {
        return instance.GetCheckedItems();
    }
    public static Torrent torrentAtPosition(TorrentFragment instance, int position) {
        return instance.GetTorrentBasedOnPosition(position);
    }
    public static void moveItem(TorrentFragment instance, int from, int to) {
        instance.MoveNZBItem(from, to);
    }

    /**
     * Fills the server info panel from statusItems. Each field is written only when its view
     * exists, and a missing key shows "--".
     */
    private void PopulateServerInfoLayer()
    {
        // Nothing is written when the map is null, so the panel keeps whatever it showed before.
        if(statusItems == null)
            return;

        TextView txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_total);
        if(txt != null)
        {
            // Values stored in MB are turned into bytes before formatting: 2048 MB × 1024 × 1024 =
            // 2147483648 bytes. The long literals keep the product in long arithmetic.
            if(statusItems.get("DownloadedSizeMB") != null)
                txt.setText(Helpers.GetStringSizeFromBytes(((Long)statusItems.get("DownloadedSizeMB")) * 1024l * 1024l));
            else
                txt.setText("--");
        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_freespace);
        if(txt != null)
        {
            if(statusItems.get("FreeDiskSpaceMB") != null)
                txt.setText(Helpers.GetStringSizeFromBytes(((Long)statusItems.get("FreeDiskSpaceMB")) * 1024l * 1024l));
            else
                txt.setText("--");
        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_update);
        if(txt != null)
        {
            if(statusItems.get("UpTimeSec") != null)
                txt.setText(Helpers.GetSexyUpdateTimeString((Long)statusItems.get("UpTimeSec")));
            else
                txt.setText("--");
        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_download);
        if(txt != null)
        {
            // Each pause flag shows ACTIVE in green when false, PAUSED in orange when true, and
            // "--" in blue when the key is missing.
            if(statusItems.get("Download2Paused") != null)
            {
                // The map value is unboxed to boolean here; its presence was checked just above.
                boolean downloadPaused = (Boolean)statusItems.get("Download2Paused");
                if(!downloadPaused)
                {
                    txt.setText("ACTIVE");
                    txt.setTextColor(getResources().getColor(R.color.nzb_green_color));
                }
                else
                {
                    txt.setText("PAUSED");
                    txt.setTextColor(getResources().getColor(R.color.nzb_orange_color));
                }
            }
            else
            {
                txt.setText("--");
                txt.setTextColor(getResources().getColor(R.color.ics_blue));
            }

        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_postprocessing);
        if(txt != null)
        {
            if(statusItems.get("PostPaused") != null)
            {
                boolean processingPaused = (Boolean)statusItems.get("PostPaused");
                if(!processingPaused)
                {
                    txt.setText("ACTIVE");
                    txt.setTextColor(getResources().getColor(R.color.nzb_green_color));
                }
                else
                {
                    txt.setText("PAUSED");
                    txt.setTextColor(getResources().getColor(R.color.nzb_orange_color));
                }
            }
            else
            {
                txt.setText("--");
                txt.setTextColor(getResources().getColor(R.color.ics_blue));
            }

        }

        txt = (TextView)fragmentView.findViewById(R.id.nzbgetview_sabdetail_nzbdirscan);
        if(txt != null)
        {
            if(statusItems.get("ScanPaused") != null)
            {
                boolean scanPaused = (Boolean)statusItems.get("ScanPaused");
                if(!scanPaused)
                {
                    txt.setText("ACTIVE");
                    txt.setTextColor(getResources().getColor(R.color.nzb_green_color));
                }
                else
                {
                    txt.setText("PAUSED");
                    txt.setTextColor(getResources().getColor(R.color.nzb_orange_color));
                }
            }
            else
            {
                txt.setText("--");
                txt.setTextColor(getResources().getColor(R.color.ics_blue));
            }

        }
    }

    /**
     * Builds the six download throttle choices from the connection speed setting. The base is
     * setting × 1000 / 8; with a setting of 100 that is 12500 KB/s. The five presets are 91.2, 80,
     * 72, 48 and 32 per cent of it, after "Unlimited" at index 0.
     */
    private void PopulateThresholdLimits()
    {
        if(speedLimitThresholds == null)
            speedLimitThresholds = new ArrayList<SpeedLimitThreshold>();

        // The list is cleared before filling so repeated calls do not keep appending presets.
        speedLimitThresholds.clear();

        // Index 0 sends rate 0, which the dialog labels "Unlimited".
        speedLimitThresholds.add(new SpeedLimitThreshold("Unlimited", 0d));

        // For a setting of 10 the base is 1250 KB/s, giving presets 1140, 1000, 900, 600 and 400.
        double speedLimitLimitKB = (GlobalSettings.TORRENT_CONNECTION_SPEED * 1000d / 8d);
        // The fractions give a fixed list, so index n in the dialog always means the same fraction
        // of the base.
        double threshold1 = speedLimitLimitKB * .912;
        double threshold2 = speedLimitLimitKB * .80;
        double threshold3 = speedLimitLimitKB * .72;
        double threshold4 = speedLimitLimitKB * .48;
        double threshold5 = speedLimitLimitKB * .32;

        // Rates above 1000 are shown in MB/s with one decimal and the rest in KB/s: 11400 shows
        // "11.4 MB/s", 900 shows "900 KB/s", and exactly 1000 stays "1000 KB/s". String.format
        // uses the device locale, so the decimal separator can differ.
        if(threshold1 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold1/1000d).concat(" MB/s"), threshold1));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold1).concat(" KB/s"), threshold1));

        if(threshold2 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold2/1000d).concat(" MB/s"), threshold2));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold2).concat(" KB/s"), threshold2));

        if(threshold3 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold3/1000d).concat(" MB/s"), threshold3));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold3).concat(" KB/s"), threshold3));

        if(threshold4 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold4/1000d).concat(" MB/s"), threshold4));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold4).concat(" KB/s"), threshold4));

        if(threshold5 > 1000)
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold5/1000d).concat(" MB/s"), threshold5));
        else
            speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold5).concat(" KB/s"), threshold5));

    }
    /**
     * Upload twin of PopulateThresholdLimits: the same six-entry layout, percentages and
     * formatting, based on the upload connection speed setting.
     */
    private void PopulateUploadThresholdLimits()
    {
        if(speedUploadLimitThresholds == null)
            speedUploadLimitThresholds = new ArrayList<SpeedLimitThreshold>();

        speedUploadLimitThresholds.clear();

        speedUploadLimitThresholds.add(new SpeedLimitThreshold("Unlimited", 0d));

        // A setting of 20 gives a base of 2500 KB/s and presets of 2280, 2000, 1800, 1200 and 800.
        double speedLimitLimitKB = (GlobalSettings.TORRENT_UPLOAD_CONNECTION_SPEED * 1000d / 8d);
        double threshold1 = speedLimitLimitKB * .912;
        double threshold2 = speedLimitLimitKB * .80;
        double threshold3 = speedLimitLimitKB * .72;
        double threshold4 = speedLimitLimitKB * .48;
        double threshold5 = speedLimitLimitKB * .32;

        if(threshold1 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold1/1000d).concat(" MB/s"), threshold1));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold1).concat(" KB/s"), threshold1));

        if(threshold2 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold2/1000d).concat(" MB/s"), threshold2));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold2).concat(" KB/s"), threshold2));

        if(threshold3 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold3/1000d).concat(" MB/s"), threshold3));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold3).concat(" KB/s"), threshold3));

        if(threshold4 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold4/1000d).concat(" MB/s"), threshold4));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold4).concat(" KB/s"), threshold4));

        if(threshold5 > 1000)
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", threshold5/1000d).concat(" MB/s"), threshold5));
        else
            speedUploadLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", threshold5).concat(" KB/s"), threshold5));

    }

    /**
     * Static entry for the centre navigation button's listener.
     */
    public static void PauseAllTorrentsOf(TorrentFragment torrentFragment) {
        torrentFragment.PauseAllTorrents();
    }

    public static void PauseItemOf(TorrentFragment torrentFragment, Torrent torrent) {
        torrentFragment.PauseItem(torrent);
    }

    /**
     * Resumes one torrent. The analytics event goes straight to Firebase. isSendingCommand is not
     * raised here, only cleared when the request ends, so refreshes may run during it.
     */
    private void ResumeItem(final Torrent nzbItem)
    {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());
        firebaseAnalytics.logEvent("Torrents_ResumedTorrent", null);

        // The result is a Boolean from the adapter, or false when the adapter throws.
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... arg0) {
                try {
                    return torrentAPI.resumeTorrent(nzbItem);
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object output) {
                // Clearing the flag first lets the refresh below run.
                TorrentFragment.clearSendingCommand(TorrentFragment.this);
                if ((Boolean) output) {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "Item has been resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    refreshTorrents();
                } else {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "Failed to resume item", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        };

        task.execute();
    }

    /**
     * Resumes several torrents one request at a time; an exception stops the loop and the whole
     * batch is reported as failed.
     */
    private void ResumeItems(final Torrent... tItems)
    {
        // Raised before the task so a timer refresh cannot run while the batch is being sent.
        isSendingCommand = true;
        AsyncTask<Torrent, Void, Object> task = new AsyncTask<Torrent, Void, Object>() {

            @Override
            protected Object doInBackground(Torrent... tItems) {
                try {
                    // The varargs parameter here shadows the outer tItems, but both hold the same
                    // array because execute passes it through.
                    for(int i = 0; i < tItems.length; i++)
                    {
                        torrentAPI.resumeTorrent(tItems[i]);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object output) {
                TorrentFragment.clearSendingCommand(TorrentFragment.this);
                if ((Boolean) output) {
                    Crouton.makeText(getActivity(), Helpers.pluralize(tItems.length, "Item", "Items") + " " + Helpers.pluralize(tItems.length, "has", "have") + " been resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    // On success multi-select ends and the selection is cleared before the
                    // refresh.
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshTorrents();
                } else {
                    Crouton.makeText(getActivity(), "Failed to resume " + Helpers.pluralize(tItems.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        };

        task.execute(tItems);
    }

    public static void PauseItemsOf(TorrentFragment torrentFragment, Torrent[] nzbItems) {
        torrentFragment.PauseItems(nzbItems);
    }

    /**
     * Shows a progress dialog while a rename task runs, and reports the Boolean result it returns.
     */
    private void RenameNZBItem(int position, final String newName)
    {
        @SuppressWarnings("unchecked")
        final HashMap<String,Object> item = (HashMap<String,Object>)allListView.getAdapter().getItem(position);
        ((BaseAdapter)allListView.getAdapter()).notifyDataSetChanged();

        MaterialDialogBuilder dBuilder = new MaterialDialogBuilder(getActivity());
        dBuilder.content("Renaming item...");
        dBuilder.progress(true, 0);
        // The dialog is kept so onPostExecute can dismiss it and onPreExecute can hook
        // cancellation onto it.
        final MaterialDialog dialog = dBuilder.show();

        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... s) {
                int ID = (int)((long)((Long)item.get("LastID")));

                return false;
            }

            @Override
            protected void onPostExecute(Object output) {
                boolean renamed = (Boolean)output;

                if(renamed)
                    Crouton.makeText(getActivity(), "Item renamed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                else
                    Crouton.makeText(getActivity(), "Item failed to rename", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();

                dialog.dismiss();
            }

            // Cancelling the progress dialog cancels the task, and a cancelled AsyncTask skips
            // onPostExecute.
            @Override
            protected void onPreExecute() {
                final AsyncTask myTask = this;
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }
        }.execute();
    }

    /**
     * Shows a progress dialog while a priority task runs; the priority values come from
     * ShowPriorityDialog.
     */
    private void SetPriority(final int position, final int priority)
    {
        @SuppressWarnings("unchecked")
        final HashMap<String,Object> item = (HashMap<String,Object>)allListView.getAdapter().getItem(position);

        MaterialDialogBuilder dBuilder = new MaterialDialogBuilder(getActivity());
        dBuilder.content("Setting Priority...");
        dBuilder.progress(true, 0);
        final MaterialDialog dialog = dBuilder.show();

        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... s) {
                int ID = (int)((long)((Long)item.get("LastID")));

                return false;
            }

            @Override
            protected void onPostExecute(Object output) {
                boolean renamed = (Boolean)output;

                if(renamed)
                    Crouton.makeText(getActivity(), "Priority set", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                else
                    Crouton.makeText(getActivity(), "Failed to set priority", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();

                dialog.dismiss();
            }

            @Override
            protected void onPreExecute() {
                final AsyncTask myTask = this;
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }
        }.execute();
    }

    /**
     * Dialog for adding by URL. It opens the upgrade screen instead when the service is locked.
     */
    private void ShowAddNZBByURLDialog() {

        // The licence is checked before any dialog is built, so a locked service never sees the
        // input.
        if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            Intent intent = new Intent(this.getActivity(), GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
            startActivity(intent);
            return;
        }

        final MaterialDialogBuilder dialogBuilder = new MaterialDialogBuilder(getActivity());
        dialogBuilder.title("Add Torrent By Url");
        dialogBuilder.positiveText("Add");
        dialogBuilder.neutralText("Paste URL");
        dialogBuilder.negativeText("Cancel");
        dialogBuilder.customView(R.layout.nzb_dialog_add_url, false);
        // Not cancelable by tapping outside, so only the three buttons close it and each one
        // restores the keyboard.
        dialogBuilder.cancelable(false);

        MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback()
        {
            @Override
            public void onNegative(MaterialDialog dialog)
            {
                dialog.dismiss();
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);


            }
            @Override
            public void onNeutral(MaterialDialog dialog)
            {
                // The Paste button copies the first clipboard item into the text box and moves the
                // cursor to its end.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                // Nothing to paste when the clipboard is empty
                if(clip == null || clip.getItemCount() == 0)
                    return;
                // Only the first item is used when the clipboard holds several.
                ClipData.Item item = clip.getItemAt(0);
                ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).setText(item.getText());
                // The selection is moved only when there is text, because setSelection on an empty
                // box would not move anything.
                if(item.getText() != null && item.getText().length() > 0)
                    ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).setSelection(((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).getText().length());
            }
            @Override
            public void onPositive(MaterialDialog dialog)
            {
                // An empty box shows "You must enter a URL." and leaves the dialog open.
                String urlString = ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).getText().toString();
                if (urlString.length() < 1) {
                    AnalyticsTracker.showMessage(0, TorrentFragment.this, "You must enter a URL.");
                    return;
                }

                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

                dialog.dismiss();
            }
        };
        dialogBuilder.callback(callback);

        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            }
        };
        dialogBuilder.cancelListener(cancelListener);
        // The keyboard is forced open right after showing so the user can type the URL at once.
        dialogBuilder.show();

        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * Keeps the screen on while the torrent list is shown. An existing lock is released first, so
     * repeated onResume calls never hold two locks.
     */
    private void SetWakeLock()
    {
        // isHeld guards against releasing a lock onPause already released, which would throw.
        if(mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();
        PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "NZB 360: Torrents wakelock");
        // Acquired without a timeout; onPause is where it is released.
        mWakeLock.acquire();
    }

  /**
   * Sort menu anchored on the first child of the bottom navigation. The current sort type gets the
   * check mark, set by menu index, so the order of the add calls below matters.
   */
  private void ShowSortPopup() {
    if (torrentAPI == null)
      return;

    // The third argument is the popup gravity.
    PopupMenu popup = new PopupMenu(getActivity(), spaceNavigationView.getChildAt(0), 3);
    Menu sortMenu = popup.getMenu();

    // Indexes follow the add order: Name 0, Status 1, Download % 2, Download Speed 3, Upload Speed
    // 4, Size 5, Ratio 6, ETA 7, Label 8, and Date Added 9 when the server can sort by date.
    sortMenu.add(0, 0, 0, "Name");
    sortMenu.add(0, 0, 0, "Status");
    sortMenu.add(0, 0, 0, "Download %");
    sortMenu.add(0, 0, 0, "Download Speed");
    sortMenu.add(0, 0, 0, "Upload Speed");
    sortMenu.add(0, 0, 0, "Size");
    sortMenu.add(0, 0, 0, "Ratio");
    sortMenu.add(0, 0, 0, "ETA");
    sortMenu.add(0, 0, 0, "Label");
    // Date Added is offered only when the adapter reports date sorting, so the menu has 9 or 10
    // entries.
    if (torrentAPI.canSortByDate()) {
      sortMenu.add(0, 0, 0, "Date Added");
    }

    // Exclusive checkable group, so checking one entry unchecks the rest.
    sortMenu.setGroupCheckable(0, true, true);

    // When the current type is DateAdded but the server cannot sort by date, no entry is checked.
    if (currentSortType == SortType.Name)
      sortMenu.getItem(0).setChecked(true);
    else if (currentSortType == SortType.Status)
      sortMenu.getItem(1).setChecked(true);
    else if (currentSortType == SortType.DownloadPerc)
      sortMenu.getItem(2).setChecked(true);
    else if (currentSortType == SortType.DownloadSpeed)
      sortMenu.getItem(3).setChecked(true);
    else if (currentSortType == SortType.UploadSpeed)
      sortMenu.getItem(4).setChecked(true);
    else if (currentSortType == SortType.Size)
      sortMenu.getItem(5).setChecked(true);
    else if (currentSortType == SortType.Ratio)
      sortMenu.getItem(6).setChecked(true);
    else if (currentSortType == SortType.ETA)
      sortMenu.getItem(7).setChecked(true);
    else if (currentSortType == SortType.DateAdded && torrentAPI.canSortByDate())
      sortMenu.getItem(9).setChecked(true);
    else if (currentSortType == SortType.Label) {
      // Label is at index 8 either way: size 10 minus 2 with dates, or size 9 minus 1 without.
      boolean hasDate = torrentAPI.canSortByDate();
      if (hasDate)
        sortMenu.getItem(sortMenu.size() - 2).setChecked(true);
      else
        sortMenu.getItem(sortMenu.size() - 1).setChecked(true);
    }


    // Dispatch is by title, so a title here must match its menu entry exactly. Picking the current
    // type again flips the order through SortLists.
    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getTitle().equals("Name"))
          runSortTorrents(TorrentFragment.this, SortType.Name);
        else if (item.getTitle().equals("Status"))
          runSortTorrents(TorrentFragment.this, SortType.Status);
        else if (item.getTitle().equals("Download %"))
          runSortTorrents(TorrentFragment.this, SortType.DownloadPerc);
        else if (item.getTitle().equals("Date Added"))
          runSortTorrents(TorrentFragment.this, SortType.DateAdded);
        else if (item.getTitle().equals("Size"))
          runSortTorrents(TorrentFragment.this, SortType.Size);
        else if (item.getTitle().equals("Ratio"))
          runSortTorrents(TorrentFragment.this, SortType.Ratio);
        else if (item.getTitle().equals("Label"))
          runSortTorrents(TorrentFragment.this, SortType.Label);
        else if (item.getTitle().equals("Download Speed"))
          runSortTorrents(TorrentFragment.this, SortType.DownloadSpeed);
        else if (item.getTitle().equals("Upload Speed"))
          runSortTorrents(TorrentFragment.this, SortType.UploadSpeed);
        else if (item.getTitle().equals("ETA"))
          runSortTorrents(TorrentFragment.this, SortType.ETA);

        AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_SortedList", null);
        return true;
      }
    });
    // Dismissing the menu, by a choice or by touching outside, fades the dimming back out.
    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
      @Override
      public void onDismiss(PopupMenu popup) {
        ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0).setDuration(250).start();
      }
    });
    popup.show();

    // The dimming fade-in starts after show, and both run over the same 250 ms.
    ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200).setDuration(250).start();
  }

  /**
   * Menu path into sorting: the only caller that lets SortLists flip direction and notify the
   * adapters.
   */
  private void SortTorrents(SortType sort) {
    currentSortType = sort;
    SortLists(true, true);
  }

  /**
   * Sorts torrentList by currentSortType. flipAllowed toggles flipSort when the same type is
   * sorted twice in a row. updateAdapters also rebuilds the four derived lists in the new order
   * and refreshes titles. The refresh path passes false for both.
   */
  private void SortLists(boolean updateAdapters, boolean flipAllowed) {
    if (torrentList == null)
      return;
    // Example: with Size as the last sort, choosing Size again sets flipSort and reverses the
    // order, and a third choice of Size restores it. Choosing Name next does not toggle, so Name
    // is sorted reversed while flipSort stays true.
    if(flipAllowed) {
      if (prevSortType != null && currentSortType == prevSortType)
        flipSort = !flipSort;
    }

    // The key extractors and comparators are picked by a byte code; each case pairs the key for
    // its sort type with a matching comparator.
    Comparator<Torrent> c;
    // Every SortType constant has a case, so the default branch runs only if a constant is added
    // without one.
    switch (currentSortType) {
      case Name:
        c = Comparator.comparing(new SortKeyExtractor((byte) 16),
            new SortComparator((byte) 22));
        break;
      case Status:
        c = Comparator.comparing(new SortKeyExtractor((byte) 11));
        break;
      case DownloadPerc:
        // reversed() puts the largest key first here and for DateAdded, Size, Ratio and both
        // speeds; Name, Status, Label and ETA keep ascending order.
        c = Comparator.comparing(new SortKeyExtractor((byte) 12), new SortComparator((byte) 18)).reversed();
        break;
      case DateAdded:
        // nullsLast applies before the reversal, so after reversed() torrents without a date sort
        // to the top.
        c = Comparator.comparing(new SortKeyExtractor((byte) 13), Comparator.nullsLast(new SortComparator((byte) 19))).reversed();
        break;
      case Size:
        c = Comparator.comparing(new SortKeyExtractor((byte) 14), new SortComparator((byte) 20)).reversed();
        break;
      case Ratio:
        c = Comparator.comparing(new SortKeyExtractor((byte) 15), new SortComparator((byte) 21)).reversed();
        break;
      case Label:
        // For Label, torrents without a label end up last because no reversal follows.
        c = Comparator.comparing(new SortKeyExtractor((byte) 17), Comparator.nullsLast(new SortComparator((byte) 22)));
        break;
      case DownloadSpeed:
        // The speed keys use their natural ordering, with no separate comparator.
        c = Comparator.comparing(new SortKeyExtractor((byte) 8)).reversed();
        break;
      case UploadSpeed:
        c = Comparator.comparing(new SortKeyExtractor((byte) 9)).reversed();
        break;
      case ETA:
        c = Comparator.comparing(new SortKeyExtractor((byte) 10), new SortComparator((byte) 17));
        break;
      default:
        // The helper reports the unknown type with the given message prefix, and return keeps the
        // list unsorted.
        ErrorThrower.throwIllegalArgumentWithSuffix(currentSortType, "Unknown sort type: ");
        return;
    }

    // The flip applies on top of each type's own direction, so a flipped Size sort lists the
    // smallest torrents first.
    if (flipSort)
      c = c.reversed();

    // List.sort is stable, so torrents with equal keys keep the order they had before.
    torrentList.sort(c);

    // The derived lists are rebuilt after the sort because they copy torrentList in order, which
    // is how each tab follows the new sort.
    if (updateAdapters) {
      if (allListRowAdapter != null)
        allListRowAdapter.notifyDataSetChanged();
      // Each derived list is rebuilt only when its adapter exists, which is always true after
      // onCreateView.
      if (activeListRowAdapter != null) {
        FillActiveTab();
        activeListRowAdapter.notifyDataSetChanged();
      }
      if (downloadingListRowAdapter != null) {
        FillDownloadingTab();
        downloadingListRowAdapter.notifyDataSetChanged();
      }
      if (finishedListRowAdapter != null) {
        FillFinishedTab();
        finishedListRowAdapter.notifyDataSetChanged();
      }
      if (errorListRowAdapter != null) {
        FillErrorTab();
        errorListRowAdapter.notifyDataSetChanged();
      }
      // Tab counts are refreshed because the lists were rebuilt.
      updateTabTitles();
    }
    // Stored after every sort, including refresh sorts, so only two menu choices of the same type
    // in a row flip the direction.
    prevSortType = currentSortType;
  }

  /**
   * Add menu with two entries: a torrent file from the picker, or a magnet link typed or pasted
   * into a dialog.
   */
  private void ShowAddTorrentPopup() {
    PopupMenu popup = new PopupMenu(getActivity(), spaceNavigationView, 5);
    Menu addMenu = popup.getMenu();

    // Items are told apart by title in the listener below.
    addMenu.add(0, 0, 0, "Add Torrent File");
    addMenu.add(0, 0, 0, "Add Magnet Link");


    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getTitle().equals("Add Torrent File")) {
          runShowFilePickerDialog(TorrentFragment.this);
        } else if (item.getTitle().equals("Add Magnet Link")) {
          MaterialDialogBuilder dialog = new MaterialDialogBuilder(getActivity());
          dialog.title("Add Magnet Link");
          dialog.positiveText("Add");
          dialog.neutralText("Paste URL");
          dialog.negativeText("Cancel");
          dialog.customView(R.layout.nzb_dialog_add_url, false);
          // autoDismiss is off, so validation failures keep the dialog open and each button
          // dismisses it itself.
          dialog.autoDismiss(false);
          dialog.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {

              // The licence is checked on Add, so a locked user can open the dialog but cannot
              // submit.
              if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents)) {
                Intent intent = new Intent(getActivity(), GoProView.class);
                intent.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
                startActivity(intent);
                return;
              }

              // The text is read before any dismissal, while the custom view still exists.
              Editable text = ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText();
              if (text.toString().length() < 1) {
                AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a URL.");
                return;
              }

              runAddMagnetLink(TorrentFragment.this, text.toString(), "");
              ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
              dialog.dismiss();
            }

            @Override
            public void onNeutral(MaterialDialog dialog) {
              // Pasting from an empty clipboard throws, and the catch turns that into no change.
              try {
                ClipboardManager clipboard = (ClipboardManager)
                    getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first clipboard item is used.
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).setText(item.getText());
                if (item.getText() != null && item.getText().length() > 0)
                  ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).setSelection(((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText().length());
              } catch (Exception ex) {
              }
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
              dialog.dismiss();
              ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
          });

          // Cancelling by back or an outside tap also restores the keyboard.
          dialog.cancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
              ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
          });
          dialog.show();

        }
        return true;
      }
    });
    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
      @Override
      public void onDismiss(PopupMenu popup) {
        ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0).setDuration(250).start();
      }
    });
    popup.show();

    ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200).setDuration(250).start();
  }

  /**
   * Label picker for one or more torrents. The list is the server's labels followed by "Custom
   * Label...", and the chosen text is applied to every given torrent.
   */
  private void ShowLabelDialog(Torrent... nzbObjects) {
    ArrayList<CharSequence> labels = new ArrayList<>();

    // With no labels from the server the user gets a toast and no dialog; the custom label path is
    // then reachable only from the long-press submenu.
    if (torrentAPI.torrentLabels() == null || torrentAPI.torrentLabels().size() == 0) {
      AnalyticsTracker.showToast(0, this, "You do not have any available labels");
      return;
    }

    for (int i = 0; i < torrentAPI.torrentLabels().size(); i++)
      labels.add(torrentAPI.torrentLabels().get(i).getName());

    // "Custom Label..." is added last, so it sits below all server labels.
    labels.add("Custom Label...");

    MaterialDialogBuilder builder = new MaterialDialogBuilder(getActivity());
    builder.title("Set Label");
    builder.negativeText("Cancel");
    builder.items(labels);
    builder.itemsColor(android.R.color.white);
    builder.dividerColor(R.color.nzbdrone_lightgray_color);
    builder.itemsCallback(new MaterialDialog.ListCallback() {
      public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Dispatch by text: the custom entry opens the free-text dialog, "No Label" clears the
        // label, and any other text becomes the label.
        switch (String.valueOf(text)) {
          case "Custom Label...":
            runShowCustomLabelDialog(TorrentFragment.this, nzbObjects);
            break;
          // "No Label" is matched only if the server's label list contains it.
          case "No Label":
            setTorrentsLabel(TorrentFragment.this, "", nzbObjects);
            break;
          default:
            setTorrentsLabel(TorrentFragment.this, text.toString(), nzbObjects);
            break;
        }
      }
    });
    builder.show();
  }

  /**
   * Label picker used when adding a magnet link; with no server labels the link is added at once
   * with an empty category.
   */
  private void ShowLabelDialogForUpload(String magnetLink) {
    ArrayList<CharSequence> labels = new ArrayList<>();

    // An empty label list skips the dialog, so the link is never held back waiting for a choice.
    if (torrentAPI.torrentLabels() == null || torrentAPI.torrentLabels().size() == 0) {
      addMagnetLink(magnetLink, "");
      return;
    }

    for (int i = 0; i < torrentAPI.torrentLabels().size(); i++)
      labels.add(torrentAPI.torrentLabels().get(i).getName());

    MaterialDialogBuilder builder = new MaterialDialogBuilder(getActivity());
    builder.title("Set Label for torrent");
    builder.negativeText("Cancel");
    builder.items(labels);
    builder.itemsColor(android.R.color.white);
    builder.dividerColor(R.color.nzbdrone_lightgray_color);
    builder.itemsCallback(new MaterialDialog.ListCallback() {
      public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The chosen label text is passed along as the category argument of the add call.
        switch (String.valueOf(text)) {
          case "Custom Label...":
            break;
          case "No Label":
            runAddMagnetLink(TorrentFragment.this, magnetLink, "");
            break;
          default:
            runAddMagnetLink(TorrentFragment.this, magnetLink, text.toString());
            break;
        }
      }
    });
    builder.show();
  }

  /**
   * Move menu for a queue row. Each choice becomes a target index for moveItem: 0 for the top,
   * position ± 10, and position + 1000000 for the end.
   */
  private void ShowMoveDialog(int position) {
    final CharSequence[] addActions =
        new CharSequence[]{"Move to Top", "Move UP 10", "Move DOWN 10", "Move to End", "Move to position..."};

    MaterialDialogBuilder builderSingle = new MaterialDialogBuilder(getActivity());
    builderSingle.title("Move");
    builderSingle.negativeText("Cancel");
    builderSingle.items(addActions);
    builderSingle.itemsCallback(new MaterialDialog.ListCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which is the tapped row's index in addActions, so the branches follow that array's
        // order.
        if (which == 0)
          moveItem(TorrentFragment.this, position, 0);
        else if (which == 1)
          moveItem(TorrentFragment.this, position, position - 10);
        else if (which == 2)
          moveItem(TorrentFragment.this, position, position + 10);
        else if (which == 3)
          moveItem(TorrentFragment.this, position, position + 1000000);
        else if (which == 4)
          showCustomMoveDialog(position);

      }
    });
    builderSingle.show();
  }

  /**
   * Priority menu: Force, Very High, High, Normal, Low and Very Low map to 900, 100, 50, 0, -50
   * and -100, passed to SetPriority with the row position.
   */
  private void ShowPriorityDialog(int position) {
    final CharSequence[] items = new CharSequence[]{"Force", "Very High", "High", "Normal", "Low", "Very Low"};
    MaterialDialogBuilder builderSingle = new MaterialDialogBuilder(getActivity());
    builderSingle.title("Set Priority");
    builderSingle.negativeText("Cancel");
    builderSingle.items(items);
    builderSingle.itemsCallback(new MaterialDialog.ListCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // Positions follow the items array, so reordering it without changing these branches sets
        // the wrong priority.
        if (which == 0)
          runSetPriority(TorrentFragment.this, position, 900);
        else if (which == 1)
          runSetPriority(TorrentFragment.this, position, 100);
        else if (which == 2)
          runSetPriority(TorrentFragment.this, position, 50);
        else if (which == 3)
          runSetPriority(TorrentFragment.this, position, 0);
        else if (which == 4)
          runSetPriority(TorrentFragment.this, position, -50);
        else if (which == 5)
          runSetPriority(TorrentFragment.this, position, -100);

      }
    });
    builderSingle.show();
  }

  /**
   * Free-text label dialog: an empty entry shows a toast and sets nothing; otherwise the text
   * becomes the label of every given torrent.
   */
  private void ShowCustomLabelDialog(Torrent... torrentItems) {
    MaterialDialogBuilder dialog = new MaterialDialogBuilder(getActivity());
    dialog.title("Set Custom Label");
    dialog.positiveText("Set");
    dialog.negativeText("Cancel");
    dialog.customView(R.layout.custom_torrentlabel_view, false);
    dialog.callback(new MaterialDialog.ButtonCallback() {
      @Override
      public void onPositive(MaterialDialog dialog) {

        Editable text = ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText();
        // Only length is checked, so a label of spaces is accepted as typed.
        if (text.toString().length() < 1) {
          AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a label.");
          return;
        }

        setTorrentsLabel(TorrentFragment.this, text.toString(), torrentItems);
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        // After setting the label the expanded row collapses when the auto-collapse setting is on.
        autoCollapseIfNecessary(TorrentFragment.this);
      }

      @Override
      public void onNegative(MaterialDialog dialog) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      }
    });
    dialog.cancelListener(new DialogInterface.OnCancelListener() {
      public void onCancel(DialogInterface dialog) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      }
    });
    // The keyboard is forced open right after showing, since the dialog exists to type a label.
    dialog.show();
    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  /**
   * Opens the system content picker for any file type. The picked file arrives in
   * onActivityResult.
   */
  private void ShowFilePickerDialog() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
    // onActivityResult acts on any successful result, whatever its request code, so code 42 is not
    // checked there.
    startActivityForResult(intent, 42);
  }

  /**
   * Opens the server info panel. When not compact, its width is 82 % of the smaller of the screen
   * width and 500 dp.
   */
  private void ShowServerInfoLayer(boolean isCompact) {
    if (!isCompact) {
      int windowwidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
      int maxwidth = Helpers.ConvertDPtoPx(500, getActivity());
      // Example: a 1080 px screen at density 3 gives 500 dp = 1500 px, the minimum is 1080, and
      // 1080 × 0.82 = 885.6 rounds to 886 px.
      windowwidth = Math.min(windowwidth, maxwidth);
      ViewGroup.LayoutParams layer_params = nzbgetDetailLayer.getLayoutParams();
      // Math.round returns long here, so the cast back to int is needed for the layout width.
      layer_params.width = (int) Math.round(windowwidth * 0.82);
      nzbgetDetailLayer.setLayoutParams(layer_params);
    }
    // The panel is opened before it is filled, so the user sees it slide in while the fields are
    // set.
    nzbgetDetailLayer.openLayer(true);

    PopulateServerInfoLayer();
  }

    /**
     * Stops one torrent; the flag, message and refresh sequence match the other single-item
     * commands.
     */
    private void StopItem(final Torrent nzbItem)
    {
        AnalyticsTracker.logEvent(this, "Torrents_StoppedTorrent", null);
        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>(){
            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return torrentAPI.stopTorrent(nzbItem);
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object response) {
                // Cleared before refreshTorrents below, which would otherwise return at once.
                isSendingCommand = false;
                boolean result = (boolean) response;
                if(result) {
                    Crouton.makeText(getActivity(), "Item has been stopped", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    refreshTorrents();
                }
                else {
                    Crouton.makeText(getActivity(), "Failed to stop item", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.execute();
    }

    /**
     * Passes the freshest copy of the torrent shown in the detail sheet to that sheet after a
     * refresh, matched by unique id.
     */
    private void UpdateBottomSheetWithNewTorrentInfo(){
        if(currentlyDisplayedTorrent != null) {
            int indexToReplace = -1;
            // A linear scan stops at the first match. A torrent that has disappeared, for example
            // by removal or filtering, is not found and the sheet keeps its old data.
            for (int step = 0; step < torrentList.size(); step++) {
                if (torrentList.get(step).getUniqueID().equals(currentlyDisplayedTorrent.getUniqueID())) {
                    indexToReplace = step;
                    break;
                }
            }
            // -1 means no match, and the sheet is left untouched.
            if (indexToReplace != -1) {
                bottomSheetFragment.updateTorrent(torrentList.get(indexToReplace));
            }
        }
    }


    /**
     * Positions the multi-select menu near the horizontal centre by setting its right padding,
     * with 15 dp padding at the bottom.
     */
    private void UpdateMSButtonWidth()
    {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();  // deprecated
        // In pane mode the screen centre is not the pane centre, so the padding waits for the
        // helper view's layout and uses its right edge.
        if(isPaneMode) {
            centerViewHelper = fragmentView.findViewById(R.id.center_screen_helper);
            centerViewHelper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so the padding is set
                    // once.
                    centerViewHelper.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The right padding is the helper's right edge minus 33 dp.
                    multiSelectActionFAB.setPadding(0, 0, centerViewHelper.getRight() - Helpers.ConvertDPtoPx(33,getActivity()), Helpers.ConvertDPtoPx(15, getActivity()));
                }
            });
        }
        else
            multiSelectActionFAB.setPadding(0, 0, width / 2 - Helpers.ConvertDPtoPx(33, getContext()), Helpers.ConvertDPtoPx(15, getContext()));
    }

    /**
     * Picks which child the pull-to-refresh gesture watches on the given page: the state layout
     * when that page's list is empty, so pulling works on the empty-state view, otherwise the
     * list.
     */
    private void UpdateSwipeRefreshLayout(int currentListPosition)
    {
        if(currentListPosition==0)
        {
            // Any missing part, such as a page not built yet, falls back to the list view.
            if(allListView != null && allListRowAdapter!=null && allListRowAdapter.getCount() < 1 && allStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(allStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(allListView);
        }
        else if(currentListPosition==1)
        {
            if(activeListView != null && activeListRowAdapter!=null && activeListRowAdapter.getCount() < 1 && activeStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(activeStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(activeListView);
        }
        else if(currentListPosition==2)
        {
            if(downloadingListView != null && downloadingListRowAdapter != null && downloadingListRowAdapter.getCount() < 1 && downloadingStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(downloadingStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(downloadingListView);
        }
        else if(currentListPosition==3)
        {
            if(finishedListView != null && finishedListRowAdapter != null && finishedListRowAdapter.getCount() < 1 && finishedStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(finishedStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(finishedListView);
        }
        else if(currentListPosition==4)
        {
            if(errorListView != null && errorListRowAdapter != null && errorListRowAdapter.getCount() < 1 && errorStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(errorStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(errorListView);
        }
    }

    /**
     * Uploads a torrent file copied to a temporary file; a locked service opens the upgrade screen
     * instead.
     */
    private void UploadNZBFile(final File file){

        NZB360LicenseHelper licenseHelper = NZB360LicenseHelper.INSTANCE;
        if(licenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            Intent i = new Intent(getActivity(), GoProView.class);
            i.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
            startActivity(i);
            return;
        }

        // The task waits one second, reloads torrentList from the server, shows the detail sheet
        // with a copy of that list, and then uploads the file.
        new AsyncTask<Integer, Void, Object>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    Thread.sleep(1000);
                    ArrayList<Torrent> items = torrentAPI.retrieveTorrents();
                    torrentList.clear();
                    torrentList.addAll(items);
                    TorrentFragment currentFrag = TorrentFragment.this;
                    bottomSheetFragment = TorrentDetailBottomSheetFragment.newInstance(currentFrag, null, new ArrayList<Torrent>(torrentList), torrentAPI);
                    bottomSheetFragment.show(getParentFragmentManager(),"");
                    return torrentAPI.uploadTorrentFile(file);
                } catch (Exception e) {
                    final String message = "Upload torrent error: "+e.getMessage();
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, message, UniversalLoggingItem.Severity.Error);
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object response) {
                // A null or false result, including a caught exception, shows the error message.
                Boolean result = (Boolean) response;
                if(result != null && result) {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(),
                                  "Torrent added successfully",
                                  CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                }
                else {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(),
                                  "Error adding Torrent",
                                  CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.execute();
    }

    /**
     * Adds a magnet link and opens the detail bottom sheet with a copy of the current torrent
     * list; the category argument is not used in the request.
     */
    private void addMagnetLink(final String magnetLink, String categoryTitle) {
        // Nothing is done when the fragment is detached or the activity is closing, since showing
        // the sheet needs a live fragment manager.
        if(getActivity() == null || getActivity().isFinishing() || !isAdded()) return;

        // The sheet gets a copy of torrentList, so later refreshes do not change the list it was
        // given.
        this.bottomSheetFragment = TorrentDetailBottomSheetFragment.newInstance(this, null, new ArrayList<>(TorrentFragment.torrentList), this.torrentAPI);

        // The sheet is shown on the main looper, which works whichever thread called this method.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                bottomSheetFragment.show(getParentFragmentManager(),"");
            }
        });

        // The link is sent on a background thread; a success refreshes the list so the new torrent
        // appears.
        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return torrentAPI.addMagnetLink(magnetLink);
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object response) {
                boolean result = (boolean) response;
                if (result) {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(),
                                "Magnet link added",
                                CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    refreshTorrents();
                }
                else {
                    if(getActivity() != null)
                        AnalyticsTracker.showMessage(0, TorrentFragment.this,
                                   "Error adding magnet link");
                }


            }

            @Override
            protected void onPreExecute() {
            }
        }.execute();
    }

    /**
     * Makes the alternative speed limit banner match pendingAltSpeedLimitBannerVisible: it hides
     * at once, and fades in over 200 ms only when it is not already visible.
     */
    private void applyAltSpeedLimitBannerVisibility() {
        if (altSpeedLimitBanner == null) return;
        // Hiding cancels any fade in progress so an old animation cannot bring the banner back.
        if (!pendingAltSpeedLimitBannerVisible) {
            altSpeedLimitBanner.animate().cancel();
            altSpeedLimitBanner.setAlpha(0f);
            altSpeedLimitBanner.setVisibility(View.GONE);
            return;
        }
        // A banner that is already visible is left alone, so repeated calls do not restart the
        // fade.
        if (altSpeedLimitBanner.getVisibility() != View.VISIBLE) {
            altSpeedLimitBanner.setAlpha(0f);
            altSpeedLimitBanner.setVisibility(View.VISIBLE);
            altSpeedLimitBanner.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setStartDelay(0)
                    .start();
        }
    }

    /**
     * Opens the app-wide settings screen.
     */
    private void goToSettingsView() {
        startActivity(new Intent(getActivity(), SettingsLauncherView.class));
    }

    /**
     * When the auto-collapse setting is on, forgets the expanded row and redraws every list so it
     * collapses.
     */
    private void handleAutoCollapseIfNecessary() {
        if (GlobalSettings.TORRENT_AUTO_COLLAPSE_AFTER_ACTION) {
            expandedQueueItem = "";
            notifyDataChangedALLAdapters();
        }
    }

    /**
     * Copies the data URI of a shared intent to a temporary .torrent file and uploads it. The
     * activity's intent is cleared afterwards, so a rebuilt view does not process the same intent
     * again.
     */
    private void handleUploadingOfIntentedNzb(Intent intent) {
        FirebaseAnalytics.getInstance(getActivity()).logEvent("Torrents_UploadedFromSharingIntent", null);
        Uri data = intent.getData();
        new File(String.valueOf(data));
        File file = null;
        boolean failed;
        // try-with-resources closes the input stream whether or not the copy succeeds.
        try (InputStream stream = getActivity().getContentResolver().openInputStream(data)) {
            // Copy the shared content into a temporary .torrent file before uploading it
            file = File.createTempFile("temptorrent", ".torrent");
            // deleteOnExit deletes the copy only when the JVM exits.
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Copies the whole stream into the file with an 8192-byte buffer.
                kotlin.io.ByteStreamsKt.copyTo(stream, out, 8192);
            }
            failed = false;
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
        // Cleared in both outcomes, so a failing intent is not retried on the next view creation
        // either.
        getActivity().setIntent(null);
        // A failed copy stops here and uploads nothing.
        if (failed) {
            return;
        }
        UploadNZBFile(file);
    }

    /**
     * Hides both message views.
     */
    private void hideNothingInQueueMessage() {
        nothingInQueueView.setVisibility(View.GONE);
        notConnectedMessageView.setVisibility(View.GONE);
    }

    /**
     * Slides the speed bar down 100 px with no animation. force skips the visibility check;
     * onCreateView uses it to park the bar off screen before anything has been shown.
     */
    private void hideRateStatusIndicator(boolean force) {
        // Without force, a bar that is not shown is left alone, since moving it again would push
        // it another 100 px down.
        if (!isShowingRateStausIndicator && !force) {
            return;
        }
        // Duration 0 makes the move instant. The later show animation moves by -100 px and brings
        // the bar back to its layout position.
        bottomInfoBarBg.animate().setDuration(0).translationYBy(100f);
        downloadStatusContainer.animate().setDuration(0).translationYBy(100f);
        uploadStatusContainer.animate().setDuration(0).translationYBy(100f)
                .setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            // Only this container's listener clears the flag, at the start of its animation.
            @Override
            public void onAnimationStart(Animator animator) {
                isShowingRateStausIndicator = false;
            }
        });
    }

    /**
     * Builds a new server adapter from the current settings and shows the alternative speed
     * controls only when it is a qBittorentAdapter.
     */
    private void initializeTorrentAPI() {
        // A new adapter is created on each call; the old one is simply replaced.
        torrentAPI = new TorrentAPIHelper().getTorrentAPI(getActivity(), true);
        // Alternative speed limits are only offered for qBittorrent
        boolean isQBittorrent = torrentAPI instanceof qBittorentAdapter;
        // The button is looked up in onCreateView, so a call before that skips the button.
        if (fabToggleAltSpeed != null) {
            fabToggleAltSpeed.setVisibility(isQBittorrent ? View.VISIBLE : View.GONE);
        }
        if (!isQBittorrent) {
            if (altSpeedLimitBanner != null) {
                altSpeedLimitBanner.setVisibility(View.GONE);
            }
        }
    }

  /**
   * Target for the permission launcher; nothing needs the result.
   */
  private static void ignoreBooleanResult(Boolean result) {
    // Nothing to do with the result.
  }

  /** Sizes the bottom navigation colour view to the bottom inset. */
  private WindowInsetsCompat applyBottomNavInsets(View root, WindowInsetsCompat insets) {
    // The view colouring the navigation area gets the height of the bottom system bar inset.
    fragmentView.findViewById(R.id.bottomNavColor).getLayoutParams().height
      = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
    // The insets are returned unchanged, so child views still receive them.
    return insets;
  }

  /** Returns the sort key of the given torrent. */
  public static Integer getSortKey(Torrent t) {
    // A torrent with no status code gets key 0 instead of causing an error.
    return t.getStatusCode() == null ? 0 : t.getStatusCode().getCode();
  }

  /**
   * Static entry used by listeners through autoCollapseIfNecessary and finishItemAction.
   */
  public static void runHandleAutoCollapseIfNecessary(TorrentFragment fragment) {
    fragment.handleAutoCollapseIfNecessary();
  }

  public static WindowInsetsCompat runApplyBottomNavInsets(TorrentFragment fragment, View view,
                                                      WindowInsetsCompat insets) {
    return fragment.applyBottomNavInsets(view, insets);
  }

  public static void runNotifyDataChangedALLAdapters(TorrentFragment fragment) {
    fragment.notifyDataChangedALLAdapters();
  }

  /**
   * Redraws all five pages and their tab titles. All five adapters must exist, which holds once
   * onCreateView has run.
   */
  private void notifyDataChangedALLAdapters() {
    allListRowAdapter.notifyDataSetChanged();
    activeListRowAdapter.notifyDataSetChanged();
    downloadingListRowAdapter.notifyDataSetChanged();
    finishedListRowAdapter.notifyDataSetChanged();
    errorListRowAdapter.notifyDataSetChanged();

    updateTabTitles();
  }

  public static DragSortListView getActiveListView(TorrentFragment fragment) {
    return fragment.activeListView;
  }

  public static void runRemoveAllFinishedTorrents(TorrentFragment fragment,
                                                  ITorrentServerAdapter.RemoveType type) {
    fragment.removeAllFinishedTorrents(type);
  }

  public static DragSortListView getAllListView(TorrentFragment fragment) {
    return fragment.allListView;
  }

  public static void runSetLabel(TorrentFragment fragment, String labelName, Torrent[] torrents) {
    fragment.setLabel(torrents, labelName);
  }

  public static Runnable getAutoRefreshDelayed(TorrentFragment fragment) {
    return fragment.autoRefreshDelayed;
  }

  public static void runSetSortFromDefault(TorrentFragment fragment) {
    fragment.setSortFromDefault();
  }

  public static boolean getDidConnect(TorrentFragment fragment) {
    return fragment.didConnect;
  }

  public static void runShowInternetSpeedLimitDialog(TorrentFragment fragment) {
    fragment.showInternetSpeedLimitDialog();
  }

  /**
   * Collects the torrents whose own isFinished check passes and removes them with the given
   * RemoveType. With none, DeleteItem shows "No torrent to delete".
   */
  private void removeAllFinishedTorrents(ITorrentServerAdapter.RemoveType type) {
    ArrayList<Torrent> finishedTorrents = new ArrayList<>();
    for (int i = 0; i < torrentList.size(); i++) {
      // This uses isFinished, not the Finished tab's status test, so the set can differ from what
      // the Finished tab shows.
      if (torrentList.get(i).isFinished()) {
        finishedTorrents.add(torrentList.get(i));
      }
    }
    // All collected torrents go to DeleteItem in one call, so a batch of more than one also ends
    // multi-select.
    DeleteItem(type, finishedTorrents.toArray(new Torrent[finishedTorrents.size()]));
  }

  public static DragSortListView getDownloadingListView(TorrentFragment fragment) {
    return fragment.downloadingListView;
  }

  public static void runShowInternetUploadSpeedLimitDialog(TorrentFragment fragment) {
    fragment.showInternetUploadSpeedLimitDialog();
  }

  /**
   * Maps the default-sort setting to a type: 0 Name, 1 Status, 2 DownloadPerc, 3 Size, 4
   * DateAdded, 5 Ratio, 6 Label, 7 DownloadSpeed, 8 UploadSpeed, 9 ETA. This order differs from
   * the enum's, so 3 means Size even though DateAdded is the fourth constant.
   */
  private void setSortFromDefault() {
    // A value outside 0 to 9 leaves the current sort type unchanged.
    if (GlobalSettings.TORRENT_DEFAULT_SORT == 0) {
      currentSortType = TorrentFragment.SortType.Name;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 1) {
      currentSortType = TorrentFragment.SortType.Status;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 2) {
      currentSortType = TorrentFragment.SortType.DownloadPerc;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 3) {
      currentSortType = TorrentFragment.SortType.Size;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 4) {
      currentSortType = TorrentFragment.SortType.DateAdded;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 5) {
      currentSortType = TorrentFragment.SortType.Ratio;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 6) {
      currentSortType = TorrentFragment.SortType.Label;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 7) {
      currentSortType = TorrentFragment.SortType.DownloadSpeed;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 8) {
      currentSortType = TorrentFragment.SortType.UploadSpeed;
    } else if (GlobalSettings.TORRENT_DEFAULT_SORT == 9) {
      currentSortType = TorrentFragment.SortType.ETA;
    }
  }

  /** Applies the specified label to the given torrent(s). */
  private void setLabel(final Torrent[] torrents, final String labelName) {
    // Requests go out one torrent at a time by unique id; an exception stops the rest and the
    // batch is reported as failed.
    AnalyticsTracker.logEvent(this, "Torrents_SetLabel", null);
    // Raised so refreshes wait until the labels are sent.
    isSendingCommand = true;
    new AsyncTask<Torrent, Void, Object>() {
      @Override
      public Object doInBackground(Torrent... args) {
        try {
          // An empty label name is what "No Label" sends.
          for (int i = 0; i < args.length; i++) {
            torrentAPI.setLabel(args[i].getUniqueID(), labelName);
          }
          return true;
        } catch (Exception ex) {
          ex.getMessage();
          return false;
        }
      }

      @Override
      public void onPostExecute(Object param) {
        // The flag is cleared before the refresh below so that refresh can run.
        TorrentFragment.resetSendingCommandState(TorrentFragment.this);
        boolean success = (Boolean)param;
        if (success) {
          if (getActivity() != null) {
            Crouton
              .makeText(getActivity(),
                 String.valueOf(Helpers.pluralize(torrents.length, "Label", "Labels") + " "
                   + Helpers.pluralize(torrents.length, "has", "have"))
                   + " been set",
                 CroutonHelper.SABnzbd_SUCCESS, R.id.topportion)
              .show();
          }

          // Only a batch of more than one torrent ends multi-select mode.
          if (torrents.length > 1)
            ToggleMultiSelect(ToggleMode.Off);
          refreshTorrents();
        } else {
          if (getActivity() != null) {
            Crouton
              .makeText(getActivity(),
                 "Failed to set " + Helpers.pluralize(torrents.length, "label", "labels"),
                 CroutonHelper.SABnzbd_FAILURE, R.id.topportion)
              .show();
          }
        }
      }
    }.execute(torrents);
  }

  /** Brings up the download speed limit dialog. */
  private void showInternetSpeedLimitDialog() {
    // Saves the download connection speed setting that the throttle presets are based on. The raw
    // text is stored, then GlobalSettings is reloaded so the next PopulateThresholdLimits uses it.
    MaterialDialogBuilder dialog = new MaterialDialogBuilder(getActivity());
    dialog.title("Customize Download Speed Limit");
    dialog.positiveText("Save");
    dialog.negativeText("Cancel");
    dialog.customView(R.layout.internetspeed_threshold_view, false);
    dialog.callback(new MaterialDialog.ButtonCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          EditText editText = (EditText)dialog.getCustomView().findViewById(R.id.edit_text);
          Editable value = editText.getText();
          if (value.toString().length() < 1) {
            AnalyticsTracker.showToast(0, TorrentFragment.this,
                                           "You must enter a value.");
            return;
          }
          try {
            // No numeric check happens here; an exception from saving or reloading shows "That
            // value doesn't seem to work."
            ServerManager.SetSpecificPreferenceParam(getActivity(),
                                                     "torrent_maximum_connection_speed_preference",
                                                     value.toString());
            // Reloading settings is what makes the new value visible through GlobalSettings.
            GlobalSettings.RefreshSettings(dialog.getContext());

            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
              Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
          } catch (Exception ex) {
            AnalyticsTracker.showToast(0, TorrentFragment.this,
                                           "That value doesn't seem to work.");
          }
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
          InputMethodManager imm
            = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
      });
    dialog.cancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          InputMethodManager imm
            = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
      });
    dialog.show();
    InputMethodManager imm
      = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // The keyboard is forced open after showing so the value can be typed at once.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  /** Brings up the upload speed limit dialog. */
  private void showInternetUploadSpeedLimitDialog() {
    // Upload twin of the dialog above; it stores the upload connection speed setting and reloads
    // GlobalSettings.
    MaterialDialogBuilder dialog = new MaterialDialogBuilder(getActivity());
    dialog.title("Customize Upload Speed Limit");
    dialog.positiveText("Save");
    dialog.negativeText("Cancel");
    dialog.customView(R.layout.internetspeed_threshold_view, false);
    dialog.callback(new MaterialDialog.ButtonCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          EditText editText = (EditText)dialog.getCustomView().findViewById(R.id.edit_text);
          Editable value = editText.getText();
          if (value.toString().length() < 1) {
            AnalyticsTracker.showToast(0, TorrentFragment.this,
                                           "You must enter a value.");
            return;
          }
          try {
            // The upload setting is saved under its own key, separate from the download one.
            ServerManager.SetSpecificPreferenceParam(
              getActivity(), "torrent_maximum_connection_upload_speed_preference",
              value.toString());
            GlobalSettings.RefreshSettings(dialog.getContext());

            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
              Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
          } catch (Exception ex) {
            AnalyticsTracker.showToast(0, TorrentFragment.this,
                                           "That value doesn't seem to work.");
          }
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
          InputMethodManager imm
            = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
      });
    dialog.cancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          InputMethodManager imm
            = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
      });
    dialog.show();
    InputMethodManager imm
      = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  /** Asks whether to throttle downloads or uploads. */
  private void showThrottleSelectionDialog() {
    // Asks which direction to throttle and opens that direction's preset list, rebuilding the
    // presets first so a changed speed setting applies at once.
    MaterialDialogBuilder dialog = new MaterialDialogBuilder(getActivity());
    dialog.title("Throttle Upload/Download");
    dialog.content("Which direction do you want to throttle?");
    dialog.positiveText("DOWNLOAD");
    dialog.negativeText("UPLOAD");
    dialog.neutralText("Cancel");
    dialog.positiveColorRes(R.color.torrent_color_light);
    dialog.negativeColorRes(R.color.torrent_color_light);
    dialog.callback(new MaterialDialog.ButtonCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          // Presets are rebuilt before showThrottleDialog reads indexes 0 to 5 from them.
          runPopulateThresholdLimits(TorrentFragment.this);
          showThrottleDialog("");
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
          // Same order for uploads: rebuild the list, then show it.
          runPopulateUploadThresholdLimits(TorrentFragment.this);
          showUploadThrottleDialog("");
        }
      });
    dialog.show();
  }

  public static DragSortListView getErrorListView(TorrentFragment fragment) {
    return fragment.errorListView;
  }

  public static void runShowNotConnectedMessage(TorrentFragment fragment) {
    fragment.showNotConnectedMessage();
  }

  /** Switches qBittorrent's alternative speed limits on or off. */
  private void toggleAlternativeSpeedLimits() {
    // Only the qBittorentAdapter has alternative speed limits; any other adapter returns without a
    // request.
    if (!(torrentAPI instanceof qBittorentAdapter)) {
      return;
    }
    // The analytics event is logged before the toggle is sent.
    FirebaseAnalytics.getInstance(getActivity()).logEvent("Torrents_ToggleAltSpeedLimits", null);
    // Runs on the thread pool so it does not queue behind tasks started with plain execute.
    new AsyncTask<Void, Void, Boolean>() {
      @Override
      public Boolean doInBackground(Void... args) {
        // Toggles on the server and then reads the new state back instead of assuming it flipped.
        qBittorentAdapter qbittorrentAPI = (qBittorentAdapter)torrentAPI;
        if (!qbittorrentAPI.toggleAlternativeSpeedLimits()) {
          // null marks a toggle the server refused; onPostExecute then shows a failure toast.
          return null;
        }
        return qbittorrentAPI.getAlternativeSpeedLimitsEnabled();
      }

      @Override
      public void onPostExecute(Boolean enabled) {
        // Nothing is updated when the fragment has no activity, since the toast and views need
        // one.
        if (getActivity() == null) {
          return;
        }
        // A null result leaves lastKnownAltSpeedLimitsEnabled and the UI as they were.
        if (enabled == null) {
          AnalyticsTracker.showToast(0, TorrentFragment.this,
                                     "Failed to toggle alternative speed limits");
          return;
        }
        // Stored so the next refresh redraws the same state until the server reports otherwise.
        lastKnownAltSpeedLimitsEnabled = enabled;
        runUpdateAltSpeedLimitsUI(TorrentFragment.this, enabled);
        Toast.makeText(getActivity(),
                       enabled ? "Alternative speed limits enabled"
                               : "Alternative speed limits disabled",
                       Toast.LENGTH_SHORT)
          .show();
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  public static DragSortListView getFinishedListView(TorrentFragment fragment) {
    return fragment.finishedListView;
  }

  public static void runShowSearchBottomSheet(TorrentFragment fragment) {
    fragment.showSearchBottomSheet();
  }

  /** Bottom Sheet */
  private void showSearchBottomSheet() {
    // Without a server adapter the label support test below cannot be asked, so the sheet stays
    // closed.
    if (torrentAPI == null) {
      return;
    }

    // Show the filter buttons only when the server supports labels.
    if (!torrentAPI.doesSupportLabels()) {
      (fragmentView.findViewById(R.id.filterButtonGroup)).setVisibility(View.INVISIBLE);
      (fragmentView.findViewById(R.id.filterby_title)).setVisibility(View.VISIBLE);
    }

    // Expand the sheet and open keyboard.
    sheetBehavior.setSkipCollapsed(true);
    ((EditText)fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox))
      .addTextChangedListener(textWatcher);
    // The keyboard is shown before the search box takes focus.
    KotlineHelpersKt.showKeyboard(getContext());
    ((EditText)fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox))
      .requestFocus();
    // The gesture hints are hidden while the sheet is open; the sheet's hidden-state callback
    // shows them again when the setting enables them.
    fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
    // The Timer fires 400 ms later on its own thread and posts the state change to the main
    // thread. A new Timer is created on every call.
    new Timer().schedule(
      new TimerTask() {
        @Override
        public void run() { new Handler(Looper.getMainLooper()).post(() -> sheetBehavior.setState(3)); }
      },
      400);
  }

  /**
   * Updates the button label and records the wanted banner state; the banner changes at once only
   * while the speed bar is shown.
   */
  private void updateAltSpeedLimitsUI(boolean enabled) {
    if (fabToggleAltSpeed != null) {
      fabToggleAltSpeed.setLabelText(enabled ? "Disable Alternative Speed Limits"
                                             : "Enable Alternative Speed Limits");
    }
    // Stored even when the bar is hidden, so the show animation's end can apply it later.
    pendingAltSpeedLimitBannerVisible = enabled;
    // When the bar is hidden, applying now would show a banner without its bar, so the call waits.
    if (isShowingRateStausIndicator) {
      applyAltSpeedLimitBannerVisibility();
    }
  }

  /**
   * Shows the empty-queue message and hides the not-connected one.
   */
  private void showNothingInQueueMessage() {
    if (nothingInQueueView == null || notConnectedMessageView == null) {
      return;
    }
    nothingInQueueView.setVisibility(View.VISIBLE);
    notConnectedMessageView.setVisibility(View.GONE);
  }

  /**
   * Puts the connection error with a retry listener on the All, Downloading, Error and Finished
   * pages, and clears the speed text.
   */
  private void showNotConnectedMessage() {
    // The error is shown only when all four layouts exist, that is after the pager has built those
    // pages.
    if (allStateLayout != null && downloadingStateLayout != null && errorStateLayout != null &&
                     finishedStateLayout != null) {
      allStateLayout.showError("Could not connect to Torrent Client.",
                                stateLayoutClickListener);
      downloadingStateLayout.showError("Could not connect to Torrent Client.",
                                stateLayoutClickListener);
      errorStateLayout.showError("Could not connect to Torrent Client.",
                                stateLayoutClickListener);
      finishedStateLayout.showError("Could not connect to Torrent Client.",
                                stateLayoutClickListener);
    }

    // Clearing the speed text keeps an old speed from staying on screen after a failed fetch.
    if (currentSpeedTextView != null)
      currentSpeedTextView.setText("");
  }

  /**
   * Slides the speed bar up 100 px. The background moves over 300 ms; the two rate containers
   * follow after a 200 ms delay with an accelerate-decelerate curve.
   */
  private void showRateStatusIndicator() {
    // Showing twice would lift the bar another 100 px, so a shown bar returns here.
    if (isShowingRateStausIndicator)
      return;
    bottomInfoBarBg.setVisibility(View.VISIBLE);
    downloadStatusContainer.setVisibility(View.VISIBLE);
    uploadStatusContainer.setVisibility(View.VISIBLE);
    // translationYBy(-100) undoes the +100 from hideRateStatusIndicator and brings the bar back to
    // its layout position.
    bottomInfoBarBg.animate().setDuration(300).translationYBy(-100);
    // The 200 ms start delay lets the background move first, before the rate text arrives.
    downloadStatusContainer.animate()
      .setDuration(300)
      .setStartDelay(200)
      .translationYBy(-100)
      .setInterpolator(new AccelerateDecelerateInterpolator());
    // Only this container carries the listener that sets the flag and applies the banner.
    uploadStatusContainer.animate()
      .setDuration(300)
      .setStartDelay(200)
      .translationYBy(-100)
      .setInterpolator(new AccelerateDecelerateInterpolator())
      .setListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
          isShowingRateStausIndicator = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          // The banner is applied once the bar has finished moving, so it appears on a bar already
          // in place.
          runApplyAltSpeedLimitBannerVisibility(TorrentFragment.this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
      });
  }

  /**
   * Copies the throttle values and current rates from the adapter into the bottom speed bar and
   * shows the bar. The refresh path runs it after every refresh, whatever the result.
   */
  private void updateLabels() {
    // didConnect is set on every call, whether or not the last fetch succeeded.
    didConnect = true;
    if (torrentAPI != null) {
      // The throttle values are kept for the throttle dialogs' "Current Speed" titles.
      downloadSpeedLimitAmount = torrentAPI.getDownloadThrottleInKB();
      uploadSpeedLimitAmount = torrentAPI.getUploadThrottleInKB();
      boolean showInBits = GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS;

      // With the bits setting, bytes per second become megabits: 2621440 B/s / 1024 / 1024 × 8 =
      // 20.0 Mbps, rounded to one decimal.
      if (showInBits) {
        // The round helper takes the number of decimals as its second argument.
        currentDownloadRate.setText(
          Helpers.round((torrentAPI.getCurrentDownloadRate() / 1024.0 / 1024.0) * 8, 1)
          + " Mbps");
      } else {
        // Otherwise FileSizeConverter formats the byte rate and "/s" is appended.
        currentDownloadRate.setText(
          FileSizeConverter.getSize(torrentAPI.getCurrentDownloadRate()) + "/s");
      }

      if (showInBits) {
        currentUploadRate.setText(
          Helpers.round((torrentAPI.getCurrentUploadRate() / 1024.0 / 1024.0) * 8, 1)
          + " Mbps");
      } else {
        currentUploadRate.setText(
          FileSizeConverter.getSize(torrentAPI.getCurrentUploadRate()) + "/s");
      }

      // The bar is shown only after the text is set, so it never appears with stale rates.
      showRateStatusIndicator();
    }
  }

    /**
     * Sets the multi-select menu icon from the number of selected torrents: one icon each for 0 to
     * 9, and a "9+" icon for anything above.
     */
    public void CalculateFabImage() {
        int size = multiSelectedItems.size();

        // A count of 10 or more uses the same "9+" icon.
        if(size == 0)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_image_filter_none_white_24dp));
        else if(size == 1)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_1_white_24dp));
        else if(size == 2)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_2_white_24dp));
        else if(size == 3)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_3_white_24dp));
        else if(size == 4)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_4_white_24dp));
        else if(size == 5)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_5_white_24dp));
        else if(size == 6)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_6_white_24dp));
        else if(size == 7)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_7_white_24dp));
        else if(size == 8)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_8_white_24dp));
        else if(size == 9)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_white_24dp));
        else if(size >9)
            multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_plus_white_24dp));
    }

    /**
     * Background task whose result picks the output: a String is shown as a toast, an Object[] of
     * log entries is listed in reverse order, and anything else is ignored.
     */
    public void GetLog() {
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... params) {
                try {
                    Thread.sleep(400L);
                    return 0;
                } catch (Exception e) {
                    return e.getMessage();
                }
            }

            @Override
            public void onPostExecute(Object result) {
                if (result instanceof String) {
                    Toast.makeText(getActivity(), (String) result, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only an array of log entries can be listed
                if (!(result instanceof Object[]))
                    return;

                // Only an array of map entries reaches this cast, since other types returned
                // above.
                Object[] entries = (Object[]) result;
                ArrayList<HashMap> logEntries = new ArrayList<>();
                // Reverse the order of the entries
                for (int i = 0; i < entries.length; i++) {
                    // Index entries.length - 1 - i reverses the order: [a, b, c] becomes [c, b,
                    // a].
                    logEntries.add((HashMap) entries[entries.length - 1 - i]);
                }
                runPopulateServerInfoLayer(TorrentFragment.this, logEntries);
            }

            @Override
            public void onPreExecute() {
            }
        }.execute(new Integer[0]);
    }

    /**
     * Sets up the refresh cycle. In pane mode it follows the end panel's state now and on every
     * later change; outside pane mode it locks the service panes when no usenet downloader is
     * enabled.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A pane fragment starts paused; it refreshes only while the end panel is the selected
        // one.
        if(isPaneMode){
            // When the end panel is already selected the cycle starts at once: unpause, make sure
            // an adapter exists, refresh, and schedule the timer.
            if(((NZB360Activity)getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END){
                paused = false;
                if(torrentAPI == null)
                    initializeTorrentAPI();

                refreshButtonClicked(false);

                // Removing first keeps a single pending refresh.
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, (GlobalSettings.TORRENT_REFRESH_RATE * 1000));
            }else{
                if(torrentAPI == null)
                    initializeTorrentAPI();
                paused = true;
            }
            ((NZB360Activity)getActivity()).overlapping_panels.registerEndPanelStateListeners(new PanelStateListener() {
                @Override
                public void onPanelStateChange(PanelState panelState) {
                    // Opening the panel unpauses, refreshes at once and restarts the timer; any
                    // other panel state pauses and stops it.
                    if(panelState instanceof PanelState.Opened){
                        paused = false;

                        refreshButtonClicked(false);

                        // removeCallbacksAndMessages(null) clears everything pending on this
                        // handler, not only the refresh runnable.
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                        mAutoRefreshHandler.postDelayed(getAutoRefreshDelayed(TorrentFragment.this), (GlobalSettings.TORRENT_REFRESH_RATE * 1000));
                    }else {
                        // Setting paused also makes an autoRefreshDelayed already running end its
                        // chain.
                        paused = true;

                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
        }else {
            // When a usenet downloader is enabled the panes stay free and nothing more is done
            // here.
            if (GlobalSettings.NZBGET_ENABLED || GlobalSettings.SABNZBD_ENABLED)
                return;

            ((NZB360Activity)getActivity()).setServiceLock(true);
            ((NZB360Activity)getActivity()).LockEndPaneClosed();
        }
    }

    /**
     * Linear search of the selected ids by equality; an empty selection returns false.
     */
    public boolean IsItemMultiSelected(String itemName) {
        for (int i = 0; i < multiSelectedItems.size(); i++) {
            String item = multiSelectedItems.get(i);
            if (item.equals(itemName))
                return true;
        }
        return false;
    }

    /**
     * Asks for storage access with an explanation and opens the file picker only when it is
     * granted.
     */
    public void RequestPermissions(){
        PermissionRequester.request(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage Access", "nzb360 needs access to your internal storage to browse and upload torrent files", granted -> { if (granted) ShowFilePickerDialog(); });
    }

    /**
     * Handles the file picker result: the chosen content is copied to a temporary .torrent file
     * and uploaded. Any successful result is handled this way whatever its request code.
     */
    @Override
    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers give a result other than RESULT_OK and skip straight to the superclass
        // call.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 1) {
                System.out.println("Saving...");
            }
            Uri filePath = data.getData();
            File f = new File(String.valueOf(filePath));

            boolean failed = true;
            File newFile = null;
            // The stream is closed by try-with-resources even when the copy fails.
            try (InputStream is = getActivity().getContentResolver().openInputStream(filePath)) {
                newFile = File.createTempFile("temptorrent", ".torrent");
                newFile.deleteOnExit();
                try (FileOutputStream fos = new FileOutputStream(newFile)) {
                    kotlin.io.ByteStreamsKt.copyTo(is, fos, 8192);
                }

                failed = false;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // The activity's intent is cleared so DetectIntents does not handle the launch intent
            // again.
            getActivity().setIntent(null);
            if(failed) return;

            UploadNZBFile(newFile);
        }
        // The superclass is called in every case, after the upload has been started.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes an open "More" menu and reports the back press as handled; otherwise returns false so
     * the host carries on with its own back handling.
     */
    @Override
    public boolean onBackPressed() {
        if (fab != null && fab.isOpened()) {
            fab.close(true);
            return true;
        }
        return false;
    }

    /**
     * Shows a success-style banner on the top area when the fragment is attached, and nothing
     * otherwise.
     */
    public void ShowMessage(String message){
        if(getActivity() != null)
            Crouton.makeText(getActivity(), message, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
    }

    /**
     * Rename dialog prefilled with the name at currentPosition in torrentList, the All page's
     * list, with the cursor at the end.
     */
    public void ShowRenameDialog(final int currentPosition) {
        // The position must be a valid index in torrentList.
        String nzbFileName = torrentList.get(currentPosition).getName();
        final MaterialDialogBuilder renameDialog = new MaterialDialogBuilder(getActivity());
        renameDialog.title("Rename Item");
        renameDialog.positiveText("Save");
        renameDialog.negativeText("Cancel");
        renameDialog.customView(R.layout.nzb_dialog_rename, false);
        MaterialDialog.ButtonCallback materialDialogCallback = new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                EditText et = (EditText) dialog.getCustomView().findViewById(R.id.edit_text);
                Editable nzbFileName = et.getText();
                if(nzbFileName.toString().length() < 1) {
                    AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a name.");
                } else {
                    try {
                        // An exception from starting the rename shows "That name doesn't seem to
                        // work." and leaves the dialog as it is.
                        runRenameNZBItem(currentPosition, TorrentFragment.this, nzbFileName.toString());
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    } catch (Exception e) {
                        AnalyticsTracker.showToast(0, TorrentFragment.this, "That name doesn't seem to work.");
                    }
                }
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        };
        renameDialog.callback(materialDialogCallback);

        renameDialog.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });

        // show returns the dialog, whose custom view is needed to prefill the text box.
        MaterialDialog dialog = renameDialog.show();
        EditText et = (EditText) dialog.getCustomView().findViewById(R.id.edit_text);
        // Prefilling happens after show because the custom view exists only then.
        et.setText(nzbFileName);
        et.setSelection(nzbFileName.length());

        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Switches multi-select mode. Off, or Toggle while on, hides the batch menu and clears the
     * selection. On, or Toggle while off, shows the batch menu closed. Both paths redraw all five
     * lists so their checkboxes appear or disappear.
     */
    public void ToggleMultiSelect(ToggleMode mode) {
        // Off runs the closing path even when already off, so calling it again is harmless.
        if ((mode == ToggleMode.Toggle && IsMultiSelecting) || mode == ToggleMode.Off) {
            IsMultiSelecting = false;
            multiSelectActionFAB.close(false);
            multiSelectActionFAB.setVisibility(View.GONE);

            // Position 1 is the Multi-Select navigation item; its icon shows whether the mode is
            // on.
            spaceNavigationView.changeItemIconAtPosition(1, R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);

            // Clearing the ids here means a later GetCheckedItems returns nothing until new rows
            // are checked.
            multiSelectedItems.clear();

            allListRowAdapter.notifyDataSetChanged();
            activeListRowAdapter.notifyDataSetChanged();
            downloadingListRowAdapter.notifyDataSetChanged();
            finishedListRowAdapter.notifyDataSetChanged();
            errorListRowAdapter.notifyDataSetChanged();
        }else if ((mode == ToggleMode.Toggle && !IsMultiSelecting) || mode == ToggleMode.On) {
            // Existing ids are kept when turning on, so CalculateFabImage can still count them.
            IsMultiSelecting = true;
            spaceNavigationView.changeItemIconAtPosition(1, R.drawable.ic_checkbox_multiple_blank_white_24dp);
            allListRowAdapter.notifyDataSetChanged();

            activeListRowAdapter.notifyDataSetChanged();
            downloadingListRowAdapter.notifyDataSetChanged();
            finishedListRowAdapter.notifyDataSetChanged();
            errorListRowAdapter.notifyDataSetChanged();

            // The menu is made visible and then closed so it appears as its collapsed button.
            multiSelectActionFAB.setVisibility(View.VISIBLE);
            multiSelectActionFAB.close(false);
        }
    }

    /**
     * Closes the search sheet and undoes the filter. The watcher is removed before the text is
     * cleared, so clearing does not filter once more.
     */
    public void hideSearchBottomSheet() {
        ((EditText) fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox)).removeTextChangedListener(textWatcher);
        // The sheet's state callback restores the navigation bar colour and hints once it is
        // hidden.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // filterText is cleared before the refresh, so FilterTorrents removes nothing on that
        // pass.
        filterText = "";
        ((EditText) fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox)).setText("");
        // Because filtering removed rows from torrentList, only a fresh fetch brings the full list
        // back.
        refreshTorrents();
    }

    /**
     * Row buttons store their row position in the view tag. The position is read against the list
     * of the page on screen, through GetTorrentBasedOnPosition.
     */
    @Override
    public void onClick(View v) {
        // The menu button is passed to all five list views, since this handler does not know which
        // page the row belongs to.
        if (v.getId() == R.id.torrent_listitem_menubutton) {
            // showContextMenuForChild asks the list to show a context menu for the given child
            // view.
            allListView.showContextMenuForChild(v);
            activeListView.showContextMenuForChild(v);
            downloadingListView.showContextMenuForChild(v);
            errorListView.showContextMenuForChild(v);
            finishedListView.showContextMenuForChild(v);
        }else if(v.getId() == R.id.nzbview_playpause_button){
            // The tag is unboxed to int, so these buttons need an Integer tag.
            final Torrent selectedTorrent = GetTorrentBasedOnPosition((int) v.getTag());
            // Toggles by state: a torrent that can pause is paused, any other is resumed.
            if (selectedTorrent.canPause()) {
                PauseItem(selectedTorrent);
            } else {
                ResumeItem(selectedTorrent);
            }
            handleAutoCollapseIfNecessary();
        }else if(v.getId() == R.id.nzbview_setcategory_button){
            // Stored so later refreshes can push this torrent's new data into the open sheet.
            currentlyDisplayedTorrent = GetTorrentBasedOnPosition((int) v.getTag());
            AnalyticsTracker.logEvent(this, "Torrents_ItemHistoryClicked", null);

            // The sheet gets this one torrent and no list.
            bottomSheetFragment = TorrentDetailBottomSheetFragment.newInstance(this, currentlyDisplayedTorrent, null, torrentAPI);
            bottomSheetFragment.show(getParentFragmentManager(), "");

            handleAutoCollapseIfNecessary();
        }else if(v.getId() == R.id.nzbview_delete_button){
            final Torrent torrent = GetTorrentBasedOnPosition((int) v.getTag());

            // Cascade menu 200 dp wide holding a single "Remove..." submenu with two removal
            // choices.
            final CascadePopupMenu popupMenu = new CascadePopupMenu(getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(getActivity()), Helpers.ConvertDPtoPx(200, getContext()));
            final Menu popupMenuRoot = popupMenu.menu;

            // The cast gives access to the header title and to the submenu's own item for its
            // icon.
            SubMenuBuilder removeOptions = (SubMenuBuilder) popupMenuRoot.addSubMenu(0, 0, 0, "Remove...");
            removeOptions.getItem().setIcon(R.drawable.delete_sweep_outline);
            removeOptions.setHeaderTitle("Remove options");
            removeOptions.add(0, 0, 0, "Remove torrent").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove, new Torrent[]{torrent});
                    autoCollapseIfNecessary(TorrentFragment.this);
                    return false;
                }
            });
            removeOptions.add(0, 0, 0, "Remove torrent + data").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove_data, new Torrent[]{torrent});
                    autoCollapseIfNecessary(TorrentFragment.this);
                    return false;
                }
            });

            // Open the menu directly on the remove options
            popupMenu.setForceShowIcon(true);
            // Opening straight on the submenu saves the user one tap, since the root holds only
            // that entry.
            popupMenu.navigateTo(popupMenuRoot.getItem(0).getSubMenu());
            popupMenu.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Sets each tab's title to its name plus the item count when the count is above zero, for
     * example "All (12)", and the bare name for an empty tab such as "Active".
     */
    private void updateTabTitles() {
        if (tabLayout == null) return;

        // Titles follow page order 0 to 4, matching the pager's pages.
        String[] titles = {"All", "Active", "Downloading", "Finished", "Error"};
        int[] counts = {torrentList.size(), TorrentFragment.activeList.size(), TorrentFragment.downloadingList.size(), TorrentFragment.finishedList.size(), TorrentFragment.errorList.size()};

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                String title = titles[i];
                // Counts come from the lists after filtering, so during a search they show the
                // filtered totals.
                if (counts[i] > 0) {
                    title += " (" + counts[i] + ")";
                }
                tab.setText(title);
            }
        }
    }

    public static DragSortListView.DragListener getOnDrag(TorrentFragment fragment) {
        return fragment.onDrag;
    }

    public static void runShowThrottleSelectionDialog(TorrentFragment fragment) {
        fragment.showThrottleSelectionDialog();
    }

    public static DragSortListView.DropListener getOnDrop(TorrentFragment fragment) {
        return fragment.onDrop;
    }

    public static void runToggleAlternativeSpeedLimits(TorrentFragment fragment) {
        fragment.toggleAlternativeSpeedLimits();
    }

    public static void setActiveListView(TorrentFragment fragment, DragSortListView activeListView) {
        fragment.activeListView = activeListView;
    }

    public static void runUpdateAltSpeedLimitsUI(TorrentFragment fragment, boolean pendingAltSpeedLimitBannerVisible) {
        fragment.updateAltSpeedLimitsUI(pendingAltSpeedLimitBannerVisible);
    }

    public static void setAllListView(TorrentFragment fragment, DragSortListView allListView) {
        fragment.allListView = allListView;
    }

    public static void runUpdateLabels(TorrentFragment fragment) {
        fragment.updateLabels();
    }

    public static void markConnected(TorrentFragment fragment) {
        fragment.didConnect = true;
    }

    public static void runUpdateTabTitles(TorrentFragment fragment) {
        fragment.updateTabTitles();
    }

	/**
	 * Inflates the layout and wires every control. Pane mode is settled first, then intents, the
	 * pager and tabs, the search sheet, the auto-refresh timer, the five list adapters, the
	 * navigation bar and floating menus, the default sort and the speed bar.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The theme is recorded first so onResume can detect a later change.
		previousTheme = GlobalSettings.TORRENT_THEME;
		super.onCreate(savedInstanceState);
		fragmentView = inflater.inflate(R.layout.torrentview, container, false);
		ViewCompat.setOnApplyWindowInsetsListener(fragmentView, this::applyBottomNavInsets);

		// A tag containing "pane" turns pane mode on even when the no-argument constructor was
		// used.
		if (this.getTag() != null) if (this.getTag().contains("pane")) isPaneMode = true;

		// A pane fragment starts paused and hides its own navigation chrome, which the host panel
		// provides.
		if (isPaneMode) {
			// The timer posted below finds paused set and ends its chain until the panel opens.
			paused = true;
			fragmentView.findViewById(R.id.bottomNavColor).setVisibility(View.GONE);
			fragmentView.findViewById(R.id.menu_button).setVisibility(View.GONE);
			fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
			fragmentView.findViewById(R.id.drawer_layout).setBackground(getResources().getDrawable(R.drawable.right_side_pane_background));
		}
		// Settings are reloaded outside pane mode only.
		if (!isPaneMode)
			GlobalSettings.RefreshSettings(getActivity(), true);
		//<editor-fold desc="Toggle Switcher Button">
		if (isPaneMode && (GlobalSettings.NZBGET_ENABLED || GlobalSettings.SABNZBD_ENABLED)) {
			// With a usenet downloader enabled in pane mode, the swap button asks the parent host
			// to switch services.
			fragmentView.findViewById(R.id.swapDownloadServicesButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((DownloaderFragmentHost) TorrentFragment.this.getParentFragment()).servicesSwappedClicked();
				}
			});
		}
		else {
			// Every other case hides the swap controls and possibly the right-arrow hint.
			DetermineSwitchButtonState();
		}
		//</editor-fold>

		fragmentView.findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((NZB360Activity)getActivity()).OpenNavBar();
			}
		});

		StrictMode.ThreadPolicy app = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(app);

		// The server address is resolved before DetectIntents, since an incoming magnet link or
		// file is sent to that server.
		NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_TORRENT);
		// Intents are handled before the pager exists. The magnet path waits one second and the
		// file path uploads in the background, so neither needs the lists yet.
		DetectIntents();
		// The adapter's instantiateItem wires each page's list view, listeners and state layout.
		MyPagerAdapter adapter = new MyPagerAdapter();
		myPager = fragmentView.findViewById(R.id.nzbview_horizontalPager);
		myPager.setAdapter(adapter);
		// The saved default tab, expected to be 0 to 4, is the first page shown.
		myPager.setCurrentItem(GlobalSettings.TORRENT_DEFAULT_TAB);
		// An offscreen limit of 4 with five pages keeps every page alive, so all five list views
		// and state layouts exist and refresh can update them all.
		myPager.setOffscreenPageLimit(4);
		myPager.addOnPageChangeListener(new OnPageChangeListener() {
			public void onPageScrollStateChanged(int state) {
				// only allow pull-to-refresh while the pager is idle
				if (swipeRefreshLayout != null)
					swipeRefreshLayout.setEnabled((state == 0));
			}

			public void onPageScrolled(int position, float arg1, int arg2) {
			}

			public void onPageSelected(int position) {
			}
		});
		// Overscrolling past the pager's ends is used to move between the app's side panes.
		myPager.setOnSwipeOutListener(new OverscrollViewPager.OnSwipeOutListener() {
			// Outside pane mode, swiping past the last tab opens the end pane; in pane mode this
			// edge does nothing.
			public void onSwipeOutAtEnd() {
				if (isPaneMode)
					return;
				((NZB360Activity)getActivity()).OpenEndPane();
			}

			// Swiping past the first tab closes the torrent pane in pane mode, otherwise it opens
			// the start pane.
			public void onSwipeOutAtStart() {
				if (isPaneMode)
					((NZB360Activity)getActivity()).CloseEndPane();
				else
					((NZB360Activity)getActivity()).OpenStartPane();
			}
		});

		// Link BottomSheetBehavior to its bottom sheet
		sheetBehavior = BottomSheetBehavior.from(fragmentView.findViewById(R.id.bottom_sheet));
		//hidden by default
		sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		// Hideable so the sheet can move to STATE_HIDDEN, the state it starts in.
		sheetBehavior.setHideable(true);
		// The sheet peeks at 172 dp, but showSearchBottomSheet skips the collapsed state and
		// expands fully.
		sheetBehavior.setPeekHeight(KotlineHelpersKt.getDp(172));
		// Keeps the system navigation bar colour in step with the sheet: card colour while
		// expanded, theme or background colour once hidden.
		sheetBehavior.addBottomSheetCallback(new BottomSheetCallback() {
			@Override
			public void onStateChanged(View bottomSheet, int newState) {
				// The expanded sheet covers the bottom, so the bar takes the sheet's card colour.
				if (newState == BottomSheetBehavior.STATE_EXPANDED) {
					getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.newCardColor));
				}

				// Hiding also restores the gesture hints when enabled and closes the keyboard
				// opened for searching.
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					if (GlobalSettings.TORRENT_THEME.equalsIgnoreCase("themecolor")) {
						if (!isPaneMode)
							getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.torrent_color));
					}
					else
						getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.newBGColor));

					if (GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED)
						fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.VISIBLE);

					//hide keyboard if it was opened
					KotlineHelpersKt.hideKeyboard(getContext());
				}
			}

			@Override
			public void onSlide(View bottomSheet, float slideOffset) {
			}
		});

		fragmentView.findViewById(R.id.radarr_moviedetail_releases_closebutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideSearchBottomSheet();
			}
		});

		MaterialButtonToggleGroup filterGroup = fragmentView.findViewById(R.id.filterButtonGroup);
		// Switches the filter mode and refreshes, since the current torrentList may already be
		// missing rows the other mode would keep.
		filterGroup.addOnButtonCheckedListener(new OnButtonCheckedListener() {
			@Override
			public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
				if (checkedId == R.id.filter_by_name && isChecked) {
					filteringByName = true;
				} else if (checkedId == R.id.filter_by_label && isChecked) {
					filteringByName = false;
				}
				// Runs on every checked change, including the uncheck of the previously checked
				// button.
				refreshTorrents();
			}
		});

		/// INIT TABS
		tabLayout = fragmentView.findViewById(R.id.tabindicator);
		// Tabs take their titles from the adapter's getPageTitle; updateTabTitles later adds
		// counts.
		tabLayout.setupWithViewPager(myPager);
		// Selecting a tab points pull-to-refresh at that page; reselecting refreshes and scrolls
		// its list to the top.
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			// Page 0 scrolls to just after the header view; the others scroll to row 0.
			public void onTabReselected(TabLayout.Tab tab) {
				refreshTorrents();
				int position = tab.getPosition();
				if (position == 0)
					getAllListView(TorrentFragment.this).setSelectionAfterHeaderView();
				else if (position == 1)
					getActiveListView(TorrentFragment.this).setSelection(0);
				else if (position == 2)
					getDownloadingListView(TorrentFragment.this).setSelection(0);
				else if (position == 3)
					getFinishedListView(TorrentFragment.this).setSelection(0);
				else if (position == 4)
					getErrorListView(TorrentFragment.this).setSelection(0);
			}

			// The swipe target follows the page so pulling works on the list or on its empty-state
			// view.
			public void onTabSelected(TabLayout.Tab tab) {
				runUpdateSwipeRefreshLayout(TorrentFragment.this, tab.getPosition());
			}

			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});
		// INIT TABS

		mAutoRefreshHandler = new Handler();
		// The first automatic refresh comes one refresh interval after view creation, by which
		// time the adapters below exist.
		mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
		// TORRENT_REFRESH_RATE is in seconds; × 1000 turns it into the milliseconds postDelayed
		// expects.
		mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.TORRENT_REFRESH_RATE * 1000);

		// Each adapter wraps one static list and is told whether it is in pane mode.
		allListRowAdapter = new TorrentListItemAdapter(this, torrentList, isPaneMode);

		activeListRowAdapter = new TorrentListItemAdapter(this, activeList, isPaneMode);
		downloadingListRowAdapter = new TorrentListItemAdapter(this, downloadingList, isPaneMode);
		errorListRowAdapter = new TorrentListItemAdapter(this, errorList, isPaneMode);
		finishedListRowAdapter = new TorrentListItemAdapter(this, finishedList, isPaneMode);

		////////EXPANDING KONSOLIDATED FAB ACTIONS TORRENTS////////////////////////////////////
		spaceNavigationView = fragmentView.findViewById(R.id.space);
		// Navigation items are indexed in the order added below: 0 Sort, 1 Multi-Select, 2 Search,
		// 3 More. Both listeners and ToggleMultiSelect rely on those indexes.
		spaceNavigationView.showIconOnly();
		spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
		spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
		// Must be called before items are added, so the navigation view can restore its saved
		// state.
		spaceNavigationView.initWithSaveInstanceState(savedInstanceState);
		// Changing the order of these four items changes what every index in the listeners means.
		spaceNavigationView.addSpaceItem(new SpaceItem("Sort", R.drawable.ic_sort));
		spaceNavigationView.addSpaceItem(new SpaceItem("Multi-Select", R.drawable.ic_checkbox_multiple_blank_outline_white_24dp));
		spaceNavigationView.addSpaceItem(new SpaceItem("Search", R.drawable.magnify));
		spaceNavigationView.addSpaceItem(new SpaceItem("More", R.drawable.dots_horizontal));
		// With the theme-colour theme the bottom bar and navigation use the torrent colour; the
		// system bar changes only outside pane mode.
		if (GlobalSettings.TORRENT_THEME.equalsIgnoreCase("themecolor")) {
			fragmentView.findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.torrent_color));
			spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.torrent_color));
			spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
			spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
			spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));

			if (!isPaneMode)
				getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.torrent_color));
		}

		// Taps and reselects do the same: 0 opens the sort menu, 1 toggles multi-select, 2 opens
		// search, 3 opens or closes the "More" menu. The centre button asks to pause or resume
		// all.
		spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
			@Override
			public void onCentreButtonClick() {
				PauseAllTorrentsOf(TorrentFragment.this);
			}

			@Override
			public void onItemClick(int itemIndex, String itemName) {
				// Item names are ignored; only the index matters.
				if (itemIndex == 0) {
					runShowSortPopup(TorrentFragment.this);
				} else if (itemIndex == 1)
					ToggleMultiSelect(ToggleMode.Toggle);
				else if (itemIndex == 2)
					openSearchBottomSheet(TorrentFragment.this);
				else if (itemIndex == 3) {
					if (fab.isOpened()) {
						fab.close(true);
					} else {
						fab.open(true);
					}
				}
			}

			@Override
			public void onItemReselected(int itemIndex, String itemName) {
				if (itemIndex == 0) {
					runShowSortPopup(TorrentFragment.this);
				} else if (itemIndex == 1)
					ToggleMultiSelect(ToggleMode.Toggle);
				else if (itemIndex == 2)
					openSearchBottomSheet(TorrentFragment.this);
				else if (itemIndex == 3) {
					if (fab.isOpened()) {
						fab.close(true);
					} else {
						fab.open(true);
					}
				}
			}
		});

		// Long presses: 0 returns to the default sort and refreshes, 1 selects every row on the
		// current page while multi-selecting, 3 refreshes.
		spaceNavigationView.setSpaceOnLongClickListener(new SpaceOnLongClickListener() {
			@Override
			public void onCentreButtonLongClick() {

			}

			@Override
			public void onItemLongClick(int itemIndex, String itemName) {
				// The default sort type is restored but flipSort is not reset, so a flipped
				// direction carries over.
				if (itemIndex == 0) {
					applyDefaultSort(TorrentFragment.this);
					refreshTorrents();
					AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_ResetSort_via_Tapandhold", null);
				}
				else if (itemIndex == 1) {
					// The selection is cleared before anything else, so outside multi-select mode
					// this long press only empties it.
					multiSelectedItems.clear();
					// Select-all takes every row of the page on screen by unique id, replacing the
					// earlier selection.
					if (IsMultiSelecting) {
						if (myPager.getCurrentItem() == 0)
							for (int i = 0; i < allListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) allListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 1)
							for (int i = 0; i < activeListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) activeListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 2)
							for (int i = 0; i < downloadingListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) downloadingListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 3)
							for (int i = 0; i < finishedListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) finishedListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 4)
							for (int i = 0; i < errorListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) errorListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}

						// All five lists are redrawn because the same torrent can appear on
						// several pages.
						allListRowAdapter.notifyDataSetChanged();
						activeListRowAdapter.notifyDataSetChanged();
						downloadingListRowAdapter.notifyDataSetChanged();
						finishedListRowAdapter.notifyDataSetChanged();
						errorListRowAdapter.notifyDataSetChanged();
					}
				}
				else if (itemIndex == 3) {
					refreshTorrents();
					AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_Refresh_via_3dot_Tapandhold", null);
				}
			}
		});

		// The "More" floating menu. Its own button is hidden and the fourth navigation item opens
		// it instead.
		fab = fragmentView.findViewById(R.id.nzb360_fab);
		// false hides the menu button without animation.
		fab.hideMenuButton(false);
		// Tapping outside the open menu closes it.
		fab.setClosedOnTouchOutside(true);
		// The menu icon swaps between a close icon while open and an add icon while closed.
		fab.setOnMenuToggleListener(new OnMenuToggleListener() {
			@Override
			public void onMenuToggle(boolean opened) {
				if (opened)
					fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_window_close_white));
				else
					fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_playlist_add_white_24dp));
			}
		});
		fab.setOnMenuButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (fab.isOpened()) {
					fab.close(true);
				} else {
					fab.open(true);
				}
			}
		});

		// Capture button clicks
		FloatingActionButton fabAddTorrentButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_addtorrent);
		// Each "More" entry shares fabClickListener, which tells them apart by view id.
		fabAddTorrentButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabViewOnWebButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_viewonweb);
		fabViewOnWebButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabThrottleButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_throttle);
		fabThrottleButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabSettingsButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_settings);
		fabSettingsButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabRefreshButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_refresh);
		fabRefreshButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabRemoveAllFinished = (FloatingActionButton) fragmentView.findViewById(R.id.fab_remove_all_finished_torrents);
		fabRemoveAllFinished.setOnClickListener(fabClickListener);

		// Kept in a field so initializeTorrentAPI can hide it for servers without alternative
		// speed limits.
		fabToggleAltSpeed = (FloatingActionButton) fragmentView.findViewById(R.id.fab_toggle_alt_speed);
		fabToggleAltSpeed.setOnClickListener(fabClickListener);

		altSpeedLimitBanner = fragmentView.findViewById(R.id.altSpeedLimitBanner);
		if (isPaneMode && (GlobalSettings.NZBGET_ENABLED || GlobalSettings.SABNZBD_ENABLED))
			altSpeedLimitBanner.setText("ALT. SPEED                                                       LIMITS ON   ");

		////////EXPANDING KONSOLIDATED FAB MULTI-SELECT BUTTONS//////////////////////////////////////////////
		multiSelectActionFAB = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_multiselect_actions_fab);
		// Hidden until ToggleMultiSelect turns the mode on.
		multiSelectActionFAB.setVisibility(View.GONE);
		multiSelectActionFAB.setClosedOnTouchOutside(true);
		multiSelectActionFAB.setIconAnimated(false);

		// The four batch buttons share multiSelectfabClickListener, which dispatches by id.
		pauseAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_pause_all);
		resumeAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_resume_all);
		setCategoryMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_category);
		deleteAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_delete_all);
		pauseAllMSButton.setOnClickListener(multiSelectfabClickListener);
		resumeAllMSButton.setOnClickListener(multiSelectfabClickListener);
		setCategoryMSButton.setOnClickListener(multiSelectfabClickListener);
		deleteAllMSButton.setOnClickListener(multiSelectfabClickListener);
		/////////////////////////////////////////END OF MULTISELECT BUTTONS/////////////////////////////////////////////////////

		currentDownloadRate = (TextView) fragmentView.findViewById(R.id.currentDownloadRate);
		currentUploadRate = (TextView) fragmentView.findViewById(R.id.currentUploadRate);

		shadowView = (FrameLayout) fragmentView.findViewById(R.id.shadow_view);
		// The dimming overlay starts fully transparent and the popups fade it in and out.
		shadowView.getForeground().setAlpha(0);
		bottomInfoBarBg = fragmentView.findViewById(R.id.bottomBarInfoBg);

		downloadStatusContainer = (LinearLayout) fragmentView.findViewById(R.id.downloadStatusContainer);
		uploadStatusContainer = (LinearLayout) fragmentView.findViewById(R.id.uploadStatusContainer);

		// The user's default sort is set before any refresh, so the first list is already in that
		// order.
		setSortFromDefault();
		// Positions the batch menu; in pane mode this waits for the first layout pass.
		UpdateMSButtonWidth();

		swipeRefreshLayout = (MultiSwipeRefreshLayout) fragmentView.findViewById(R.id.swiperefreshlayout);
		swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
		swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));

		// Pulling to refresh shows the spinner; the refresh task turns it off when it finishes.
		swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshButtonClicked(true);
			}
		});

		// Parks the speed bar 100 px down, so the first updateLabels call can slide it up into
		// place.
		hideRateStatusIndicator(true);

		return fragmentView;
	}

    /**
     * A null argument is ignored, so the torrent last shown stays current.
     */
    public void setCurrentlyDisplayedTorrent(Torrent currentlyDisplayedTorrent) {
        if(currentlyDisplayedTorrent != null)
            this.currentlyDisplayedTorrent = currentlyDisplayedTorrent;
    }

    /**
     * Returns false, leaving navigation item selection to other handlers.
     */
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    /**
     * Menu handling by id first, then by title. Title matches run their action and then still fall
     * through to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The add-by-URL and clear-history ids are consumed here without any action.
        if(item.getItemId() == R.id.home_menu_settings) {
            goToSettingsView();
            return true;
        } else if (item.getItemId() == R.id.home_menu_addbyurl) {
            return true;
        } else if(item.getItemId() == R.id.home_menu_serverinfo_nzbget) {
            ShowServerInfoLayer(false);
            return true;
        }  else if(item.getItemId() == R.id.home_menu_clearhistory) {
            return true;
        } else if (item.getItemId() == R.id.home_menu_sendfeedback) {
            startActivity(new Intent(getActivity(), SendFeedback.class));
            return true;
        } else if (item.getItemId() == R.id.home_menu_about) {
            startActivity(new Intent(getActivity(), AboutView.class));
            return true;
        }
        // These titles do not return early, so onOptionsItemSelected of the superclass also runs
        // for them.
        if(item.getTitle().equals("Add Torrent...")) {
            AnalyticsTracker.logEvent(this, "Torrents_AddTorrent", null);
            ShowAddTorrentPopup();
        }
        if(item.getTitle().equals("Torrents Settings")) {
            FirebaseAnalytics.getInstance(getActivity()).logEvent("Torrents_HeadToSettings", null);
            startActivity(new Intent(getActivity(), PreferencesTorrentView.class));
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
        // Opens the server's web URL from the adapter in a browser.
        if(item.getTitle().equals("View Torrents on Web")) {
            AnalyticsTracker.logEvent(this, "Torrents_ViewTorrentsOnWeb", null);
            String torrentsURL = this.torrentAPI.getWebUrl();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(torrentsURL));
            startActivity(i);
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Releases the wake lock and pauses refreshing. A pending autoRefreshDelayed run then sees
     * paused and ends its chain.
     */
    @Override
    public void onPause() {
        super.onPause();
        // isHeld avoids releasing a lock that is not held.
        if(mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();

        // paused also makes refreshTorrents return at once for any caller.
        paused = true;
    }

    /**
     * Reloads settings and restarts refreshing. A theme change restarts the activity, a new server
     * adapter is made outside pane mode, and in pane mode the paused state follows the selected
     * panel.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A pane fragment is not unpaused here; its panel state decides.
        if (!isPaneMode){
            GlobalSettings.RefreshSettings(getActivity());
            paused = false;
        }

        // A changed theme finishes this activity and starts it anew, so the new colours apply.
        if(!GlobalSettings.TORRENT_THEME.equalsIgnoreCase(previousTheme))
        {
            getActivity().finish();
            startActivity(new Intent(getActivity(), TorrentFragmentView.class));
        }

        // The host address is resolved again in case the network changed while the fragment was
        // away.
        NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_TORRENT);

        // Outside pane mode a fresh adapter is made on every resume so changed connection settings
        // take effect.
        if (!isPaneMode){
            initializeTorrentAPI();
        }

        // Outside pane mode the list refreshes at once and the screen is kept on if that setting
        // is set.
        if (!isPaneMode){
            refreshTorrents();
            if(GlobalSettings.TORRENT_KEEP_SCREEN_ON)
                SetWakeLock();
        }else{
            // The same check as in onActivityCreated: refresh only when the end panel is selected,
            // otherwise stay paused.
            if(((NZB360Activity) getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END){
                paused = false;
                if(torrentAPI == null)
                    initializeTorrentAPI();

                refreshButtonClicked(false);

                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.TORRENT_REFRESH_RATE * 1000);
            }else{
                if(torrentAPI == null)
                    initializeTorrentAPI();

                paused = true;
            }
        }

        // Reposted in every case. If the fragment is paused, the first run sees that and ends the
        // chain.
        mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
        mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.TORRENT_REFRESH_RATE * 1000);
    }

    /**
     * Registers with the shared event bus while started so server switch events reach onEvent.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so no events arrive while stopped.
        Helpers.getBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Helpers.getBus().unregister(this);
    }

    /**
     * Runs on the main thread when the user switches server: resets the switch controls, resolves
     * the new host, empties the list and loads the new server's torrents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServerSwitchedEvent event) {
        // The switch controls are reset even when torrents are disabled.
        DetermineSwitchButtonState();

        // When torrents are disabled nothing else changes.
        if(!SettingsLauncherView.IsTorrentEnabled(getActivity(), false))
            return;

        NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_TORRENT);

        if (!isPaneMode){
            initializeTorrentAPI();
        }
        // The old server's torrents are dropped before the fetch, so they do not show while the
        // new list loads.
        torrentList.clear();

        allListRowAdapter.notifyDataSetChanged();

        refreshTorrents();
    }

    /**
     * Refresh from a user gesture; animate shows the pull-to-refresh spinner until the refresh
     * task clears it.
     */
    public void refreshButtonClicked(boolean animate) {
        if(swipeRefreshLayout != null && animate)
            swipeRefreshLayout.setRefreshing(true);

        refreshTorrents();
    }

    /**
     * Fetches the torrent list in the background and rebuilds every page on the UI thread. It
     * returns without fetching while a row is dragged, a command is in flight, the fragment is
     * paused, or a fetch is already running.
     */
    public void refreshTorrents() {
        // Skip while the user is interacting, a command is in flight, or a refresh is already running
        if(isDragging || isSendingCommand || paused)
            return;
        // The flag is raised in onPreExecute, so a second call made before this task starts can
        // still pass this check.
        if(isRefreshingTorrents == true)
            return;

        // Runs on the thread pool so a refresh is not queued behind command tasks started with
        // plain execute.
        new AsyncTask<Integer, Void, Object>() {
            // Holds the fetched list between the background step and onPostExecute, which
            // AsyncTask runs on the UI thread after it.
            ArrayList<Torrent> localTorrentList;

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    // Network fetch off the UI thread. Any exception from here yields 0 and the
                    // not-connected display. The shared lists are rebuilt on the UI thread.
                    localTorrentList = torrentAPI.retrieveTorrents();
                    // A null list is reported as 0, the same as a failed connection.
                    if (localTorrentList == null) return 0;

                    // The alternative speed state is read in the same background pass, so the UI
                    // gets it without a second request.
                    if(torrentAPI instanceof qBittorentAdapter) {
                        lastKnownAltSpeedLimitsEnabled = ((qBittorentAdapter) torrentAPI).getAlternativeSpeedLimitsEnabled();
                    }

                    // 1 means torrents were fetched; 0 means the not-connected display.
                    return 1;
                } catch (Exception e) {
                    e.toString();
                }
                return 0;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Cleared first so the next timer run can fetch even if the rest of this method
                // throws.
                isRefreshingTorrents = false;
                // The shared list is refilled in place so the adapters keep the same object.
                if ((Integer) result == 1) {
                    TorrentFragment.getTorrentList().clear();
                    TorrentFragment.getTorrentList().addAll(localTorrentList);
                    // Filtering without an adapter update, since the adapters are notified later
                    // in this method.
                    TorrentFragment.applyFilter(TorrentFragment.this, false);
                    // Sorting without flipping or notifying; the flip direction stays as the menu
                    // left it.
                    TorrentFragment.runSortListsDefault(TorrentFragment.this);
                    // The derived lists are rebuilt after the sort so each tab lists its torrents
                    // in the sorted order.
                    TorrentFragment.rebuildActiveList(TorrentFragment.this);
                    TorrentFragment.rebuildDownloadingList(TorrentFragment.this);
                    TorrentFragment.rebuildFinishedList(TorrentFragment.this);
                    TorrentFragment.rebuildErrorList(TorrentFragment.this);
                }
                // The alternative speed UI is updated even after a failed fetch, using the last
                // known value.
                if(torrentAPI instanceof qBittorentAdapter) {
                    TorrentFragment.refreshAltSpeedLimitsUI(TorrentFragment.this, lastKnownAltSpeedLimitsEnabled);
                }
                // Rates and throttles are read from the adapter whatever the result.
                TorrentFragment.refreshLabels(TorrentFragment.this);

                // The spinner is turned off in both outcomes.
                swipeRefreshLayout.setRefreshing(false);
                // The pull target is re-chosen because a page may have gone from empty to filled
                // or back.
                TorrentFragment.runUpdateSwipeRefreshLayout(TorrentFragment.this, myPager.getCurrentItem());
                // An open detail sheet gets the fresh copy of its torrent.
                if(bottomSheetFragment != null && bottomSheetFragment.isVisible())
                    TorrentFragment.runUpdateBottomSheetWithNewTorrentInfo(TorrentFragment.this);

                // Per page: attach the adapter if missing, show the list when it has rows,
                // otherwise the empty message, then redraw. Each page is skipped when its view is
                // not built or a list is being scrolled.
                if ((Integer) result == 1) {
                    TorrentFragment.setDidConnect(TorrentFragment.this);
                    // The All page is handled here; the four blocks after it do the same for the
                    // other pages.
                    if (TorrentFragment.getAllListView(TorrentFragment.this) != null && !isScrollingList) {
                        // A page built before its adapter existed gets it here.
                        if (TorrentFragment.getAllListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getAllListView(TorrentFragment.this).setAdapter(allListRowAdapter);

                        // with rows the page shows its list (each page below likewise), not the loading state
                        if (TorrentFragment.getAllListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            allStateLayout.showContent();
                        } else {
                            // The empty message needs didConnect, so a page is not called empty
                            // before the server has answered.
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                allStateLayout.showCustom(new CustomStateOptions().image(R.drawable.empty_queue).message("No torrents."));
                            }
                        }
                        // The redraw runs even when the page shows the empty state, so the adapter
                        // count stays in sync.
                        allListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getActiveListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getActiveListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getActiveListView(TorrentFragment.this).setAdapter(activeListRowAdapter);

                        if (TorrentFragment.getActiveListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            activeStateLayout.showContent();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                activeStateLayout.showCustom(new CustomStateOptions().image(R.drawable.empty_queue).message("No active torrents."));
                            }
                        }
                        activeListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getDownloadingListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getDownloadingListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getDownloadingListView(TorrentFragment.this).setAdapter(downloadingListRowAdapter);

                        if (TorrentFragment.getDownloadingListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            downloadingStateLayout.showContent();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                downloadingStateLayout.showCustom(new CustomStateOptions().image(R.drawable.empty_queue).message("No downloading torrents."));
                            }
                        }
                        downloadingListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getFinishedListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getFinishedListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getFinishedListView(TorrentFragment.this).setAdapter(finishedListRowAdapter);

                        if (TorrentFragment.getFinishedListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            finishedStateLayout.showContent();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                finishedStateLayout.showCustom(new CustomStateOptions().image(R.drawable.empty_queue).message("No finished/seeding torrents."));
                            }
                        }
                        finishedListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getErrorListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getErrorListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getErrorListView(TorrentFragment.this).setAdapter(errorListRowAdapter);

                        if (TorrentFragment.getErrorListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            errorStateLayout.showContent();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                errorStateLayout.showCustom(new CustomStateOptions().image(R.drawable.empty_queue).message("No torrents with errors."));
                            }
                        }
                        errorListRowAdapter.notifyDataSetChanged();
                    }

                    // Tab counts are updated once after all pages.
                    TorrentFragment.refreshTabTitles(TorrentFragment.this);
                } else {
                    // Any failed fetch puts the connection error on the pages.
                    TorrentFragment.displayNotConnected(TorrentFragment.this);
                }
            }

            // Both flags are raised on the UI thread before the background step starts.
            @Override
            protected void onPreExecute() {
                // isRefreshingQueue is set here.
                isRefreshingQueue = true;
                isRefreshingTorrents = true;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets the download throttle. With isRawRate false, limit is a preset index: 0 to 5 pick the
     * matching threshold rate and 6 opens the custom dialog. With isRawRate true, limit is sent to
     * the server as the rate itself.
     */
    public void setThrottleSpeed(final int limit, final Boolean isRawRate) {
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents))
        {
            Intent myIntent = new Intent(getActivity(), GoProView.class);
            myIntent.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
            startActivity(myIntent);
            return;
        }
        FirebaseAnalytics.getInstance(getActivity()).logEvent("Torrents_SetDownloadThrottle", null);
        // A progress dialog shows while the request runs, and cancelling it cancels the task.
        new AsyncTask<Integer, Void, Object>() {
            // Created in onPreExecute on the UI thread and dismissed in onPostExecute.
            MaterialDialog progressDialog;

            @Override
            protected Object doInBackground(Integer... params) {
                // The index path needs speedLimitThresholds built, which happens before either
                // throttle dialog is shown.
                if(!isRawRate) {
                    // Example: with a connection setting of 100, index 2 sends the 80 % preset,
                    // 10000.
                    if (params[0] == 0)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(0).ThresholdRate);
                    if (params[0] == 1)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(1).ThresholdRate);
                    if (params[0] == 2)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(2).ThresholdRate);
                    if (params[0] == 3)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(3).ThresholdRate);
                    if (params[0] == 4)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(4).ThresholdRate);
                    if (params[0] == 5)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(5).ThresholdRate);
                    // The custom entry is handled by a dialog instead of a server call
                    if (params[0] == 6)
                        return "Custom";

                    // An index outside 0 to 6 returns false and shows "Failed to set throttle".
                    return false;
                }else{
                    // The custom dialog passes the typed number here unchanged.
                    return torrentAPI.setDownloadThrottle(limit);
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // A Boolean is a server result; a String is the Custom marker that opens the
                // custom limit dialog.
                if(result instanceof Boolean)
                {
                    if ((Boolean)result == true)
                    {
                        Crouton.makeText(TorrentFragment.this.getActivity(),
                                "Throttle set",
                                CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                        refreshTorrents();
                    }else {
                        Crouton.makeText(TorrentFragment.this.getActivity(),
                                "Failed to set throttle",
                                CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                }else if(result instanceof String){
                    // Custom entry: the typed value comes back here with isRawRate true.
                    showCustomThresholdDialog();
                }
                // The dialog is dismissed in every outcome, after the result is handled.
                progressDialog.dismiss();
            }
            @Override
            protected void onPreExecute() {
                // Kept so the cancel listener can cancel this task and not the listener.
                AsyncTask myTask = this;
                progressDialog = new MaterialDialogBuilder(getActivity())
                        .content("Throttling...")
                        .progress(true, 0)
                        .show();
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }
        }.execute(limit);
    }

	/**
	 * Upload twin of setThrottleSpeed, with the same preset indexes and Custom marker, using
	 * speedUploadLimitThresholds and the upload throttle call.
	 */
	public void setThrottleUploadSpeed(final int value, final Boolean isRawRate) {
		NZB360LicenseHelper licenseHelper = NZB360LicenseHelper.INSTANCE;
		if(licenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
			Intent goProView = new Intent(getActivity(), GoProView.class);
			goProView.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
			startActivity(goProView);
			return;
		}
		FirebaseAnalytics.getInstance(getActivity()).logEvent("Torrents_SetUploadThrottle", null);

		// The progress dialog is built in the instance initializer, so it appears when the task is
		// constructed, before onPreExecute runs.
		new AsyncTask<Integer, Void, Object>() {
			MaterialDialog progressDialog;

			{
				// This runs on the thread that constructs the task, which is the UI thread for
				// every caller in this class.
				MaterialDialogBuilder builder = new MaterialDialogBuilder(getActivity());

				builder.content("Throttling...");
				builder.progress(true, 0);
				progressDialog = builder.show();
			}

			// The dialog already exists by now, so its cancel listener can be attached here.
			@Override
			public void onPreExecute() {
				final AsyncTask<Integer, Void, Object> myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						myTask.cancel(true);
					}
				});
			};
			@Override
			public Object doInBackground(Integer... params) {
				
				// Index path: 0 to 5 pick presets, 6 returns the Custom marker, anything else
				// fails.
				if(!isRawRate) {
					int index = params[0];
					if(index == 0)
						return torrentAPI.setUploadThrottle(speedUploadLimitThresholds.get(0).ThresholdRate);
					else if(index == 1)
						return torrentAPI.setUploadThrottle(speedUploadLimitThresholds.get(1).ThresholdRate);
					else if(index == 2)
						return torrentAPI.setUploadThrottle(speedUploadLimitThresholds.get(2).ThresholdRate);
					else if(index == 3)
						return torrentAPI.setUploadThrottle(speedUploadLimitThresholds.get(3).ThresholdRate);
					else if(index == 4)
						return torrentAPI.setUploadThrottle(speedUploadLimitThresholds.get(4).ThresholdRate);
					else if(index == 5)
						return torrentAPI.setUploadThrottle(speedUploadLimitThresholds.get(5).ThresholdRate);
					else if(index == 6)
						return "Custom";
					return false;
				}
				// Raw path: the value is sent unchanged as the upload rate.
				return torrentAPI.setUploadThrottle(value);
			}
			@Override
			public void onPostExecute(Object values) {
				// Dismissed before the result is handled, so the custom dialog does not open over
				// the progress dialog.
				progressDialog.dismiss();
				if (values instanceof Boolean){
					boolean result = (Boolean) values;
					if(result){
						Crouton.makeText(getActivity(), "Throttle set", CroutonHelper.SABnzbd_SUCCESS,  R.id.topportion).show();
						refreshTorrents();
					}
					else
						Crouton.makeText(getActivity(), "Failed to set throttle", CroutonHelper.SABnzbd_FAILURE,  R.id.topportion).show();
				} else if (values instanceof String){
					showCustomUploadThresholdDialog();
				}
			}
		}.execute(new Integer[] { value });
	}
	/**
	 * Asks for a 1-based target position and moves the row there.
	 */
	public void showCustomMoveDialog(final int currentPos) {
		MaterialDialogBuilder dialogbuilder = new MaterialDialogBuilder(getActivity());

		dialogbuilder.title("Move to position");
		dialogbuilder.positiveText("MOVE ITEM");
		dialogbuilder.negativeText("Cancel");
		dialogbuilder.customView(R.layout.nzb_move_dialog_view, false);
		dialogbuilder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onNegative(MaterialDialog dialog) {
				InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}

			public void onPositive(final MaterialDialog dialog) {
				Editable text = ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText();
				if(text.toString().length() < 1) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a number.");
					return;
				}
				int inputSpeed = 0;
				try {
					// Non-numeric text throws NumberFormatException, which the catch turns into a
					// toast.
					inputSpeed = Integer.parseInt(text.toString());
					// The typed position is 1-based: "3" moves the row to index 2.
					moveItem(TorrentFragment.this, currentPos,inputSpeed - 1);
					InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				} catch(Exception ex) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "That value doesn't seem to work.");
					return;
				}

			}
		});
		dialogbuilder.cancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		});
		dialogbuilder.show();
		InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMngr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	/**
	 * Asks for a custom download limit and sends it as a raw rate.
	 */
	public void showCustomThresholdDialog() {
		MaterialDialogBuilder dialogbuilder = new MaterialDialogBuilder(getActivity());

		dialogbuilder.title("Custom Speed Limit");
		dialogbuilder.positiveText("Set Limit");
		dialogbuilder.negativeText("Cancel");
		dialogbuilder.customView(R.layout.custom_threshold_view, false);
		dialogbuilder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onNegative(MaterialDialog dialog) {
				InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}

			public void onPositive(final MaterialDialog dialog) {
				Editable text = ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText();
				if(text.toString().length() < 1) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a limit.");
					return;
				}
				int inputSpeed = 0;
				try {
					// The number is parsed as typed, so "1500" sends 1500.
					inputSpeed = Integer.parseInt(text.toString());
					// isRawRate true skips the preset lookup.
					setThrottleSpeed(inputSpeed, true);
					InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				} catch(Exception ex) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "That value doesn't seem to work.");
					return;
				}
				
			}
		});
		dialogbuilder.cancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		});
		// The text box gets focus so the forced keyboard types into it.
		EditText downloadInputBox = (EditText) dialogbuilder.show().getCustomView().findViewById(R.id.edit_text);
		downloadInputBox.setFocusable(true);
		downloadInputBox.setFocusableInTouchMode(true);
		downloadInputBox.requestFocus();
		InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMngr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	/**
	 * Upload twin of showCustomThresholdDialog; the parsed number goes to setThrottleUploadSpeed
	 * as a raw rate.
	 */
	public void showCustomUploadThresholdDialog() {
		MaterialDialogBuilder dialogbuilder = new MaterialDialogBuilder(getActivity());

		dialogbuilder.title("Custom Upload Speed Limit");
		dialogbuilder.positiveText("Set Limit");
		dialogbuilder.negativeText("Cancel");
		dialogbuilder.customView(R.layout.custom_threshold_view, false);
		dialogbuilder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onNegative(MaterialDialog dialog) {
				InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}

			public void onPositive(final MaterialDialog dialog) {
				Editable text = ((EditText) dialog.getCustomView().findViewById(R.id.edit_text)).getText();
				if(text.toString().length() < 1) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a limit.");
					return;
				}
				int inputSpeed = 0;
				try {
					inputSpeed = Integer.parseInt(text.toString());
					// isRawRate true sends the typed number without a preset lookup.
					setThrottleUploadSpeed(inputSpeed, true);
					InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				} catch(Exception ex) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "That value doesn't seem to work.");
					return;
				}
				
			}
		});
		dialogbuilder.cancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMngr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		});
		EditText downloadInputBox = (EditText) dialogbuilder.show().getCustomView().findViewById(R.id.edit_text);
		downloadInputBox.setFocusable(true);
		downloadInputBox.setFocusableInTouchMode(true);
		downloadInputBox.requestFocus();
		InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMngr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	/**
	 * Shows a one-button tip dialog.
	 */
	public void showPauseInfoDialog() {
		MaterialDialogBuilder dialogbuilder = new MaterialDialogBuilder(getActivity());
		dialogbuilder.title("ProTip!");
		dialogbuilder.content("You can tap and hold on the pause button to Pause/Resume post-processing, NZB scans, and set a custom pause time.");
        dialogbuilder.positiveText("Awesome. Got it.");
		dialogbuilder.show();
	}
	/**
	 * Lists the six download presets plus "Custom" and applies the tapped row by index. The title
	 * shows the current server limit, and "Customize" opens the connection speed setting the
	 * presets come from.
	 */
	public void showThrottleDialog(String Rate) {
		// Rows 0 to 5 are the presets and row 6 is "Custom", matching the index cases in
		// setThrottleSpeed.
		CharSequence[] items = {speedLimitThresholds.get(0).DisplayString, speedLimitThresholds.get(1).DisplayString,
								speedLimitThresholds.get(2).DisplayString,speedLimitThresholds.get(3).DisplayString,
								speedLimitThresholds.get(4).DisplayString,speedLimitThresholds.get(5).DisplayString,"Custom"};
		String speedLimit = "Unlimited";
		// A limit of 0 or less is shown as "Unlimited".
		if(downloadSpeedLimitAmount > 0) {
			// Shifting by 10 multiplies by 1024: a 2048 KB limit becomes 2097152 bytes before
			// formatting.
			speedLimit = FileSizeConverter.getSize(downloadSpeedLimitAmount << 10) + "/s";
		}
			
		MaterialDialogBuilder dialogbuilder = new MaterialDialogBuilder(getActivity());

		dialogbuilder.title("Current Speed: " + speedLimit);
		dialogbuilder.negativeText("Cancel");
		dialogbuilder.items(items);
		dialogbuilder.itemsCallback(new MaterialDialog.ListCallback() {

			@Override
			public void onSelection(MaterialDialog dialog, View v, int position, CharSequence text) {
				// The row position is passed as the preset index, not as a rate.
				setThrottleSpeed(position, false);
			}
		});
		
		// "Customize" changes the base speed for future presets; it does not set a one-off limit,
		// which the "Custom" row does.
		dialogbuilder.positiveText("Customize");
		dialogbuilder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onPositive(MaterialDialog dialog) {
				// The settings dialog runs through the static entry so it also works from other
				// classes.
				openDownloadSpeedLimitDialog(TorrentFragment.this);
			}
		});
		
		dialogbuilder.show();
	}
	/**
	 * Upload twin of showThrottleDialog, built from speedUploadLimitThresholds and the current
	 * upload limit.
	 */
	public void showUploadThrottleDialog(String Rate) {
		CharSequence[] items = {speedUploadLimitThresholds.get(0).DisplayString, speedUploadLimitThresholds.get(1).DisplayString,
								speedUploadLimitThresholds.get(2).DisplayString,speedUploadLimitThresholds.get(3).DisplayString,
								speedUploadLimitThresholds.get(4).DisplayString,speedUploadLimitThresholds.get(5).DisplayString,"Custom"};
		String speedLimit = "Unlimited";
		if(uploadSpeedLimitAmount > 0) {
			speedLimit = FileSizeConverter.getSize(uploadSpeedLimitAmount << 10) + "/s";
		}
			
		MaterialDialogBuilder dialogbuilder = new MaterialDialogBuilder(getActivity());

		dialogbuilder.title("Current Speed: " + speedLimit);
		dialogbuilder.negativeText("Cancel");
		dialogbuilder.items(items);
		dialogbuilder.itemsCallback(new MaterialDialog.ListCallback() {

			@Override
			public void onSelection(MaterialDialog dialog, View v, int position, CharSequence text) {
				setThrottleUploadSpeed(position, false);
			}
		});
		
		dialogbuilder.positiveText("Customize");
		dialogbuilder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onPositive(MaterialDialog dialog) {
				openUploadSpeedLimitDialog(TorrentFragment.this);
			}
		});
		
		dialogbuilder.show();
	}

	/**
	 * Starts the foreground download-notifier service for one torrent, passing its id, the service
	 * name "torrents" and a title.
	 */
	public void startNotifyServiceForItem(String id) {
        // Returns when the notification permission is missing; the helper may ask for it through
        // requestPermissionLauncher.
        if(!KotlineHelpersKt.checkNotificationPermission(getActivity(), fragmentView.getId(), requestPermissionLauncher)) return;

		AnalyticsTracker.logEvent(this, "Torrents_NotifiedItem", null);
		// "notset" is kept when no torrent in the list has the id.
		String notificationTitle = "notset";
        // The scan does not stop at a match, so with duplicate ids the last name found is used.
        for (int i = 0; i < torrentList.size(); i++)
        {
            if (torrentList.get(i).getUniqueID().equals(id))
            {
                notificationTitle = torrentList.get(i).getName();
            }
        }
        // The service receives the id and looks the item up itself; the title is only for display.
        Intent downloadNotifyServiceIntent = new Intent(getActivity(), DownloadNotifierService.class);
		downloadNotifyServiceIntent.putExtra("id", id);
		downloadNotifyServiceIntent.putExtra("service", "torrents");
		downloadNotifyServiceIntent.putExtra("title", notificationTitle);
		// startForegroundService is needed to start a service from the background on current
		// Android versions.
		getActivity().startForegroundService(downloadNotifyServiceIntent);
	}
	/**
	 * Tapping the status bar opens the server info panel at full size and records the event.
	 */
	public void statusBarClicked(View v) {
		ShowServerInfoLayer(false);
		AnalyticsTracker.logEvent(this, "Torrents_StatsQuickView", null);
	}
	/**
	 * Rebuilds the download presets before showing them, so a changed speed setting applies.
	 */
	public void throttleButtonClicked(View v) {
		// The list must be populated before showThrottleDialog reads indexes 0 to 5.
		PopulateThresholdLimits();
		showThrottleDialog("");
	}

    /**
     * Puts the given log entries into the server info panel's list view.
     */
    private void PopulateServerInfoLayer(ArrayList<HashMap<String, Object>> list) {
        ((ListView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_loglist))
                .setAdapter(new NZBGetLogListAdapter(getActivity(), R.id.nzbgetview_sabdetail_loglist, list));
    }

    /**
     * Builds the five pager pages from the same row layout. The position decides which list,
     * adapter and state layout a page gets and which fields of the fragment it fills.
     */
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * Set each time a page is built.
         */
        private Context context;

        private MyPagerAdapter() {}

        public MyPagerAdapter(int unused) {
            this();
        }

        /**
         * Five pages, matching the five lists and the tab titles.
         */
        @Override
        public int getCount() {
            return 5;
        }

        /**
         * Inflates a page, stores its list view and state layout in the fragment's fields, and
         * attaches listeners and the adapter for that position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LayoutInflater inflater = (LayoutInflater) container
                    .getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Every position uses the same layout; the switch keeps a place for a different layout
            // per page.
            context = container.getContext();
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
            // Inflated without a parent, then added to the pager below.
            View view = inflater.inflate(resId, null);

            // Each branch checks that the list exists in the inflated layout before wiring it.
            if (position == 0 && view.findViewById(R.id.nzbview_NZBList) != null)
            {
                // Stored through the static setter so listeners and the refresh path can reach
                // this page's list.
                setAllListView(TorrentFragment.this, (DragSortListView) view.findViewById(R.id.nzbview_NZBList));
                getAllListView(TorrentFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // A tap expands or collapses the row; in multi-select mode it flips the
                        // row's checkbox instead.
                        if (!IsMultiSelecting) {
                            allListRowAdapter.toggleExpandedView(view, getTorrentAt(TorrentFragment.this, position));
                            notifyAllAdapters(TorrentFragment.this);
                        }
                        else
                        {
                            // Flipping the checkbox is what adds or removes the id, through the
                            // row's own handling.
                            CheckBox cBox = (CheckBox)view.findViewById(R.id.multi_selectbox);
                            cBox.setChecked(!cBox.isChecked());
                        }
                    }
                });

                // A touch scroll forgets the expanded row, so it collapses the next time rows are
                // drawn.
                getAllListView(TorrentFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Only a finger-driven scroll counts; a fling alone keeps the expanded
                        // row.
                        if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
                            expandedQueueItem = "";
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });

                // The page starts showing its list; refresh switches it to an empty or error state
                // later.
                allStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
                // Animations are off, so switching states does not flicker on every refresh.
                allStateLayout.setAnimationEnabled(false);
                allStateLayout.showContent();

                // All pages share the one drag scroll profile, which reads the All list's row
                // count.
                getAllListView(TorrentFragment.this).setDragScrollProfile(dragScrollProfile);
                getAllListView(TorrentFragment.this).setDropListener(getOnDrop(TorrentFragment.this));
                getAllListView(TorrentFragment.this).setDragListener(getOnDrag(TorrentFragment.this));

                // The grabber view in each row is the drag handle.
                DragSortController DController = new QueueListController(getAllListView(TorrentFragment.this), R.id.nzbview_queueRowGrabber);
                DController.setDragHandleId(R.id.nzbview_queueRowGrabber);
                DController.setRemoveEnabled(false);
                // This overrides the ON_DOWN mode set in the controller's constructor, so dragging
                // starts on a drag gesture from the handle.
                DController.setDragInitMode(DragSortController.ON_DRAG);

                // The controller is both the float view manager and the touch listener, so it sees
                // the touches that start a drag.
                getAllListView(TorrentFragment.this).setFloatViewManager(DController);
                getAllListView(TorrentFragment.this).setOnTouchListener(DController);
                getAllListView(TorrentFragment.this).setDragEnabled(true);

                // Every page shares the same long-press menu, which picks its torrent by the
                // current page.
                getAllListView(TorrentFragment.this).setOnItemLongClickListener(listOnItemLongClickListener);
                // Setting the adapter here lets a page show rows as soon as it is built, before
                // the next refresh.
                getAllListView(TorrentFragment.this).setAdapter(allListRowAdapter);

            }
            else if (position == 1 && view.findViewById(R.id.nzbview_NZBList) != null)
            {
                // The Active page is wired like the All page but with activeList and its adapter.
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
                // The Downloading page is wired the same way with downloadingList.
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
                // The Finished page is wired the same way with finishedList.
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
                // The Error page is wired the same way with errorList.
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
         * Removes the page view; with an offscreen limit of 4 the pager keeps all five pages
         * alive.
         */
        @Override
        public void destroyItem(View container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * Pages are their own key objects, since instantiateItem returns the view itself.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        /**
         * Titles follow the page order; updateTabTitles later adds counts.
         */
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
            // Returned only for a position outside 0 to 4.
            return "???";
        }

        /**
         * Returning null saves no pager state; pages are rebuilt from the static lists.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

    }

    // The static entry points the listeners of this class call, on the private actions.
    static void applyDefaultSort(TorrentFragment f) { runSetSortFromDefault(f); }
    /**
     * Same action as finishItemAction; both collapse the expanded row when the auto-collapse
     * setting is on.
     */
    static void autoCollapseIfNecessary(TorrentFragment f) { runHandleAutoCollapseIfNecessary(f); }
    static void displayNotConnected(TorrentFragment f) { runShowNotConnectedMessage(f); }
    /**
     * Runs after single-torrent actions from the long-press menu.
     */
    static void finishItemAction(TorrentFragment f) { runHandleAutoCollapseIfNecessary(f); }
    /**
     * Force-starts through ForceStartItem.
     */
    static void forceStartTorrent(TorrentFragment f, Torrent t) { startTorrent(f, t); }
    static Torrent[] getSelectedTorrents(TorrentFragment f) { return checkedItems(f); }
    /**
     * Resolves a position on the page currently shown.
     */
    static Torrent getTorrentAt(TorrentFragment f, int position) { return torrentAtPosition(f, position); }
    static void notifyAllAdapters(TorrentFragment f) { runNotifyDataChangedALLAdapters(f); }
    static void openDownloadSpeedLimitDialog(TorrentFragment f) { runShowInternetSpeedLimitDialog(f); }
    static void openUploadSpeedLimitDialog(TorrentFragment f) { runShowInternetUploadSpeedLimitDialog(f); }
    static void openSearchBottomSheet(TorrentFragment f) { runShowSearchBottomSheet(f); }
    static void pauseTorrent(TorrentFragment f, Torrent t) { PauseItemOf(f, t); }
    static void pauseTorrents(TorrentFragment f, Torrent[] ts) { PauseItemsOf(f, ts); }
    /**
     * Goes straight to ResumeItem, which does not raise isSendingCommand.
     */
    static void resumeTorrent(TorrentFragment f, Torrent t) { f.ResumeItem(t); }
    static void resumeTorrents(TorrentFragment f, Torrent[] ts) { f.ResumeItems(ts); }
    static void stopTorrent(TorrentFragment f, Torrent t) { f.StopItem(t); }
    static void refreshAltSpeedLimitsUI(TorrentFragment f, boolean enabled) { runUpdateAltSpeedLimitsUI(f, enabled); }
    static void refreshLabels(TorrentFragment f) { runUpdateLabels(f); }
    static void refreshTabTitles(TorrentFragment f) { runUpdateTabTitles(f); }
    static void resetSendingCommandState(TorrentFragment f) { clearSendingCommand(f); }
    /**
     * runAddMagnetLink, uploadTorrentLink and addTorrentUrl all call addMagnetLink, which ignores
     * the category argument.
     */
    static void runAddMagnetLink(TorrentFragment f, String link, String category) { f.addMagnetLink(link, category); }
    /**
     * DetectIntents uses this entry for incoming magnet links.
     */
    static void uploadTorrentLink(TorrentFragment f, String link, String category) { f.addMagnetLink(link, category); }
    static void runApplyAltSpeedLimitBannerVisibility(TorrentFragment f) { f.applyAltSpeedLimitBannerVisibility(); }
    /**
     * The unchecked cast lets a list of raw maps pass to the typed overload.
     */
    @SuppressWarnings("unchecked")
    static void runPopulateServerInfoLayer(TorrentFragment f, ArrayList<HashMap> list) { f.PopulateServerInfoLayer((ArrayList) list); }
    static void runPopulateThresholdLimits(TorrentFragment f) { f.PopulateThresholdLimits(); }
    static void runPopulateUploadThresholdLimits(TorrentFragment f) { f.PopulateUploadThresholdLimits(); }
    static void runRenameNZBItem(int position, TorrentFragment f, String name) { f.RenameNZBItem(position, name); }
    static void runSetPriority(TorrentFragment f, int position, int priority) { f.SetPriority(position, priority); }
    static void runShowCustomLabelDialog(TorrentFragment f, Torrent[] ts) { f.ShowCustomLabelDialog(ts); }
    static void showCustomLabelDialog(TorrentFragment f, Torrent[] ts) { f.ShowCustomLabelDialog(ts); }
    static void showSetLabelDialog(TorrentFragment f, Torrent[] ts) { f.ShowLabelDialog(ts); }
    static void runShowFilePickerDialog(TorrentFragment f) { f.ShowFilePickerDialog(); }
    static void runShowSortPopup(TorrentFragment f) { f.ShowSortPopup(); }
    /**
     * Used by refresh: sorts without flipping direction and without notifying adapters.
     */
    static void runSortListsDefault(TorrentFragment f) { f.SortLists(false, false); }
    /**
     * Menu path: flip allowed, adapters and tab titles updated.
     */
    static void runSortTorrents(TorrentFragment f, SortType type) { f.SortTorrents(type); }
    static void runUpdateBottomSheetWithNewTorrentInfo(TorrentFragment f) { f.UpdateBottomSheetWithNewTorrentInfo(); }
    static void runUpdateSwipeRefreshLayout(TorrentFragment f, int position) { f.UpdateSwipeRefreshLayout(position); }
    static void setDidConnect(TorrentFragment f) { markConnected(f); }
    static void setTorrentsLabel(TorrentFragment f, String label, Torrent[] ts) { runSetLabel(f, label, ts); }
    /**
     * Called by the text watcher with true, so the filter result is shown at once.
     */
    static void updateLists(TorrentFragment f, boolean calledFromRefresh) { applyFilter(f, calledFromRefresh); }
    static void onTorrentActionCompleted(TorrentFragment f) { finishItemAction(f); }
    static void forceRecheckTorrent(TorrentFragment f, Torrent t) { recheckTorrent(f, t); }
    static void setLabel(TorrentFragment f, String label, Torrent[] ts) { runSetLabel(f, label, ts); }
    static void removeFinishedTorrents(TorrentFragment f, ITorrentServerAdapter.RemoveType type) { f.removeAllFinishedTorrents(type); }
    static void showAddTorrentMenu(TorrentFragment f) { f.ShowAddTorrentPopup(); }
    static void showThrottleDialog(TorrentFragment f) { runShowThrottleSelectionDialog(f); }
    static void toggleAltSpeed(TorrentFragment f) { runToggleAlternativeSpeedLimits(f); }
    static void pickTorrentFile(TorrentFragment f) { runShowFilePickerDialog(f); }
    static void addTorrentUrl(TorrentFragment f, String url, String category) { f.addMagnetLink(url, category); }
    // The pager's pages in order: All, Active, Downloading, Finished, Error.
    static ArrayList<Torrent> getFirstPageTorrents() { return getTorrentList(); }
    /**
     * Each page getter returns the same shared list as the matching public getter.
     */
    static ArrayList<Torrent> getSecondPageTorrents() { return getActiveList(); }
    static ArrayList<Torrent> getThirdPageTorrents() { return getDownloadingList(); }
    static ArrayList<Torrent> getFourthPageTorrents() { return getFinishedList(); }
    static ArrayList<Torrent> getFifthPageTorrents() { return getErrorList(); }

    /**
     * Drag controller for the queue lists; it marks the fragment as dragging as soon as a dragged
     * row's image is created.
     */
    private class QueueListController extends DragSortController {
        private int mDivPos;
        private int mPos;

        DragSortListView mDslv;
        /**
         * Removal by fling is turned off, so a row can only be dragged, not swiped away.
         */
        public QueueListController(DragSortListView dslv, int dragHandleId) {
            // The super constructor receives ON_DOWN and FLING_REMOVE; the lines below then turn
            // removal off, and instantiateItem later replaces the drag mode.
            super(dslv, dragHandleId, ON_DOWN, FLING_REMOVE);
            setRemoveEnabled(false);
            mDslv = dslv;
            // instantiateItem calls setDragInitMode(ON_DRAG) after constructing the controller,
            // and that later call decides the mode.
            setDragInitMode(ON_DOWN);
        }

        /**
         * Builds the floating image of the dragged row and raises isDragging before the drag
         * listener fires.
         */
        @Override
        public View onCreateFloatView(int position) {
            View v = super.onCreateFloatView(position);
            // Raising the flag here stops refreshes from the very start of a drag until onDrop
            // clears it.
            TorrentFragment.setDragging(TorrentFragment.this, true);
            return v;
        }
    }
}
