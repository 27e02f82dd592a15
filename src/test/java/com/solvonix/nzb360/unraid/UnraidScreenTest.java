package com.solvonix.nzb360.unraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import ir.ehsannarmani.compose_charts.LineChartKt;
import ir.ehsannarmani.compose_charts.models.Line;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.unraid.UnraidServer;

/** The Unraid job: Unraid as startup service; the System tab charts the server's CPU load, the Docker tab lists its containers. */
@RunWith(RobolectricTestRunner.class)
public class UnraidScreenTest {
    private static final String KEY = "unraid-api-key-0123456789";
    private UnraidServer server;
    private ActivityController<UnraidView> controller;

    @Before
    public void startServer() throws Exception {
        server = new UnraidServer(KEY);
        server.name = "Tower";
        server.cpuPercent = 42.0;
        server.addDisk("disk1", 4_000_000_000L, 1_000_000_000L, 34);
        server.addContainer("plex", true);
        server.addContainer("sonarr", false);
    }

    @After
    public void stopServer() {
        // the screen closed and its last frames run, so no Compose dispatch is left pending when
        // Robolectric resets the main looper (Compose's UI dispatcher is static: one left pending
        // stops the next test's recompositions)
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void systemTabChartsTheServersLoadAndDockerTabListsItsContainers() throws Exception {
        Activity unraid = startUnraid(KEY);

        // the System tab: the server's version, and the CPU load its metrics report, charted
        Screen.waitFor(unraid, "CPU Load:   42%");
        assertTrue(Screen.texts(unraid).toString(), Screen.texts(unraid).contains("Version: 7.1.4"));
        List<Double> values = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            values = chartValues(unraid);
            if (values != null && values.get(values.size() - 1) == 42.0) break;
        }
        assertTrue("chart: " + values, values != null && values.get(values.size() - 1) == 42.0);
        assertTrue(server.operations.contains("SystemInfo") && server.operations.contains("MetricsInfo"));

        // the Docker tab: the Docker card lists the seeded containers by name, with their status
        Screen.click(unraid, "Docker");
        Screen.waitFor(unraid, "1 of 2 containers running");
        assertTrue(Screen.texts(unraid).toString(), Screen.texts(unraid).containsAll(List.of("Plex", "Up 3 hours", "Sonarr")));
        assertTrue(server.operations.toString(), server.operations.contains("DockerInfo"));
    }

    /** Unraid as the startup service (as its settings screen saves it) with the given key; the program started; the Unraid screen it opens. */
    private Activity startUnraid(String key) {
        Application app = RuntimeEnvironment.getApplication();
        // frames at 16 ms of the paused clock (the SystemCard's chart samples the load every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Unraid")
                .putBoolean("unraid_server_enabled_preference", true)
                .putString("unraid_server_primary_connectionstring_preference", server.url())
                .putString("unraid_apikey_preference", key)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // Unraid is a paid module: paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UnraidView.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(UnraidView.class, next).setup();
        return controller.get();
    }

    @Test
    public void aWrongKeyIsRefused() throws Exception {
        Activity unraid = startUnraid("not-the-key");
        Screen.waitFor(unraid, "Unauthorized: check the Unraid API key.");
        assertTrue(server.operations.isEmpty() && !server.refused.isEmpty());
        assertTrue(Screen.texts(unraid).stream().noneMatch(t -> t.startsWith("CPU Load")));
    }

    /** The values of the CPU load line the SystemCard's chart draws (read from the chart's semantics). */
    @SuppressWarnings("unchecked")
    private static List<Double> chartValues(Activity activity) {
        for (View v : all(activity.getWindow().getDecorView())) {
            if (!(v instanceof ViewRootForTest)) continue;
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true)) {
                List<Line> lines = node.getConfig().getOrElseNullable(LineChartKt.getChartLines(), () -> null);
                if (lines != null && !lines.isEmpty() && "CPU Load".equals(lines.get(0).getLabel())) return lines.get(0).getValues();
            }
        }
        return null;
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
