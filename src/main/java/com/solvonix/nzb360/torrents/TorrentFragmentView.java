/*
 * Hosts the torrent screen and chooses between two UIs based on GlobalSettings.TORRENTS2_ENABLED.
 * When it is enabled, the window colours are set before super.onCreate and edge-to-edge is
 * configured afterwards. That path loads the torrents2 layout and fragment and attaches pane
 * gestures. When it is disabled, it loads the older layout and TorrentFragment and enables the
 * gesture safe area. A "dashboardBack" intent extra makes back close this activity directly. New
 * intents are stored with setIntent after their data URI is handled.
 */
package com.solvonix.nzb360.torrents;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.PaneGestureActivity;
import com.solvonix.nzb360.helpers.PaneGestureRegions;

import unnamed.Api30InsetsController;
import unnamed.Api35InsetsController;
import unnamed.DecorViewWrapper;
import unnamed.EdgeToEdgeSetup;
import unnamed.InsetsController;
import unnamed.LegacyInsetsController;
import unnamed.PaneGestureOptions;
import unnamed.StatusBarHelper;
import unnamed.PreCreateSetup;
import unnamed.WindowUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TorrentFragmentView extends NZB360Activity implements PaneGestureActivity {
    public static final int $stable = 8;
    private final PaneGestureRegions paneGestures = new PaneGestureRegions(this, new PaneGestureOptions((byte) 0));
    private boolean dashboardBack;

    /**
     * Public alias of isPaneGestureEnabled.
     */
    public static boolean isUsenetOrTorrentGestureEnabled() {
        return isPaneGestureEnabled();
    }

    private static final boolean isPaneGestureEnabled() {
        // areEqual against Boolean.TRUE treats a null setting as false, so gestures are on only
        // when SABnzbd or NZBGet is explicitly enabled.
        return Intrinsics.areEqual(GlobalSettings.SABNZBD_ENABLED, Boolean.TRUE) || Intrinsics.areEqual(GlobalSettings.NZBGET_ENABLED, Boolean.TRUE);
    }

    public final boolean getDashboardBack() {
        return this.dashboardBack;
    }

    public final void setDashboardBack(boolean dashboardBack) {
        this.dashboardBack = dashboardBack;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Read once so that setup before and after super.onCreate follows the same layout choice.
        boolean torrents2Enabled = Intrinsics.areEqual(GlobalSettings.TORRENTS2_ENABLED, Boolean.TRUE);
        if (torrents2Enabled) {
            // Runs before super.onCreate, so the bar colours and transparent status bar are set
            // before the base activity sets itself up.
            getWindow().setStatusBarColor(getColor(R.color.newCardColor));
            getWindow().setNavigationBarColor(getColor(R.color.newCardColor));
            KotlineHelpersKt.setTransparentStatusBarPlus(this);
            PreCreateSetup.prepare();
        }
        super.onCreate(bundle);
        BackButtonMenuEnabled = true;
        if (torrents2Enabled) {
            setContentView(R.layout.torrents2_fragment_view);
            EdgeToEdgeSetup.enable(this);
            StatusBarHelper.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
            // pick the insets controller implementation for the running API level
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsController insetsController;
            // Later checks win over earlier ones, so API 35 and up uses Api35InsetsController, 30
            // to 34 uses Api30InsetsController, and older versions use the legacy one. For
            // example, SDK_INT 33 gets Api30InsetsController.
            if (sdkInt >= 35) {
                insetsController = new Api35InsetsController(window, decorViewWrapper);
            } else if (sdkInt >= 30) {
                insetsController = new Api30InsetsController(window, decorViewWrapper);
            } else {
                insetsController = new LegacyInsetsController(window, decorViewWrapper);
            }
            // false on both calls keeps the status and navigation bar icons light, for use on a
            // dark background.
            insetsController.setLightStatusBars(false);
            insetsController.setLightNavigationBars(false);
            // Skipped below API 29.
            if (Build.VERSION.SDK_INT >= 29) {
                WindowUtils.disableNavigationBarContrast(getWindow());
            }
        } else {
            setContentView(R.layout.torrent_fragment_view);
        }
        // The centre panel shows the torrent screen itself (not in pane mode); a restored activity
        // gets it back from the fragment manager.
        if (bundle == null) {
            // commitNow runs the transaction at once instead of queueing it, so the fragment is
            // added before the rest of onCreate continues. It is tagged "torrents".
            getSupportFragmentManager().beginTransaction().add(R.id.center_panel, torrents2Enabled
                    ? com.solvonix.nzb360.torrents2.Torrents2Fragment.Companion.newInstance(false)
                    : new TorrentFragment(false), "torrents").commitNow();
        }
        // Assigned after setContentView, since both layouts are expected to contain this id.
        overlapping_panels = (OverlappingPanelsLayout) findViewById(R.id.overlapping_panels);
        if (torrents2Enabled) {
            getPaneGestures().attach();
        } else {
            EnableGestureSafeArea();
        }
        // Without extras, dashboardBack keeps its default of false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            this.dashboardBack = extras.getBoolean("dashboardBack", false);
        }
    }

    @Override
    public PaneGestureRegions getPaneGestures() {
        return this.paneGestures;
    }

    @Override
    public boolean handleBackPressed() {
        // When opened from the dashboard, back finishes this activity and reports the press as
        // handled. Otherwise the base activity decides.
        if (this.dashboardBack) {
            finish();
            return true;
        }
        return super.handleBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-null data URI is passed to handleCommonParams.
        Uri data = intent.getData();
        if (data != null) {
            KotlineHelpersKt.handleCommonParams(this, data);
        }
        // Stored last so later getIntent calls see this intent, not the one that started the
        // activity.
        setIntent(intent);
    }
}
