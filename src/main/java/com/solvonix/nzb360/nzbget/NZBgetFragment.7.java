package com.solvonix.nzb360.nzbget;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ContextMenuPopup;
import unnamed.EndPanelState;
import unnamed.MenuItemWrapper;
import unnamed.PanelState;
import unnamed.PanelStateListener;
import unnamed.PopupMenuModel;
import unnamed.SubMenuWrapper;

public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed{

    /**
     * Static, so every instance of this fragment shares these rows. categoryRows is cleared and
     * rebuilt on a background thread in loadCategories.
     */
    private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<HashMap<String, Object>>();
    private static final ArrayList<String> categoryRows = new ArrayList<String>();
    private DragSortListView queueListView;
    private ListView historyListView;

    SlidingLayer historyDetailLayer;
    SlidingLayer nzbgetDetailLayer;
    Handler mAutoRefreshHandler;
    private Runnable autoRefreshDelayed;
    FloatingActionMenu fab;
    Boolean isPaneMode;
    protected boolean paused;
    NZBGetQueueListRowAdapter queueListRowAdapter;
    NZBGetAPINew nzbGetAPINew;

    /**
     * Refills the shared category list off the main thread. The list always starts with "*", even
     * when the config cannot be loaded.
     */
    public void loadCategories(){
        new AsyncTask<Integer, Void, Object>() {
            // Reads the category names ("CategoryN.Name") from the NZBget config in the background
            @Override
            public Object doInBackground(Integer... params) {
                Object[] responce = (Object[]) nzbGetAPINew.loadConfig();
                categoryRows.clear();
                categoryRows.add("*");
                if(responce == null) {
                    return true;
                }
                // j is the next category number looked for. An entry counts only if its name is
                // exactly "Category<j>.Name", so numbering has to run 1, 2, 3… in config order. If
                // Category2 is absent, Category3 and later are never added.
                int i=0, j=1;
                while(i<responce.length){
                    HashMap<String, Object> hashMap = (HashMap<String, Object>)responce[i];
                    if(hashMap.get("Name").equals("Category"+j+".Name")){
                        categoryRows.add(hashMap.get("Value").toString());
                        j++;
                    }
                    i++;
                }
                return true;
            }
        }.execute();
    }

    /**
     * In pane mode, refreshing runs only while the end panel is selected. Leaving it sets paused
     * and clears every pending callback on the handler.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(isPaneMode) {
            if (((NZB360Activity) getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END) {
                paused = false;
                refreshButtonClicked(false);
                // Removing before posting keeps a single pending refresh, not two overlapping
                // loops. The rate is in seconds, so 5 becomes a 5000 ms delay.
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.NZBGET_REFRESH_RATE * 1000);
            } else {
                paused = true;
            }
            ((NZB360Activity) getActivity()).overlapping_panels.j(new PanelStateListener() {
                @Override
                public void onPanelStateChange(PanelState panelState) {
                    if(panelState instanceof EndPanelState) {
                        paused = false;
                        refreshButtonClicked(false);
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                        mAutoRefreshHandler.postDelayed(getAutoRefreshDelayed(NZBgetFragment.this), GlobalSettings.NZBGET_REFRESH_RATE * 1000);
                    } else {
                        paused = true;
                        mAutoRefreshHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
        } else {
            // Outside pane mode, with neither torrents nor SABnzbd enabled, the end pane is locked
            // closed.
            if(!GlobalSettings.TORRENT_ENABLED && !GlobalSettings.SABNZBD_ENABLED) {
                ((NZB360Activity)getActivity()).setServiceLock(true);
                ((NZB360Activity)getActivity()).LockEndPaneClosed();
            }
        }
    }

    /**
     * Only RESULT_OK is handled. Request code 1 just logs "Saving..."; the upload below runs for
     * any request code.
     */
    @Override
    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            if( requestCode == 1 ){
                System.out.println("Saving...");
            }
            Uri uri = data.getData();
            final File file = new File(String.valueOf(uri));
            getActivity().setIntent(null);
            final Handler handler = new Handler();
            try {
                InputStream is = getActivity().getContentResolver().openInputStream(uri);
                final String[] finalNameAndContent = nzbGetAPINew.getNZBNameAndContentFromInputStream(is);
                // Name fallback chain: the name from the NZB content, then the content resolver's
                // name, then the last segment of the URI string, and finally "UnnamedNzb".
                String fileName = finalNameAndContent[0];
                if(fileName == null || fileName.length() == 0)
                    fileName = Helpers.getFileName(uri, getActivity());
                if(fileName == null)
                    fileName = file.getName();
                if(fileName == null || fileName.length() == 0)
                    fileName = "UnnamedNzb";
                final String finalFileName = fileName;
                // The upload is posted with a 250 ms delay on a handler bound to the thread that
                // delivered the result.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadNzbFile(NZBgetFragment.this, finalNameAndContent[1], finalFileName);
                    }
                }, 250);
            } catch (IOException e) {
                // A failure to open or read the stream is only logged, and nothing is uploaded.
                ULogger.Companion.add(UniversalLoggingItem.ServiceType.NZBget, "Error handling nzb file: " + e.toString(), UniversalLoggingItem.Severity.Error);
            }
        }
    }

    /**
     * Closes one thing per back press, in this order: history detail, queue detail, then the open
     * fab menu. Returning true means the press was consumed.
     */
    @Override
    public boolean onBackPressed() {
        if(historyDetailLayer != null && historyDetailLayer.M) {
            if (historyDetailLayer != null && historyDetailLayer.M) {
                historyDetailLayer.c(true, false);
                return true;
            }
        }

        if(nzbgetDetailLayer != null && nzbgetDetailLayer.M) {
            if (nzbgetDetailLayer.M) {
                nzbgetDetailLayer.c(true, false);
            }
            return true;
        }

        if(fab != null && fab.isOpened()) {
            fab.close(true);
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.nzbview_menu_button){
            // Both lists are asked to show the context menu for the same view.
            queueListView.showContextMenuForChild(v);
            historyListView.showContextMenuForChild(v);
            return;
        }
        else if ( v.getId() == R.id.nzbview_playpause_button )
        {
            // The button's tag holds the row's index into queueRows.
            final HashMap<String, Object> nzbItem = queueRows.get((Integer) v.getTag());

            // Any state other than PAUSED counts as running, so the button pauses it; only a
            // paused item is resumed. "LastID" is stored as a Long and narrowed to int for the API
            // call.
            if(NZBGetAPINew.GetItemState(nzbItem) != NZBGetAPINew.ItemState.PAUSED)
                PauseItems(new Integer[]{((Long)nzbItem.get("LastID")).intValue()});
            else
                ResumeItems(new Integer[]{((Long)nzbItem.get("LastID")).intValue()});

            handleAutoCollapseIfNecessary();
        }
        else if ( v.getId() == R.id.nzbview_setcategory_button)
        {
            final HashMap<String, Object> nzbItem = queueRows.get((Integer) v.getTag());

            ContextMenuPopup subMenu = new ContextMenuPopup(getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(getActivity()));
            PopupMenuModel Menu = subMenu.menu;

            // One entry per category, including "*". The chosen title is sent as the category
            // name.
            for(int i=0; i<categoryRows.size();i++){
                String title = categoryRows.get(i);
                MenuItemWrapper MenuItem = Menu.addItem(
                        0,0,0,title);
                MenuItem.clickListener = new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        setCategory(menuItem.getTitle().toString(), new Integer[]{((Long)nzbItem.get("LastID")).intValue()});
                        autoCollapseIfNecessary(NZBgetFragment.this);
                        return false;
                    }
                };
            }
            subMenu.show(true);
        }
        else if ( v.getId() == R.id.nzbview_delete_button)
        {
            final HashMap<String, Object> nzbItem = queueRows.get((Integer) v.getTag());

            ContextMenuPopup PopupMenu = new ContextMenuPopup(getActivity(),
                    v, KotlineHelpersKt.cascadeMenuStyler(getActivity()));
            PopupMenuModel Menu = PopupMenu.menu;
            // Deleting goes through a "Delete?" submenu; only "Yes" removes the item.
            SubMenuWrapper SubMenu = (SubMenuWrapper) Menu.addSubMenu(0,0,0,"Delete");
            SubMenu.headerItem.setIcon(R.drawable.delete_sweep_outline);
            SubMenu.setHeaderTitle("Delete?");
            {
                MenuItemWrapper MenuItem = SubMenu.addItem(0,0,0,"Yes");
                MenuItem.setIcon(R.drawable.check);
                MenuItem.clickListener = new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        deleteItems(NZBgetFragment.this, new Integer[]{((Long)nzbItem.get("LastID")).intValue()});
                        autoCollapseIfNecessary(NZBgetFragment.this);
                        return false;
                    }
                };
            }
            {
                MenuItemWrapper MenuItem = SubMenu.addItem(0,0,0,"Cancel");
                MenuItem.setIcon(R.drawable.window_close);
                MenuItem.clickListener = new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        return false;
                    }
                };
            }
            PopupMenu.show(true);
            PopupMenu.setAnchorItem(Menu.getItem(0));
            PopupMenu.dismiss();
        }
    }

    /**
     * After rotation or resize, pause-button and row widths are recomputed for the new screen
     * width.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        UpdatePauseButtonWidth();

        queueListRowAdapter.UpdateScreenWidth();
    }
}
