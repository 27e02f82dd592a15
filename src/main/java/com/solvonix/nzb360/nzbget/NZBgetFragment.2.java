package com.solvonix.nzb360.nzbget;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
	Boolean isPaneMode;

	NZBGetAPINew nzbGetAPINew;
	public ArrayList<String> queueSelectedItems, historySelectedItems;

	View fragmentView;
	SlidingLayer historyDetailLayer;
	Double historyWidthWhileInPaneView;
	private boolean isSendingCommand;

	/**
	 * Sends a group pause. The background step reports 2 for success, 1 when the server answers
	 * without success, and 0 when the call throws.
	 */
	private void PauseItems(final Integer[] IDs) {
    isSendingCommand = true;
		new AsyncTask<Integer, Void, Object>()
		{
      @Override
			protected Object doInBackground(Integer... params)
			{
        try {
          if(nzbGetAPINew.pauseResumeItems("GroupPause", IDs))
            return 2;
          else
            return 1;
        } catch (Exception e) {
          return 0;
        }
			}
 			
			 protected void onPostExecute(Object result) {
         // This runs before any branch, so every outcome resets the sending state raised at the
         // start.
         clearSendingCommand(NZBgetFragment.this);

         if(((Integer) result) == 2) {
           // The fragment may be detached by the time the task finishes. The message needs an
           // activity, but the selection reset and refresh below run either way.
           if(NZBgetFragment.this.getActivity() != null)
             Crouton.makeText(NZBgetFragment.this.getActivity(),
                         Helpers.pluralize(IDs.length, "Item", "Items") +  " " + Helpers.pluralize(IDs.length, "has", "have") + " been paused",
                         CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
           ToggleMultiSelect(ToggleMode.Off);
           refreshQueueInfo(NZBgetFragment.this);
         } else if(((Integer) result) == 1) {
           if(NZBgetFragment.this.getActivity() != null)
             Toast.makeText(getActivity(), "Didn't receive a success", Toast.LENGTH_SHORT).show();
         } else {
           if(NZBgetFragment.this.getActivity() != null)
             Crouton.makeText(NZBgetFragment.this.getActivity(),
                       "Failed to pause " + Helpers.pluralize(IDs.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
         }
			 }
			
		}.execute();
	}

  /**
   * ID is a row index into the history rows, not an NZB id. The row's "ID" value is read as a Long
   * and narrowed to int.
   */
  private void DownloadItemAgain(final int ID) {
    new AsyncTask<Integer, Void, Object>()
    {
      @Override
      protected Object doInBackground( Integer... params )
      {
        Integer[] IDS = {((Long)((HashMap) getHistoryRows().get(params[0])).get("ID")).intValue()};
        return nzbGetAPINew.downloadItemAgain(IDS);
      }

      @Override
      protected void onPostExecute(Object result) {
        if((Boolean)result){
          if(NZBgetFragment.this.getActivity() != null)
            Crouton.makeText(NZBgetFragment.this.getActivity(),"Re-downloading...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
          refreshHistoryInfo(NZBgetFragment.this);
        } else{
          if(NZBgetFragment.this.getActivity() != null)
            Crouton.makeText(NZBgetFragment.this.getActivity(), "Error re-downloading item", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
        }
      }

    }.execute(new Integer[] {ID});
  }

	/**
	 * MoveToItem is passed to reorderItems as the offset given by accessMoveNZBItem.
	 */
	private void MoveNZBItem(final Integer[] IDs, final int MoveToItem) {		
		new AsyncTask<Integer, Void, Object>()
		{
			@Override
			protected Object doInBackground( Integer... params )
			{
				boolean res = nzbGetAPINew.reorderItems(MoveToItem, IDs);
				return res;
			}

			@Override 
			protected void onPostExecute(Object result) {
				if((Boolean)result){
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(),
                      Helpers.pluralize(IDs.length, "Item", "Items") + " " + Helpers.pluralize(IDs.length, "has", "have") + " been moved",
											CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					ToggleMultiSelect(ToggleMode.Off);
					refreshQueueInfo(NZBgetFragment.this);
				} else{
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Error moving " + Helpers.pluralize(IDs.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
				}
			}   
			
			protected void onPreExecute() {
            	
			}
			 
			 
		}.execute();
	}
	
	/**
	 * ID is a row index into the history list when ApplyToHistory is set and into the queue list
	 * otherwise. The matching NZBGet parameter command is chosen to suit.
	 */
	private void EnterPasswordForItem(final boolean ApplyToHistory, final int ID, final String Password) {
		new AsyncTask<Integer, Void, Object>()
		{
			@Override
			protected Object doInBackground( Integer... params )
			{
				String Command;
				HashMap<String, Object> item = null;
				try {
					if(ApplyToHistory) {
						Command = "HistorySetParameter";
						item = (HashMap<String, Object>) getHistoryRows().get(params[0]);
					}
					else {
						Command = "GroupSetParameter";
						item = (HashMap<String, Object>) getQueueRows().get(params[0]);
					}
					// A missing row or any exception reports failure rather than sending the
					// password.
					if(item == null) return false;
					Integer[] IDS = {((Long) item.get("NZBID")).intValue()};
					boolean res = nzbGetAPINew.enterPasswordForItem(Command,"*Unpack:Password=" + Password, IDS);
					return res;
				} catch (Exception e) { e.getMessage(); }
				return false;
			}

			@Override
			protected void onPostExecute(Object result) {
				Boolean ResBool = (Boolean) result;
				if(ResBool != null && ResBool) {
					String CroutonText = "Password entered.";
					// Only the history path says "Retrying", and the queue is refreshed in both
					// cases.
					if(ApplyToHistory) CroutonText = "Password entered.  Retrying...";
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(), CroutonText, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					refreshQueueInfo(NZBgetFragment.this);
				} else {
					if(NZBgetFragment.this.getActivity() != null)
						Crouton.makeText(NZBgetFragment.this.getActivity(), "Failed to send password", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
				}
			}
		}.execute(new Integer[] {ID});
	}
	
	private void PopulateHistoryDetails(HashMap<String, Object> item, boolean ViewingFullScreen) {
		// Full-screen viewing keeps the sliding layer's current size.
		if(ViewingFullScreen == false) {
			int MAX_PANEL_SIZE_DP = 500;
			// The panel is capped at 500dp or the screen width, whichever is smaller. For example,
			// a 1080px screen at density 3 gives min(1080, 1500) = 1080. Outside pane mode that
			// yields 886px at 82%.
			int panelWidth = Math.min(getActivity().getWindowManager().getDefaultDisplay().getWidth(), Helpers.ConvertDPtoPx(MAX_PANEL_SIZE_DP, getActivity()));

			ViewGroup.LayoutParams sliderParams = historyDetailLayer.getLayoutParams();
			// In pane mode the width is historyWidthWhileInPaneView times the capped panel width,
			// so that field holds a fraction.
			if(isPaneMode)
				sliderParams.width = (int) (Math.round(historyWidthWhileInPaneView.doubleValue() * panelWidth));
			else
				sliderParams.width = (int) (Math.round(panelWidth * (0.82)));
			historyDetailLayer.setLayoutParams(sliderParams); 
		}

		TextView textView = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_title);
		if(textView != null) {
			textView.setText(item.get("Name").toString());
			FontHelper.SetFont(getActivity(), textView, FontHelper.FontStyle.BoldCondensed);
		}

    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_statustitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_completedtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_sizetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_cateogrytitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_downloadtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpacktitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_repairtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_pathtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_speedtitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_totaltimetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_downloadtimetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_repairtimetitle), FontHelper.FontStyle.BoldCondensed);
    FontHelper.SetFont(getActivity(), (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpacktitle), FontHelper.FontStyle.BoldCondensed);

    TextView status = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_status);
    if(status != null) {
      // Items without a Status key go through GetOldItemHistoryState instead. States other than
      // the three listed keep the view's current colour.
      if(item.get("Status") != null) {
        status.setText(NZBGetAPINew.GetItemHistoryState(item).toString());
        if(NZBGetAPINew.GetItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.SUCCESS)
          status.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
        else if (NZBGetAPINew.GetItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.FAILURE)
          status.setTextColor(getResources().getColor(R.color.nzb_failed_color));
        else if (NZBGetAPINew.GetItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.UNKNOWN)
          status.setTextColor(getResources().getColor(R.color.nzb_orange_color));
      } else {
        status.setText(NZBGetAPINew.GetOldItemHistoryState(item).toString());
        if(NZBGetAPINew.GetOldItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.SUCCESS)
          status.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
        else if (NZBGetAPINew.GetOldItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.FAILURE)
          status.setTextColor(getResources().getColor(R.color.nzb_failed_color));
        else if (NZBGetAPINew.GetOldItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.UNKNOWN)
          status.setTextColor(getResources().getColor(R.color.nzb_orange_color));
      }
    }

    TextView completed = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_completed);
    String completedDateString = "";
    String completedTimeString = "";
    try {
      // HistoryTime is in seconds since the epoch, so it is scaled by 1000 to get the milliseconds
      // that Date and DateTime expect.
      Date completedDate = new Date(((Long)item.get("HistoryTime")).longValue() * 1000);
      Date now = new Date();

      DateTime dt1 = new DateTime(), dt2 = new DateTime().withMillis(((Long) item.get("HistoryTime")) * 1000);
      // Duration runs from completion to now. It is negative if the completion time is ahead of
      // the device clock, which is why the minutes figure below is clamped at 0.
      Duration duration = new Duration(dt2, dt1);
      if(duration.getStandardDays() < 7)
        completed.setTextColor(getResources().getColor(R.color.sabnzbd_color));
      else
        completed.setTextColor(getResources().getColor(R.color.sickbeard_old_date_color));

      completedDateString = DateTimeHelper.getInstance(getActivity()).getSABnzbdHistoryTime(completedDate, now);
      try {
        String CompletedTime = "";
        if(duration.getStandardMinutes() < 60)
          CompletedTime = Math.max(0, (duration.getStandardMinutes())) + " minutes";
        else if(duration.getStandardHours() < 24)
          CompletedTime = duration.getStandardHours() + " hours";
        else {
          CompletedTime = duration.getStandardDays() + " day";
          if(duration.getStandardDays() > 1) CompletedTime += "s";
        }
        completedTimeString = CompletedTime;
      } catch (Exception e1)
      { completedTimeString  = ""; }
    } catch (Exception e) { }

    // If the history time is missing or not a Long, both strings stay empty and the view shows
    // only the "(  ago)" frame.
    completed.setText(completedDateString + "   (" + completedTimeString + " ago)");
    TextView size = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_size);
    if(size != null)
    {
      long longSize = (Long)item.get("FileSizeMB");
      // FileSizeMB is in megabytes; shifting left by 20 multiplies by 1,048,576 to get bytes, e.g.
      // 3 MB becomes 3,145,728 bytes.
      longSize = longSize << 20;
      String StringSize = Helpers.GetStringSizeFromBytes(longSize);
      size.setText(StringSize);
    }
    TextView category = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_category);
    if(category != null)
    {
      if(item.get("Category") != null)
        category.setText(item.get("Category").toString());
      else
        category.setText("");
    }

    TextView health = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_health);
    // Health is divided by 10 with integer division to give a percentage, e.g. 987 shows as "98%"
    // and 1000 as "100%".
    if((Long)item.get("Health") != null)
      health.setText("" + ((Long)item.get("Health") / 10) + "%");
    else
      health.setText("--");
    TextView path = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_path);
    // A non-empty FinalDir wins over DestDir. If neither is present, the previous text stays.
    if(item.get("FinalDir") != null && item.get("FinalDir").toString().length() > 0)
      path.setText(item.get("FinalDir").toString());
    else if(item.get("DestDir") != null)
      path.setText(item.get("DestDir").toString());

    TextView parstatus = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_par);
    // ParStatus and UnpackStatus are read without a null check, so the item must carry both keys.
    parstatus.setText(item.get("ParStatus").toString());
    if(item.get("ParStatus").equals("SUCCESS"))
      parstatus.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
    else if(item.get("ParStatus").equals("NONE"))
      parstatus.setTextColor(getResources().getColor(R.color.nzb_queued_color));

    else
      parstatus.setTextColor(getResources().getColor(R.color.nzb_failed_color));

    TextView unpackstatus = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpack);
    unpackstatus.setText(item.get("UnpackStatus").toString());
    if(item.get("UnpackStatus").equals("SUCCESS"))
      unpackstatus.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
    else if(item.get("UnpackStatus").equals("NONE"))
      unpackstatus.setTextColor(getResources().getColor(R.color.nzb_queued_color));
    else if(NZBGetAPINew.GetOldItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.FAILURE)
      unpackstatus.setTextColor(getResources().getColor(R.color.nzb_failed_color));

    TextView averageSpeed = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_speed);
    try {
      double speed = 0;
      // A zero download time leaves the speed at 0, so there is no division by zero.
      if((Long)item.get("DownloadTimeSec") > 0) {

        // Above 1024 MB the megabyte count is used. Below it, DownloadedSizeLo is taken as bytes.
        // Both divisions give bytes per second, e.g. 2048 MB over 1024 s is 2,097,152 B/s. The
        // second branch divides Long by Long, so the result is whole bytes.
        if ((Long) item.get("DownloadedSizeMB") > 1024) {
          speed = (((Long) item.get("DownloadedSizeMB")) * 1024.0 * 1024.0) / ((Long) item.get("DownloadTimeSec"));
        } else
          speed = (((Long) item.get("DownloadedSizeLo"))) / ((Long) item.get("DownloadTimeSec"));
      }

      // Bits mode multiplies by 8 and divides by 1024 twice, then drops the decimal, e.g.
      // 2,097,152 B/s shows "16 Mbps".
      if(GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS == true)
        averageSpeed.setText(Helpers.round((speed * 8) / 1024.0 / 1024.0, 1).intValue() + " Mbps");
      else
        averageSpeed.setText(Helpers.GetStringSizeFromBytes(speed) + "/s");
    }
    catch (Exception e) {
      // Any missing key or unexpected type in the speed fields lands here.
      averageSpeed.setText("???");
    }
    try {
      TextView totalTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_totaltime);
      long JustSec = ((Long) item.get("DownloadTimeSec") + (Long) item.get("PostTotalTimeSec"));
      // Seconds are shown as h:mm:ss with unbounded hours, e.g. 3725 s shows "1:02:05". A missing
      // or null time key stops the rest of this block, and fields set before it keep their values.
      totalTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView downloadTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_downloadtime);
      JustSec = ((Long) item.get("DownloadTimeSec"));
      downloadTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView verificationTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_verificationtime);
      JustSec = ((Long) item.get("ParTimeSec") + (Long) item.get("RepairTimeSec"));
      verificationTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView RepairTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_repairtime);
      JustSec = ((Long) item.get("RepairTimeSec"));
      RepairTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));

      TextView UnpackTime = (TextView) fragmentView.findViewById(R.id.nzbview_historydetail_unpacktime);
      JustSec = ((Long) item.get("UnpackTimeSec"));
      UnpackTime.setText(String.format("%d:%02d:%02d", JustSec / 3600, (JustSec % 3600) / 60, (JustSec % 60)));
    }
    catch (Exception ex) { }

  }
	
	/**
	 * Selected queue entries are stored as strings and parsed here. A non-numeric entry throws
	 * NumberFormatException, and an empty selection yields an empty array.
	 */
	private Integer[] GetCheckedQueueItems() {
		ArrayList<Integer> nzbCheckIDs = new ArrayList<Integer>();
		
		for(int i = 0; i < queueSelectedItems.size(); i++)
			nzbCheckIDs.add(Integer.valueOf(queueSelectedItems.get(i)));

		Integer[] IDs = nzbCheckIDs.toArray(new Integer[nzbCheckIDs.size()]);
		
		return IDs;
	}
	
	/**
	 * Same parsing rules as the queue version, applied to the history selection.
	 */
	private Integer[] GetCheckedHistoryItems() {
		ArrayList<Integer> nzbCheckIDs = new ArrayList<Integer>();
		
		for(int i = 0; i < historySelectedItems.size(); i++)
			nzbCheckIDs.add(Integer.valueOf(historySelectedItems.get(i)));
		
		Integer[] IDs = nzbCheckIDs.toArray(new Integer[nzbCheckIDs.size()]);
		
		return IDs;
	}

	// Static entry points to the private commands, used from nested classes.
	public static void accessMoveNZBItem(NZBgetFragment fragment, int offset, Integer[] IDs) {
		fragment.MoveNZBItem(IDs, offset);
	}

	public static void accessPauseItems(NZBgetFragment fragment, Integer[] IDs) {
		fragment.PauseItems(IDs);
	}

	public static void accessPopulateHistoryDetails(NZBgetFragment fragment, HashMap item, boolean ViewingFullScreen) {
		fragment.PopulateHistoryDetails(item, ViewingFullScreen);
	}

	public static void accessPopulateServerInfoLayer(NZBgetFragment fragment, ArrayList list) {
		fragment.PopulateServerInfoLayer(list);
	}

	public static void accessPopulateThresholdLimits(NZBgetFragment fragment) {
		fragment.PopulateThresholdLimits();
	}

	public static void accessRemoveItemFromHistory(NZBgetFragment fragment, Integer[] IDs) {
		fragment.RemoveItemFromHistory(IDs);
	}

	public static void accessRenameNZBItem(NZBgetFragment fragment, int ID, String NewName) {
		fragment.RenameNZBItem(ID, NewName);
	}

	public static void accessResumeItems(NZBgetFragment fragment, Integer[] IDs) {
		fragment.ResumeItems(IDs);
	}

	public static void accessRetryItemFromHistory(NZBgetFragment fragment, int ID) {
		fragment.RetryItemFromHistory(ID);
	}

	public static void accessRetryPostProcessItemFromHistory(NZBgetFragment fragment, int ID) {
		fragment.RetryPostProcessItemFromHistory(ID);
	}

	public static void accessSetDownloadPause(NZBgetFragment fragment, boolean setPauseState) {
		fragment.SetDownloadPause(setPauseState);
	}

	public static void accessSetPPPause(NZBgetFragment fragment, boolean setPauseState) {
		fragment.SetPPPause(setPauseState);
	}
	
	/**
	 * Passed to ToggleMultiSelect. Commands that succeed use Off to leave multi-select mode.
	 */
	enum ToggleMode {
		Off,
		On,
		Toggle
	}

  /**
   * A null intent or one without data is ignored. Otherwise the data URI is handed to the shared
   * parameter handler.
   */
  private void HandleIntent(Intent intent) {
    if(intent == null)
      return;
    Uri data = intent.getData();
    if(data != null)
      KotlineHelpersKt.handleCommonParams(getContext(), data);
  }

}
