package com.solvonix.nzb360.nzbget;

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
import com.solvonix.nzb360.PreferencesNZBGetView;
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
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.PermissionLauncher;
import unnamed.EventSubscriber;
import unnamed.DialogListCallback;
import de.keyboardsurfer.android.widget.crouton.Crouton;

/**
 * Fragment for the NZBget queue and history pages, with auto-refresh, pause, throttle and category
 * actions on the connected server.
 */
public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed
{

	protected boolean paused;
	private boolean isNZBDownloadPaused;

	MultiSwipeRefreshLayout swipeRefreshLayout;
	/**
	 * These row lists are static, so every instance of this fragment shares them and their
	 * contents outlive a recreated fragment.
	 */
	private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<HashMap<String, Object>>();
	private static final ArrayList<HashMap<String, Object>> historyRows = new ArrayList<HashMap<String, Object>>();
	NZBGetQueueListRowAdapter queueListRowAdapter;
	NZBGetHistoryListRowAdapter historyListRowAdapter;
	private static final ArrayList<String> categoryRows = new ArrayList<String>();

	OverscrollViewPager myPager;


	NZBGetAPINew nzbGetAPINew;

	Handler mAutoRefreshHandler;
	protected PowerManager.WakeLock mWakeLock;
	Boolean isPaneMode;
	private Runnable autoRefreshDelayed;

	private PermissionLauncher requestPermissionLauncher;

	String previousTheme;
	View fragmentView;
	private Long speedLimitAmount;
	ArrayList<SpeedLimitThreshold> speedLimitThresholds;


	/**
	 * Delivered on the main thread. The switch button state is updated even when NZBget is
	 * disabled, before the early return.
	 */
	@EventSubscriber(threadMode = ThreadMode.MAIN)
	public void onEvent(ServerSwitchedEvent event)
	{
		DetermineSwitchButtonState();
		if(!SettingsLauncherView.IsNZBGetEnabled(getActivity(), false))
			return;
		NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_NZBGET);
		if (nzbGetAPINew != null)
			nzbGetAPINew.initializeConnectionEngine(getActivity());
		// Rows from the previous server are cleared and the adapters notified before refetching,
		// so old rows are not shown during the refresh.
		queueRows.clear();
		historyRows.clear();
		queueListRowAdapter.notifyDataSetChanged();
		historyListRowAdapter.notifyDataSetChanged();

		refreshNZBQueueInfo();
		refreshNZBHistoryInfo();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == R.id.home_menu_settings)
		{
			goToSettingsView();
			return true;
		}
		else if(item.getItemId() == R.id.home_menu_serverinfo_nzbget)
		{
			ShowServerInfoLayer(false);
			return true;
		}
		else if(item.getItemId() == R.id.home_menu_clearhistory)
		{

			return true;
		}

		// Items not matched by id fall back to exact title text. A change to these titles stops
		// the match.
		final CharSequence currentTitle = item.getTitle();

		if(currentTitle.equals("Show Server Info"))
			ShowServerInfoLayer(false);
		if(currentTitle.equals("NZBget Settings"))
		{
			Intent startPreferencesIntent = new Intent(getActivity(), PreferencesNZBGetView.class);
			startActivity(startPreferencesIntent);
			getActivity().overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.fade_out);
		}

		if(currentTitle.equals("View NZBget on Web"))
		{
			try
			{
				String address = NZBGetAPINew.baseUrl;
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
				myIntent.setData(Uri.parse(address));
				startActivity(myIntent);
			}
			catch(Exception ex)
			{
				Toast.makeText(getActivity(), "The URL seems to be invalid", Toast.LENGTH_SHORT).show();
			}
		}

		// Title-matched items still fall through here, so the superclass result is returned for
		// them.
		return super.onOptionsItemSelected(item);
	}

	public boolean onNavigationItemSelected(int itemPosition, long itemId)
	{

		return false;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();

		// Only pane mode removes the pending auto-refresh here. Otherwise the paused flag is set
		// and onStop removes the callback.
		if(!isPaneMode)
			paused = true;
		else
		{
			mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
			paused = true;
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();


		if(!isPaneMode)
		{
			GlobalSettings.RefreshSettings(getActivity());
			paused = false;
			// History is fetched on resume only when it is the default tab. The queue is always
			// fetched.
			if(GlobalSettings.NZBGET_DEFAULT_TAB == 1)
				refreshNZBHistoryInfo();
			refreshNZBQueueInfo();
			// Removing before posting keeps a single pending auto-refresh. The rate is in seconds,
			// so 5 gives 5000 ms.
			mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
			mAutoRefreshHandler.postDelayed(autoRefreshDelayed, 1000*GlobalSettings.NZBGET_REFRESH_RATE);

			OfflineQueue.RunProcessQueue();

			UpdateStatus();
			loadCategories();


			if(GlobalSettings.NZBGET_KEEP_SCREEN_ON)
				SetWakeLock();
		}
		else
		{
			// In pane mode the data is refreshed only while the END panel is showing. Otherwise
			// the fragment stays paused.
			if (((NZB360Activity)getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END) {
				paused = false;
				boolean showProgress = false;
				refreshButtonClicked(showProgress);
				loadCategories();

				mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
				mAutoRefreshHandler.postDelayed(autoRefreshDelayed, 1000 * GlobalSettings.NZBGET_REFRESH_RATE);
			} else
				paused = true;
		}

		// A theme change finishes the activity and starts NZBgetFragmentView again so the new
		// theme applies. A null previousTheme also counts as a change.
		if(!GlobalSettings.NZBGET_THEME.equalsIgnoreCase(previousTheme))
		{
			getActivity().finish();
			Intent startViewIntent = new Intent(getActivity(), NZBgetFragmentView.class);
			startActivity(startViewIntent);
		}
	}



	@Override
	public void onStart()
	{
		super.onStart();
		// Bus events are received only between onStart and onStop.
		Helpers.getBus().register(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		Helpers.getBus().unregister(this);
		mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
	}

	public void pauseResumeButtonClicked(View view)
	{
		SetDownloadPause(!isNZBDownloadPaused);

		SharedPreferences preferences = ServerManager.GetGlobalSharedPreferences(getActivity());
		// The tip dialog appears only on the first press. The flag is then written with commit,
		// which is synchronous.
		if(preferences.getBoolean("isFirstTimePauseButtonPressed", true))
			showPauseInfoDialog();

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isFirstTimePauseButtonPressed", false);
		editor.commit();
	}

	public void refreshButtonClicked(boolean showProgress)
	{
		if(swipeRefreshLayout != null && showProgress)
			swipeRefreshLayout.setRefreshing(true);

		// Page 0 is the queue and page 1 is history. Any other page only updates the status.
		switch(myPager.getCurrentItem())
		{
			case 0:
				refreshNZBQueueInfo();
				break;

			case 1:
				refreshNZBHistoryInfo();
				break;
		}
		UpdateStatus();

	}

	public void setCategory(final String category, final Integer[] IDs)
	{
		// Any Throwable from the call is reported as a failure. On success multi-select is turned
		// off and the queue is reloaded.
		new AsyncTask<Integer, Void, Boolean>()
		{
			@Override
			public Boolean doInBackground(Integer... params)
			{
				try
				{
					URLEncoder.encode(category,"UTF-8").equals("*");

					return nzbGetAPINew.changeCategory(category, IDs);
				}
				catch (Throwable e) { return false; }
			}
			@Override
			public void onPostExecute(Boolean result)
			{
				if(result)
				{
					Crouton.makeText(getActivity(), Helpers.pluralize(IDs.length, "Category", "Categories") + " changed to " + category, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					ToggleMultiSelect(ToggleMode.Off);
					refreshQueueInfo(NZBgetFragment.this);
				}
				else
					Crouton.makeText(getActivity(), "Failed to change " + Helpers.pluralize(IDs.length, "category", "categories"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
			}
		}.execute();
	}

    enum ToggleMode{ Off, On, Toggle }

    /**
     * The keyboard is forced open after the dialog shows, so each close path (negative, positive,
     * cancel) hides it again.
     */
    public void showCustomPauseDialog()
	{
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Custom Pause Time");
        builder.positiveText("SET PAUSE TIME");
        builder.negativeText("Cancel");
        builder.customView(R.layout.nzb_dialog_custom_pause_time, false);
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                EditText mEdit = (EditText) dialog.t.customView.findViewById(R.id.edit_text);
                Editable editedText = mEdit.getText();
                if (editedText.toString().length() < 1)
                    Toast.makeText(getActivity(), "You must enter a time.", Toast.LENGTH_SHORT).show();
                else
                {
                    try
                    {
                        // parseInt throws on non-digits or values beyond int range, which ends in
                        // the toast. For example, 15 produces the label "15 minutes".
                        Integer x = Integer.parseInt(editedText.toString());
                        PauseFor(x + " minutes", x);

                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    }
                    catch (Exception e)
                    { Toast.makeText(getActivity(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show(); }
                }
            }
        });
        builder.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        });
        builder.show();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

	}

	public void setThrottleSpeed(int speed, Boolean isCustom)
	{

        NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.NZBget;
        // When the service is locked, GoProView opens with the service name and no throttle
        // request is sent.
        if (NZB360LicenseHelper.INSTANCE.isLocked(service)) {
            Intent intent = new Intent(getActivity(), GoProView.class);
            intent.putExtra("service", service.name());
            startActivity(intent);
            return;
        }

        // These final copies are captured by the anonymous task below.
        final int myspeed = speed;
		final Boolean myisCustom = isCustom;
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.content("Throttling...");
        builder.progress(0, true);
		final MaterialDialog progressDialog = builder.show();

		new AsyncTask<Integer, Void, Object>()
		{
			// A Boolean is the server result. The String "Custom" means the last list entry was
			// chosen, so the custom dialog opens. The progress dialog is dismissed in every case.
			@Override
			public void onPostExecute(Object result)
			{
				if(result instanceof Boolean)
				{
					if((boolean) result)
					{
						UpdateStatus();
						Crouton.makeText(getActivity(), "Throttle set", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					else
						Crouton.makeText(getActivity(), "Failed to set throttle", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
				}
				else if(result instanceof String)
					showCustomThresholdDialog();
				progressDialog.dismiss();
			}
			@Override
			public Object doInBackground(Integer... params)
			{
				// For a preset, params[0] is the list index. Indices 0–5 use speedLimitThresholds
				// and need at least six entries. Index 6 returns "Custom", and any other index
				// returns false. For a custom limit, myspeed is used as the rate.
				if(!myisCustom)
				{
					if (params[0] == 0)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(0).ThresholdRate.intValue());
					else if (params[0] == 1)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(1).ThresholdRate.intValue());
					else if (params[0] == 2)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(2).ThresholdRate.intValue());
					else if (params[0] == 3)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(3).ThresholdRate.intValue());
					else if (params[0] == 4)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(4).ThresholdRate.intValue());
					else if (params[0] == 5)
						return nzbGetAPINew.setThrottleSpeed(speedLimitThresholds.get(5).ThresholdRate.intValue());
					else if (params[0] == 6)
						return "Custom";
				}
				else
					return nzbGetAPINew.setThrottleSpeed(myspeed);
				return false;
			}
			@Override
			public void onPreExecute()
			{
				// Cancelling the progress dialog cancels the task with interruption, so
				// onPostExecute is not called for it.
				final AsyncTask myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						myTask.cancel(true);
					}
				});
			}
		}.execute(speed);
	}
	public void showCustomThresholdDialog()
	{
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Custom Speed Limit");
		builder.positiveText("Set Limit");
		builder.negativeText("Cancel");
		builder.customView(R.layout.custom_threshold_view, false);
		builder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onNegative(MaterialDialog dialog) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			}

			@Override
			public void onPositive(MaterialDialog dialog) {
				EditText mEdit = (EditText) dialog.t.customView.findViewById(R.id.edit_text);
				Editable editedText = mEdit.getText();
				if (editedText.toString().length() < 1)
					Toast.makeText(getActivity(), "You must enter a limit.", Toast.LENGTH_SHORT).show();
				else
				{
					try
					{
						int limit = Integer.parseInt(editedText.toString());
						// The typed value is sent as a custom rate, which bypasses the preset
						// index mapping.
						setThrottleSpeed(limit, true);

						InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
					}
					catch (Exception e)
					{ Toast.makeText(getActivity(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show(); }
				}
			}
		});
		builder.cancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog)
			{
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			}
		});
		// Focus goes to the limit field so the forced keyboard types into it.
		View limitText = (EditText) builder.show().t.customView.findViewById(R.id.edit_text);
		limitText.setFocusable(true);
		limitText.setFocusableInTouchMode(true);
		limitText.requestFocus();

		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	public void showSetCategoryDialog(final Integer[] IDs)
	{
		ArrayList<String> myCategories = categoryRows;
		// The list shows a snapshot of categoryRows. The chosen index is looked up in
		// getCategoryRows(), so that list must be in the same order.
		CharSequence[] existingCategories = myCategories.toArray(new CharSequence[myCategories.size()]);

		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Set Category");
		builder.negativeText("Cancel");
		builder.items(existingCategories);
		builder.itemsCallback(new DialogListCallback()
		{
			@Override
			public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text)
			{
				setCategory((String) getCategoryRows().get(which), IDs);
			}
		});
		builder.show();
	}

	public void showThrottleDialog(String currentSpeedString)
	{
		// There are seven entries: six thresholds, then "Custom" at index 6. The selected index
		// goes to setThrottleSpeed as a preset index.
		CharSequence[] speedList = new CharSequence[7];
		speedList[0] = speedLimitThresholds.get(0).DisplayString;
		speedList[1] = speedLimitThresholds.get(1).DisplayString;
		speedList[2] = speedLimitThresholds.get(2).DisplayString;
		speedList[3] = speedLimitThresholds.get(3).DisplayString;
		speedList[4] = speedLimitThresholds.get(4).DisplayString;
		speedList[5] = speedLimitThresholds.get(5).DisplayString;
		speedList[6] = "Custom";

		String currentSpeed = "Unlimited";
		// speedLimitAmount is read as KB/s. Above 1000 it is shown as MB/s with one decimal, so
		// 2500 becomes "2.5 MB/s". From 1 to 1000 it stays in KB/s, so 1000 becomes "1000 KB/s".
		// Zero or below shows "Unlimited".
		if(speedLimitAmount > 1000)
		{
			float cooledoff = (float) (speedLimitAmount / 1000.0f);
			currentSpeed = String.format("%.1f", cooledoff);
			currentSpeed += " MB/s";
		}
		else if(speedLimitAmount > 0)
		{

			currentSpeed = String.format("%.0f", (float)(speedLimitAmount));
			currentSpeed += " KB/s";
		}

		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Current Speed: " + currentSpeed);
		builder.negativeText("Cancel");
		builder.items(speedList);
		builder.itemsCallback(new DialogListCallback()
		{
			@Override
			public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text)
			{
				setThrottleSpeed(which, false);
			}
		});
		builder.positiveText("Customize");
		builder.callback(new MaterialDialog.ButtonCallback()
		{
			@Override
			public void onPositive(MaterialDialog dialog)
			{
				showSpeedLimitDialog(NZBgetFragment.this);
			}
		});
		builder.show();
	}

	public void showPauseInfoDialog()
	{
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("ProTip!");
        builder.content("You can tap and hold on the pause button to Pause/Resume post-processing, NZB scans, and set a custom pause time.");
		builder.positiveText("Awesome. Got it.");
		builder.show();
	}

	public void startNotifyServiceForItem(Long NZBID)
	{
		// Without notification permission the method returns and no service starts. The analytics
		// event is logged only when permission is granted.
		if (KotlineHelpersKt.checkNotificationPermission(getActivity(), fragmentView.getId(), requestPermissionLauncher)) {
			FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
			mFirebaseAnalytics.logEvent("NZBgetMS_NotifiedItem", null);
		} else
			return;

		String name = "notset";
		// The whole queue is scanned and the last matching row wins. The name stays "notset" when
		// no row matches. equals needs the stored NZBID to be a Long to match.
		for(int i = 0; i < queueRows.size(); i++)
		{
			if(queueRows.get(i).get("NZBID").equals(NZBID)) {
				name = queueRows.get(i).get("NZBName").toString();
			}
		}

		Intent notifyIntent = new Intent(getActivity(), DownloadNotifierService.class);
		notifyIntent.putExtra("id", NZBID);
		notifyIntent.putExtra("service", "nzbget");
		notifyIntent.putExtra("title", name);
		// startForegroundService exists only from API 26.
		getActivity().startForegroundService(notifyIntent);

	}

	public void throttleButtonClicked(View view)
	{
		// Thresholds are filled before showThrottleDialog and setThrottleSpeed read them.
		PopulateThresholdLimits();
		showThrottleDialog("");
	}
}
