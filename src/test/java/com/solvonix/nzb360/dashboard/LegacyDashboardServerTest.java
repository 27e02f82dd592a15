/*
 * Checks that the legacy dashboard's Server tab charts SABnzbd's download history. A local
 * SabnzbdServer is given one job, which the test moves from its queue to its history as completed
 * now. The preferences point at that server with the card dashboard off, and StartupLauncher opens
 * DashboardView. The test then opens the Server tab, reads the BarChart's data directly and sums
 * its bars.
 */
package com.solvonix.nzb360.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standins.sabnzbd.SabnzbdServer;

/**
 * The legacy dashboard (the card dashboard switched off): its Server tab charts the download
 * history SABnzbd reports for the last two weeks (mpandroidchart's bar chart).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardServerTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SabnzbdServer sab;

    @After
    public void stopServer() {
        // sab is still null if the test failed before creating it, and the guard keeps cleanup
        // from throwing a NullPointerException.
        if (sab != null) sab.close();
    }

    @Test
    public void serverTabChartsSabnzbdDownloadHistory() throws Exception {
        sab = new SabnzbdServer(KEY);
        SabnzbdServer.Job done = sab.addJob("Arrival.2016.1080p.BluRay", "movies", 0, 2048, null);
        // The job is completed by hand: taken off the queue, zero MB left, status Completed and a
        // completion time in seconds since the epoch, so it falls in today's bar.
        sab.queue.remove(done);
        done.mbleft = 0;
        done.status = "Completed";
        done.completed = System.currentTimeMillis() / 1000;
        sab.history.add(done);
        Application app = RuntimeEnvironment.getApplication();
        // Only SABnzbd is configured; commit stores the values before the launcher runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Dashboard")
                .putBoolean("dashboard_enabledashboard2_preference", false)
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", sab.url())
                .putString("sabapi_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), start.getComponent().getClassName());
        DashboardView dashboard = Robolectric.buildActivity(DashboardView.class, start).setup().get();

        Screen.click(dashboard, "Server");
        // the total of the two weeks' bars: the 2 GB job SABnzbd finished today
        Screen.waitFor(dashboard, "2 GB");
        BarChart chart = dashboard.findViewById(R.id.mpchart);
        assertTrue("the chart is shown", chart.isShown());
        // A chart of zero size could still count as shown, so its width and height are checked as
        // well.
        assertTrue("the chart is laid out", chart.getWidth() > 0 && chart.getHeight() > 0);
        BarData data = chart.getData();
        IBarDataSet days = data.getDataSetByIndex(0);
        // Fourteen entries with only one job downloaded means days without downloads still get a
        // bar.
        assertEquals("a bar a day for two weeks", 14, days.getEntryCount());
        float total = 0;
        // getPositiveSum adds a bar's positive stack values; over the 14 bars the total must be
        // the job's 2048 MB, within 0.5 MB for float rounding.
        for (int i = 0; i < days.getEntryCount(); i++) total += ((BarEntry) days.getEntryForIndex(i)).getPositiveSum();
        assertEquals("MB downloaded", 2048f, total, 0.5f);
    }
}
