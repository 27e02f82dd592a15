package com.solvonix.nzb360.sabnzbd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.downloadnotifier.DownloadNotifierService;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.events.NetworkSwitchedEvent;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import com.solvonix.nzb360.sabapi.HistoryListRowAdapter;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.MaterialDialogButtonCallback;
import unnamed.MaterialDialogItemCallback;
import unnamed.h5;
import unnamed.ki6;
import de.keyboardsurfer.android.widget.crouton.Crouton;

/**
 * Screen for one SABnzbd server with a queue page (pager index 0) and a history page (index 1),
 * plus menu actions for throttling, pausing, categories and on-finish actions.
 */
public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
  /**
   * These three lists are static, so every instance of this fragment shares them and they outlive
   * the fragment; a server switch clears queue and history.
   */
  private static final ArrayList<SabItem> queueRows = new ArrayList<>();
  private static final ArrayList<SabHistoryItem> historyRows = new ArrayList<>();
  private static final ArrayList<String> categoryRows = new ArrayList<>();
  protected PowerManager.WakeLock mWakeLock;
  protected boolean paused;
  View fragmentView;
  OverscrollViewPager myPager;
  HistoryListRowAdapter historyListRowAdapter;
  Handler mAutoRefreshHandler;
  QueueListRowAdapter queueListRowAdapter;
  SlidingLayer sabDetailLayer;
  SabnzbdAPINew newSabnzbdAPI;
  String previousTheme = "";
  MultiSwipeRefreshLayout swipeRefreshLayout;
  ArrayList<SpeedLimitThreshold> speedLimitThresholds;
  private float speedLimitAmount = 0F;
  Boolean isPaneMode;
  private Runnable autoRefreshDelayed;
  private h5 requestPermissionLauncher;

  enum ToggleMode {
    Off,
    On,
    Toggle
  }

  @ki6(threadMode = ThreadMode.MAIN)
  public void onEvent(ServerSwitchedEvent ignoredEvent) {
    // Switch button state is updated before the enabled check, so it reflects the new server even
    // when SABnzbd is off.
    DetermineSwitchButtonState();

    if (!SettingsLauncherView.IsSABnzbdEnabled(getContext(), false))
      return;

    NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_SABNZBD);

    if (newSabnzbdAPI != null)
      newSabnzbdAPI.initializeConnectionEngine(getContext());

    // Old server rows are dropped and the adapters told before the refresh, so items from the
    // previous server never show alongside the new ones.
    queueRows.clear();
    historyRows.clear();
    queueListRowAdapter.notifyDataSetChanged();
    historyListRowAdapter.notifyDataSetChanged();
    refreshNZBQueueInfo(true);
    refreshNZBHistoryInfo(0);
  }

  @ki6(threadMode = ThreadMode.MAIN)
  public void onEvent(NetworkSwitchedEvent event) {
    // A network change only rebuilds the connection engine and keeps the current rows.
    if (newSabnzbdAPI != null)
      newSabnzbdAPI.initializeConnectionEngine(getContext());
  }

  public boolean onNavigationItemSelected(int itemPosition, long itemId) {
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.home_menu_settings) {
      goToSettingsView();
      return true;
    }

    if (id == R.id.home_menu_onfinish_sabnzbd) {
      showOnFinishChooserDialog();
      return true;
    }

    if (id == R.id.home_menu_clearhistory) {
      ShowClearHistoryDialog();
      return true;
    }

    if (id == R.id.home_menu_restartsabnzbd) {
      RestartSABnzbd();
      return true;
    }

    // These items are matched by title text, so renaming a title breaks its action. They fall
    // through to super even when handled.
    if (item.getTitle().equals("Show Server Info"))
      ShowServerInfoLayer(false);
    if (item.getTitle().equals("SABnzbd Settings")) {
      Intent i = new Intent(getContext(), PreferencesView.class);
      startActivity(i);
      getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
    if (item.getTitle().equals("View SABnzbd on Web")) {
      String url = newSabnzbdAPI.getBaseUrl();
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      startActivity(i);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releasing a lock that isn't held throws, so the lock is released only while held.
    if (mWakeLock != null && mWakeLock.isHeld())
      mWakeLock.release();
    paused = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (newSabnzbdAPI != null)
      newSabnzbdAPI.initializeConnectionEngine(getContext());

    if (!isPaneMode) {
      NetworkSwitcher.SmartSetHostAddress(getContext(), GlobalSettings.NAME_SABNZBD);
      GlobalSettings.RefreshSettings(getContext());
      paused = false;
      refreshNZBQueueInfo();
      // Removing the pending callback first keeps repeated resumes from stacking several refresh
      // loops. REFRESH_RATE is in seconds, so a rate of 5 waits 5000 ms.
      mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
      mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.REFRESH_RATE * 1000);
      getFullStatus();
      loadCategories();
      OfflineQueue.RunProcessQueue();
      if (GlobalSettings.SABNZBD_KEEP_SCREEN_ON)
        SetWakeLock();
    } else {
      // In pane mode, only refresh while this panel is the one shown
      if (((NZB360Activity) getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END) {
        paused = false;
        refreshButtonClicked(false);
        loadCategories();
        mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
        mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.REFRESH_RATE * 1000);
      } else {
        // A hidden panel stays paused and starts no auto refresh.
        paused = true;
      }
    }

    // If the theme no longer matches the recorded one, the host activity is finished and
    // SABnzbdFragmentView is restarted so the theme takes effect.
    if (!GlobalSettings.SABNZBD_THEME.equalsIgnoreCase(previousTheme)) {
      getActivity().finish();
      startActivity(new Intent(getContext(), SABnzbdFragmentView.class));
    }

    UpdateStatusBasedOnSettings();
  }

  @Override
  public void onStart() {
    super.onStart();
    Helpers.getBus().i(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    Helpers.getBus().k(this);
  }

  public void pauseResumeButtonClicked(View v) {
    TogglePauseResume();

    SharedPreferences prefs = ServerManager.GetGlobalSharedPreferences(getContext());
    // The tip shows only on the first press ever. The flag is in global preferences, so it is not
    // repeated per server.
    boolean isFirst = prefs.getBoolean("isFirstTimePauseButtonPressed", true);
    if (isFirst) {
      showPauseInfoDialog();
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isFirstTimePauseButtonPressed", false);
      editor.commit();
    }
  }

  public void refreshButtonClicked(boolean showSpin) {
    if (swipeRefreshLayout != null && showSpin)
      swipeRefreshLayout.setRefreshing(true);

    // Only the queue and history pages refresh; any other page returns without loading.
    switch (myPager.getCurrentItem()) {
      case 0:
        refreshNZBQueueInfo();
        break;
      case 1:
        refreshNZBHistoryInfo(0);
        break;
      default:
        return;
    }
  }

  public void setCategory(final String category, final String[] IDs) {
    String finalIDvalString = "";

    // IDs are joined with commas, e.g. {"a","b"} becomes "a,b"; an empty array sends "".
    for (int count = 0; count < IDs.length; count++) {
      if (count > 0)
        finalIDvalString += ",";
      finalIDvalString += IDs[count];
    }

    final String finalIDval = finalIDvalString;
    new AsyncTask<Integer, Void, Boolean>() {
      @Override
      public Boolean doInBackground(Integer... params) {
        // Any exception from the request is reported as a failed change.
        try {
          return newSabnzbdAPI.setCategory(finalIDval, category);
        } catch (Exception ex) {
          return false;
        }
      }

      @Override
      public void onPostExecute(Boolean result1) {
        if (result1) {
          // The fragment may be detached by the time the task finishes, so messages are shown only
          // while an activity is attached.
          if (getActivity() != null)
            Crouton.makeText(getActivity(), "Category changed successfully", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
          // Multi-select is turned off before the refresh so the refreshed list is not in
          // selection mode.
          ToggleMultiSelect(ToggleMode.Off);
          refreshAfterChange(SABnzbdFragment.this);
        } else {
          if (getActivity() != null)
            Crouton.makeText(getActivity(), "Failed to change category.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
        }
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  public void setThrottleSpeed(final int value, final Boolean isRawRate) {
    // While SABnzbd is locked, no request is sent and the upgrade screen opens instead.
    if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd)) {
      Intent intent = new Intent(getContext(), GoProView.class);
      intent.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
      startActivity(intent);
      return;
    }

    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.content("Throttling...");
    builder.progress(0, true);
    final MaterialDialog mDialog = builder.show();

    new AsyncTask<Integer, Void, Object>() {
      @Override
      protected void onPostExecute(Object firstInt) {
        // Any other result, such as false from an out-of-range index, counts as a failure.
        if (firstInt instanceof Boolean) {
          if ((Boolean) firstInt) {
            refreshAfterChange(SABnzbdFragment.this);
            if (getActivity() != null)
              Crouton.makeText(getActivity(), "Throttle set", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
          } else {
            if (getActivity() != null)
              Crouton.makeText(getActivity(), "Failed to set throttle", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
          }
        } else if (firstInt instanceof String) {
          showCustomThresholdDialog();
        }
        mDialog.dismiss();
      }

      @Override
      protected Object doInBackground(Integer... index) {
        // A raw rate, as typed in the custom dialog, is sent unchanged and skips the threshold
        // table.
        if (isRawRate)
          return newSabnzbdAPI.setSpeedlimit(String.valueOf(value));
        // Indices 0 to 5 match the first six dialog options and need at least six loaded
        // thresholds; for example "80%" is index 2 and sends
        // speedLimitThresholds.get(2).ThresholdRate.
        int firstInt = index[0];
        if (firstInt == 0)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(0).ThresholdRate.toString());
        if (firstInt == 1)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(1).ThresholdRate.toString());
        if (firstInt == 2)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(2).ThresholdRate.toString());
        if (firstInt == 3)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(3).ThresholdRate.toString());
        if (firstInt == 4)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(4).ThresholdRate.toString());
        if (firstInt == 5)
          return newSabnzbdAPI.setSpeedlimit(speedLimitThresholds.get(5).ThresholdRate.toString());
        // Index 6 is the "Custom" option; the String result makes onPostExecute open the custom
        // limit dialog instead of reporting success or failure.
        if (firstInt == 6)
          return "Custom";
        return false;
      }

      @Override
      protected void onPreExecute() {
        // Cancelling the progress dialog also cancels the request, with interruption of the worker
        // thread.
        final AsyncTask myTask = this;
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            myTask.cancel(true);
          }
        });
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, value);
  }

  public void showCustomPauseDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Custom Pause Time");
    builder.positiveText("SET PAUSE TIME");
    builder.negativeText("Cancel");
    builder.customView(R.layout.nzb_dialog_custom_pause_time, false);
    builder.callback(new MaterialDialogButtonCallback() {
      @Override
      public void onNegative(MaterialDialog dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }

      @Override
      public void onPositive(MaterialDialog dialog) {
        View view = dialog.t.customView;
        EditText timeET = (EditText) view.findViewById(R.id.edit_text);
        Editable time = timeET.getText();
        // Empty input is rejected, and non-numeric input throws into the catch. In both cases the
        // dialog's keyboard is left up.
        if (time.toString().length() < 1) {
          Toast.makeText(getContext(), "You must enter a time.", Toast.LENGTH_SHORT).show();
          return;
        }
        try {
          Integer result = Integer.parseInt(time.toString());
          // The label and the value come from the same number, e.g. 15 gives "15 minutes" and 15.
          PauseFor(result + " minutes", result);
          ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        } catch (Exception e) {
          Toast.makeText(getContext(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show();
        }
      }
    });
    builder.cancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }
    });
    builder.show();
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

  }

  public void showCustomThresholdDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Custom Speed Limit");
    builder.positiveText("Set Limit");
    builder.negativeText("Cancel");
    builder.customView(R.layout.custom_threshold_view_perc, false);
    builder.callback(new MaterialDialogButtonCallback() {
      @Override
      public void onNegative(MaterialDialog dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }

      @Override
      public void onPositive(MaterialDialog dialog) {
        View view = dialog.t.customView;
        EditText timeET = (EditText) view.findViewById(R.id.edit_text);
        Editable time = timeET.getText();
        if (time.toString().length() < 1) {
          Toast.makeText(getContext(), "You must enter a limit.", Toast.LENGTH_SHORT).show();
          return;
        }
        try {
          int result = Integer.parseInt(time.toString());
          setThrottleSpeed(result, true);
          ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        } catch (Exception e) {
          Toast.makeText(getContext(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show();
        }
      }
    });
    builder.cancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }
    });
    MaterialDialog dialog = builder.show();
    // Focusing the field makes the forced keyboard type into it.
    EditText timeET = (EditText) dialog.t.customView.findViewById(R.id.edit_text);
    timeET.setFocusable(true);
    timeET.setFocusableInTouchMode(true);
    timeET.requestFocus();
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  public void showOnFinishChooserDialog() {
    final CharSequence[] options = {"Shutdown SAbnzbd", "Shutdown PC", "Standby PC", "Hibernate PC", "None"};
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Set On Finish Action");
    builder.negativeText("Cancel");
    builder.items(options);
    builder.itemsCallback(new MaterialDialogItemCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        sabDetailLayer.c(true, false);
        String selectedMessage = "";
        // Cases follow the order of options; "None" sends an empty action.
        switch (which) {
          case 0:
            selectedMessage = "shutdown_program";
            break;
          case 1:
            selectedMessage = "shutdown_pc";
            break;
          case 2:
            selectedMessage = "standby_pc";
            break;
          case 3:
            selectedMessage = "hibernate_pc";
            break;
          case 4:
            selectedMessage = "";
            break;
        }
        SetOnFinishAction(selectedMessage);
      }
    });
    builder.show();
  }

  public void showPauseInfoDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("ProTip!");
    builder.content("You can tap and hold on the pause button to set specific pause times.");
    builder.positiveText("Awesome. Got it.");
    builder.cancelable(false);
    builder.show();
  }

  public void showSetCategoryDialog(final String[] IDs) {
    // The dialog shows this snapshot, but the callback indexes the live categoryRows, so the two
    // line up only while the list stays unchanged with the dialog open.
    final CharSequence[] categoryRowsCopy = categoryRows.toArray(new CharSequence[categoryRows.size()]);
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Set Category");
    builder.negativeText("Cancel");
    builder.items(categoryRowsCopy);
    builder.itemsCallback(new MaterialDialogItemCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        setCategory((String) getCategoryRows().get(which), IDs);
      }
    });
    builder.show();
  }

  public void showThrottleDialog(String currentSpeed) {
    final CharSequence[] options = {"100%", "95%", "80%", "60%", "40%", "20%", "Custom"};

    String currentSpeedPercentage = "";
    // Zero, negative or exactly 100 reads as unlimited; other values are rounded, e.g. 79.6 shows
    // "80%".
    if (speedLimitAmount <= 0 || speedLimitAmount == 100)
      currentSpeedPercentage = "100% - Unlimited";
    else
      currentSpeedPercentage = Math.round(speedLimitAmount) + "%";

    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("Current Speed: " + currentSpeedPercentage);
    builder.negativeText("Cancel");
    builder.items(options);
    builder.itemsCallback(new MaterialDialogItemCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        setThrottleSpeed(which, false);
      }
    });
    builder.show();
  }

  public void startNotifyServiceForItem(String item) {
    // Nothing is started unless notification permission is granted.
    boolean hasNotificationPermission = KotlineHelpersKt.checkNotificationPermission(getActivity(), fragmentView.getId(), requestPermissionLauncher);
    if (hasNotificationPermission) {
      FirebaseAnalytics.getInstance(getContext()).a("SABnzbd_NotifiedItem", null);
      String title = "notset";
      // The title stays "notset" if the id is not in the queue; with duplicate ids the last match
      // wins.
      for (int count = 0; count < queueRows.size(); count++) {
        if (queueRows.get(count).id.equals(item))
          title = queueRows.get(count).name;
      }

      Intent intent = new Intent(getContext(), DownloadNotifierService.class);
      intent.putExtra("id", item);
      intent.putExtra("service", "sabnzbd");
      intent.putExtra("title", title);

      getActivity().startForegroundService(intent);
    }
  }

  public void statusBarClicked(View v) {
    ShowServerInfoLayer(false);
    FirebaseAnalytics.getInstance(getContext()).a("SABnzbd_StatsQuickView", null);
  }

  public void throttleButtonClicked(View v) {
    // Thresholds must be filled before the dialog opens, because a choice is resolved by index
    // into speedLimitThresholds.
    PopulateThresholdLimits();
    showThrottleDialog("");
  }

  private void refreshNZBQueueInfo(boolean refreshIcons) {
    refreshNZBQueueInfo();
  }

}
