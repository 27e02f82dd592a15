/*
 * Hosts the NZBGet screen as an activity and chooses between the newer nzbget2 layout and the
 * classic one using GlobalSettings.NZBGET2_ENABLED. With the new screen on, onCreate styles the
 * window before super.onCreate. It then sets the layout, adds the matching fragment on a fresh
 * start, and enables either pane gestures or the gesture safe area. A dashboardBack flag from the
 * launching intent makes back close the activity outright, and onNewIntent passes any data URI to
 * shared parameter handling before storing the new intent.
 */
package com.solvonix.nzb360.nzbget;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.PaneGestureActivity;
import com.solvonix.nzb360.helpers.PaneGestureRegions;

import unnamed.PreCreateSetup;
import unnamed.GestureLambda;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi20;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.KeyboardController;
import unnamed.ThemeHelper;
import unnamed.WindowApi29;
import unnamed.WindowCompatHelper;

public final class NZBgetFragmentView extends NZB360Activity implements PaneGestureActivity {
    public static final int $stable = 8;
    private boolean dashboardBack;
    /**
     * The pane gesture regions are attached in onCreate only when the nzbget2 screen is enabled.
     */
    private final PaneGestureRegions paneGestures = new PaneGestureRegions(this, new GestureLambda((byte) 3));

    /**
     * True when either TORRENT_ENABLED or SABNZBD_ENABLED equals Boolean.TRUE.
     */
    public static boolean isTorrentOrSabnzbdEnabled() {
        return Intrinsics.areEqual(GlobalSettings.TORRENT_ENABLED, Boolean.TRUE) || Intrinsics.areEqual(GlobalSettings.SABNZBD_ENABLED, Boolean.TRUE);
    }

    public final boolean getDashboardBack() {
        return this.dashboardBack;
    }

    @Override
    public PaneGestureRegions getPaneGestures() { return this.paneGestures; }

    @Override
    public boolean handleBackPressed() {
        // When the activity was opened from the dashboard, back finishes it at once instead of
        // running the inherited handling, and reports the press as handled.
        if (this.dashboardBack) {
            finish();
            return true;
        }
        return super.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean nzbget2 = Intrinsics.areEqual(GlobalSettings.NZBGET2_ENABLED, Boolean.TRUE);
        // Window colours, the transparent status bar and PreCreateSetup.prepare all run before
        // super.onCreate; the rest of the nzbget2 setup waits until after it.
        if (nzbget2) {
            getWindow().setStatusBarColor(getColor(R.color.newCardColor));
            getWindow().setNavigationBarColor(getColor(R.color.newCardColor));
            KotlineHelpersKt.setTransparentStatusBarPlus(this);
            PreCreateSetup.prepare();
        }
        super.onCreate(bundle);
        if (nzbget2) {
            setContentView(R.layout.nzbget2_fragment_view);
            ThemeHelper.apply(this);
            WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            KeyboardController keyboardController = new KeyboardController(decorView);
            // The insets controller is chosen by API level: 35 and up gets the Api35 variant and
            // 30 to 34 gets the Api30 variant. Anything lower falls back to Api20, so for example
            // SDK 31 gets InsetsControllerApi30.
            InsetsController insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, keyboardController) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, keyboardController) : new InsetsControllerApi20(window, keyboardController);
            // Light appearance is turned off for both the status bar and the navigation bar.
            insetsController.setLightStatusBars(false);
            insetsController.setLightNavigationBars(false);
            // WindowApi29.configure is only called on API 29 and above.
            if (Build.VERSION.SDK_INT >= 29) {
                WindowApi29.configure(getWindow());
            }
        } else {
            setContentView(R.layout.nzbget_fragment_view);
        }
        // The centre panel shows the NZBGet screen itself (not in pane mode); a restored activity
        // gets it back from the fragment manager.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.center_panel, nzbget2
                    ? com.solvonix.nzb360.nzbget2.Nzbget2Fragment.newInstance(false)
                    : new NZBgetFragment(), "nzbget").commitNow();
        }
        BackButtonMenuEnabled = Boolean.TRUE;
        // The lookup runs after setContentView, because findViewById can only find views in a
        // layout that has already been set.
        overlapping_panels = (OverlappingPanelsLayout) findViewById(R.id.overlapping_panels);
        if (nzbget2) {
            getPaneGestures().attach();
        } else {
            EnableGestureSafeArea();
        }
        // With no intent or no extras, dashboardBack keeps its false default.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        extras.getClass();
        this.dashboardBack = extras.getBoolean("dashboardBack", false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // getClass() throws NullPointerException when intent is null, so a null intent fails here
        // before any other work.
        intent.getClass();
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            KotlineHelpersKt.handleCommonParams(this, data);
        }
        // setIntent makes getIntent() return this latest intent rather than the one that first
        // created the activity.
        setIntent(intent);
    }

    public final void setDashboardBack(boolean dashboardBack) { this.dashboardBack = dashboardBack; }
}
