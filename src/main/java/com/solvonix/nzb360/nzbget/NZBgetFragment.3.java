package com.solvonix.nzb360.nzbget;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.mobeta.android.dslv.DragSortListView;
import java.util.ArrayList;
import java.util.HashMap;
import de.keyboardsurfer.android.widget.crouton.Crouton;

/**
 * Queue and history screen for an NZBGet server. Every server call runs in an AsyncTask, and the
 * result is reported through a Crouton anchored at R.id.topportion.
 */
public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
	View fragmentView;
	/**
	 * This map is static, so all instances of the fragment share it. Its values must be boxed
	 * Longs and Booleans, because the casts below unbox them directly.
	 */
	private static HashMap<String, Object> statusItems = new HashMap<>();
	NZBGetAPINew nzbGetAPINew;
	private DragSortListView queueListView;

	/**
	 * Off and On force the mode, while Toggle flips the current mode.
	 */
	enum ToggleMode {
		Off,
		On,
		Toggle
	}


	private void PopulateServerInfoLayer () {
		if (statusItems == null)
			return;

		TextView edit = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_total);
		if (edit != null) {
			// The value is in megabytes, and shifting left by 20 multiplies by 1,048,576 to give
			// bytes. For example, 5 MB becomes 5,242,880 bytes. The stored object must be a Long,
			// because an Integer here throws ClassCastException.
			if (statusItems.get("DownloadedSizeMB") != null)
				edit.setText(Helpers.GetStringSizeFromBytes(
						((long) statusItems.get("DownloadedSizeMB"))<<20));
			else
				edit.setText("--");
		}

		edit = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_freespace);
		if (edit != null) {
			if (statusItems.get("FreeDiskSpaceMB") != null)
				edit.setText(Helpers.GetStringSizeFromBytes(
						((long) statusItems.get("FreeDiskSpaceMB"))<<20));
			else
				edit.setText("--");
		}

		edit = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_update);
		if (edit != null) {
			if (statusItems.get("UpTimeSec") != null)
				edit.setText(Helpers.GetSexyUpdateTimeString(((long) statusItems.get("UpTimeSec"))));
			else
				edit.setText("--");
		}

		TextView tv = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_download);
		if (tv != null) {
			// There are three states: a missing key shows "--" in blue, true shows PAUSED in
			// orange, and false shows ACTIVE in green.
			if (statusItems.get("Download2Paused") != null)
				if ((boolean) statusItems.get("Download2Paused")) {
					tv.setText("PAUSED");
					tv.setTextColor(getResources().getColor(R.color.nzb_orange_color));
				} else {
					tv.setText("ACTIVE");
					tv.setTextColor(getResources().getColor(R.color.nzb_green_color));
				}
			else {
				tv.setText("--");
				tv.setTextColor(getResources().getColor(R.color.ics_blue));
			}
		}

		tv = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_postprocessing);
		if (tv != null) {
			if (statusItems.get("PostPaused") != null)
				if ((boolean) statusItems.get("PostPaused")) {
					tv.setText("PAUSED");
					tv.setTextColor(getResources().getColor(R.color.nzb_orange_color));
				} else {
					tv.setText("ACTIVE");
					tv.setTextColor(getResources().getColor(R.color.nzb_green_color));
				}
			else {
				tv.setText("--");
				tv.setTextColor(getResources().getColor(R.color.ics_blue));
			}
		}

		tv = (TextView) fragmentView.findViewById(R.id.nzbgetview_sabdetail_nzbdirscan);
		if (tv != null) {
			if (statusItems.get("ScanPaused") != null)
				if ((boolean) statusItems.get("ScanPaused")) {
					tv.setText("PAUSED");
					tv.setTextColor(getResources().getColor(R.color.nzb_orange_color));
				} else {
					tv.setText("ACTIVE");
					tv.setTextColor(getResources().getColor(R.color.nzb_green_color));
				}
			else {
				tv.setText("--");
				tv.setTextColor(getResources().getColor(R.color.ics_blue));
			}
		}
	}

	private void RemoveItemFromHistory(Integer[] IDs) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				return nzbGetAPINew.removeItemsFromHistory(IDs);
			}

			@Override
			protected void onPostExecute(Object result) {
				// The API result must be a non-null Boolean, because unboxing null throws.
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), Helpers.pluralize(IDs.length,"Item","Items") + " " +
                                Helpers.pluralize(IDs.length,"has","have") + " been removed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					// Multi-select is turned off before the refresh, so the reloaded history is
					// not shown with a stale selection.
					ToggleMultiSelect(ToggleMode.Off);
					refreshHistoryInfo(NZBgetFragment.this);
					CalculateFabImage();
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error removing " + Helpers.pluralize(IDs.length,"item","items") +
								" from history", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	private void RenameNZBItem(int position, String newName)
	{
		// The row is looked up on the UI thread before the task starts. The background work then
		// reads only this captured map, not the live adapter.
		final HashMap<String,Object> item = (HashMap<String,Object>)queueListView.getAdapter().getItem(position);

		((BaseAdapter)queueListView.getAdapter()).notifyDataSetChanged();


		MaterialDialog.Builder mProgressDialog = new MaterialDialog.Builder(getActivity());
		mProgressDialog.content("Renaming item...");
		mProgressDialog.progress(0, true);
		final MaterialDialog progressDialog = mProgressDialog.show();

		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected void onPreExecute() {
				// The task is captured so that cancelling the progress dialog can interrupt the
				// rename. A cancelled AsyncTask skips onPostExecute, so no Crouton appears.
				final AsyncTask<Integer, Void, Object> myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog){
						myTask.cancel(true);
					}
				});
			}
			@Override
			protected Object doInBackground(Integer... params)  {
				// Rename addresses the item by its LastID, not its ID. The Long is narrowed to int
				// for the API.
				Integer[] IDs = { ((Long)item.get("LastID")).intValue() };
				return nzbGetAPINew.renameItem(newName,IDs);
			}

			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item renamed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item failed to rename",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
				progressDialog.dismiss();
			}
		}.execute();

	}

	/**
	 * This static entry point lets callers holding only a fragment reference set priority on the
	 * given IDs.
	 */
	public static void applyPriority(NZBgetFragment fragment, int priority, Integer[] IDs)
	{
		fragment.SetPriority(IDs, priority);
	}

	private void ResumeItems(Integer[] IDs) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					// "GroupResume" is the command name sent to the server. Any exception is
					// turned into a false result, so the failure Crouton is shown.
					return nzbGetAPINew.pauseResumeItems("GroupResume", IDs);
				} catch (Exception ex) {
					ex.getMessage();
					return false;
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				Boolean result2 = (Boolean) result;
				// Unlike the other handlers, this one accepts a null result and treats it as a
				// failure.
				if (result2 != null && result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), Helpers.pluralize(IDs.length,"Item","Items") + " "
								+ Helpers.pluralize(IDs.length,"has","have") + " been resumed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					ToggleMultiSelect(ToggleMode.Off);
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume "+Helpers.pluralize(IDs.length,"item","items"),
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	private void RetryItemFromHistory(final int position) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				// The position is passed through execute(position) and resolved against the
				// history rows only when the task runs. If the list changes in between, a
				// different row can be hit.
				Integer[] IDs = { ((Long)((HashMap)getHistoryRows().get(params[0])).get("ID")).intValue() };
				return nzbGetAPINew.retryItemsFromHistory(IDs);
			}
			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item is retrying...",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshHistoryInfo(NZBgetFragment.this);
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error retrying item",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute(position);
	}

	private void RetryPostProcessItemFromHistory(final int position) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				Integer[] IDs = { ((Long)((HashMap)getHistoryRows().get(params[0])).get("ID")).intValue() };
				return nzbGetAPINew.retryPostProcessItemsFromHistory(IDs);
			}
			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Item is retrying post process...",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshHistoryInfo(NZBgetFragment.this);
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error retrying item",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute(position);
	}

	/**
	 * This static entry point opens the system file chooser for this fragment.
	 */
	public static void showFilePicker(NZBgetFragment fragment) {
		fragment.ShowFilePickerDialog();
	}

	private void SetDownloadPause(final boolean setPauseState) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					if (setPauseState)
						nzbGetAPINew.pauseDownload();
					else
						nzbGetAPINew.resumeDownload();
					// 1 means the call returned normally and 0 means it threw. onPostExecute
					// relies on this Integer contract.
					return 1;
				} catch (Exception ex) {
					return 0;
				}
			}
			@Override
			protected void onPostExecute(Object result) {
				int result2 = (Integer) result;
				if (result2 == 1) {
					if (setPauseState) {
						if ((NZBgetFragment.this).getActivity() != null)
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Downloading Paused",
									CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					} else {
						if ((NZBgetFragment.this).getActivity() != null)
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Downloading Resumed",
									CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if (setPauseState) {
						if ((NZBgetFragment.this).getActivity() != null) {
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to pause downloads",
									CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
						}
					} else {
						if ((NZBgetFragment.this).getActivity() != null) {
							Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume downloads",
									CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
						}
					}
				}
			}
		}.execute();
	}

	private void SetPPPause(final boolean setPauseState) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					if (setPauseState)
						nzbGetAPINew.pausePostProcessing();
					else
						nzbGetAPINew.resumePostProcessing();
					return 1;
				} catch (Exception ex) {
					return 0;
				}
			}
			@Override
			protected void onPostExecute(Object result) {
				int result2 = (Integer) result;
				if (result2 == 1) {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Post Processing Paused",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Post Processing Resumed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to pause post processing",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume post processing",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	private void SetPriority(final Integer[] IDs, final int val) {
		queueListView.getAdapter();
		// A null or empty ID array shows a toast and sends no request to the server.
		if (IDs == null || IDs.length == 0)
		{
			Toast.makeText(getActivity(),"Error setting priority, try again.",Toast.LENGTH_SHORT).show();
			return;
		}
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected void onPreExecute() {
			}
			@Override
			protected Object doInBackground(Integer... params)  {
				// The server receives the priority as a decimal string, so -100 is sent as "-100".
				return nzbGetAPINew.setPriority(Integer.toString(val),IDs);
			}

			@Override
			protected void onPostExecute(Object result) {
				boolean result2 = (Boolean) result;
				if (result2) {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Priority set",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
				} else {
					if ((NZBgetFragment.this).getActivity() != null) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to set priority",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	/**
	 * This static entry point pauses (true) or resumes (false) the NZB directory scan.
	 */
	public static void applyScanPause(NZBgetFragment fragment,  boolean setPauseState) {
		fragment.SetScanPause(setPauseState);
	}

	private void SetScanPause(final boolean setPauseState) {
		new AsyncTask<Integer,Void,Object>() {
			@Override
			protected Object doInBackground(Integer... params)  {
				try {
					if (setPauseState)
						nzbGetAPINew.pauseScan();
					else
						nzbGetAPINew.resumeScan();
					return 1;
				} catch (Exception ex) {
					return 0;
				}
			}
			@Override
			protected void onPostExecute(Object result) {
				int result2 = (Integer) result;
				if (result2 == 1) {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "NZB Scan Paused",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "NZB Scan Resumed",
								CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if (setPauseState) {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to pause NZB scan",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					} else {
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to resume NZB scan",
								CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		}.execute();
	}

	/**
	 * This is one entry in the speed-limit picker: a display label paired with its rate in KB/s.
	 */
	public class SpeedLimitThreshold {
		public String DisplayString = "";
		/**
		 * Zero marks the "Unlimited" entry rather than a real limit.
		 */
		public Double ThresholdRate = 0.0;

		public SpeedLimitThreshold(String displayName, double thresholdRate) {
			DisplayString = displayName;
			ThresholdRate = thresholdRate;
		}
	}
	ArrayList<SpeedLimitThreshold> speedLimitThresholds;
	private void PopulateThresholdLimits() {
		if (speedLimitThresholds == null)
			speedLimitThresholds = new ArrayList<SpeedLimitThreshold>();
		// Clearing first means repeated calls never duplicate entries. The order is always
		// "Unlimited" (rate 0.0) first, then the presets in descending rate.
		speedLimitThresholds.clear();
		speedLimitThresholds.add(new SpeedLimitThreshold("Unlimited", 0.0));

		double connectionSpeed = GlobalSettings.NZBGET_CONNECTION_SPEED;
		// This treats the setting as megabits per second. Multiplying by 1000 and dividing by 8
		// gives KB/s, so 100 becomes 12,500 KB/s.
		double test = connectionSpeed;
		test *= 1000.0;
		test = test / 8.0; //KB/s

		// The presets are fixed fractions of the line rate. At 12,500 KB/s they give 11.4, 10.0,
		// 9.0, 6.0 and 4.0 MB/s.
		double speed = test * .912;
		// Only values strictly above 1000 KB/s switch to MB/s with one decimal, so exactly 1000
		// shows as "1000 KB/s". ThresholdRate always stays in KB/s whatever the label shows.
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .800;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .720;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .480;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));

		speed = test * .320;
		if (speed > 1000)
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.1f", speed/1000.0) + " MB/s", speed));
		else
			speedLimitThresholds.add(new SpeedLimitThreshold(String.format("%.0f", speed) + " KB/s", speed));
	}

	protected PowerManager.WakeLock  mWakeLock;
	/**
	 * Any earlier lock is released first, so at most one lock from this fragment is held at a
	 * time. The new lock has no timeout and keeps the screen bright until it is released.
	 * getActivity() must be non-null here.
	 */
	private void SetWakeLock() {
		if (mWakeLock != null) {
			if (mWakeLock.isHeld()) {
				mWakeLock.release();
			}
		}

		PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,"NZB 360: NZBGet wakelock");
		mWakeLock.acquire();
	}


	private void ShowFilePickerDialog() {
		Intent chooseFile;
		chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
		chooseFile.setType("*/*");
		this.startActivityForResult(chooseFile, 42);
	}

}
