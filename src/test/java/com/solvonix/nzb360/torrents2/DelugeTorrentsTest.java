/*
 * Exercises the app's Deluge support against a live DebianDeluge, started fresh before each test
 * and stopped after it. The first test drives the UI: it adds a torrent over RPC, points the app's
 * preferences at deluge-web, starts the launcher and the Torrents activity it hands off to, then
 * clicks through the sheet while checking the daemon's state. The second calls DelugeAdapter
 * directly and reads the stored file priority back over RPC. The helpers at the end search every
 * window, clicks newest first, so a dialog over the sheet wins.
 */
package com.solvonix.nzb360.torrents2;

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

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.torrents.Priority;
import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentFile;
import com.solvonix.nzb360.torrents.TorrentServer;
import com.solvonix.nzb360.torrents.TorrentServerSettings;
import com.solvonix.nzb360.torrents.adapters.DelugeAdapter;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The torrents job (new UI) against a real Deluge (Debian's deluged and deluge-web, started here on
 * 127.0.0.1): the daemon's torrent is listed; its sheet's Pause pauses it on the daemon and the sheet
 * then offers Resume; Remove, confirmed, takes it off the daemon. The app talks to deluge-web's /json
 * only (auth.login, then the web UI's calls): deluge-web connects to the daemon itself (default_daemon).
 */
@RunWith(RobolectricTestRunner.class)
public class DelugeTorrentsTest {
    private DebianDeluge deluge;

    @Before
    public void startDeluge() throws Exception {
        deluge = new DebianDeluge(DebianDeluge.freePort(), "secret");
    }

    @After
    public void stopDeluge() throws Exception {
        if (deluge != null) deluge.stop();
    }

    private JSONObject rpc(String method, String params) throws Exception {
        return deluge.rpc(method, params);
    }

    private static void bencode(ByteArrayOutputStream out, String s) throws IOException {
        bencode(out, s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A bencoded byte string: the byte count in ASCII, a colon, then the raw bytes, so "name"
     * becomes 4:name.
     */
    private static void bencode(ByteArrayOutputStream out, byte[] b) throws IOException {
        out.write((b.length + ":").getBytes(StandardCharsets.US_ASCII));
        out.write(b);
    }

    /** A one-file .torrent whose tracker (127.0.0.1:9) answers nothing, so nothing downloads. */
    private static byte[] torrent(String name) throws Exception {
        // 16384 zero bytes of which only the SHA-1 goes into the torrent, so the daemon has the
        // hash but never the data.
        byte[] data = new byte[16384];
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        // Keys are written in sorted order (announce before info; length, name, piece length,
        // pieces), as bencoded dictionaries require.
        t.write('d');
        bencode(t, "announce");
        bencode(t, "http://127.0.0.1:9/announce");
        bencode(t, "info");
        t.write('d');
        bencode(t, "length");
        t.write(("i" + data.length + "e").getBytes(StandardCharsets.US_ASCII));
        bencode(t, "name");
        bencode(t, name);
        bencode(t, "piece length");
        // Piece length equals the file length, so there is exactly one piece and pieces holds a
        // single 20-byte SHA-1.
        t.write(("i" + data.length + "e").getBytes(StandardCharsets.US_ASCII));
        bencode(t, "pieces");
        bencode(t, MessageDigest.getInstance("SHA-1").digest(data));
        t.write('e');
        t.write('e');
        return t.toByteArray();
    }

    private String state(String id) throws Exception {
        // Asks for the state field only; the result object maps it to a name such as Downloading
        // or Paused.
        return rpc("core.get_torrent_status", "[\"" + id + "\", [\"state\"]]").getJSONObject("result").getString("state");
    }

    @Test
    public void listsTheDaemonsTorrentAndPausesIt() throws Exception {
        ShadowChoreographer.setPaused(true); // the torrent's sheet is a bottom sheet: frames come with the clock
        String name = "debian-13.0.0-amd64-netinst.iso";
        // Params are a file name, base64 of the file and an empty options object; the result is
        // the new torrent's id, used in every later call.
        String id = rpc("core.add_torrent_file", "[\"debian.torrent\", \"" + Base64.getEncoder().encodeToString(torrent(name)) + "\", {}]")
                .getString("result");
        // Polls every 100 ms up to 600 times; the assertion below then reports the state if the
        // torrent never left checking.
        for (int i = 0; i < 600 && !state(id).equals("Downloading"); i++) Thread.sleep(100); // past checking
        assertEquals("Downloading", state(id));

        Application app = RuntimeEnvironment.getApplication();
        // The app reads its server from default preferences: Deluge as client, deluge-web's URL
        // and the password with no user name, as auth.login takes a password alone.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "deluge")
                .putString("torrent_server_primary_connectionstring_preference", "http://127.0.0.1:" + deluge.webPort)
                .putString("torrent_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        // The launcher picks the default service from those preferences and starts the next
        // activity; 1.5 s of looper time lets that happen before its intent is read and checked.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, name);

        // the torrent's sheet: Pause pauses it on the daemon, and the sheet then offers Resume
        Screen.click(torrents, name);
        // Clicking the row opens the sheet in a window of its own, so from here the searches cover
        // every window.
        waitForAnywhere("Pause");
        clickAnywhere("Pause");
        waitForAnywhere("Resume");
        assertEquals("Paused", state(id));

        // the sheet's Remove, confirmed, takes it off the daemon, and the list is empty
        clickAnywhere("Remove");
        waitForAnywhere("Remove torrent?");
        // This Remove is the dialog's button: clickAnywhere tries the newest window first, and the
        // dialog is newer than the sheet that also shows Remove.
        clickAnywhere("Remove");
        Screen.waitFor(torrents, "No torrents yet");
        // An empty filter returns an object keyed by torrent id, so a length of 0 means the daemon
        // holds no torrent.
        assertEquals(0, rpc("core.get_torrents_status", "[{}, [\"name\"]]").getJSONObject("result").length());
    }

    @Test
    public void aFileSetBackToNormalIsNormalOnTheDaemon() throws Exception {
        String id = rpc("core.add_torrent_file", "[\"debian.torrent\", \"" + Base64.getEncoder().encodeToString(torrent("debian-13.0.0-amd64-netinst.iso")) + "\", {}]")
                .getString("result");
        // Priority 0 marks the only file as skipped, so setting it to Normal below is a real
        // change on the daemon.
        rpc("core.set_torrent_file_priorities", "[\"" + id + "\", [0]]");
        GlobalSettings.TORRENT_PASSWORD = "secret";
        DelugeAdapter adapter = new DelugeAdapter(new TorrentServerSettings(TorrentServer.Deluge,
                "http://127.0.0.1:" + deluge.webPort, "", "secret", "", "", 30, "1"));
        Screen.waitUntil(() -> !adapter.retrieveTorrents().isEmpty()); // deluge-web lists it once the daemon's TorrentAddedEvent arrives
        Torrent torrent = adapter.retrieveTorrents().get(0);
        List<TorrentFile> files = adapter.getTorrentFiles(torrent);
        // Changes only the in-memory file; the priority reaches the daemon through
        // setFilePriorities below.
        files.get(0).setPriority(Priority.Normal);

        // Deluge's Normal is 4 (1 is Low), and the daemon's "error":null answer is a success
        assertTrue(adapter.setFilePriorities(torrent, files));
        assertEquals(4, rpc("core.get_torrent_status", "[\"" + id + "\", [\"file_priorities\"]]")
                .getJSONObject("result").getJSONArray("file_priorities").getInt(0));
    }

    /** The root views of every window (the activity's and the sheet's), newest last. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws ReflectiveOperationException {
        // WindowManagerGlobal is a hidden framework class, reached by reflection; mViews holds the
        // root view of each window added, in order.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        return new ArrayList<>((List<View>) f.get(global));
    }

    private static List<String> allTexts() throws ReflectiveOperationException {
        List<String> out = new ArrayList<>();
        for (View root : roots()) out.addAll(Screen.texts(root));
        return out;
    }

    private static void waitForAnywhere(String text) throws Exception {
        // 20 s here, against the 60 s of Screen.waitForAnywhere; each round idles the looper 100
        // ms, then sleeps 20 ms of real time for deluge-web's answers.
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
            Thread.sleep(20);
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    /** Clicks the text in the newest window that shows it. */
    private static void clickAnywhere(String text) throws ReflectiveOperationException {
        List<View> roots = roots();
        // From the newest window back, so a dialog or sheet over the activity is clicked before a
        // view under it showing the same text.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                // 300 ms of looper time lets the click's work, and any window it opens, settle
                // before the next lookup.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }
}
