/*
 * Hosts navigation between the app's service screens as a shared base activity built on an
 * overlapping-panels layout, with a start pane for navigation and an end pane for downloaders,
 * plus an older drawer layout. onAttachFragment captures the NavigationFragment; ReloadNavBar, run
 * on every onResume, copies its enabled services into backButtonMenuServices, and that ordered
 * list drives both the volume-key cycling and onNavigationItemSelected, which launches each
 * service's activity. Back presses go through handleBackPressed, which lets the visible pane's
 * fragment act first. A connectivity receiver is registered in onResume and unregistered in
 * onPause. Gesture settings, the gesture safe areas and the navigation bar colour follow pane
 * state through listeners that are registered once.
 */
package com.solvonix.nzb360.helpers;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.LidarrView;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.solvonix.nzb360.fragments.navigation_fragment.NavigationFragment;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.nzbget.NZBgetFragmentView;
import com.solvonix.nzb360.overseerr.mainview.OverseerrView;
import com.solvonix.nzb360.readarr.ReadarrView;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.searchproviders.GenericIndexerView;
import com.solvonix.nzb360.searchproviders.prowlarr.ProwlarrActivity;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.tautulli.TautulliView;
import com.solvonix.nzb360.torrents.TorrentFragmentView;
import com.solvonix.nzb360.tracearr.TracearrView;
import com.solvonix.nzb360.unraid.UnraidView;
import com.solvonix.nzb360.webinterfaceviews.WebInterfaceView;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.discord.panels.PanelState;
import com.discord.panels.OverlappingPanelsLayout.PanelStateListener;

/**
 * overlapping_panels is public and never assigned in this class, so pane and gesture behaviour
 * starts only once it is set from outside. Most pane methods check it for null first, but
 * EnableGestureLock, DisableGestureLock, AddGestureSafeArea and EnableGestureSafeArea require it
 * to be set.
 */
public class NZB360Activity extends AppCompatActivity {

    private DrawerLayout mDrawerLayout;
    /**
     * When true, back on the center pane opens the start pane instead of leaving. When true with
     * no panels layout, handleBackPressed returns false so the default back handling runs.
     */
    public Boolean BackButtonMenuEnabled = false;
    /**
     * Read only in onCreate, so changing it afterwards does not create or drop the network
     * receiver.
     */
    public Boolean NetworkSwitcherEnabled = true;
    private Boolean isBackMenuShowing = false;
    MaterialDialog backMenuDialog;
    /**
     * Ordered copy of the navigation fragment's enabled services, refreshed by
     * updateBackButtonServices. It stays null until the first refresh, and dispatchKeyEvent passes
     * volume keys on unchanged while it is null.
     */
    private ArrayList<ServerManager.Service> backButtonMenuServices;
    public NavigationFragment navigationFragment;
    public OverlappingPanelsLayout overlapping_panels;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Set here only when OpenNavBarDeprecated cannot open the drawer.
     */
    public Boolean shouldReloadActivity = false;
    private int StatusBarHeight = 0;
    private int ActionBarHeight = 0;
    /**
     * Set by EnableGestureSafeArea. The pane listeners read it through isGestureSafeAreaEnabled,
     * and HandleGestureNavigationSettings uses it to reapply the safe area on resume.
     */
    private boolean enableGestureSafeArea = false;
    /**
     * Checked in onStart, so DisableGesturePaneDetection has to be called before onStart to stop
     * the end-pane listener from being registered.
     */
    private boolean enableGesturePaneDetection = true;
    /**
     * Captured once, the first time NavBarColoring registers, and restored whenever the start pane
     * closes.
     */
    int prevNavigationBarColor = 0;
    /**
     * While true, HandleGestureNavigationSettings leaves the end pane's lock state and right-arrow
     * hint alone even when the downloader pane gesture is enabled.
     */
    boolean serviceLocked = false;
    /**
     * Guards NavBarColoring so its start-pane listener is registered only once per activity.
     */
    boolean navBarRegistered = false;
    /**
     * Guards EnableGestureSafePaneDetection so its end-pane listener is registered only once per
     * activity.
     */
    boolean endPaneListenerRegistered = false;
    NetworkSwitcher networkSwitcher;

    /**
     * When volume navigation is on, the volume keys step through backButtonMenuServices and wrap
     * around at both ends. Both keys are consumed, press and release alike, so the volume does not
     * change. The step itself runs only on the key-down event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!GlobalSettings.GENERAL_VOLUMENAVIGATION)
            return super.dispatchKeyEvent(event);
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (backButtonMenuServices == null)
                    return super.dispatchKeyEvent(event);
                if (action == MotionEvent.ACTION_DOWN) {
                    int currentIndex = getCurrentServiceIndex();
                    // Volume down moves to the next service. With 4 services and current index 3,
                    // the check 4 > 4 fails, so the else branch wraps to index 0.
                    if(backButtonMenuServices.size() > currentIndex + 1) {
                        onNavigationItemSelected(currentIndex + 1, 0);
                    }
                    else {
                        // Wrapping happens only when there are at least two services. With a
                        // single service, 0 > 0 fails and nothing is selected.
                        if(backButtonMenuServices.size()-1 > 0)
                            onNavigationItemSelected(0, 0);
                    }
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (backButtonMenuServices == null)
                    return super.dispatchKeyEvent(event);
                if (action == MotionEvent.ACTION_DOWN) {
                    int currentIndex = getCurrentServiceIndex();
                    // Volume up moves to the previous service. At index 0 it wraps to the last
                    // entry, again only when more than one service exists.
                    if(currentIndex-1 >= 0) {
                        onNavigationItemSelected(currentIndex-1, 0);
                    }
                    else {
                        if(backButtonMenuServices.size() > 1)
                            onNavigationItemSelected(backButtonMenuServices.size()-1, 0);
                    }
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Finds where the current screen sits in backButtonMenuServices by matching the navigation
     * fragment's tag. A web interface with index 2 matches the tag "webinterface_2". Other
     * services match on their name with spaces removed, ignoring case. When there is no tag or no
     * match it returns 0, so the volume keys then step from the first service.
     */
    private int getCurrentServiceIndex() {
        String tag = navigationFragment != null ? navigationFragment.tag : null;
        if (tag == null) return 0;
        
        // Relies on backButtonMenuServices being non-null. dispatchKeyEvent checks that before
        // calling here.
        for (int i = 0; i < backButtonMenuServices.size(); i++) {
            ServerManager.Service s = backButtonMenuServices.get(i);
            if (s.WebInterfaceIndex >= 0) {
                if (("webinterface_" + s.WebInterfaceIndex).equalsIgnoreCase(tag)) return i;
            } else {
                // Compare the service name without spaces against the tag
                if (s.Name.replace(" ", "").equalsIgnoreCase(tag)) return i;
                // Readarr also matches the literal tag "readarr", whatever its configured display
                // name strips to.
                if (s.Name.equals(GlobalSettings.NAME_READARR) && tag.equalsIgnoreCase("readarr")) return i;
            }
        }
        return 0;
    }

    public void CloseNavBar() {
        if (mDrawerLayout != null)
            mDrawerLayout.closeDrawers();
    }

    /**
     * Opens the start pane of the panels layout, not the drawer.
     */
    public void OpenNavBar() {
        OpenStartPane();
    }

    /**
     * If the drawer cannot be opened, for example because SetUpNavBar never assigned
     * mDrawerLayout, it shows backMenuDialog instead and flags the activity for reload.
     */
    public void OpenNavBarDeprecated() {
        // Open the drawer
        try {
            mDrawerLayout.openDrawer(GravityCompat.START);
        } catch (Exception e) {
            backMenuDialog.show();
            shouldReloadActivity = true;
        }
    }

    /**
     * Keeps the previous list when no navigation fragment is attached yet.
     */
    public void updateBackButtonServices() {
        if (navigationFragment != null)
            backButtonMenuServices = navigationFragment.getEnabledServices();
    }

    /**
     * Rebuilds the navigation lists and clears the shared reload flag, but only when the fragment
     * exists, so the flag stays set for a later attempt. It then refreshes the services the volume
     * keys and item selection use.
     */
    public void ReloadNavBar() {
        if (navigationFragment != null) {
            navigationFragment.SetUpLists();
            ActivitiesBridge.reloadNavBar = false;
        }
        updateBackButtonServices();
    }

    /**
     * Applies the global gesture settings on each resume. The end pane is locked closed when its
     * gesture is off and unlocked when it is on, unless a service lock is active. The arrow hints
     * are made visible only when the hints view is not tagged "isPaneMode".
     */
    private void HandleGestureNavigationSettings() {
        if(!GlobalSettings.GESTURE_NAV_DOWNLOADER_PANE_ENABLED) {
            LockEndPaneClosed();
            if(findViewById(R.id.gesture_arrow_hints_right_arrow) != null)
                findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.INVISIBLE);
        }
        else {
            if(!serviceLocked) {
                UnlockEndPane();
                if(findViewById(R.id.gesture_arrow_hints_right_arrow) != null && (findViewById(R.id.gesture_arrow_hints).getTag() == null || !findViewById(R.id.gesture_arrow_hints).getTag().equals("isPaneMode")))
                    findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.VISIBLE);
            }
        }

        if(!GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED) {
            if(findViewById(R.id.gesture_arrow_hints) != null)
                findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
        }
        else {
            if(findViewById(R.id.gesture_arrow_hints) != null && (findViewById(R.id.gesture_arrow_hints).getTag() == null || !findViewById(R.id.gesture_arrow_hints).getTag().equals("isPaneMode")))
                findViewById(R.id.gesture_arrow_hints).setVisibility(View.VISIBLE);
        }

        // Clears the shared flag so other screens know these settings have been applied.
        ActivitiesBridge.reloadGestureSettings = false;

        // Reapplies the safe area only for activities that enabled it and only when another screen
        // has requested it.
        if(enableGestureSafeArea && ActivitiesBridge.reloadGestureSafeArea) {
            ActivitiesBridge.reloadGestureSafeArea = false;
            AddGestureSafeArea();
        }
    }

    /**
     * Treats the second fragment in the manager's list as the center pane's fragment, so it needs
     * at least two attached fragments. Returns whether that fragment consumed the back press.
     */
    public boolean didCenterFragmentHandleBackButton() {
        if (getSupportFragmentManager().getFragments().get(1) != null && getSupportFragmentManager().getFragments().get(1) instanceof IOnBackPressed) {
            return (((IOnBackPressed) getSupportFragmentManager().getFragments().get(1)).onBackPressed());
        } else
            return false;
    }

    /**
     * Uses the last DownloaderFragmentHost found, since the loop does not stop at the first match.
     * Only that host's first child fragment is asked to handle back. Returns false when there is
     * no host or no children.
     */
    public boolean didEndFragmentHandleBackButton() {
        DownloaderFragmentHost f = null;
        for(int x = 0; x < getSupportFragmentManager().getFragments().size(); ++x) {
            if(getSupportFragmentManager().getFragments().get(x) instanceof DownloaderFragmentHost)
                f = (DownloaderFragmentHost) getSupportFragmentManager().getFragments().get(x);
        }
        if (f == null) return false;

        if(f.getChildFragmentManager().getFragments().size() > 0) {
            if (f.getChildFragmentManager().getFragments().get(0) != null && f.getChildFragmentManager().getFragments().get(0) instanceof IOnBackPressed) {
                return (((IOnBackPressed) f.getChildFragmentManager().getFragments().get(0)).onBackPressed());
            }
            else
                return false;
        }
        else
            return false;
    }

    /**
     * Asks every attached downloader host to switch to the given protocol's downloader, then opens
     * the end pane even if no host was found.
     */
    public void OpenEndPaneForProtocol(String protocol)
    {
        for(Fragment frag : (List<Fragment>) getSupportFragmentManager().getFragments())
        {
            if(frag instanceof DownloaderFragmentHost)
            {
                DownloaderFragmentHost downloader = (DownloaderFragmentHost)frag;
                downloader.showDownloaderForProtocol(protocol);
            }
        }
        OpenEndPane();
    }

    /**
     * Returns true when back was consumed. With the menu on, the center pane gives its fragment
     * first chance and then opens the start pane. On the end pane, its fragment acts first and the
     * pane closes otherwise. On the start pane, the activity finishes. With the menu off and the
     * center pane selected, every branch is skipped and false lets the system handle back.
     */
    public boolean handleBackPressed() {
        if (BackButtonMenuEnabled && overlapping_panels == null) return false;

        if (BackButtonMenuEnabled && overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.CENTER) {
            if (!didCenterFragmentHandleBackButton())
                OpenStartPane();
            return true;
        }
        else if (overlapping_panels != null && overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END) {
            boolean handled = didEndFragmentHandleBackButton();
            if (!handled)
                CloseEndPane();
            return true;
        }
        else if (overlapping_panels != null && overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.START) {
            finish();
            return true;
        }
        return false;
    }

    public void SetUpNavBar(Toolbar toolbar) {
        SetUpNavBar(toolbar, false);
    }

    /**
     * Needs a layout containing R.id.drawer_layout, because the lookup result is used without a
     * null check.
     */
    public void SetUpNavBar(Toolbar toolbar, boolean dontShiftMenu) {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.END);
        mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
                mDrawerLayout, /* DrawerLayout object */
                toolbar, /* nav drawer icon to replace 'Up' caret */
                R.string.drawer_open, /* "open drawer" description */
                R.string.drawer_close) { /* "close drawer" description */

            public void onDrawerClosed(View view) {
            }

            public void onDrawerOpened(View drawerView) {
            }
        };

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Raises the drawer layout above its siblings in its parent's drawing order.
        mDrawerLayout.bringToFront();
        // With dontShiftMenu, the animated drawer indicator is turned off and replaced by a fixed
        // icon. The click listener then has to open and close the drawer itself.
        if (dontShiftMenu) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            Drawable imgdrawable = getResources().getDrawable(R.drawable.ic_menu_button_of_three_horizontal_lines_small, getTheme());
            mDrawerToggle.setHomeAsUpIndicator(imgdrawable);
            mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean drawerOpen = false;
                    // Despite the name, this is the DrawerLayout itself. The null check keeps a
                    // missing layout from crashing the click.
                    View leftDrawer = getDrawerLayout(NZB360Activity.this);
                    if (leftDrawer != null)
                        drawerOpen = getDrawerLayout(NZB360Activity.this).isDrawerOpen(Gravity.START);
                    if (drawerOpen) {
                        getDrawerLayout(NZB360Activity.this).closeDrawers();
                    } else {
                        getDrawerLayout(NZB360Activity.this).openDrawer(Gravity.START);
                    }
                }
            });
        }
    }

    public static DrawerLayout getDrawerLayout(NZB360Activity activity) {
        return activity.mDrawerLayout;
    }

    /**
     * This is the only place navigationFragment is assigned, so ReloadNavBar does nothing until a
     * NavigationFragment has attached.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        try {
            if (fragment instanceof NavigationFragment) {
                navigationFragment = (NavigationFragment) fragment;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDrawerToggle != null) // hamburger menu enabled
        {
            // Pass any configuration change to the drawer toggles
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If handleBackPressed declines, the callback disables itself and re-dispatches, so the
        // next callback or the default finish runs. It then re-enables itself for later presses.
        // Without disabling first, the re-dispatch would come straight back here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (handleBackPressed()) {
                    return;
                }
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        });

        // Created once here. onResume registers it for connectivity changes and onPause
        // unregisters it, so the two calls stay paired.
        if (NetworkSwitcherEnabled)
            networkSwitcher = new NetworkSwitcher();
        OfflineQueue.appContext = getApplicationContext();

        // A result of -1 is the platform's denied value. The prompt appears on every create while
        // local switching is enabled on Android 8.1 (API 27) or later and the permission is still
        // missing.
        int permissionCheck = this.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        // for switching local connection to work on Android 8.1 we need the permission
        if (android.os.Build.VERSION.SDK_INT >= 27 && NetworkSwitcher.isLocalSwitchingEnabled() && permissionCheck == -1) {
            // we need permission!
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
            dialog.title("Local Connection Permissions");
            dialog.content("In order for local connection switching (which you have enabled) to work on Android 8.1+, you'll need to grant nzb360 the location's permission.  Please note, nzb360 only reads the SSID you specified, nothing else.");
            dialog.positiveText("GRANT PERMISSION");
            dialog.negativeText("CANCEL");
            dialog.positiveColorRes(R.color.lidarr_color_accent);
            dialog.negativeColorRes(R.color.nzbdrone_lightgray_color);
            dialog.callback(new MaterialDialog.ButtonCallback() {

                @Override
                public void onPositive(MaterialDialog dialog) {
                    // The grant result is ignored here; whether it was granted is checked again on
                    // the next create.
                    PermissionRequester.request(NZB360Activity.this, "android.permission.ACCESS_FINE_LOCATION", "Location Permission", "Android 8.1+ doesn't allow apps to reach SSID info unless this permission is granted.  If you don't want this permission granted, you will have to disable your local connection switches in your services.  Please note, nzb360 does not use any other info besides the SSID information.", granted -> {
                    });
                }

                // Declining only shows an informational dialog whose buttons do nothing.
                @Override
                public void onNegative(MaterialDialog dialog) {
                    // show another dialog saying everything will still work
                    MaterialDialog.Builder infoDialog = new MaterialDialog.Builder(NZB360Activity.this);
                    infoDialog.title("No Problem");
                    infoDialog.content("Just note, this popup will continue to appear unless you disable all of your service's local connection switch settings.");
                    infoDialog.positiveText("OK");
                    infoDialog.positiveColorRes(R.color.lidarr_color_accent);
                    infoDialog.callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                        }
                    });
                    infoDialog.show();
                }
            });
            dialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The toolbar's home button closes this screen instead of navigating up.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (networkSwitcher != null)
            unregisterReceiver(networkSwitcher);

        // If the start pane was open when leaving, the panels are closed 800 ms later on the main
        // thread, so a return to this screen shows the center pane.
        if (overlapping_panels != null && overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.START) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                public void run() {
                    overlapping_panels.closePanels(false);
                }
            }, 800);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mDrawerToggle != null) // hamburger menu enabled
        {
            mDrawerToggle.syncState();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The order matters: the receiver is registered to match onPause, the navigation bar is
     * reloaded so backButtonMenuServices is current, and then gesture settings are applied.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (networkSwitcher != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkSwitcher, filter);
        }
        NZB360LicenseHelper.INSTANCE.fetchAccountStatus(this, false, null);
        ReloadNavBar();
        HandleGestureNavigationSettings();
    }

    /**
     * itemPosition indexes backButtonMenuServices. A "Settings" entry is redirected to the entry
     * just before it, so position 5 named "Settings" opens position 4. Service screens start with
     * NEW_TASK and CLEAR_TASK, which replaces the task's back stack. id is unused, and the method
     * returns true even when no name matches.
     */
    public boolean onNavigationItemSelected(int itemPosition, long id) {
        if (backButtonMenuServices.get(itemPosition).Name.equals("Settings")) {
            --itemPosition;
        }
        if (backButtonMenuServices.get(itemPosition).WebInterfaceIndex >= 0) {
            Intent intent = new Intent(this, WebInterfaceView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("index", backButtonMenuServices.get(itemPosition).WebInterfaceIndex);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_DASHBOARD)) {
            Intent intent = new Intent(this, DashboardView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_SABNZBD)) {
            Intent intent = new Intent(this, SABnzbdFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_SEARCH)) {
            // A null indexer list falls back to the general search screen.
            if (Helpers.SearchIndexerList == null) {
                Intent intent = new Intent(this, SearchView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.fade_out);
            } else {
                Intent intent;
                // Exactly one indexer opens its own screen directly: Prowlarr when IsProwlarr is
                // true, the generic view otherwise. The list goes through ActivitiesBridge and the
                // intent keeps the current task. An empty list takes the else branch to the search
                // screen.
                if (Helpers.SearchIndexerList.size() == 1) {
                    if (Helpers.SearchIndexerList.get(0).IsProwlarr == null || !Helpers.SearchIndexerList.get(0).IsProwlarr)
                        intent = new Intent(this, GenericIndexerView.class);
                    else
                        intent = new Intent(this, ProwlarrActivity.class);
                    intent.putExtra("index", 0);
                    ActivitiesBridge.setObject(Helpers.SearchIndexerList);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.fade_out);
                } else { // otherwise, load search activity
                    intent = new Intent(this, SearchView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.fade_out);
                    return true;
                }
            }
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_NZBGET)) {
            Intent intent = new Intent(this, NZBgetFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_TORRENT)) {
            Intent intent = new Intent(this, TorrentFragmentView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_SICKBEARD)) {
            Intent intent = new Intent(this, SickbeardView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_NZBDRONE)) {
            Intent intent = new Intent(this, NZBDroneView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_RADARR)) {
            Intent intent = new Intent(this, RadarrView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_LIDARR)) {
            Intent intent = new Intent(this, LidarrView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_READARR)) {
            Intent intent = new Intent(this, ReadarrView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_TAUTULLI)) {
            Intent intent = new Intent(this, TautulliView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_OVERSEERR)) {
            Intent intent = new Intent(this, OverseerrView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_UNRAID)) {
            Intent intent = new Intent(this, UnraidView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals(GlobalSettings.NAME_TRACEARR)) {
            Intent intent = new Intent(this, TracearrView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        } else if (backButtonMenuServices.get(itemPosition).Name.equals("Add a Service...")) {
            startActivity(new Intent(this, SettingsLauncherView.class));
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);
        }
        return true;

    }

    public void ShowHamburgerMenu() {
        if (mDrawerToggle != null)
            mDrawerToggle.setDrawerIndicatorEnabled(true);
    }

    public void HideHamburgerMenu() {
        if (mDrawerToggle != null)
            mDrawerToggle.setDrawerIndicatorEnabled(false);
    }

    public void LockEndPaneClosed() {
        if (overlapping_panels != null)
            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.CLOSE);
    }

    public void UnlockEndPane() {
        if (overlapping_panels != null)
            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED);
    }

    public void UnlockStartPane() {
        if (overlapping_panels != null)
            overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED);
    }

    /**
     * One 100000 by 100000 region covers any real screen, so child views claim every gesture, and
     * both panes are locked closed as well.
     */
    public void EnableGestureLock() {
        ArrayList<Rect> rects = new ArrayList<>();
        Rect rect = new Rect(0, 0, 100000, 100000);
        rects.add(rect);
        overlapping_panels.setChildGestureRegions(rects);
        overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.CLOSE);
        overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.CLOSE);
    }

    /**
     * Clears the child regions and unlocks the start pane. The end pane is unlocked only when its
     * gesture setting is on; otherwise its lock state is left as it was.
     */
    public void DisableGestureLock() {
        ArrayList<Rect> rects = new ArrayList<>();
        overlapping_panels.setChildGestureRegions(rects);

        overlapping_panels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED);
        if(GlobalSettings.GESTURE_NAV_DOWNLOADER_PANE_ENABLED)
            overlapping_panels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED);
    }

    public void DisableGesturePaneDetection() { enableGesturePaneDetection = false; }

    /**
     * Registers at most once and remembers the colour in use before any change. The navigation bar
     * takes the background colour while the start pane is open and goes back to the remembered
     * colour when it closes.
     */
    public void NavBarColoring() {
        if(!navBarRegistered && overlapping_panels != null) {
            prevNavigationBarColor = getWindow().getNavigationBarColor();
            navBarRegistered = true;
            overlapping_panels.registerStartPanelStateListeners(new PanelStateListener() {
                @Override
                public void onPanelStateChange(PanelState panelState) {
                    if(panelState instanceof PanelState.Opened)
                        getWindow().setNavigationBarColor(getResources().getColor(R.color.newBGColor));
                    else if(panelState instanceof PanelState.Closed) {
                        getWindow().setNavigationBarColor(prevNavigationBarColor);
                    }
                }
            });
        }
    }

    public void CloseEndPane() {
        if (overlapping_panels != null)
            overlapping_panels.closePanels(false);
    }

    public void OpenEndPane()
    {
        if(overlapping_panels != null)
        {
            overlapping_panels.openEndPanel(false);
        }
    }

    public void RemoveGestureSafeArea() {
        if(overlapping_panels != null)
            overlapping_panels.setChildGestureRegions(Helpers.GetEmptyGestureSafeRects());
    }

    /**
     * Passes a single rectangle from Helpers.GetGestureSafeRect as the child gesture regions.
     */
    public void AddGestureSafeArea() {
        ArrayList<Rect> rects = new ArrayList<>();
        Rect rect = Helpers.GetGestureSafeRect(this);
        rects.add(rect);
        overlapping_panels.setChildGestureRegions(rects);
    }

    // Adds or removes the gesture safe area as the panes change state
    private void EnableGestureSafePaneDetection() {
        // Registration is skipped without a panels layout, when the downloader pane gesture is
        // off, or when a listener is already registered.
        if(overlapping_panels == null || !GlobalSettings.GESTURE_NAV_DOWNLOADER_PANE_ENABLED || endPaneListenerRegistered) return;

        endPaneListenerRegistered = true;
        overlapping_panels.registerEndPanelStateListeners(new PanelStateListener() {
            @Override
            public void onPanelStateChange(PanelState panelState) {
                // Opening the end pane adds the safe area if the activity had not enabled it. On
                // close with the center pane showing, the activity's own choice is restored: added
                // if enabled, removed otherwise.
                if(panelState instanceof PanelState.Opened) {
                    if(!isGestureSafeAreaEnabled(NZB360Activity.this))
                        AddGestureSafeArea();
                }
                else if(panelState instanceof PanelState.Closed) {
                    if(overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.CENTER) {
                        if (isGestureSafeAreaEnabled(NZB360Activity.this))
                            AddGestureSafeArea();
                        else
                            RemoveGestureSafeArea();
                    }
                }
            }
        });
    }

    // Keeps a gesture safe area while the center pane is shown and drops it while a pane is open
    public void EnableGestureSafeArea() {
        // Applies the safe area at once. Each call registers another start-pane listener, which
        // drops the area while the start pane is open and restores it on close if the center pane
        // is showing.
        enableGestureSafeArea = true;
        AddGestureSafeArea();

        overlapping_panels.registerStartPanelStateListeners(new PanelStateListener() {
            @Override
            public void onPanelStateChange(PanelState panelState) {
                if(panelState instanceof PanelState.Opened) {
                    RemoveGestureSafeArea();
                }
                else if(panelState instanceof PanelState.Closed) {
                    if(overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.CENTER) {
                        if (isGestureSafeAreaEnabled(NZB360Activity.this))
                            AddGestureSafeArea();
                    }
                }
            }
        });
    }

    public static boolean isGestureSafeAreaEnabled(NZB360Activity activity) { return activity.enableGestureSafeArea; }

    /**
     * Does nothing once the tutorial is marked complete. Otherwise it inflates the hint animation
     * into R.id.shadow_view, tints the navigation bar, and wires the hide button, so the layout
     * must provide both views.
     */
    public void ShowNavBarGestureHintIfFirstTime() {
        if(GlobalSettings.NAVBAR_GESTURE_TUTORIAL_COMPLETED) return;

        LayoutInflater.from(this).inflate(R.layout.navbar_gesture_hint_animation, (ViewGroup)findViewById(R.id.shadow_view));
        getWindow().setNavigationBarColor(getColor(R.color.navBarColorWGestureHintEnabled));
        FancyButton btn = findViewById(R.id.navbar_gesture_hint_animation_hidebutton);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeGestureTutorial(NZB360Activity.this);
            }
        });
    }

    /**
     * commit writes the flag synchronously before the hint is hidden. The navigation bar then
     * takes the regular colour, not the one saved by NavBarColoring.
     */
    private void MarkNavBarGestureTutorialComplete() {
        SharedPreferences globalSharedPref = ServerManager.GetGlobalSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = globalSharedPref.edit();
        editor.putBoolean("navbar_gesture_tutorial_completed", true);
        editor.commit();

        View gestureHintAnimationLayout = findViewById(R.id.navbar_gesture_hint_animation_layout);
        if(gestureHintAnimationLayout != null)
            gestureHintAnimationLayout.setVisibility(View.GONE);
        getWindow().setNavigationBarColor(getColor(R.color.newNavBarColor));
    }

    public static void completeGestureTutorial(NZB360Activity activity) {
        activity.MarkNavBarGestureTutorialComplete();
    }

    public void OpenStartPane() {
        if (overlapping_panels != null)
            overlapping_panels.openStartPanel(false);
    }

    @Override
    public void onStart() {
        // Runs before onResume, so the end-pane safe-area listener is in place before the gesture
        // settings are applied.
        super.onStart();
        if(enableGesturePaneDetection)
            EnableGestureSafePaneDetection();
    }

    public void SetUpNavBar() {
        // Passes a null toolbar, so the drawer toggle is not tied to any toolbar.
        SetUpNavBar(null);
    }

    /**
     * Takes effect the next time HandleGestureNavigationSettings runs, which is the next onResume.
     */
    public void setServiceLock(boolean isLocked) { serviceLocked = isLocked; }
}
