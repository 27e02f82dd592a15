/*
 * Checks adding a series from the classic Sonarr screen. The centre button of the
 * SpaceNavigationView starts NzbDroneAddShowView; a search for "blu" lists Bluey, and tapping the
 * result opens an add sheet showing the server's quality profile. While unpaid, tapping Add starts
 * GoProView and the server keeps its single series. With a cached All Access subscription, a
 * second tap adds Bluey, monitored under /tv. clickAdd finds the sheet's button in whichever
 * window holds it.
 */
package com.solvonix.nzb360.nzbdroneviews;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standins.arr.SonarrServer;

/** The classic Sonarr screen's add: the centre button's search looks the title up on the server, the result's add sheet adds it (Go Pro while unpaid). */
@RunWith(RobolectricTestRunner.class)
public class SonarrClassicAddShowTest {
    /**
     * Closed by stopServer; stays null if the test failed before creating it.
     */
    private SonarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void theCentreButtonsSearchAddsALookedUpSeries() throws Exception {
        server = new SonarrServer(SonarrClassic.KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
        server.addLanguageProfile("English");
        // Andor is already in the library, so the list has a title to wait for and the count
        // starts at 1. Bluey is only in the catalog, for the search to find.
        server.addSeries("Andor", 393189, 2022);
        server.addCatalogSeries("Bluey", 353009, 2018);
        server.addCatalogEpisode(353009, 1, 1, "Magic Xylophone", "2018-10-01T09:00:00Z");

        Application app = RuntimeEnvironment.getApplication();
        Activity sonarr = SonarrClassic.start(server, "Andor");
        ((SpaceNavigationView) sonarr.findViewById(R.id.space)).getChildAt(1).performClick(); // the centre "+" button
        // Lets the click start the add screen before the recorded intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity add = Robolectric.buildActivity(NzbDroneAddShowView.class, next(NzbDroneAddShowView.class)).setup().get();
        EditText search = add.findViewById(R.id.nzbdrone_addshow_searchtextbox);
        search.setText("blu");
        // Fires the keyboard's search action on the field, which is what starts the lookup.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitFor(add, "Bluey");
        ListView results = add.findViewById(R.id.nzbdrone_addshow_resultslist);
        // The first result row, position 0, is expected to be Bluey once it is shown.
        results.performItemClick(results.getChildAt(0), 0, 0);
        // The server's quality profile name appearing shows the add sheet has loaded the server's
        // options.
        Screen.waitForAnywhere("HD-1080p");

        // unpaid: Add opens Go Pro, and nothing reaches the server
        clickAdd();
        next(GoProView.class);
        // Still 1, only Andor: the unpaid tap added nothing.
        assertEquals(1, server.series.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickAdd();
        // 2 means Andor plus Bluey; the add is asynchronous, hence the wait.
        Screen.waitUntil(() -> server.series.size() == 2);
        // The new record is picked by its tvdbId, because map order does not say which series was
        // added last.
        JsonObject added = server.series.values().stream().filter(s -> s.get("tvdbId").getAsInt() == 353009).findFirst().orElse(null);
        assertNotNull(added);
        assertEquals("/tv", added.get("rootFolderPath").getAsString());
        assertTrue(added.get("monitored").getAsBoolean());
        Screen.waitForAnywhere("Close");
    }

    /**
     * Searches every window root, since the add sheet can sit in a window apart from the activity.
     * The assertion needs performClick to report a click listener ran. The 300 ms idle lets the
     * click's work run before the caller checks results. The method throws when no window has the
     * button.
     */
    private static void clickAdd() {
        for (View root : Screen.roots()) {
            View button = root.findViewById(R.id.add_button);
            if (button != null) {
                assertTrue(button.performClick());

                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
        }
        throw new AssertionError("no add sheet shows; shown: " + Screen.allTexts());
    }
}
