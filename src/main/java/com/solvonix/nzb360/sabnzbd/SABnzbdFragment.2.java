package com.solvonix.nzb360.sabnzbd;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.json.JSONArray;
import org.json.JSONException;
import de.keyboardsurfer.android.widget.crouton.Crouton;

public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed
{
    private DragSortListView queueListView = null;
    Double historyWidthWhileInPaneView;
    View fragmentView;
    private boolean isSendingCommand = false;
    SlidingLayer sabDetailLayer, historyDetailLayer;
    ArrayList<SpeedLimitThreshold> speedLimitThresholds;
    Boolean isPaneMode;

    enum ToggleMode { Off, On, Toggle };

    /**
     * One entry in the speed-limit list. ThresholdRate holds the value built in
     * PopulateThresholdLimits, where 100 is labelled "Unlimited".
     */
    public class SpeedLimitThreshold
    {
        public String DisplayString = "";
        public Integer ThresholdRate;

        public SpeedLimitThreshold(String display, Integer kbLimit)
        {
            DisplayString = display;
            ThresholdRate = kbLimit;
        }
    }

    SabnzbdAPINew newSabnzbdAPI;

    /**
     * These static helpers let other classes run the private operations on a given fragment
     * instance.
     */
    public static void accessRemoveItemFromHistory(SABnzbdFragment fragment, int position)
    {
        fragment.RemoveItemFromHistory(position);
    }

    public static void accessRenameNZBItem(SABnzbdFragment fragment, int position, String newTitle)
    {
        fragment.RenameNZBItem(position, newTitle);
    }

    /**
     * Moves the queued items with these IDs to toPosition on the server, then reloads the queue.
     */
    private void MoveNZBItem(final String[] IDs, int toPosition)
    {
        final DragSortListView sortListView = queueListView;
        final Adapter listAdapter = sortListView.getAdapter();
        ((BaseAdapter)queueListView.getAdapter()).notifyDataSetChanged();

        // The IDs are sent as one comma-separated string: "a", "b", "c" becomes "a,b,c". An empty
        // array gives an empty string.
        String IDvalString = "";
        for (int i = 0; i < IDs.length; i++)
        {
            if (i > 0)
                IDvalString = IDvalString.concat(",");
            IDvalString += IDs[i];
        }

        final String finalIDvalString = IDvalString;

        // Clamp the target into 0..count-1. The upper bound runs first, so an empty list (count 0)
        // ends at 0 rather than -1. With count 5, a target of 7 becomes 4.
        int count = listAdapter.getCount();
        if (toPosition >= count)
            toPosition = count-1;
        if (toPosition < 0)
            toPosition = 0;

        final int finalToPos = toPosition;

        new AsyncTask<Integer, Void, Boolean>()
        {
            @Override
            protected void onPreExecute()
            {
            }

            protected Boolean doInBackground(Integer... urls)
            {
                try
                {
                    return newSabnzbdAPI.moveItem(finalIDvalString, finalToPos);
                } catch (Exception e)
                {
                    return null;
                }
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {

                // a null result means the request threw
                if (!Boolean.TRUE.equals(SendSuccessful))
                {
                    // The task can finish after the fragment has left its activity; then the
                    // message is skipped but the refresh below still runs.
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Failed to move item(s).", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
                // The queue is refreshed after success and after failure, so the list shows the
                // server's order rather than the local drag result.
                refreshQueue(SABnzbdFragment.this);
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);

    }

    public static void accessRestartSABnzbd(SABnzbdFragment fragment)
    {
        fragment.RestartSABnzbd();
    }

    public static void accessResumeItems(SABnzbdFragment fragment, String[] IDs)
    {
        fragment.ResumeItems(IDs);
    }

    public static void accessRetryItemFromHistory(SABnzbdFragment fragment, int position)
    {
        fragment.RetryItemFromHistory(position);
    }

    /**
     * Fills the history detail layer from one history item. Passing withoutResizing as true keeps
     * the layer's current width.
     */
    private void PopulateHistoryDetails(SabHistoryItem item, boolean withoutResizing)
    {
        if(!withoutResizing)
        {
            // The width is the smaller of the screen width and 500dp. In pane mode it is scaled by
            // historyWidthWhileInPaneView, otherwise by 0.82. For example, a 1080px screen with
            // 500dp equal to 1500px gives 1080 * 0.82 = 885.6, which rounds to 886.
            int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            int MaxWidth = Helpers.ConvertDPtoPx(500, getContext());
            int Width = Math.min(screenWidth, MaxWidth);
            ViewGroup.LayoutParams l = historyDetailLayer.getLayoutParams();
            if(isPaneMode)
               l.width = (int)Math.round(Width * historyWidthWhileInPaneView);
            else
                l.width = (int)Math.round(Width * .82);
            historyDetailLayer.setLayoutParams(l);
        }

        View RootView = fragmentView;

        TextView title = (TextView) RootView.findViewById(R.id.nzbview_historydetail_title);
        if (title != null)
        {
            title.setText(item.name);
            FontHelper.SetFont(getContext(), title, FontHelper.FontStyle.BoldCondensed);
        }

        TextView statusTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_statustitle);
        FontHelper.SetFont(getContext(), statusTitle, FontHelper.FontStyle.BoldCondensed);
        TextView completedTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_completedtitle);
        FontHelper.SetFont(getContext(), completedTitle, FontHelper.FontStyle.BoldCondensed);
        TextView sizeTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_sizetitle);
        FontHelper.SetFont(getContext(), sizeTitle, FontHelper.FontStyle.BoldCondensed);
        TextView categoryTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_cateogrytitle);
        FontHelper.SetFont(getContext(), categoryTitle, FontHelper.FontStyle.BoldCondensed);
        TextView downloadTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_downloadtitle);
        FontHelper.SetFont(getContext(), downloadTitle, FontHelper.FontStyle.BoldCondensed);
        TextView unpackTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpacktitle);
        FontHelper.SetFont(getContext(), unpackTitle, FontHelper.FontStyle.BoldCondensed);
        TextView repairTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repairtitle);
        FontHelper.SetFont(getContext(), repairTitle, FontHelper.FontStyle.BoldCondensed);
        TextView pathTitle = (TextView) RootView.findViewById(R.id.nzbview_historydetail_pathtitle);
        FontHelper.SetFont(getContext(), pathTitle, FontHelper.FontStyle.BoldCondensed);

        TextView status = (TextView) RootView.findViewById(R.id.nzbview_historydetail_status);
        if (status != null)
        {
            // A Completed item always shows its status. Otherwise the action line wins when it is
            // non-empty. Failed then overrides both by appending the fail message.
            if (item.status.equals("Completed"))
            {
                status.setText(item.status);
            }
            else if(item.actionline.length() > 0)
            {
                status.setText(item.actionline);
            }
            else
            {
                status.setText(item.status);
            }
            if(item.status.equals("Failed"))
                status.setText(item.status + " - " + item.failMessage);
            if (item.status.equals("Completed"))
                status.setTextColor(getResources().getColor(R.color.nzb_postprocessing_color));
            else if (item.status.equals("Failed"))
                status.setTextColor(getResources().getColor(R.color.nzb_failed_color));
            else
                status.setTextColor(getResources().getColor(R.color.nzb_fetching_color));
        }

        TextView completed = (TextView) RootView.findViewById(R.id.nzbview_historydetail_completed);
        String DayYearString = "";
        String timeString = "";
        try
        {
            // completed holds seconds since the epoch, so it is multiplied by 1000 for
            // milliseconds. If parsing fails, both strings stay empty and the view reads "   (
            // ago)".
            Date date = new Date(Long.parseLong(item.completed) * 1000);
            Date now = new Date();
            DateTime now2 = new DateTime();
            DateTime yourDate = new DateTime().withMillis(Long.parseLong(item.completed) * 1000);
            Duration dur = new Duration(yourDate, now2);
            // Anything finished within the last 7 days gets the highlight colour.
            if (dur.getStandardDays() < 7)
                completed.setTextColor(getResources().getColor(R.color.sabnzbd_color));
            else
                completed.setTextColor(getResources().getColor(R.color.sanzbd_log_color));

            DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance(getContext());
            DayYearString = dateTimeHelper.getSABnzbdHistoryTime(date, now);

            timeString = "";
            // Under 60 minutes the age is shown in minutes, clamped at 0 so a timestamp slightly
            // ahead of this device shows "0 minutes". Under 24 hours it is shown in whole hours,
            // and otherwise in days. For example, 150 minutes gives "2 hours" and 49 hours gives
            // "2 days".
            if(dur.getStandardMinutes() < 60)
                timeString = Math.max(0, dur.getStandardMinutes()) + " minutes";
            else if (dur.getStandardHours() < 24)
                timeString = dur.getStandardHours() + " hours";
            else
            {
                timeString = dur.getStandardDays() + " day";
                if (dur.getStandardDays() > 1)
                    timeString = timeString + "s";
            }
        } catch (Exception ex)
        {
        }
        completed.setText(DayYearString + "   (" + timeString + " ago)");

        TextView size = (TextView) RootView.findViewById(R.id.nzbview_historydetail_size);
        if (size != null)
        {
            size.setText(item.size);
        }

        TextView category = (TextView) RootView.findViewById(R.id.nzbview_historydetail_category);
        if (category != null)
        {
            category.setText(item.category);
        }

        TextView source = (TextView) RootView.findViewById(R.id.nzbview_historydetail_source);
        if (source != null)
        {
            // A URISyntaxException leaves the previous text in place. Any other failure, such as a
            // null url making the URI constructor throw, shows "--".
            try
            {
                URI uri = new URI(item.url);
                String domain = uri.getHost();
                source.setText(domain);
            }
            catch (URISyntaxException err)
            {
                err.printStackTrace();
            }
            catch (Exception err)
            {
                err.printStackTrace();
                source.setText("--");
            }
        }

        TextView path = (TextView) RootView.findViewById(R.id.nzbview_historydetail_path);
        if (path != null)
        {
            try
            {
                path.setText(item.storage);
            }
            catch (Exception err)
            {
                path.setText("--");
            }
        }

        // If stageLog is not valid JSON, none of the download, unpack or repair views below are
        // touched, so they keep whatever the previously shown item put there.
        try //Try to parse the stageLog JSONArray
        {

            JSONArray log = new JSONArray(item.stageLog);

            String download = "";
            String unpack = "";
            String repair = "";

            for (int i = 0; i < log.length(); i++)
            {
                // Download text has its brackets removed by the replace chain instead of by
                // substring, and its "'" is never turned back into "/". Stages other than
                // Download, Unpack and Repair are ignored, and a repeated stage name overwrites
                // the earlier one.
                if (log.getJSONObject(i).getString("name").equals("Download"))
                    download = log.getJSONObject(i).getString("actions").replace("<br\\/>", "\n").replace("Aborted, cannot be completed", "").replace("Downloaded in ", "").replace("[", "").replace("]", "").replace("\"", "").replace("\\/", "'").replace(",", "\n\n");
                else if (log.getJSONObject(i).getString("name").equals("Unpack"))
                {
                    unpack = log.getJSONObject(i).getString("actions").replace("<br\\/>", "\n").replace("\"", "").replace("\\/", "'").replace(",", "\n\n").replace("'", "/");
                    // Each stage's "actions" value arrives as a JSON array printed as text, so
                    // brackets and quotes are still present. For example, ["x","y"] loses its
                    // quotes, its comma becomes a blank line, and this substring drops the outer
                    // brackets, leaving "x", a blank line, then "y". The escaped "\/" is first
                    // turned into "'" and then into "/".
                    unpack = unpack.substring(1, unpack.length() - 1); //Remove First and last character from string
                }
                else if (log.getJSONObject(i).getString("name").equals("Repair"))
                {
                    repair = log.getJSONObject(i).getString("actions").replace("<br\\/>", "\n").replace("\"", "").replace("\\/", "'").replace(",", "\n\n").replace("'", "/");
                    repair = repair.substring(1, repair.length() - 1);
                }
            }

            TextView downloadText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_download);

            downloadText.setText(download);

            if (unpack.length() > 0)
            {
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpack);
                unpackText.setText(unpack);
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpacktitle);
                unpackTitle2.setVisibility(View.VISIBLE);
            }
            else
            {
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpacktitle);
                unpackTitle2.setVisibility(View.GONE);
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_unpack);
                unpackText.setText("");
            }
            if (repair.length() > 0)
            {
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repair);
                unpackText.setText(repair);
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repairtitle);
                unpackTitle2.setVisibility(View.VISIBLE);
            }
            else
            {
                TextView unpackTitle2 = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repairtitle);
                unpackTitle2.setVisibility(View.GONE);
                TextView unpackText = (TextView) RootView.findViewById(R.id.nzbview_historydetail_repair);
                unpackText.setText("");
            }
        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
        }
    }

    private void PopulateServerAdditionalInfo()
    {
        if (getContext() != null)
        {
            View RootView = fragmentView;
            TextView FreeSpace = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_freespace);
            if (FreeSpace != null)
            {
                // "B" is appended to the server's value, and any result containing "MB" turns red.
                // For example, "512 M" becomes "512 MB" in red.
                if (newSabnzbdAPI.diskspace != null)
                    FreeSpace.setText(newSabnzbdAPI.diskspace + "B");
                else
                    FreeSpace.setText("--");
                try
                {
                    if (FreeSpace.getText().toString().contains("MB"))
                        FreeSpace.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                } catch (Exception e)
                {
                }
            }

            TextView Uptime = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_uptime);
            if (Uptime != null)
            {
                String UptimeString = newSabnzbdAPI.uptime;
                if (UptimeString != null)
                    Uptime.setText(UptimeString);
                else
                    Uptime.setText("--");
            }

            TextView Update = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_update);
            if (Update != null)
            {
                String UpdateString = newSabnzbdAPI.new_release;
                // Both a real null and the literal string "null" mean no update is available.
                if (UpdateString == null)
                {
                    Update.setText("None");
                    Update.setTextColor(getResources().getColor(R.color.ics_gray));
                } else
                {
                    if (!UpdateString.equals("null"))
                    {
                        Update.setText("Available!");
                        Update.setTextColor(getResources().getColor(R.color.nzb_green_color));
                    } else
                    {
                        Update.setText("None");
                        Update.setTextColor(getResources().getColor(R.color.ics_gray));
                    }
                }
            }
        }
    }

    private void PopulateServerInfoLayer()
    {
        // The checks on getContext skip all view work once the fragment is detached.
        if (getContext() != null)
        {
            // Nothing is filled in while sabDetailLayer.M is false.
            if(!sabDetailLayer.M)
                return;
            View RootView = fragmentView;
            TextView Today = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_today);
            if (Today != null)
            {
                Today.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.day_dl.longValue()));
            }

            TextView Weekly = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_weekly);
            if (Weekly != null)
            {
                Weekly.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.week_dl.longValue()));
            }

            TextView Monthly = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_monthly);
            if (Monthly != null)
            {
                Monthly.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.month_dl.longValue()));
            }

            TextView Total = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_total);
            if (Total != null)
            {
                Total.setText(Helpers.GetStringSizeFromBytes(newSabnzbdAPI.total_dl.longValue()));
            }

            TextView OnFinish = (TextView) RootView.findViewById(R.id.nzbview_sabdetail_onfinish);
            if (OnFinish != null)
            {
                String onFinishText = "";
                // A finishAction not listed here leaves the text empty, and because the text is
                // not "None" it still gets the on-finish colour.
                if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.none)
                    onFinishText = "None";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.shutdown_program)
                    onFinishText = "Shutdown\nSABnzbd";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.shutdown_pc)
                    onFinishText = "Shutdown\nPC";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.standby_pc)
                    onFinishText = "Standby\nPC";
                else if (newSabnzbdAPI.finishAction == SabnzbdAPINew.FinishAction.hibernate_pc)
                    onFinishText = "Hibernate\nPC";

                if (onFinishText.equals("None"))
                    OnFinish.setTextColor(getResources().getColor(R.color.ics_gray));
                else
                    OnFinish.setTextColor(getResources().getColor(R.color.sabnzbd_onfinish_color));
                OnFinish.setText(onFinishText);
            }
        }
    }

    private void PopulateThresholdLimits()
    {
        // The list is rebuilt on every call. The clear stops repeated calls from stacking
        // duplicates. Entries go in descending order: "Unlimited" at 100, then 95, 80, 60, 40 and
        // 20 with empty display strings.
        if (speedLimitThresholds == null)
            speedLimitThresholds = new ArrayList<SpeedLimitThreshold>();
        speedLimitThresholds.clear();

        speedLimitThresholds.add(new SpeedLimitThreshold("Unlimited", Integer.valueOf(100)));

        String prefFile = GlobalSettings.PreferenceFile;

        SpeedLimitThreshold threshold1 = new SpeedLimitThreshold("", Integer.valueOf(95));
        speedLimitThresholds.add(threshold1);

        SpeedLimitThreshold threshold2 = new SpeedLimitThreshold("", Integer.valueOf(80));
        speedLimitThresholds.add(threshold2);

        SpeedLimitThreshold threshold3 = new SpeedLimitThreshold("", Integer.valueOf(60));
        speedLimitThresholds.add(threshold3);

        SpeedLimitThreshold threshold4 = new SpeedLimitThreshold("", Integer.valueOf(40));
        speedLimitThresholds.add(threshold4);

        SpeedLimitThreshold threshold5 = new SpeedLimitThreshold("", Integer.valueOf(20));
        speedLimitThresholds.add(threshold5);
    }

    public static void accessSetPriority(SABnzbdFragment fragment, int position, int priority)
    {
        fragment.SetPriority(position, priority);
    }

    public static void accessShowAddNZBByURLDialog(SABnzbdFragment fragment)
    {
        fragment.ShowAddNZBByURLDialog();
    }

    private void PauseItems(String[] IDs)
    {
        // Same comma join as in MoveNZBItem; the pluralised messages below use the original array
        // length.
        String IDvalString = "";
        for (int i = 0; i < IDs.length; i++)
        {
            if (i > 0)
                IDvalString = IDvalString.concat(",");
            IDvalString += IDs[i];
        }

        // The flag is set before the request starts, and onPostExecute clears it first, on success
        // and failure alike.
        isSendingCommand = true;

        final String finalIDvalString = IDvalString;
        final String[] finalIDs = IDs;

        AsyncTask<Integer, Void, Boolean> myTask = new AsyncTask<Integer, Void, Boolean>()
        {
            protected Boolean doInBackground(Integer... urls)
            {

                return newSabnzbdAPI.pauseItems(finalIDvalString);
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {
                clearSendingCommand(SABnzbdFragment.this);
                // Only success leaves multi-select and refreshes the queue. A failure leaves both
                // the selection and the list as they were.
                if (SendSuccessful == true)
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), Helpers.pluralize(finalIDs.length, "Item", "Items") + " " + Helpers.pluralize(finalIDs.length, "has", "have") + " been paused", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshQueue(SABnzbdFragment.this);
                } else
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Failed to pause " + Helpers.pluralize(finalIDs.length, "item", "items"), CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }

        };
        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    /**
     * Passes true to removeItemFromHistory, unlike RemoveItemFromHistory which passes false. The
     * success message says the items were removed and deleted.
     */
    private void RemoveAndDeleteItemsFromHistory(String[] IDs)
    {

        String IDvalString = "";
        for (int i = 0; i < IDs.length; i++)
        {
            if (i > 0)
                IDvalString = IDvalString.concat(",");
            IDvalString += IDs[i];
        }

        final String finalIDvalString = IDvalString;


        AsyncTask<Integer, Void, Boolean> myTask = new AsyncTask<Integer, Void, Boolean>()
        {
            protected Boolean doInBackground(Integer... urls)
            {

                return newSabnzbdAPI.removeItemFromHistory(finalIDvalString, true);
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {
                // History is refreshed before the message is shown, whatever the outcome.
                refreshHistory(SABnzbdFragment.this);
                if (SendSuccessful == true)
                {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Item(s) have been removed and deleted.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                } else
                {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(), "Failed to remove and delete item(s).", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }

        };
        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);

    }

    private void PlayWithKodi(int index)
    {
    }

    private void RemoveItemFromHistory(final int position)
    {

        AsyncTask<Integer, Void, Boolean> myTask = new AsyncTask<Integer, Void, Boolean>()
        {
            @Override
            protected Boolean doInBackground(Integer... urls)
            {
                // The position is checked against the history rows at the time the task runs. A
                // position past the end returns false and shows the failure message without any
                // request.
                int pos = urls[0];
                if (pos >= getHistoryRows().size())
                    return false;
                SabHistoryItem row = (SabHistoryItem) getHistoryRows().get(pos);

                return newSabnzbdAPI.removeItemFromHistory(row.id, false);
            }

            protected void onPostExecute(Boolean SendSuccessful)
            {
                refreshHistory(SABnzbdFragment.this);
                if (SendSuccessful == true)
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Item has been removed.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                } else
                {
                    if(getActivity()!=null)
                        Crouton.makeText(getActivity(), "Failed to remove item.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }

        };
        // The position travels as the task parameter and is read back as urls[0].
        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{position});
    }

}
