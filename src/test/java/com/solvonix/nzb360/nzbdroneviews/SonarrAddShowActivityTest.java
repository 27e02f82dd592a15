/*
 * Checks the exported add-show entry point from start to finish. The manifest must declare
 * SonarrAddShowActivity as exported, and an intent carrying TVDB_ID must resolve to it. Launching
 * it shows the series found on the configured Sonarr together with the server's quality profile
 * and root folder. While unpaid, ADD leads to GoProView and no series is created. After an All
 * Access subscription is cached, a second launch adds the series, monitored under /tv, and the
 * activity finishes.
 */
package com.solvonix.nzb360.nzbdroneviews;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.SonarrAddShowActivity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.arr.SonarrServer;

/** Another app adds a show by its TVDB id: SonarrAddShowActivity (exported) looks it up on Sonarr, its dialog's Add puts it on the server (Go Pro while unpaid). */
@RunWith(RobolectricTestRunner.class)
public class SonarrAddShowActivityTest {
    /**
     * Closed by stopServer; stays null if the test failed before creating it.
     */
    private SonarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void anotherAppsTvdbIdIsLookedUpAndAdded() throws Exception {
        // Bluey is added only through the catalog methods, and server.series starts empty; the
        // isEmpty check after the unpaid tap relies on that.
        server = new SonarrServer(SonarrClassic.KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
        server.addLanguageProfile("English");
        server.addCatalogSeries("Bluey", 353009, 2018);
        server.addCatalogEpisode(353009, 1, 1, "Magic Xylophone", "2018-10-01T09:00:00Z");
        // Points the app at this server with KEY, Sonarr as the startup service and the new UI
        // off.
        SonarrClassic.configure(server);

        // the manifest lets other apps start it by name
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app.getPackageName(), "com.solvonix.nzb360.SonarrAddShowActivity");
        // getActivityInfo throws if the component is not declared, which also fails the test.
        ActivityInfo info = app.getPackageManager().getActivityInfo(name, 0);
        assertTrue("not exported", info.exported);
        // The new-task flag is how a caller outside this app's activities would start it;
        // resolveActivity being non-null shows the intent reaches the activity.
        Intent fromAnotherApp = new Intent().setComponent(name).putExtra("TVDB_ID", 353009).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNotNull(app.getPackageManager().resolveActivity(fromAnotherApp, 0));

        Activity adding = Robolectric.buildActivity(SonarrAddShowActivity.class, fromAnotherApp).setup().get();
        Screen.waitForAnywhere("Bluey");
        assertTrue(Screen.allTexts().toString(), Screen.allTexts().contains("HD-1080p") && Screen.allTexts().contains("/tv"));
        // unpaid: Add opens Go Pro, and nothing reaches the server
        Screen.clickAnywhere("ADD");
        next(GoProView.class);
        // Still empty, so the unpaid ADD sent nothing to the server.
        assertTrue(server.series.isEmpty());

        // as Play Billing reports an All Access subscription; another app asks again
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        adding = Robolectric.buildActivity(SonarrAddShowActivity.class, fromAnotherApp).setup().get();
        Screen.waitForAnywhere("Bluey");
        Screen.clickAnywhere("ADD");
        // The add is asynchronous, so the test waits for the server's series count to reach 1
        // before reading the record.
        Screen.waitUntil(() -> server.series.size() == 1);
        JsonObject added = server.series.values().iterator().next();
        assertEquals(353009, added.get("tvdbId").getAsInt());
        assertEquals("/tv", added.get("rootFolderPath").getAsString());
        assertTrue(added.get("monitored").getAsBoolean());
        // Finishing the activity is the last step of a successful add.
        Screen.waitUntil(adding::isFinishing);
    }
}
