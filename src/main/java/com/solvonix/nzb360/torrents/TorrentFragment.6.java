package com.solvonix.nzb360.torrents;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.FileSizeConverter;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.torrents.adapters.qBittorentAdapter;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.mobeta.android.dslv.DragSortListView;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AnalyticsTracker;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import unnamed.DialogCallback;
import unnamed.WindowInsets2;

public class TorrentFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
  BottomSheetBehavior sheetBehavior;
  ITorrentServerAdapter torrentAPI;
  /**
   * Static, so it is shared by every instance and kept across fragment recreation.
   */
  private static ArrayList<Torrent> torrentList = new ArrayList<>();
  private DragSortListView allListView = null;
  private DragSortListView activeListView = null;
  private DragSortListView downloadingListView = null;
  private DragSortListView errorListView = null;
  private DragSortListView finishedListView = null;
  StatefulLayout allStateLayout;
  StatefulLayout downloadingStateLayout;
  StatefulLayout errorStateLayout;
  StatefulLayout finishedStateLayout;
  TorrentListItemAdapter allListRowAdapter;
  TorrentListItemAdapter activeListRowAdapter;
  TorrentListItemAdapter downloadingListRowAdapter;
  TorrentListItemAdapter finishedListRowAdapter;
  TorrentListItemAdapter errorListRowAdapter;

  TextWatcher textWatcher;
  LinearLayout notConnectedMessageView;
  LinearLayout nothingInQueueView;

  TextView currentSpeedTextView;
  View bottomInfoBarBg;
  LinearLayout downloadStatusContainer;
  TextView currentDownloadRate;
  LinearLayout uploadStatusContainer;
  TextView currentUploadRate;
  FloatingActionButton fabToggleAltSpeed;
  boolean lastKnownAltSpeedLimitsEnabled = false;
  boolean isShowingRateStausIndicator;

  private int downloadSpeedLimitAmount = 0;
  private int uploadSpeedLimitAmount = 0;

  View fragmentView;

  private boolean isSendingCommand = false;
  boolean pendingAltSpeedLimitBannerVisible;
  private boolean didConnect = false;

  private Runnable autoRefreshDelayed;
  View.OnClickListener stateLayoutClickListener;

  private enum SortType {
    Name,
    Status,
    DownloadPerc,
    DateAdded,
    Size,
    Ratio,
    Label,
    DownloadSpeed,
    UploadSpeed,
    ETA
  }

  enum ToggleMode {
    Off,
    On,
    Toggle
  }

  SortType currentSortType = SortType.Status;

  private static void ignoreBooleanResult(Boolean result) {
    // Nothing to do with the result.
  }

  /** Sizes the bottom navigation colour view to the bottom inset. */
  private WindowInsets2 applyBottomNavInsets(View root, WindowInsets2 insets) {
    // Only the bottom inset of the returned insets is used, and the insets are passed back
    // unchanged. The root view argument is ignored.
    fragmentView.findViewById(R.id.bottomNavColor).getLayoutParams().height
      = insets.impl.getInsets(519).bottom;
    return insets;
  }

  /** Returns the sort key of the given torrent. */
  public static Integer getSortKey(Torrent t) {
    return computeSortKey(t);
  }

  public static void runHandleAutoCollapseIfNecessary(TorrentFragment fragment) {
    fragment.handleAutoCollapseIfNecessary();
  }

  public static WindowInsets2 runApplyBottomNavInsets(TorrentFragment fragment, View view,
                                                      WindowInsets2 insets) {
    return fragment.applyBottomNavInsets(view, insets);
  }

  public static void runNotifyDataChangedALLAdapters(TorrentFragment fragment) {
    fragment.notifyDataChangedALLAdapters();
  }

  private void notifyDataChangedALLAdapters() {
    // All five adapters share the data, so all are notified together. Tab titles are refreshed
    // afterwards so they reflect the new data.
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

  private void removeAllFinishedTorrents(ITorrentServerAdapter.RemoveType type) {
    ArrayList<Torrent> finishedTorrents = new ArrayList<>();
    // Scans the static list, so it acts on whatever the last refresh stored. With nothing
    // finished, DeleteItem still gets a zero-length array.
    for (int i = 0; i < torrentList.size(); i++) {
      if (torrentList.get(i).isFinished()) {
        finishedTorrents.add(torrentList.get(i));
      }
    }
    DeleteItem(type, finishedTorrents.toArray(new Torrent[finishedTorrents.size()]));
  }

  public static DragSortListView getDownloadingListView(TorrentFragment fragment) {
    return fragment.downloadingListView;
  }

  public static void runShowInternetUploadSpeedLimitDialog(TorrentFragment fragment) {
    fragment.showInternetUploadSpeedLimitDialog();
  }

  private void setSortFromDefault() {
    // The numeric setting is not in enum order: 3 selects Size and 4 selects DateAdded, while the
    // enum lists DateAdded before Size. Any value outside 0–9 leaves currentSortType unchanged,
    // which starts as Status.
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
    AnalyticsTracker.logEvent(this, "Torrents_SetLabel", null);
    // Set before the request starts and cleared in onPostExecute.
    isSendingCommand = true;
    new AsyncTask<Torrent, Void, Object>() {
      @Override
      public Object doInBackground(Torrent... args) {
        try {
          // Stops at the first server error and reports failure. Labels already set on earlier
          // torrents stay applied.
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
        // Clears the isSendingCommand flag set before execute. This runs for both success and
        // failure.
        TorrentFragment.resetSendingCommandState(TorrentFragment.this);
        // doInBackground only ever returns true or false, so this unboxing never sees null.
        boolean success = (Boolean)param;
        if (success) {
          // The task can finish after the fragment is detached. Messages are skipped then, but
          // refreshing and leaving multi-select still run.
          if (getActivity() != null) {
            Crouton
              .makeText(getActivity(),
                 String.valueOf(Helpers.pluralize(torrents.length, "Label", "Labels") + " "
                   + Helpers.pluralize(torrents.length, "has", "have"))
                   + " been set",
                 CroutonHelper.SABnzbd_SUCCESS, R.id.topportion)
              .show();
          }

          // Multi-select is only left for batch operations. A single-torrent label keeps the
          // current selection mode.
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
    MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
    dialog.title("Customize Download Speed Limit");
    dialog.positiveText("Save");
    dialog.negativeText("Cancel");
    dialog.customView(R.layout.internetspeed_threshold_view, false);
    dialog.callback(new DialogCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          EditText editText = (EditText)dialog.t.p.findViewById(R.id.edit_text);
          Editable value = editText.getText();
          // Empty input is rejected with a toast and nothing is saved. Other text is stored as is;
          // an exception while saving or refreshing shows the second toast.
          if (value.toString().length() < 1) {
            AnalyticsTracker.showToast(0, TorrentFragment.this,
                                           "You must enter a value.");
            return;
          }
          try {
            ServerManager.SetSpecificPreferenceParam(getActivity(),
                                                     "torrent_maximum_connection_speed_preference",
                                                     value.toString());
            GlobalSettings.RefreshSettings(dialog.getContext());

            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
              Context.INPUT_METHOD_SERVICE);
            // Toggles the keyboard that was forced open when the dialog appeared. It only runs
            // after the setting was saved.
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
    // Forces the keyboard open after the dialog is shown. Each dialog exit path toggles it again
    // to close it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  /** Brings up the upload speed limit dialog. */
  private void showInternetUploadSpeedLimitDialog() {
    MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
    dialog.title("Customize Upload Speed Limit");
    dialog.positiveText("Save");
    dialog.negativeText("Cancel");
    dialog.customView(R.layout.internetspeed_threshold_view, false);
    dialog.callback(new DialogCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          EditText editText = (EditText)dialog.t.p.findViewById(R.id.edit_text);
          Editable value = editText.getText();
          // Same rules as the download dialog, but the value is stored under the upload preference
          // key.
          if (value.toString().length() < 1) {
            AnalyticsTracker.showToast(0, TorrentFragment.this,
                                           "You must enter a value.");
            return;
          }
          try {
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
    MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
    dialog.title("Throttle Upload/Download");
    dialog.content("Which direction do you want to throttle?");
    dialog.positiveText("DOWNLOAD");
    dialog.negativeText("UPLOAD");
    dialog.neutralText("Cancel");
    dialog.positiveColorRes(R.color.torrent_color_light);
    dialog.negativeColorRes(R.color.torrent_color_light);
    dialog.callback(new DialogCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          // Loads the current limits before building the throttle dialog, which receives an empty
          // string.
          runPopulateThresholdLimits(TorrentFragment.this);
          showThrottleDialog("");
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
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
    // Only the qBittorrent adapter exposes alternative speed limits. For any other server this
    // does nothing, with no message.
    if (!(torrentAPI instanceof qBittorentAdapter)) {
      return;
    }
    FirebaseAnalytics.getInstance(getActivity()).a("Torrents_ToggleAltSpeedLimits", null);
    new AsyncTask<Void, Void, Boolean>() {
      @Override
      public Boolean doInBackground(Void... args) {
        qBittorentAdapter qbittorrentAPI = (qBittorentAdapter)torrentAPI;
        if (!qbittorrentAPI.toggleAlternativeSpeedLimits()) {
          // Null means the toggle request itself failed. The caller uses it to tell a failure
          // apart from false, which means "limits now disabled".
          return null;
        }
        // Reads the state back from the server instead of inverting
        // lastKnownAltSpeedLimitsEnabled, so the UI follows the server even if the local flag was
        // stale.
        return qbittorrentAPI.getAlternativeSpeedLimitsEnabled();
      }

      @Override
      public void onPostExecute(Boolean enabled) {
        // The fragment may have been detached while the request ran. In that case the result is
        // dropped and nothing is updated.
        if (getActivity() == null) {
          return;
        }
        if (enabled == null) {
          AnalyticsTracker.showToast(0, TorrentFragment.this,
                                     "Failed to toggle alternative speed limits");
          return;
        }
        // The flag and UI change only on success. After a failed toggle they keep their previous
        // values.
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
    // With no adapter, the sheet is not opened at all.
    if (torrentAPI == null) {
      return;
    }

    // Show the filter buttons only when the server supports labels.
    if (!torrentAPI.doesSupportLabels()) {
      (fragmentView.findViewById(R.id.filterButtonGroup)).setVisibility(View.INVISIBLE);
      (fragmentView.findViewById(R.id.filterby_title)).setVisibility(View.VISIBLE);
    }

    // Expand the sheet and open keyboard.
    sheetBehavior.b0 = true;
    ((EditText)fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox))
      .addTextChangedListener(textWatcher);
    KotlineHelpersKt.showKeyboard(getContext());
    ((EditText)fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox))
      .requestFocus();
    fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
    // Runs 400 ms later on the Timer's own thread, not the main thread. A new Timer is created on
    // every call.
    new Timer().schedule(
      new TimerTask() {
        @Override
        public void run() { sheetBehavior.V(3); }
      },
      400);
  }

  private void updateAltSpeedLimitsUI(boolean enabled) {
    if (fabToggleAltSpeed != null) {
      fabToggleAltSpeed.setLabelText(enabled ? "Disable Alternative Speed Limits"
                                             : "Enable Alternative Speed Limits");
    }
    // Stored so the banner can be applied once the rate indicator has finished sliding in. Until
    // then the indicator is hidden, so only the field changes.
    pendingAltSpeedLimitBannerVisible = enabled;
    if (isShowingRateStausIndicator) {
      applyAltSpeedLimitBannerVisibility();
    }
  }

  private void showNothingInQueueMessage() {
    // These views may not exist yet. If either is missing, neither visibility is changed.
    if (nothingInQueueView == null || notConnectedMessageView == null) {
      return;
    }
    nothingInQueueView.setVisibility(View.VISIBLE);
    notConnectedMessageView.setVisibility(View.GONE);
  }

  private void showNotConnectedMessage() {
    // All four layouts must exist before any is switched to the error state. The active list has
    // no state layout here.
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

    // Clears the speed text so it does not keep showing a rate from before the connection was
    // lost.
    if (currentSpeedTextView != null)
      currentSpeedTextView.setText("");
  }

  private void showRateStatusIndicator() {
    // translationYBy is relative, so each run would shift the bar another 100 px. The flag blocks
    // repeats, but it is set only when the upload animation starts, after its 200 ms delay.
    if (isShowingRateStausIndicator)
      return;
    bottomInfoBarBg.setVisibility(View.VISIBLE);
    downloadStatusContainer.setVisibility(View.VISIBLE);
    uploadStatusContainer.setVisibility(View.VISIBLE);
    bottomInfoBarBg.animate().setDuration(300).translationYBy(-100);
    downloadStatusContainer.animate()
      .setDuration(300)
      .setStartDelay(200)
      .translationYBy(-100)
      .setInterpolator(new AccelerateDecelerateInterpolator());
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
          // Applies any banner state recorded by updateAltSpeedLimitsUI while the indicator was
          // still hidden.
          runApplyAltSpeedLimitBannerVisibility(TorrentFragment.this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
      });
  }

  private void updateLabels() {
    // Marked connected even when torrentAPI is null, in which case nothing else changes.
    didConnect = true;
    if (torrentAPI != null) {
      // Cached in fields. They are refreshed on every label update, even when the limits did not
      // change.
      downloadSpeedLimitAmount = torrentAPI.getDownloadThrottleInKB();
      uploadSpeedLimitAmount = torrentAPI.getUploadThrottleInKB();
      // Read once, so both rates use the same unit within one update.
      boolean showInBits = GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS;

      if (showInBits) {
        // Converts bytes per second to binary megabits with one decimal. For example, 1,310,720
        // B/s ÷ 1024 ÷ 1024 = 1.25, and × 8 gives "10.0 Mbps".
        currentDownloadRate.setText(
          Helpers.round((torrentAPI.getCurrentDownloadRate() / 1024.0 / 1024.0) * 8, 1)
          + " Mbps");
      } else {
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

      // The indicator is only shown after the rates are filled, so it never slides in with stale
      // or empty text.
      showRateStatusIndicator();
    }
  }
}
