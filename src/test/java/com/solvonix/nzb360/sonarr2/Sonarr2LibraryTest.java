/*
 * Checks that with Sonarr chosen as the startup service, the library shows the series seeded in
 * @Before. The test polls the screen's texts until "Severance" appears or 30 s of real time pass,
 * and it reports the last texts it read on failure. The static texts helper gathers Compose
 * semantics text from a view tree, and it is package-visible.
 */
package com.solvonix.nzb360.sonarr2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.SonarrServer;

/** The Sonarr job: Sonarr chosen as the startup service opens the series library of the configured server. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2LibraryTest {
    private SonarrServer server;

    @Before
    public void startServer() throws Exception {
        server = SonarrStandIn.start();
        int id = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        // The episode is attached to the series through the id that addSeries returned.
        server.addEpisode(id, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void sonarrAsStartupServiceShowsTheSeededSeries() throws Exception {
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        List<String> shown = new ArrayList<>();
        // Each pass advances the main looper 200 ms of clock time, reads the texts, then sleeps
        // 100 ms of real time so work on other threads can complete.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            shown = texts(sonarr.getWindow().getDecorView());
            if (shown.contains("Severance")) break;
            Thread.sleep(100);
        }
        // On timeout, shown holds the texts from the last pass.
        assertTrue("shown: " + shown, shown.contains("Severance"));
    }

    /**
     * Depth-first: a ViewRootForTest's own semantics texts come before those of its child views.
     */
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
