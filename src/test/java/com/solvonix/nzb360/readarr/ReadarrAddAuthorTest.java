package com.solvonix.nzb360.readarr;

import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.ReadarrServer;

/** The Readarr add job: the library's centre button opens the add screen; search the server, pick an author, add it. */
@RunWith(RobolectricTestRunner.class)
public class ReadarrAddAuthorTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private ReadarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void addsASearchedAuthorWithTheFolderAndProfiles() throws Exception {
        ShadowChoreographer.setPaused(true); // the add sheet is a bottom sheet: frames come with the clock
        server = new ReadarrServer(KEY);
        // The profile and tag ids are kept so the posted author can be compared with the server's
        // own ids.
        int ebook = server.addQualityProfile("eBook", "EPUB").get("id").getAsInt();
        int standard = server.addMetadataProfile("Standard").get("id").getAsInt();
        server.addRootFolder(System.getProperty("java.io.tmpdir"));
        int tag = server.addTag("signed").get("id").getAsInt();
        // One author is already in the library, which gives the library a name to wait for and the
        // server a starting count of one.
        server.addAuthor("Ursula K. Le Guin", "874602", null);
        // This author is only a lookup result: the search finds it, but it is not in the library
        // until it is added.
        server.addLookupAuthor("Octavia E. Butler", "29535", "American science fiction author");

        Application app = RuntimeEnvironment.getApplication();
        // Readarr's server settings are stored under the readarr_* keys, with the default service
        // named Chaptarr.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Chaptarr")
                .putBoolean("readarr_server_enabled_preference", true)
                .putString("readarr_server_primary_connectionstring_preference", server.url())
                .putString("readarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // Tells the nav bar to rebuild its services from the settings just stored.
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ActivityController<ReadarrView> libraryScreen = Robolectric.buildActivity(ReadarrView.class, next(ReadarrView.class)).setup();
        ReadarrView library = libraryScreen.get();
        Screen.waitFor(library, "Ursula K. Le Guin");

        ((SpaceNavigationView) library.findViewById(R.id.space)).getChildAt(1).performClick(); // the centre "+" button
        // Pauses and stops the library, as it would be once the add screen covers it.
        libraryScreen.pause().stop();
        ReadarrAddBookView add = Robolectric.buildActivity(ReadarrAddBookView.class, next(ReadarrAddBookView.class)).setup().get();
        EditText box = add.findViewById(R.id.nzbdrone_addshow_searchtextbox);
        box.setText("butler");
        // The search runs on the editor's search action, the same action the keyboard's search key
        // sends.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForAnywhere("Octavia E. Butler");
        clickAnywhere("Octavia E. Butler");
        waitForAnywhere("Media Type: Audiobook"); // the sheet has the server's folders and profiles
        // unpaid: adding opens Go Pro, and nothing reaches the server
        clickAnywhere("Add");
        // Without a subscription, the next screen started must be Go Pro.
        next(GoProView.class);
        // The count is still one, so the unpaid Add sent nothing to the server.
        assertEquals(1, server.authors.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        for (android.view.View root : Screen.roots()) // the server's tag's chip, chosen
            if (root.findViewById(R.id.tag_chipgroup) != null) ((android.view.ViewGroup) root.findViewById(R.id.tag_chipgroup)).getChildAt(0).performClick();
        // The second Add runs with the subscription cached and the tag chip chosen.
        clickAnywhere("Add");
        // The buttons turning to Close marks the add as done before the server is read.
        waitForAnywhere("Close"); // the sheet's success view: its buttons turn to Close / View

        // The new author is found by its foreign author id, 29535. The null from orElse makes the
        // next assert fail with the server's authors in its message.
        JsonObject added = server.authors.values().stream()
                .filter(a -> "29535".equals(a.get("foreignAuthorId").getAsString())).findFirst().orElse(null);
        assertNotNull("the server holds no Octavia E. Butler: " + server.authors.values(), added);
        // The sheet must pick up the server's only root folder and its only quality and metadata
        // profiles.
        assertEquals(System.getProperty("java.io.tmpdir"), added.get("rootFolderPath").getAsString());
        assertEquals(ebook, added.get("qualityProfileId").getAsInt());
        assertEquals(standard, added.get("metadataProfileId").getAsInt());
        // The test makes no monitor choice, so "all" is what the sheet sends by default.
        assertEquals("all", added.getAsJsonObject("addOptions").get("monitor").getAsString());
        // Tags print as a JSON array holding only the chosen tag's id; a tag with id 3, for
        // example, gives "[3]".
        assertEquals("[" + tag + "]", added.get("tags").toString());
    }
}
