package com.solvonix.nzb360.torrents;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.downloadnotifier.DownloadNotifierService;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.FileSizeConverter;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.ListCallback;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import unnamed.PermissionLauncher;

public class TorrentFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
	private int downloadSpeedLimitAmount = 0;
	private int uploadSpeedLimitAmount = 0;
	View fragmentView;

	private static ArrayList<Torrent> torrentList = new ArrayList<Torrent>();

    private PermissionLauncher requestPermissionLauncher;

	ArrayList<SpeedLimitThreshold> speedLimitThresholds;
	ArrayList<SpeedLimitThreshold> speedUploadLimitThresholds;
	ITorrentServerAdapter torrentAPI;

	public void setThrottleUploadSpeed(final int value, final Boolean isRawRate) {
		NZB360LicenseHelper licenseHelper = NZB360LicenseHelper.INSTANCE;
		// A locked Torrents license opens the upgrade screen for this service and sends no
		// throttle request.
		if(licenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
			Intent goProView = new Intent(getActivity(), GoProView.class);
			goProView.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
			startActivity(goProView);
			return;
		}
		FirebaseAnalytics.getInstance(getActivity()).logEvent("Torrents_SetUploadThrottle", null);

		new AsyncTask<Integer, Void, Object>() {
			MaterialDialog progressDialog;

			{
				MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());

				builder.content("Throttling...");
				builder.progress(0, true);
				progressDialog = builder.show();
			}

			@Override
			public void onPreExecute() {
				final AsyncTask<Integer, Void, Object> myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// Cancelling the progress dialog cancels the task with interruption.
						// onPostExecute then does not run, so the dialog is not dismissed there.
						myTask.cancel(true);
					}
				});
			};
			@Override
			public Object doInBackground(Integer... params) {
				
				// With isRawRate false, value is an index into the picker: 0 to 5 send that
				// entry's ThresholdRate from speedUploadLimitThresholds, 6 returns the String
				// "Custom", and any other index returns false. With isRawRate true, value is sent
				// as the rate itself.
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
				return torrentAPI.setUploadThrottle(value);
			}
			@Override
			public void onPostExecute(Object values) {
				progressDialog.dismiss();
				// The result type decides the outcome. A Boolean is the server's answer to the
				// throttle call. A String only comes from the "Custom" entry and opens the custom
				// upload dialog instead of reporting success or failure.
				if (values instanceof Boolean){
					boolean result = (Boolean) values;
					if(result){
						Crouton.makeText(getActivity(), "Throttle set", CroutonHelper.SABnzbd_SUCCESS,  R.id.topportion).show();
						// Refresh only after a confirmed success so the shown rates match the new
						// throttle.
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
	 * Shows a numeric entry dialog that moves the item at currentPos to a position the user types,
	 * counted from 1.
	 */
	public void showCustomMoveDialog(final int currentPos) {
		MaterialDialog.Builder dialogbuilder = new MaterialDialog.Builder(getActivity());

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
				Editable text = ((EditText) dialog.builder.customView.findViewById(R.id.edit_text)).getText();
				// Empty input is rejected before parsing so it gets its own message instead of the
				// generic parse failure.
				if(text.toString().length() < 1) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a number.");
					return;
				}
				int inputSpeed = 0;
				try {
					inputSpeed = Integer.parseInt(text.toString());
					// The user types a 1-based position and moveItem gets a 0-based one, so typing
					// 3 passes 2. The catch handles non-numeric input and also any exception
					// thrown by moveItem.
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
		// The keyboard is forced open after the dialog is shown. toggleSoftInput toggles, so the
		// negative, cancel and successful positive paths each toggle once to close it again. A
		// failed parse does not toggle.
		inputMngr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	/**
	 * Custom download limit entry. The typed number is sent as a raw rate through
	 * setThrottleSpeed.
	 */
	public void showCustomThresholdDialog() {
		MaterialDialog.Builder dialogbuilder = new MaterialDialog.Builder(getActivity());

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
				Editable text = ((EditText) dialog.builder.customView.findViewById(R.id.edit_text)).getText();
				if(text.toString().length() < 1) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a limit.");
					return;
				}
				int inputSpeed = 0;
				try {
					inputSpeed = Integer.parseInt(text.toString());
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
		// The field exists only on the shown dialog. It is made focusable and given focus so the
		// forced keyboard types into it.
		EditText downloadInputBox = (EditText) dialogbuilder.show().builder.customView.findViewById(R.id.edit_text);
		downloadInputBox.setFocusable(true);
		downloadInputBox.setFocusableInTouchMode(true);
		downloadInputBox.requestFocus();
		InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMngr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	/**
	 * Custom upload limit entry. The typed number is sent as a raw rate through
	 * setThrottleUploadSpeed.
	 */
	public void showCustomUploadThresholdDialog() {
		MaterialDialog.Builder dialogbuilder = new MaterialDialog.Builder(getActivity());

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
				Editable text = ((EditText) dialog.builder.customView.findViewById(R.id.edit_text)).getText();
				if(text.toString().length() < 1) {
					AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a limit.");
					return;
				}
				int inputSpeed = 0;
				try {
					inputSpeed = Integer.parseInt(text.toString());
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
		EditText downloadInputBox = (EditText) dialogbuilder.show().builder.customView.findViewById(R.id.edit_text);
		downloadInputBox.setFocusable(true);
		downloadInputBox.setFocusableInTouchMode(true);
		downloadInputBox.requestFocus();
		InputMethodManager inputMngr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMngr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	public void showPauseInfoDialog() {
		MaterialDialog.Builder dialogbuilder = new MaterialDialog.Builder(getActivity());
		dialogbuilder.title("ProTip!");
		dialogbuilder.content("You can tap and hold on the pause button to Pause/Resume post-processing, NZB scans, and set a custom pause time.");
        dialogbuilder.positiveText("Awesome. Got it.");
		dialogbuilder.show();
	}
	public void showThrottleDialog(String Rate) {
		// Six threshold labels plus "Custom" at index 6, so the tapped position matches the index
		// scheme of setThrottleSpeed. speedLimitThresholds must hold at least six entries here, or
		// get() throws.
		CharSequence[] items = {speedLimitThresholds.get(0).DisplayString, speedLimitThresholds.get(1).DisplayString,
								speedLimitThresholds.get(2).DisplayString,speedLimitThresholds.get(3).DisplayString,
								speedLimitThresholds.get(4).DisplayString,speedLimitThresholds.get(5).DisplayString,"Custom"};
		String speedLimit = "Unlimited";
		if(downloadSpeedLimitAmount > 0) {
			// Shifting left by 10 multiplies by 1024, for example 512 becomes 524288. Amounts
			// above 2097151 overflow int when shifted.
			speedLimit = FileSizeConverter.getSize(downloadSpeedLimitAmount << 10) + "/s";
		}
			
		MaterialDialog.Builder dialogbuilder = new MaterialDialog.Builder(getActivity());

		dialogbuilder.title("Current Speed: " + speedLimit);
		dialogbuilder.negativeText("Cancel");
		dialogbuilder.items(items);
		dialogbuilder.itemsCallback(new ListCallback() {

			@Override
			public void onSelection(MaterialDialog dialog, View v, int position, CharSequence text) {
				setThrottleSpeed(position, false);
			}
		});
		
		dialogbuilder.positiveText("Customize");
		dialogbuilder.callback(new MaterialDialog.ButtonCallback() {
			@Override
			public void onPositive(MaterialDialog dialog) {
				openDownloadSpeedLimitDialog(TorrentFragment.this);
			}
		});
		
		dialogbuilder.show();
	}
	public void showUploadThrottleDialog(String Rate) {
		// Same layout as the download picker: six upload thresholds and then "Custom" at index 6.
		// speedUploadLimitThresholds needs at least six entries.
		CharSequence[] items = {speedUploadLimitThresholds.get(0).DisplayString, speedUploadLimitThresholds.get(1).DisplayString,
								speedUploadLimitThresholds.get(2).DisplayString,speedUploadLimitThresholds.get(3).DisplayString,
								speedUploadLimitThresholds.get(4).DisplayString,speedUploadLimitThresholds.get(5).DisplayString,"Custom"};
		String speedLimit = "Unlimited";
		if(uploadSpeedLimitAmount > 0) {
			speedLimit = FileSizeConverter.getSize(uploadSpeedLimitAmount << 10) + "/s";
		}
			
		MaterialDialog.Builder dialogbuilder = new MaterialDialog.Builder(getActivity());

		dialogbuilder.title("Current Speed: " + speedLimit);
		dialogbuilder.negativeText("Cancel");
		dialogbuilder.items(items);
		dialogbuilder.itemsCallback(new ListCallback() {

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

	public void startNotifyServiceForItem(String id) {
        // Without notification permission this returns early. The helper receives the launcher and
        // the view id to handle the permission request.
        if(!KotlineHelpersKt.checkNotificationPermission(getActivity(), fragmentView.getId(), requestPermissionLauncher)) return;

		AnalyticsTracker.logEvent(this, "Torrents_NotifiedItem", null);
		String notificationTitle = "notset";
        // torrentList is static and shared by every instance of this fragment. The loop keeps the
        // name of the last matching id. If nothing matches, the title stays "notset".
        for (int i = 0; i < torrentList.size(); i++)
        {
            if (torrentList.get(i).getUniqueID().equals(id))
            {
                notificationTitle = torrentList.get(i).getName();
            }
        }
        Intent downloadNotifyServiceIntent = new Intent(getActivity(), DownloadNotifierService.class);
		downloadNotifyServiceIntent.putExtra("id", id);
		downloadNotifyServiceIntent.putExtra("service", "torrents");
		downloadNotifyServiceIntent.putExtra("title", notificationTitle);
		// The service receives the id, the "torrents" service key and the resolved title as
		// extras.
		getActivity().startForegroundService(downloadNotifyServiceIntent);
	}
	public void statusBarClicked(View v) {
		ShowServerInfoLayer(false);
		AnalyticsTracker.logEvent(this, "Torrents_StatsQuickView", null);
	}
	public void throttleButtonClicked(View v) {
		// Thresholds are filled in before the dialog reads indices 0 to 5 from them.
		PopulateThresholdLimits();
		showThrottleDialog("");
	}
}
