package com.solvonix.nzb360.sonarr2;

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
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.SonarrServer;

/** The Sonarr job: Sonarr chosen as the startup service opens the series library of the configured server. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2LibraryTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer server;

    @Before
    public void startServer() throws Exception {
        server = new SonarrServer(KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
        int id = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        server.addEpisode(id, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void sonarrAsStartupServiceShowsTheSeededSeries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the settings screens write the default preferences (no server profile chosen yet)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", server.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // as the settings screens do after a service is switched on: the drawer's service list is built anew
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());

        // the legacy screen hands over to the new UI (sonarr2_new_ui_preference defaults to on)
        Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Sonarr2View.class.getName(), next.getComponent().getClassName());

        Activity sonarr = Robolectric.buildActivity(Sonarr2View.class, next).setup().get();
        List<String> shown = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            shown = texts(sonarr.getWindow().getDecorView());
            if (shown.contains("Severance")) break;
            Thread.sleep(100);
        }
        assertTrue("shown: " + shown, shown.contains("Severance"));
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            // Compose measures (and so composes the lazy grid's items) when the view draws; Robolectric does not draw
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (t != null) for (AnnotatedString s : t) out.add(s.getText());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
