/*
 * Activity that hosts the SABnzbd screen and picks one of two layouts and fragments from the
 * SABNZBD2_ENABLED setting. In the newer mode, onCreate sets window colours and the pre-create
 * setup before calling super.onCreate. After inflating, it applies the theme, draws behind the
 * system bars and sets bar appearance through an insets controller chosen by API level. In either
 * mode the fragment is added to the centre panel once, and gesture handling is set up: pane
 * gesture regions in the newer mode, the gesture safe area otherwise. A "dashboardBack" intent
 * extra makes Back close the activity.
 */
package com.solvonix.nzb360.sabnzbd;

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

import unnamed.GestureRegionFactory;
import unnamed.ThemeHelper;
import unnamed.WindowUtils;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerLegacy;
import unnamed.InsetsControllerV30;
import unnamed.InsetsControllerV35;
import unnamed.PreCreateSetup;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewInsetsHolder;
import unnamed.NavBarContrastHelper;

public final class SABnzbdFragmentView extends NZB360Activity implements PaneGestureActivity {
    public static final int $stable = 8;
    /**
     * Created once per activity and exposed through getPaneGestures; it is attached only when the
     * newer layout is in use.
     */
    private final PaneGestureRegions paneGestures = new PaneGestureRegions(this, new GestureRegionFactory((byte) 18));
    /**
     * Read from the launching intent in onCreate; when true, Back finishes this activity instead
     * of using the base behaviour.
     */
    private boolean dashboardBack;

    // Static entry point for the pane gesture condition.
    public static boolean shouldEnablePaneGestures() {
        return isTorrentOrNzbgetEnabled();
    }

    private static final boolean isTorrentOrNzbgetEnabled() {
        // areEqual against Boolean true yields false for a null flag, so an unset setting counts
        // as disabled.
        return Intrinsics.areEqual(GlobalSettings.TORRENT_ENABLED, (Object)true) || Intrinsics.areEqual(GlobalSettings.NZBGET_ENABLED, (Object)true);
    }

    public final boolean getDashboardBack() {
        return this.dashboardBack;
    }

    @Override
    public PaneGestureRegions getPaneGestures() {
        return this.paneGestures;
    }

    @Override
    public boolean handleBackPressed() {
        if (this.dashboardBack) {
            this.finish();
            return true;
        }
        return super.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read once so the steps before and after super.onCreate agree on the same mode.
        boolean sabnzbd2Enabled = Intrinsics.areEqual(GlobalSettings.SABNZBD2_ENABLED, (Object)true);
        if (sabnzbd2Enabled) {
            this.getWindow().setStatusBarColor(this.getColor(R.color.newCardColor));
            this.getWindow().setNavigationBarColor(this.getColor(R.color.newCardColor));
            KotlineHelpersKt.setTransparentStatusBarPlus(this);
            PreCreateSetup.prepare();
        }
        super.onCreate(savedInstanceState);
        if (sabnzbd2Enabled) {
            this.setContentView(R.layout.sabnzbd2_fragment_view);
            ThemeHelper.apply(this);
            WindowUtils.setFitsSystemWindows(this.getWindow(), false);
            Window window = this.getWindow();
            View view = this.getWindow().getDecorView();
            ViewInsetsHolder insetsController = new ViewInsetsHolder(view);
            // API 35 and up, API 30 to 34, and older versions each get their own controller for
            // the same window and decor view.
            final InsetsControllerBase insetsControllerBase = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerV35(window, insetsController) : (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerV30(window, insetsController) : new InsetsControllerLegacy(window, insetsController));
            insetsControllerBase.setAppearanceLightStatusBars(false);
            insetsControllerBase.setAppearanceLightNavigationBars(false);
            // Contrast enforcement is applied only from API 29 upward.
            if (Build.VERSION.SDK_INT >= 29) {
                NavBarContrastHelper.enforceContrast(this.getWindow());
            }
        } else {
            this.setContentView(R.layout.sabnzbd_fragment_view);
        }
        BackButtonMenuEnabled = true;
        // The centre panel shows the SABnzbd screen itself (not in pane mode); a restored activity
        // gets it back from the fragment manager.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so it exists before the panel lookup and
            // gesture setup that follow.
            getSupportFragmentManager().beginTransaction().add(R.id.center_panel, sabnzbd2Enabled
                    ? com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment.Companion.newInstance(false, com.solvonix.nzb360.sabnzbd2.client.UsenetClientType.SABNZBD)
                    : new SABnzbdFragment(false), "sabnzbd").commitNow();
        }
        this.overlapping_panels = (OverlappingPanelsLayout)this.findViewById(R.id.overlapping_panels);
        if (sabnzbd2Enabled) {
            PaneGestureRegions paneGestures = this.getPaneGestures();
            paneGestures.attach();
        } else {
            this.EnableGestureSafeArea();
        }
        // The extra is read only here, so a later intent delivered through onNewIntent does not
        // change dashboardBack.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            Bundle bundlemExtras = this.getIntent().getExtras();
            this.dashboardBack = bundlemExtras.getBoolean("dashboardBack", false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            // URI data from the new intent goes to the shared handler, and setIntent makes later
            // getIntent calls return this newer intent.
            KotlineHelpersKt.handleCommonParams(this, data);
        }
        this.setIntent(intent);
    }

    public final void setDashboardBack(boolean dashboardBack) {
        this.dashboardBack = dashboardBack;
    }
}
