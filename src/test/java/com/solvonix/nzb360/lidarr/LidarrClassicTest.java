/*
 * Drives the classic Lidarr screens under Robolectric from StartupLauncher against a LidarrServer
 * set up in @Before, then asserts on that server's recorded maps (artists, queue, commands,
 * trackFiles, tracks). start writes the preferences and returns the LidarrView the launcher
 * starts; later screens are built from the intents that next reads, since Robolectric records
 * started activities without creating them. Paid actions are tried twice: unpaid, they open
 * GoProView and the server stays unchanged; after the static licence cache is marked subscribed
 * they go through, and @After clears that cache again. One test feeds JSON straight to LidarrAPI
 * with no screen.
 */
package com.solvonix.nzb360.lidarr;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.LidarrView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.lidarrapi.Album;
import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.lidarrapi.Release;
import com.solvonix.nzb360.lidarrviews.LidarrAddShowView;
import com.solvonix.nzb360.lidarrviews.LidarrInteractiveManualImportView;
import com.solvonix.nzb360.lidarrviews.LidarrAlbumDetailView;
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import standins.arr.LidarrServer;

/** Lidarr's classic screens (the new UI switched off in settings), from the program's start, against the Lidarr stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h891dp") // a phone's height: the library shows both artists' rows
public class LidarrClassicTest {
    /**
     * Written into the preferences by start and passed to the server, so both sides hold the same
     * key.
     */
    static final String KEY = "0123456789abcdef0123456789abcdef";
    private LidarrServer server;
    /**
     * Ids the server assigned, read back from the JSON objects it returns, so assertions compare
     * with the server's own records.
     */
    private int radiohead, okComputer, kidA;

    @Before
    public void startServer() throws Exception {
        server = new LidarrServer(KEY);
        server.addRootFolder("/music");
        server.addQualityProfile("Lossless", "FLAC");
        server.addMetadataProfile("Standard");
        radiohead = server.addArtist("Radiohead").get("id").getAsInt();
        server.addArtist("Portishead");
        // Kid A, added with zeros where OK Computer has counts and a size, is the album the
        // Missing tab is expected to list.
        okComputer = server.addAlbum(radiohead, "OK Computer", "1997-05-21T00:00:00Z", 12, 12, 480_000_000L).get("id").getAsInt();
        kidA = server.addAlbum(radiohead, "Kid A", "2000-10-02T00:00:00Z", 10, 0, 0).get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.close();
        // the licence cache is static: the next test starts unpaid again
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void libraryListsTheArtistsAndTheMissingTabTheAlbumsLackingFiles() throws Exception {
        Activity lidarr = start(server);
        Screen.waitFor(lidarr, "Radiohead");
        Screen.waitFor(lidarr, "Portishead");
        Screen.click(lidarr, "Missing");
        Screen.waitFor(lidarr, "Kid A");
        // The assertion message is the list of shown texts, so a failure prints what the screen
        // held.
        assertFalse(Screen.texts(lidarr).toString(), Screen.texts(lidarr).contains("OK Computer"));
    }

    @Test
    public void artistDetailListsItsAlbumsAndItsMonitorButtonUnmonitorsTheArtist() throws Exception {
        Activity detail = openRadiohead();
        Screen.waitFor(detail, "Monitored");
        // Tapping the Monitored label toggles it; the assertion then reads the flag the server
        // stored, not only the new label.
        Screen.click(detail, "Monitored");
        Screen.waitFor(detail, "Unmonitored");
        assertFalse(server.artists.get(radiohead).get("monitored").getAsBoolean());
    }

    @Test
    public void albumDetailListsItsTracksAndItsAutomaticSearchGrabsARelease() throws Exception {
        // Tracks and a release are added before the screens open so the album detail and its
        // search load them.
        server.addTrack(kidA, 1, "Everything in Its Right Place", 251_000, 0);
        server.addTrack(kidA, 2, "The National Anthem", 351_000, 0);
        server.addRelease(kidA, "Radiohead - Kid A (2000) [FLAC]", "Indexer", "FLAC", 400_000_000L, "torrent");
        Activity detail = openRadiohead();
        tapRow(detail.getWindow().getDecorView(), "Kid A");
        // next hands over the intent the row tap started, and the album screen is built from it.
        Activity album = Robolectric.buildActivity(LidarrAlbumDetailView.class, next(LidarrAlbumDetailView.class)).setup().get();
        Screen.waitFor(album, "Everything in Its Right Place");
        Screen.waitFor(album, "The National Anthem");
        Screen.click(album, "Search");
        // The Anywhere helpers are used since the search choice is not looked up within the album
        // activity.
        Screen.waitForAnywhere("Automatic Search");
        Screen.clickAnywhere("Automatic Search");
        // The grab shows up as a queue entry for Kid A on the server; the next line checks that
        // only the searched album was grabbed.
        Screen.waitUntil(() -> server.queue.values().stream().anyMatch(i -> i.get("albumId").getAsInt() == kidA));
        assertTrue(server.queue.values().stream().noneMatch(i -> i.get("albumId").getAsInt() == okComputer));
    }

    @Test
    public void addScreenSearchesTheLookupAndItsSheetAddsTheArtistWithTheChosenFolderAndProfiles() throws Exception {
        server.addRootFolder("/music-hires");
        server.addQualityProfile("Any", "MP3-320");
        // The Lossless id is looked up by name because @Before kept no handle on it.
        int lossless = server.qualityProfiles.values().stream().filter(q -> "Lossless".equals(q.get("name").getAsString())).findFirst().orElseThrow().get("id").getAsInt();
        int everything = server.addMetadataProfile("Everything").get("id").getAsInt();
        server.addLookupArtist("Massive Attack", "Bristol trip hop collective");
        Activity lidarr = start(server);
        Screen.waitFor(lidarr, "Radiohead");
        ((SpaceNavigationView) lidarr.findViewById(R.id.space)).getChildAt(1).performClick(); // the centre "+" button
        Activity add = Robolectric.buildActivity(LidarrAddShowView.class, next(LidarrAddShowView.class)).setup().get();
        EditText box = add.findViewById(R.id.nzbdrone_addshow_searchtextbox);
        box.setText("massive");
        // Sends the keyboard's search action to the box, as pressing the search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitFor(add, "Results for \"massive\"");
        tapRow(add.findViewById(R.id.nzbdrone_addshow_resultslist), "Massive Attack");
        Screen.waitForAnywhere("Any"); // the sheet has the server's profiles (the first by name) and folders
        // Each setting on the sheet is changed the same way: tap its current value, then the
        // submenu entry ending in ›, then the option wanted.
        Screen.clickAnywhere("Any");
        Screen.clickAnywhere("Quality Profile  \u203a"); // the submenu
        Screen.clickAnywhere("Lossless");
        Screen.clickAnywhere("Metadata Profile:\nStandard");
        Screen.clickAnywhere("Metadata Profile  \u203a");
        Screen.clickAnywhere("Everything");
        Screen.clickAnywhere("Monitor All Albums");
        Screen.clickAnywhere("Monitor  \u203a");
        Screen.clickAnywhere("Missing Albums");
        // The folder entry's text goes on after "/music  •", so it is found by that prefix among
        // every shown text rather than matched whole.
        Screen.clickAnywhere(Screen.allTexts().stream().filter(t -> t.startsWith("/music  \u2022")).findFirst().orElseThrow());
        Screen.waitForAnywhere("/music-hires");
        Screen.clickAnywhere("/music-hires");

        // unpaid: adding opens Go Pro, and nothing reaches the server
        Screen.clickAnywhere("Add to Lidarr");
        // next takes the activity the click started, GoProView here, and the server still holds
        // only the two artists from @Before.
        next(GoProView.class);
        assertEquals(2, server.artists.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Screen.clickAnywhere("Add to Lidarr");
        // Waits for the third artist, then reads its saved folder, profile ids and monitor option,
        // which must match the sheet's choices.
        Screen.waitUntil(() -> server.artists.size() == 3);
        JsonObject added = server.artists.values().stream().filter(a -> "Massive Attack".equals(a.get("artistName").getAsString())).findFirst().orElseThrow();
        assertEquals("/music-hires", added.get("rootFolderPath").getAsString());
        assertEquals(lossless, added.get("qualityProfileId").getAsInt());
        assertEquals(everything, added.get("metadataProfileId").getAsInt());
        // Missing Albums on the sheet is sent as the monitor value "missing".
        assertEquals("missing", added.getAsJsonObject("addOptions").get("monitor").getAsString());
        Screen.waitForAnywhere("Close"); // the sheet shows the artist added
    }

    @Test
    public void activityQueueImportsTheDownloadsTrackFileToItsAlbumWhenPaid() throws Exception {
        server.addQualityProfile("Any", "MP3-320");
        // The track id is kept to check that the import links the new track file to it.
        int track = server.addTrack(kidA, 1, "Idioteque", 309_000, 0).get("id").getAsInt();
        // A real temporary folder with a 4096-byte file, so the import screen lists a path that
        // exists on disk.
        Path download = Files.createDirectories(Files.createTempDirectory("downloads").resolve("Radiohead - Kid A (2000) [FLAC]"));
        Path file = Files.write(download.resolve("08 - Idioteque.flac"), new byte[4096]);
        JsonObject queued = server.addQueueItem(kidA, download.getFileName().toString(), "FLAC", 4096, 0, "completed");
        queued.addProperty("trackedDownloadStatus", "warning"); // downloaded, not imported: the row offers its import
        queued.addProperty("outputPath", download.toString());
        Activity lidarr = start(server);
        Screen.waitFor(lidarr, "Radiohead");
        // The bottom bar's entry shows no visible text, so clickHidden climbs from its TextView to
        // the clickable parent.
        clickHidden(lidarr.getWindow().getDecorView(), "Activity Queue");
        Screen.waitForAnywhere(download.getFileName().toString());
        List<View> roots = Screen.roots();
        // The last of Screen.roots() is taken as the window the Activity Queue opened, whose row
        // holds the import button.
        roots.get(roots.size() - 1).findViewById(R.id.importButton).performClick();
        Activity importer = Robolectric.buildActivity(LidarrInteractiveManualImportView.class, next(LidarrInteractiveManualImportView.class)).setup().get();
        Screen.waitFor(importer, file.toString());
        assertTrue(Screen.texts(importer).toString(), Screen.texts(importer).contains("Radiohead  \u2022  08 - Idioteque.flac  \u2022  Kid A"));
        // the row's menu: Select Quality opens the quality dialog with the server's qualities; MP3-320 chosen
        importer.findViewById(R.id.manual_import_listitem_morebutton).performClick();
        Screen.clickAnywhere("Select Quality");
        Screen.waitForAnywhere("Choose Quality");
        List<View> dialog = Screen.roots();
        Spinner qualities = dialog.get(dialog.size() - 1).findViewById(R.id.nzbdrone_addshow_dialog_spinnerquality);
        // Selects the position whose item equals MP3-320; if none does, the selection is left as
        // it was, and if several did, the last would win.
        for (int i = 0; i < qualities.getCount(); i++) if ("MP3-320".equals(qualities.getItemAtPosition(i))) qualities.setSelection(i);
        Screen.clickAnywhere("Save");
        // A row text starting with MP3-320 shows the dialog's choice was saved to the row.
        Screen.waitUntil(() -> Screen.texts(importer).stream().anyMatch(t -> t.startsWith("MP3-320")));

        // unpaid: importing opens Go Pro, and nothing reaches the server
        Screen.click(importer, "Import (1)");
        next(GoProView.class);
        assertTrue(server.commands.isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Screen.click(importer, "Import (1)");
        // After the paid import the server holds one track file with Kid A's id and the chosen
        // quality, the track points at it, the queue is empty and the import screen finishes.
        Screen.waitUntil(() -> server.trackFiles.size() == 1);
        JsonObject imported = server.trackFiles.values().iterator().next();
        assertEquals(kidA, imported.get("albumId").getAsInt());
        assertEquals("MP3-320", imported.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
        assertEquals(imported.get("id").getAsInt(), server.tracks.get(track).get("trackFileId").getAsInt());
        assertTrue(server.queue.isEmpty());
        assertTrue(importer.isFinishing());
    }

    @Test
    public void activityQueueGrabSendsTheDelayedDownloadToItsClient() throws Exception {
        // The wait below reads this object directly, so it relies on the server changing this same
        // entry's status from delay to queued.
        JsonObject delayed = server.addQueueItem(kidA, "Radiohead - Kid A (2000) [FLAC]", "FLAC", 4096, 4096, "delay");
        Activity lidarr = start(server);
        Screen.waitFor(lidarr, "Radiohead");
        clickHidden(lidarr.getWindow().getDecorView(), "Activity Queue");
        Screen.waitForAnywhere("Radiohead - Kid A (2000) [FLAC]");
        // a delayed download's row offers its grab: the server sends it to the download client now
        List<View> roots = Screen.roots();
        roots.get(roots.size() - 1).findViewById(R.id.grabButton).performClick();
        Screen.waitUntil(() -> "queued".equals(delayed.get("status").getAsString()));
    }

    @Test
    public void anAlbumsReleaseKeepsItsFormatCountryLabelAndTrackCount() {
        // an artist's albums as Lidarr lists them (album?artistId=, the artist detail's load), keys in camel case
        List<Album> albums = LidarrAPI.getAllAlbums("[{\"id\":1,\"title\":\"OK Computer\",\"mediumCount\":1,"
                + "\"releaseDate\":\"1997-05-21T00:00:00Z\",\"releases\":[{\"id\":7,\"country\":[\"United Kingdom\"],"
                + "\"format\":\"CD\",\"label\":[\"Parlophone\"],\"mediaCount\":1,\"trackCount\":12}]}]");
        // Only the parser is exercised: no server or activity is involved, and each getter is
        // compared with the JSON values.
        Release release = albums.get(0).releases.get(0);
        assertEquals(7, (int) release.id);
        assertEquals("CD", release.getFormat());
        assertEquals(List.of("United Kingdom"), release.getCountry());
        assertEquals(List.of("Parlophone"), release.getLabel());
        // Long.valueOf makes both sides Long so the boxed values are compared by equals.
        assertEquals(Long.valueOf(12), release.getTrackCount());
        assertEquals(Long.valueOf(1), albums.get(0).getMediumCount());
    }

    /** Clicks the clickable parent of a TextView showing the text, even where the text itself is hidden (the icon-only bottom bar). */
    private static void clickHidden(View view, String text) {
        // Climbs parents from the first TextView with the exact text until one is clickable; a
        // parent that is not a View ends the climb with null and an AssertionError.
        View found = findText(view, text);
        while (found != null && !found.isClickable()) found = found.getParent() instanceof View ? (View) found.getParent() : null;
        if (found == null) throw new AssertionError("nothing clickable shows \"" + text + "\"");
        found.performClick();
        // Half a second of main looper time lets work posted by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text equals the given
     * text as a character sequence, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** From the start: the library's Radiohead row opens the artist's detail, which lists its two albums. */
    private Activity openRadiohead() throws Exception {
        Activity lidarr = start(server);
        Screen.waitFor(lidarr, "Radiohead");
        // The library list is searched by its id so the tap lands on a row there.
        tapRow(lidarr.findViewById(R.id.nzbdrone_main_pager_showsstandard_list), "Radiohead");
        Activity detail = Robolectric.buildActivity(LidarrArtistDetailView.class, next(LidarrArtistDetailView.class)).setup().get();
        // "2 Albums" signals the detail has loaded its albums before their titles are checked.
        Screen.waitFor(detail, "2 Albums");
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).containsAll(List.of("Radiohead", "OK Computer", "Kid A")));
        return detail;
    }

    /** Lidarr as the startup service with its new UI switched off, as the settings screens leave it; returns LidarrView. */
    static Activity start(LidarrServer server) {
        Application app = RuntimeEnvironment.getApplication();
        // lidarr2_new_ui_preference false selects the classic screens; commit() writes
        // synchronously so the launcher reads these values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Lidarr")
                .putBoolean("lidarr_server_enabled_preference", true)
                .putBoolean("lidarr2_new_ui_preference", false)
                .putString("lidarr_server_primary_connectionstring_preference", server.url())
                .putString("lidarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // A static flag, set again before each launch.
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // 1.5 s of main looper time lets the launcher run far enough to start LidarrView, whose
        // intent next returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return Robolectric.buildActivity(LidarrView.class, next(LidarrView.class)).setup().get();
    }

    /** Taps the row of a shown list that shows the text, as a finger on the row does. */
    static void tapRow(View root, String text) {
        // On failure the message lists every text under the root to show what was on screen.
        if (!tap(root, text)) throw new AssertionError("no row shows " + text + "; shown: " + Screen.texts(root));
        // A short idle lets the item click's posted work run before the caller reads the next
        // started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean tap(View view, String text) {
        // A view that is not VISIBLE hides its subtree, so nothing under it is tapped.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            // Only the rows attached as children are checked, so the row must be on screen; the
            // tall qualifier on the class keeps both library artists there.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (!Screen.texts(list.getChildAt(i)).contains(text)) continue;
                // Children cover only the shown rows, so the adapter position adds the first
                // visible position: child 0 with the list scrolled by 3 is position 3.
                int pos = list.getFirstVisiblePosition() + i;
                // performItemClick runs the list's item click listener with the row, its position
                // and its id, as a touch would.
                return list.performItemClick(list.getChildAt(i), pos, list.getItemIdAtPosition(pos));
            }
        } else if (view instanceof ViewGroup) {
            // Stops at the first child subtree where a tap happened.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        // Reached when no row matched; a list whose rows lack the text is not searched deeper, as
        // lists take the first branch only.
        return false;
    }
}
