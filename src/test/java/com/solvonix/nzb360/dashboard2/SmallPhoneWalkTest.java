package com.solvonix.nzb360.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.testing.Layout;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standins.arr.RadarrServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;

/**
 * A phone of 360 by 740 dp, walked from the start by a finger's taps: the first run's onboarding, then the
 * dashboard's tabs, its drawer, each way in that the drawer offers and the steps into each (a row, a setting).
 * Every tap lands on its
 * text, and no view on the way is 0 px, off the window, covered, wordless or in its background's colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest {

    @Test
    public void eachWayInFromTheStartFitsTheScreenAndTakesTaps() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        try (SabnzbdServer sab = new SabnzbdServer(DashboardTest.KEY);
             SonarrServer sonarr = new SonarrServer(DashboardTest.KEY);
             RadarrServer radarr = new RadarrServer(DashboardTest.KEY)) {
            sab.addJob("Ubuntu.24.04.Desktop", "*", 0, 5800, "");
            sonarr.addEpisode(sonarr.addSeries("Severance", 371980, 2022).get("id").getAsInt(), 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z");
            radarr.addMovie("Arrival", 329865, 2016);

            opened.add(Robolectric.buildActivity(StartupLauncher.class).setup());
            Activity onboarding = opened.get(0).get();
            Screen.waitFor(onboarding, "Welcome to nzb360");
            for (String tap : List.of("Get started", "SABnzbd", "Next")) {
                Layout.tapText(tap);
                assertFits(onboarding);
            }
            close();

            Activity dashboard = DashboardTest.startDashboard(sab.url(), sonarr.url(), radarr.url());
            Screen.waitFor(dashboard, "Movies");
            assertFits(dashboard);
            for (String tab : List.of("TV Shows", "Calendar", "Server", "Movies")) {
                Layout.tapText(tab);
                assertFits(dashboard);
            }
            // each way the drawer offers, and the steps into it: the screen's own rows and settings
            Map<String, List<String>> ways = new LinkedHashMap<>();
            ways.put("Upgrade", List.of());
            ways.put("Queue", List.of());
            ways.put("Edit", List.of());
            ways.put("Settings", List.of("Help center", "Send feedback", "Add a web interface", "Backup & restore"));
            ways.put("SABnzbd", List.of("Ubuntu.24.04.Desktop"));
            ways.put("Sonarr", List.of("Severance"));
            ways.put("Radarr", List.of("Arrival"));
            for (Map.Entry<String, List<String>> way : ways.entrySet()) {
                Layout.tapText("menuIcon");
                Screen.waitForAnywhere(way.getKey());
                assertFits(dashboard);
                Layout.tapText(way.getKey());
                Activity screen = follow(app);
                assertNotNull("the tap on " + way.getKey() + " opened nothing", screen);
                assertFits(screen);
                for (String step : way.getValue()) {
                    Screen.waitFor(screen, step);
                    Layout.tapText(step);
                    List<ActivityController<? extends Activity>> outer = new ArrayList<>(opened);
                    opened.clear();
                    Activity inner = follow(app);
                    assertFits(inner != null ? inner : screen);
                    if (inner != null) close();
                    else screen.onBackPressed();
                    opened.addAll(outer);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                }
                close();
                ((NZB360Activity) dashboard).overlapping_panels.closePanels(false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
        }
        assertEquals(String.join("\n", faults), List.of(), faults);
    }

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Closes the screens opened since the last call, newest first, as back does. */
    private void close() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Starts the activities that the tap started, one after another (a screen may hand over to another), and returns the last. */
    private Activity follow(Application app) throws InterruptedException {
        Activity last = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            try {
                ActivityController<? extends Activity> started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                opened.add(started);
                last = started.get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
        return last;
    }

    /** The faults of the activity's windows, each named with its screen; the walk goes on and reports them all at its end. */
    private final List<String> faults = new ArrayList<>();

    private void assertFits(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View decor = activity.getWindow().getDecorView();
        for (View root : Screen.roots()) {
            if (root.getApplicationWindowToken() != decor.getApplicationWindowToken()) continue;
            for (String fault : Layout.faults(root)) faults.add(activity.getClass().getSimpleName() + ": " + fault);
        }
    }
}
