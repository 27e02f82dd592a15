/*
 * Seeds an artist and an album with one track and no file. It also creates a real temporary
 * download folder holding one release folder with one track file, and registers that folder as a
 * root folder. The library's More menu leads to the import screen, built from the recorded Intent,
 * where the test browses into the release and opens Interactive Import. The Import click is made
 * first without a license and then with one. The server's HTTP trackfile list, its stored file,
 * and the track and album records are then checked.
 */
package com.solvonix.nzb360.lidarr2;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import standins.arr.LidarrServer;

/** The Lidarr manual import job: from the library's More menu, browse to a download folder, import its track file as the album's. */
@RunWith(RobolectricTestRunner.class)
public class Lidarr2ManualImportTest {
    /**
     * Set in the test body, so stopServer checks for null before closing.
     */
    private LidarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void importsTheDownloadFoldersTrackFileAsTheTracksFile() throws Exception {
        server = LidarrStandIn.start();
        int artist = server.addArtist("Radiohead").get("id").getAsInt();
        // The album starts with a file count of 0, which the final statistics check expects to
        // become 1.
        int album = server.addAlbum(artist, "OK Computer", "1997-05-21T00:00:00Z", 1, 0, 0).get("id").getAsInt();
        // The track id is kept to check that the track points at the imported file afterwards.
        int track = server.addTrack(album, 1, "Airbag", 284_000, 0).get("id").getAsInt();
        // A real directory on disk, so the import screen has actual folders and a file to list.
        Path downloads = Files.createTempDirectory("downloads");
        Path release = Files.createDirectory(downloads.resolve("Radiohead - OK Computer (1997) [FLAC]"));
        // A 4096-byte file; the test checks only its name.
        Files.write(release.resolve("01 - Airbag.flac"), new byte[4096]);
        // Registering the download folder as a root folder is what makes its path show as a place
        // to browse.
        server.addRootFolder(downloads.toString());

        Activity library = LidarrStandIn.startLidarr(server).get();
        Screen.waitFor(library, "Radiohead");

        Screen.clickDescribed(library, "More");
        clickAnywhere("Manual import");
        // Robolectric records the started Intent without launching it, so the import screen is
        // built from the Intent that next returns.
        Activity screen = Robolectric.buildActivity(Lidarr2ManualImportView.class, next(Lidarr2ManualImportView.class)).setup().get();
        // The download folder's full path is the entry shown first, then the release folder's name
        // inside it.
        waitForAnywhere(downloads.toString());
        clickAnywhere(downloads.toString());
        waitForAnywhere(release.getFileName().toString());
        clickAnywhere(release.getFileName().toString());
        clickAnywhere("Interactive Import");
        waitForAnywhere("01 - Airbag.flac");
        // The file row must also name the artist and album it will be imported to.
        assertTrue(allTexts().toString(), allTexts().contains("Radiohead") && allTexts().contains("OK Computer"));

        // unpaid: importing opens Go Pro, and nothing reaches the server
        clickAnywhere("Import (1)");
        next(GoProView.class);
        // No track file exists on the server after the unpaid click.
        assertTrue(server.trackFiles.isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        clickAnywhere("Import (1)");
        // Up to 100 rounds of a 50 ms sleep plus 100 ms of looper time, stopping once the server
        // has recorded any command.
        for (int i = 0; i < 100 && server.commands.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the server runs the command after commandMillis; the album's track files then list the imported one
        Thread.sleep(server.commandMillis * 2);
        // Reads the album's track files straight from the server's HTTP API with the key, apart
        // from the app.
        String listed = new String(new URL(server.url() + "/api/v1/trackfile?albumId=" + album + "&apikey=" + LidarrStandIn.KEY).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(listed, listed.contains("01 - Airbag.flac"));
        // Exactly one file; the command list goes into the message to show what arrived.
        assertEquals(server.commands.toString(), 1, server.trackFiles.size());
        JsonObject file = server.trackFiles.values().iterator().next();
        assertEquals(album, file.get("albumId").getAsInt());
        // The track's trackFileId must equal the new file's id, linking the two.
        assertEquals(file.get("id").getAsInt(), server.tracks.get(track).get("trackFileId").getAsInt());
        // The album's trackFileCount goes from the seeded 0 to 1.
        assertEquals(1, server.albums.get(album).getAsJsonObject("statistics").get("trackFileCount").getAsInt());
    }
}
