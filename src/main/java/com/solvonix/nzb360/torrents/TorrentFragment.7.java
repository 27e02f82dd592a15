package com.solvonix.nzb360.torrents;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.b;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragment;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.FragmentInsetsListener;
import unnamed.ContextMenuBuilder;
import unnamed.CascadePopupMenu;
import unnamed.OpenedPanelState;
import unnamed.PanelState;
import unnamed.PanelStateListener;
import unnamed.Token2;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import unnamed.BackgroundKt;

public class TorrentFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    /**
     * These lists are static, so every instance of the fragment shares them and they outlive a
     * single view.
     */
    private static ArrayList<Torrent> torrentList = new ArrayList<>();
    private static ArrayList<Torrent> activeList = new ArrayList<>();
    private static ArrayList<Torrent> downloadingList = new ArrayList<>();
    private static ArrayList<Torrent> finishedList = new ArrayList<>();
    private static ArrayList<Torrent> errorList = new ArrayList<>();

    TorrentListItemAdapter activeListRowAdapter;
    TorrentListItemAdapter allListRowAdapter;
    TorrentListItemAdapter downloadingListRowAdapter;
    TorrentListItemAdapter errorListRowAdapter;
    TorrentListItemAdapter finishedListRowAdapter;

    FloatingActionMenu fab;

    View fragmentView;

    ITorrentServerAdapter torrentAPI;

    public boolean IsMultiSelecting = false;
    public ArrayList<String> multiSelectedItems = new ArrayList<>();

    private DragSortListView.DragListener onDrag;
    private DragSortListView.DropListener onDrop;

    FloatingActionMenu multiSelectActionFAB;

    private DragSortListView allListView = null;
    private DragSortListView activeListView = null;
    private DragSortListView downloadingListView = null;
    private DragSortListView errorListView = null;
    private DragSortListView finishedListView = null;

    SpaceNavigationView spaceNavigationView;

    DachshundTabLayout tabLayout;

    Handler mAutoRefreshHandler;
    private Runnable autoRefreshDelayed;

    private boolean didConnect = false;

    String filterText;
    TextWatcher textWatcher;

    public void CalculateFabImage() {
        // Counts from 1 to 9 get their own icon, anything above 9 shares the 9+ icon, and 0 shows
        // the empty filter icon.
        int size = multiSelectedItems.size();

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
                // A String result is the message of an exception caught in the background, so it
                // is only shown as a toast.
                if (result instanceof String) {
                    Toast.makeText(getActivity(), (String) result, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only an array of log entries can be listed
                if (!(result instanceof Object[]))
                    return;

                Object[] entries = (Object[]) result;
                ArrayList<HashMap> logEntries = new ArrayList<>();
                // Reverse the order of the entries
                for (int i = 0; i < entries.length; i++) {
                    logEntries.add((HashMap) entries[entries.length - 1 - i]);
                }
                runPopulateServerInfoLayer(TorrentFragment.this, logEntries);
            }

            @Override
            public void onPreExecute() {
            }
        }.execute(new Integer[0]);
    }

    Boolean isPaneMode;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // isPaneMode is a boxed Boolean, so it must be set before this runs or unboxing throws. In
        // pane mode, refreshing runs only while the end panel is shown; otherwise the API is still
        // prepared but the fragment starts paused.
        if(isPaneMode){
            if(((NZB360Activity)getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END){
                paused = false;
                if(torrentAPI == null)
                    initializeTorrentAPI();

                refreshButtonClicked(false);

                // Clearing any pending refresh first keeps a single refresh loop. The rate is in
                // seconds, so 5 becomes a 5000 ms delay.
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, (GlobalSettings.TORRENT_REFRESH_RATE * 1000));
            }else{
                if(torrentAPI == null)
                    initializeTorrentAPI();
                paused = true;
            }
            ((NZB360Activity)getActivity()).overlapping_panels.j(new PanelStateListener() {
                @Override
                public void onPanelStateChange(PanelState panelState) {
                    if(panelState instanceof OpenedPanelState){
                        paused = false;

                        refreshButtonClicked(false);

                        // Both branches drop every pending message on the handler, so closing the
                        // panel stops the refresh loop until the panel opens again.
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                        mAutoRefreshHandler.postDelayed(getAutoRefreshDelayed(TorrentFragment.this), (GlobalSettings.TORRENT_REFRESH_RATE * 1000));
                    }else {
                        paused = true;

                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
        }else {
            // When a Usenet client is enabled the activity is left alone; only a torrent-only
            // setup locks the service and keeps the end pane shut.
            if (GlobalSettings.NZBGET_ENABLED || GlobalSettings.SABNZBD_ENABLED)
                return;

            ((NZB360Activity)getActivity()).setServiceLock(true);
            ((NZB360Activity)getActivity()).LockEndPaneClosed();
        }
    }

    protected boolean paused;
    /**
     * Names are compared with equals, so a null argument gives false, but a null entry in the list
     * would throw.
     */
    public boolean IsItemMultiSelected(String itemName) {
        for (int i = 0; i < multiSelectedItems.size(); i++) {
            String item = multiSelectedItems.get(i);
            if (item.equals(itemName))
                return true;
        }
        return false;
    }

    public void RequestPermissions(){
        PermissionRequester.request(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage Access", "nzb360 needs access to your internal storage to browse and upload torrent files", new FragmentInsetsListener(this));
    }

    @Override
    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK reaches the copy; code 1 only adds a log line first.
        // data must then be non-null.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 1) {
                System.out.println("Saving...");
            }
            Uri filePath = data.getData();
            File f = new File(String.valueOf(filePath));

            boolean failed = true;
            File newFile = null;
            try {
                InputStream is = getActivity().getContentResolver().openInputStream(filePath);
                // The picked content is copied to a temporary .torrent file that is removed when
                // the process exits.
                newFile = File.createTempFile("temptorrent", ".torrent");
                newFile.deleteOnExit();
                FileOutputStream fos = new FileOutputStream(newFile);

                BackgroundKt.copy(is, fos);

                // failed is cleared only after the copy returns without an exception, so a partial
                // file is never uploaded.
                failed = false;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // The activity intent is cleared whether or not the copy worked.
            getActivity().setIntent(null);
            if(failed) return;

            UploadNZBFile(newFile);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was used here; false lets the host handle
        // it.
        if (fab != null && fab.isOpened()) {
            fab.close(true);
            return true;
        }
        return false;
    }

    public void ShowMessage(String message){
        // The fragment may be detached when async work ends, so the message is dropped without an
        // activity.
        if(getActivity() != null)
            Crouton.makeText(getActivity(), message, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
    }

    public void ShowRenameDialog(final int currentPosition) {
        // currentPosition indexes the full torrent list, not the filtered tab lists.
        String nzbFileName = torrentList.get(currentPosition).getName();
        final MaterialDialog.Builder renameDialog = new MaterialDialog.Builder(getActivity());
        renameDialog.title("Rename Item");
        renameDialog.positiveText("Save");
        renameDialog.negativeText("Cancel");
        renameDialog.customView(R.layout.nzb_dialog_rename, false);
        MaterialDialog.ButtonCallback materialDialogCallback = new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                EditText et = (EditText) dialog.t.customView.findViewById(R.id.edit_text);
                Editable nzbFileName = et.getText();
                // An empty name is rejected with a toast and no rename is sent.
                if(nzbFileName.toString().length() < 1) {
                    AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a name.");
                } else {
                    try {
                        runRenameNZBItem(currentPosition, TorrentFragment.this, nzbFileName.toString());
                        // toggleSoftInput flips the keyboard, so each closing path (save, cancel
                        // button, dismiss) toggles once to undo the forced show below.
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

        MaterialDialog dialog = renameDialog.show();
        EditText et = (EditText) dialog.t.customView.findViewById(R.id.edit_text);
        et.setText(nzbFileName);
        // The cursor is placed after the current name so typing appends to it.
        et.setSelection(nzbFileName.length());

        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    enum ToggleMode {
        Off,
        On,
        Toggle
    }

    public void ToggleMultiSelect(ToggleMode mode) {
        // Off and Toggle-while-on both end multi-select and clear the selection. On and
        // Toggle-while-off keep any names already selected.
        if ((mode == ToggleMode.Toggle && IsMultiSelecting) || mode == ToggleMode.Off) {
            IsMultiSelecting = false;
            multiSelectActionFAB.close(false);
            multiSelectActionFAB.setVisibility(View.GONE);

            spaceNavigationView.d(1, R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);

            multiSelectedItems.clear();

            // Every list's adapter is refreshed so rows in all five tabs redraw their selection
            // state. All five adapters must exist before this is called.
            allListRowAdapter.notifyDataSetChanged();
            activeListRowAdapter.notifyDataSetChanged();
            downloadingListRowAdapter.notifyDataSetChanged();
            finishedListRowAdapter.notifyDataSetChanged();
            errorListRowAdapter.notifyDataSetChanged();
        }else if ((mode == ToggleMode.Toggle && !IsMultiSelecting) || mode == ToggleMode.On) {
            IsMultiSelecting = true;
            spaceNavigationView.d(1, R.drawable.ic_checkbox_multiple_blank_white_24dp);
            allListRowAdapter.notifyDataSetChanged();

            activeListRowAdapter.notifyDataSetChanged();
            downloadingListRowAdapter.notifyDataSetChanged();
            finishedListRowAdapter.notifyDataSetChanged();
            errorListRowAdapter.notifyDataSetChanged();

            multiSelectActionFAB.setVisibility(View.VISIBLE);
            multiSelectActionFAB.close(false);
        }
    }

    public void hideSearchBottomSheet() {
        ((EditText) fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox)).removeTextChangedListener(textWatcher);
        sheetBehavior.V(BottomSheetBehavior.STATE_HIDDEN);
        filterText = "";
        ((EditText) fragmentView.findViewById(R.id.radarr_manualimport_choosemovie_searchbox)).setText("");
        refreshTorrents();
    }

    private Torrent currentlyDisplayedTorrent;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.torrent_listitem_menubutton) {
            allListView.showContextMenuForChild(v);
            activeListView.showContextMenuForChild(v);
            downloadingListView.showContextMenuForChild(v);
            errorListView.showContextMenuForChild(v);
            finishedListView.showContextMenuForChild(v);
        }else if(v.getId() == R.id.nzbview_playpause_button){
            // Row buttons carry their list position as an Integer tag; another tag type would fail
            // the cast.
            final Torrent selectedTorrent = GetTorrentBasedOnPosition((int) v.getTag());
            // A torrent that can be paused is paused; any other state is resumed.
            if (selectedTorrent.canPause()) {
                PauseItem(selectedTorrent);
            } else {
                ResumeItem(selectedTorrent);
            }
            handleAutoCollapseIfNecessary();
        }else if(v.getId() == R.id.nzbview_setcategory_button){
            currentlyDisplayedTorrent = GetTorrentBasedOnPosition((int) v.getTag());
            AnalyticsTracker.logEvent(this, "Torrents_ItemHistoryClicked", null);

            bottomSheetFragment = TorrentDetailBottomSheetFragment.newInstance(this, currentlyDisplayedTorrent, null, torrentAPI);
            bottomSheetFragment.show(getParentFragmentManager(), "");

            handleAutoCollapseIfNecessary();
        }else if(v.getId() == R.id.nzbview_delete_button){
            final Torrent torrent = GetTorrentBasedOnPosition((int) v.getTag());

            final CascadePopupMenu popupMenu = new CascadePopupMenu(getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(getActivity()), Helpers.ConvertDPtoPx(200, getContext()));
            final Token2 popupMenuRoot = popupMenu.menu;

            ContextMenuBuilder removeOptions = (ContextMenuBuilder) popupMenuRoot.addSubMenu(0, 0, 0, "Remove...");
            removeOptions.menuItem.setIcon(R.drawable.delete_sweep_outline);
            removeOptions.setHeaderTitle("Remove options");
            removeOptions.addItem(0, 0, 0, "Remove torrent").clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove, new Torrent[]{torrent});
                    autoCollapseIfNecessary(TorrentFragment.this);
                    return false;
                }
            };
            removeOptions.addItem(0, 0, 0, "Remove torrent + data").clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    deleteTorrents(TorrentFragment.this, ITorrentServerAdapter.RemoveType.Remove_data, new Torrent[]{torrent});
                    autoCollapseIfNecessary(TorrentFragment.this);
                    return false;
                }
            };

            // Open the menu directly on the remove options
            popupMenu.setIconsEnabled(true);
            // Opening the submenu directly means the user sees the two remove choices without
            // first tapping "Remove...".
            popupMenu.navigateTo(popupMenuRoot.getItem(0));
            popupMenu.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    TorrentDetailBottomSheetFragment bottomSheetFragment;
    BottomSheetBehavior sheetBehavior;

    private void updateTabTitles() {
        // The tab layout may not exist yet when a refresh finishes early, so titles are skipped
        // then.
        if (tabLayout == null) return;

        // The titles must stay in the same order as the tabs and the counts array. A zero count
        // shows the bare title; 3 active torrents shows "Active (3)".
        String[] titles = {"All", "Active", "Downloading", "Finished", "Error"};
        int[] counts = {torrentList.size(), TorrentFragment.activeList.size(), TorrentFragment.downloadingList.size(), TorrentFragment.finishedList.size(), TorrentFragment.errorList.size()};

        for (int i = 0; i < titles.length; i++) {
            b tab = tabLayout.i(i);
            if (tab != null) {
                String title = titles[i];
                if (counts[i] > 0) {
                    title += " (" + counts[i] + ")";
                }
                tab.a(title);
            }
        }
    }

    /**
     * These static accessors let code outside an instance reach its private fields and methods.
     */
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

    /**
     * didConnect is only ever set to true, here.
     */
    public static void markConnected(TorrentFragment fragment) {
        fragment.didConnect = true;
    }

    public static void runUpdateTabTitles(TorrentFragment fragment) {
        fragment.updateTabTitles();
    }

}
