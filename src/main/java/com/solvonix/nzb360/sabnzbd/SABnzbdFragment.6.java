package com.solvonix.nzb360.sabnzbd;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.sabapi.Calculator;
import com.solvonix.nzb360.sabapi.Formatter;
import com.solvonix.nzb360.sabapi.HistoryListRowAdapter;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.luseen.spacenavigation.SpaceNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import unnamed.PanelStateOpened;
import unnamed.PanelState;
import unnamed.PermissionGrantedCallback;
import unnamed.PanelStateListener;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import unnamed.BackgroundKt;

public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    /**
     * Static, so every instance of this fragment shares one queue list; ShowRenameDialog and
     * getCategories look items up in it by position, so positions must match what the queue list
     * shows.
     */
    private static final ArrayList<SabItem> queueRows = new ArrayList<>();
    SpaceNavigationView spaceNavigationView;
    View fragmentView;
    Handler mAutoRefreshHandler;
    public boolean IsMultiSelecting = false;
    HistoryListRowAdapter historyListRowAdapter;
    FloatingActionMenu multiSelectActionFAB;
    protected boolean paused;

    enum ToggleMode  {
        Off,
        On,
        Toggle
    };

    /**
     * Any failure while filling the labels is swallowed, so the labels keep whatever they showed
     * before.
     */
    private void updateLabels()
    {
        try {
            boolean sabPaused = newSabnzbdAPI.paused;
            try {
                if (sabPaused)
                    spaceNavigationView.c(R.drawable.ic_play_white_24dp);
                else
                    spaceNavigationView.c(R.drawable.ic_pause_white_24dp);
            } catch (Exception ex) { }

            // The ETA comes from the remaining megabytes and the current KB/s, both taken from the
            // last status poll.
            String eta = Calculator.calculateETA(newSabnzbdAPI.mbleft, newSabnzbdAPI.kbpersec);
            TextView statusText = (TextView) fragmentView.findViewById(R.id.nzbview_statusText);
            statusText.setText(newSabnzbdAPI.status);

            String timeLeft;
            // mbleft is in megabytes and is turned into bytes for the size text; 1.5 MB gives 1.5
            // * 1024 * 1024 = 1572864 bytes. At zero or below, only the ETA is shown, followed by
            // "---".
            if (newSabnzbdAPI.mbleft.doubleValue() > 0.0)
                timeLeft = eta + "  \u2022  " + Helpers.readableFileSize(newSabnzbdAPI.mbleft.doubleValue() * 1024.0 * 1024.0) + " left";
            else
                timeLeft = eta + "  \u2022  ---";

            // While downloading, the status text shows the speed instead of the status word. In
            // bits mode, 2048 KB/s is 2048 / 1024 * 8 = 16 Mbps. Otherwise, speeds under 1024 show
            // as KB/s, and 3072 KB/s shows as 3072 / 1024 = 3 MB/s.
            if (newSabnzbdAPI.status.equals("Downloading"))
            {
                if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS)
                    statusText.setText(Formatter.formatFull(newSabnzbdAPI.kbpersec.doubleValue() / 1024.0 * 8.0) + " Mbps");
                else if (newSabnzbdAPI.kbpersec < 1024.0)
                    statusText.setText(Formatter.formatShort(newSabnzbdAPI.kbpersec.doubleValue()) + " KB/s");
                else
                    statusText.setText(Formatter.formatFull(newSabnzbdAPI.kbpersec.doubleValue() / 1024.0) + " MB/s");
            }
            else
                statusText.setText(newSabnzbdAPI.status);

            ((TextView) fragmentView.findViewById(R.id.nzbview_totalTime)).setText(timeLeft);

            // The status colour tells the user whether an on-finish action is set: the service
            // colour when none is set, the indicator colour for any other action.
            SabnzbdAPINew.FinishAction finishAction = newSabnzbdAPI.finishAction;
            if (finishAction == SabnzbdAPINew.FinishAction.none)
                statusText.setTextColor(getResources().getColor(R.color.sabnzbd_color));
            else if (finishAction != SabnzbdAPINew.FinishAction.none)
                statusText.setTextColor(getResources().getColor(R.color.sabnzbd_onfinish_indicator_color));
            else
                statusText.setTextColor(getResources().getColor(android.R.color.white));
        } catch (Throwable ex) { }
    }

    /**
     * Static entry points that only forward to the matching instance method on the given fragment.
     */
    public static void clearDeleteItemsFromSelectionArrayOf(SABnzbdFragment fragment, String[] ids) {
        fragment.ClearDeleteItemsFromSelectionArray(ids);
    }

    public static void clearHistoryOf(SABnzbdFragment fragment, String value, boolean deleteFiles) {
        fragment.ClearHistory(value, deleteFiles);
    }

    public static void copyTitleToClipboardOf(SABnzbdFragment fragment, int position) {
        fragment.CopyTitleToClipboard(position);
    }

    public static void deleteItemsOf(SABnzbdFragment fragment, String[] ids) {
        fragment.DeleteItems(ids);
    }

    public static void enterHistoryPasswordForItemOf(SABnzbdFragment fragment, int position, String password) {
        fragment.EnterHistoryPasswordForItem(position, password);
    }

    /**
     * Off always leaves multi-select and On always enters it, while Toggle flips the current
     * state. Leaving clears both selection lists; entering keeps whatever they already hold.
     */
    public void ToggleMultiSelect(ToggleMode modePreference)
    {
        if ((modePreference == ToggleMode.Toggle && IsMultiSelecting) || modePreference == ToggleMode.Off)
        {
            // The flag changes before the adapters are notified, so any row rebinding that reads
            // it sees the new mode.
            IsMultiSelecting = false;

            multiSelectActionFAB.close(false);
            multiSelectActionFAB.setVisibility(View.GONE);
            spaceNavigationView.d(1, R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);
            // The lists are cleared before notifying, so the redrawn rows carry no old selection.
            queueSelectedItems.clear();
            historySelectedItems.clear();
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
        }
        else if ((modePreference == ToggleMode.Toggle && !IsMultiSelecting) || modePreference == ToggleMode.On)
        {
            IsMultiSelecting = true;

            spaceNavigationView.d(1,R.drawable.ic_checkbox_multiple_blank_white_24dp);
            queueListRowAdapter.notifyDataSetChanged();
            historyListRowAdapter.notifyDataSetChanged();
            multiSelectActionFAB.setVisibility(View.VISIBLE);
            multiSelectActionFAB.close(false);
        }


    }

    SabnzbdAPINew newSabnzbdAPI;
    QueueListRowAdapter queueListRowAdapter;
    /**
     * Selections are stored as item id strings and matched with equals. Queue and history keep
     * separate lists, so leaving one page does not drop the other page's picks.
     */
    public ArrayList<String> queueSelectedItems = new ArrayList<>();
    public ArrayList<String> historySelectedItems = new ArrayList<>();
    OverscrollViewPager myPager;

    /**
     * The FAB icon shows how many items are selected on the current page. Page 0 is the queue and
     * any other page is history. Counts 1 to 9 each get their own icon, 10 or more share the "9
     * plus" icon, and 0 gets the empty icon. Failures are swallowed and leave the icon unchanged.
     */
    public void CalculateFabImage() {
        try {
            if (myPager.getCurrentItem() == 0) {
                if (queueSelectedItems.size() == 0) {
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_image_filter_none_white_24dp));
                } else if (queueSelectedItems.size() == 1)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_1_white_24dp));
                else if (queueSelectedItems.size() == 2)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_2_white_24dp));
                else if (queueSelectedItems.size() == 3)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_3_white_24dp));
                else if (queueSelectedItems.size() == 4)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_4_white_24dp));
                else if (queueSelectedItems.size() == 5)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_5_white_24dp));
                else if (queueSelectedItems.size() == 6)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_6_white_24dp));
                else if (queueSelectedItems.size() == 7)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_7_white_24dp));
                else if (queueSelectedItems.size() == 8)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_8_white_24dp));
                else if (queueSelectedItems.size() == 9)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_white_24dp));
                else
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_plus_white_24dp));
            } else {
                if (historySelectedItems.size() == 0) {
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_image_filter_none_white_24dp));
                } else if (historySelectedItems.size() == 1)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_1_white_24dp));
                else if (historySelectedItems.size() == 2)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_2_white_24dp));
                else if (historySelectedItems.size() == 3)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_3_white_24dp));
                else if (historySelectedItems.size() == 4)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_4_white_24dp));
                else if (historySelectedItems.size() == 5)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_5_white_24dp));
                else if (historySelectedItems.size() == 6)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_6_white_24dp));
                else if (historySelectedItems.size() == 7)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_7_white_24dp));
                else if (historySelectedItems.size() == 8)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_8_white_24dp));
                else if (historySelectedItems.size() == 9)
                    multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_white_24dp));
                else multiSelectActionFAB.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_9_plus_white_24dp));
            }
        } catch (Exception error) { }
    }

    /**
     * Linear scan over the selected ids, so the cost grows with the selection size.
     */
    public boolean IsHistoryItemSelected(String id)
    {
        for (int i = 0; i < historySelectedItems.size(); i++)
        {
            if (historySelectedItems.get(i).equals(id))
                return true;
        }
        return false;
    }

    public boolean IsQueueItemSelected(String id)
    {
        for (int i = 0; i < queueSelectedItems.size(); i++)
        {
            if (queueSelectedItems.get(i).equals(id))
                return true;
        }
        return false;
    }

    /**
     * The minutes go to the API; displayTime is only used in the success message. Any exception
     * counts as failure, and the status is refreshed only after a successful pause.
     */
    public void PauseFor(String displayTime, int minutes)
    {
        new AsyncTask<Integer, Void, Boolean>()
        {@Override protected void onPreExecute() {}
            @Override
            protected Boolean doInBackground(Integer... params) {
                try {
                    return newSabnzbdAPI.pauseFor(minutes);
                }catch (Exception ex)
                {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(final Boolean success)
            {
                if(success)
                {
                    // The task can finish after the fragment has left its activity, so messages
                    // are shown only while an activity is attached.
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "Paused for " + displayTime, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    SABnzbdFragment.refreshSabnzbdStatus(SABnzbdFragment.this);
                }
                else
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "ERROR: couldn't pause SABnzbd.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void RequestPermissions()
    {
        PermissionRequester.request(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "Storage Access",
                "nzb360 needs access to your internal storage to browse and upload nzb files",
                new PermissionGrantedCallback(this));


    }

    /**
     * While SABnzbd is locked by the license, this opens the upgrade screen with the service name
     * and returns without calling the API.
     */
    public void SetOnFinishAction(final String action)
    {
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd))
        {
            Intent goPro = new Intent(getContext(), GoProView.class);
            goPro.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
            startActivity(goPro);
            return;
        }

        new AsyncTask<Integer, Void, Boolean>()
        {@Override protected void onPreExecute() {}
            @Override
            protected Boolean doInBackground(Integer... params) {
                try {
                    return newSabnzbdAPI.setOnFinishAction(action);
                }catch (Exception ex)
                {
                    // null marks an exception, as distinct from the API returning false; both show
                    // the error message.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final Boolean success)
            {
                // The status refreshes whatever the outcome, so the status colour matches the
                // action the server really holds.
                SABnzbdFragment.refreshSabnzbdStatus(SABnzbdFragment.this);
                // The null check comes first because unboxing a null Boolean would throw.
                if(success != null && success)
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "On finish action set.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                }
                else
                {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(), "ERROR: couldn't set on finish action  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * currentPos indexes the shared static queue list. Each way the dialog closes toggles the soft
     * keyboard once, undoing the toggle made when it opened.
     */
    public void ShowRenameDialog(final int currentPos)
    {
        final SabItem currentItem = queueRows.get(currentPos);
        MaterialDialog.Builder renameDialog = new MaterialDialog.Builder(getContext());
        renameDialog.title("Rename Item");
        renameDialog.positiveText("Save");
        renameDialog.negativeText("Cancel");
        renameDialog.customView(R.layout.nzb_dialog_rename,false);
        renameDialog.callback(new MaterialDialog.ButtonCallback() {

                    @Override
                    public void onPositive(MaterialDialog materialDialog) {
                        Editable theEdit = ((EditText)materialDialog.builder.customViewRoot.findViewById(R.id.edit_text)).getText();
                        // An empty name is rejected with a message, and no rename is attempted.
                        if(theEdit.toString().length() < 1) {Toast.makeText(getContext(), "You must enter a name.", Toast.LENGTH_SHORT).show();}
                        else
                        {
                            try {
                                SABnzbdFragment.invokeRenameNZBItem(SABnzbdFragment.this, currentPos, theEdit.toString());
                                ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
                                SABnzbdFragment.refreshQueueView(SABnzbdFragment.this);
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "That name doesn't seem to work.", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                    @Override
                    public void onNegative(MaterialDialog materialDialog) {
                        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
                    }

                    });
        renameDialog.cancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);

                }
            });


        MaterialDialog dialog = renameDialog.show();
        EditText edittext = ((EditText)dialog.builder.customViewRoot.findViewById(R.id.edit_text));
        edittext.setText(currentItem.name);
        // Starts with the current name filled in and the cursor placed after its last character.
        edittext.setSelection(currentItem.name.length());
        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 0);
    }

    /**
     * Holds the tapped queue position between the request and its result; it is only written for a
     * single-item request.
     */
    private int itemCategoryPosition;
    /**
     * With singular set, the category dialog targets the queue item at position. Otherwise it
     * targets all checked queue items, and position is ignored.
     */
    public void getCategories(Boolean singular, int position)
    {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.content("Getting Category List...");
        builder.progress(0, true);
        final MaterialDialog progressDialog = builder.show();

        if(singular)
            itemCategoryPosition = position;

        new AsyncTask<Integer, Void, ArrayList<String>>()
        {@Override protected void onPreExecute() {
            // Cancelling the progress dialog cancels the task, so onPostExecute does not run and
            // no category dialog opens.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                return newSabnzbdAPI.getCategories(singular);

            }

            @Override
            protected void onPostExecute(final ArrayList<String> result)
            {

                // A non-empty result replaces the cached category rows before the dialog opens. An
                // empty result shows a message and leaves the cache alone. The progress dialog is
                // dismissed in both cases.
                if(result.size() > 0)
                {
                    SABnzbdFragment.getCategoryRows().clear();
                    SABnzbdFragment.getCategoryRows().addAll(result);
                    if(singular)
                    {
                        String[] nzbIDArray = new String[1];
                        nzbIDArray[0] = ((SabItem) SABnzbdFragment.getQueueRows().get(SABnzbdFragment.getItemCategoryPosition(SABnzbdFragment.this))).id;
                        showSetCategoryDialog(nzbIDArray);
                    }
                    else
                        showSetCategoryDialog(SABnzbdFragment.getCheckedQueueItemsOf(SABnzbdFragment.this));
                }
                else
                    Toast.makeText(getContext(), "Could not get category list", Toast.LENGTH_SHORT).show();

                progressDialog.dismiss();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void getWarnings()
    {
        new AsyncTask<Integer, Void, String[]>()
        {@Override protected void onPreExecute() {}
            @Override
            protected String[] doInBackground(Integer... params) {
                return newSabnzbdAPI.getWarnings();
            }

            @Override
            protected void onPostExecute(final String[] result)
            {
                // Copied into a list because populateServerInfoLayerWithList takes an ArrayList.
                ArrayList<String> rows = new ArrayList<>();
                Collections.addAll(rows, result);
                SABnzbdFragment.populateServerInfoLayerWithList(SABnzbdFragment.this, rows);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Quietly refreshes the cached categories. A null or empty result keeps the previous
     * categories.
     */
    public void loadCategories()
    {
        new AsyncTask<Integer, Void, ArrayList<String>>()
        {@Override protected void onPreExecute() {}
            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                return newSabnzbdAPI.getCategories(false);
            }

            @Override
            protected void onPostExecute(final ArrayList<String> result)
            {
                if(result != null && result.size() > 0)
                {
                    SABnzbdFragment.getCategoryRows().clear();
                    SABnzbdFragment.getCategoryRows().addAll(result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private Runnable autoRefreshDelayed;
    Boolean isPaneMode;

    /**
     * In pane mode, auto-refresh runs only while the end panel is selected or opened, and paused
     * follows that state. Pending callbacks are removed before posting, so two refresh loops never
     * run at once.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        if(isPaneMode)
        {
            if(((NZB360Activity)getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END)
            {
                paused = false;
                refreshButtonClicked(false);
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                // REFRESH_RATE is in seconds and postDelayed takes milliseconds; a rate of 5 gives
                // 5000 ms.
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.REFRESH_RATE * 1000);
            }
            else
                paused = true;

            ((NZB360Activity)getActivity()).overlapping_panels.j(new PanelStateListener() {
                @Override
                public void onPanelStateChange(PanelState panelState) {
                    if (panelState instanceof PanelStateOpened){
                        paused = false;
                        refreshButtonClicked(false);
                        // Clears everything queued on this handler, not only the refresh runnable.
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                        mAutoRefreshHandler.postDelayed(SABnzbdFragment.getAutoRefreshDelayed(SABnzbdFragment.this), GlobalSettings.REFRESH_RATE * 1000);
                    }
                    else{
                        paused = true;
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                    }
                }
            });

        }
        else {
            // Outside pane mode, when neither torrent nor NZBGet is enabled, the activity is
            // service-locked and its end pane is held closed.
            if (!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.NZBGET_ENABLED) {
                ((NZB360Activity)getActivity()).setServiceLock(true);
                ((NZB360Activity) getActivity()).LockEndPaneClosed();
            }
        }
    }



    /**
     * Only RESULT_OK is handled. The picked content is copied to a temp file before its name is
     * read and it is queued. An IOException is only logged, and nothing is queued.
     */
    @Override
    public synchronized void onActivityResult(final int requestCode, int resultCode,
                                              final Intent intent) {
        if (resultCode == Activity.RESULT_OK) {

            final Uri uri = intent.getData();
            final String path = String.valueOf(uri);
            File file = new File(path);

            getActivity().setIntent(null);

            // This handler is bound to the looper of the calling thread, which is the main thread
            // for activity results.
            Handler handler = new Handler();

            try {

                InputStream is = getContext().getContentResolver().openInputStream(uri);
                // The suffix is ".zip" when the URI's encoded path ends in ".zip" and ".nzb"
                // otherwise; the file is removed when the VM exits.
                final File tempFile = File.createTempFile("tempnzb", uri.getEncodedPath().endsWith(".zip") ? ".zip" : ".nzb");
                tempFile.deleteOnExit();

                BackgroundKt.copyStream(is, new FileOutputStream(tempFile));
                is.close();

                // The display name is read from the NZB contents first.
                String fileName = NZBGetAPINew.getInstance(getContext()).getNZBFileNameFromFile(tempFile);

                if(fileName == "UnnamedNzb") {
                    // Falls back to the name the URI reports; if that is null, the placeholder is
                    // kept.
                    fileName = Helpers.getFileName(uri, getContext());
                    if(fileName == null) fileName = "UnnamedNzb";
                }
                final String finalFileName = fileName;

                // Queuing waits 250 ms on the main thread instead of running right away.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SABnzbdFragment.addNzbFileToQueue(SABnzbdFragment.this, finalFileName, tempFile );
                    }
                }, 250);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The superclass gets the result for every result code, including ones this method skips.
        super.onActivityResult(requestCode, resultCode, intent);
    }

}
