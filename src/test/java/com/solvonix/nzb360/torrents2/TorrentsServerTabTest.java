/*
 * Runs the Torrents screen's server tab against a real transmission-daemon process, started per
 * test on free local ports with its own temporary config and download folders. startTransmission
 * must succeed before the test runs, and stopTransmission ends the process and deletes the folder
 * afterwards. The test talks to the daemon directly through rpc, which keeps the session id in a
 * field across calls. With it the test adds two hand-built torrents, drives one to a complete,
 * stopped state and later counts what is left. The app is driven through Screen, while await pumps
 * the main looper until a daemon-side condition holds.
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

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.PreferencesTorrentView;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The Torrents screen's server tab against Debian's transmission-daemon (started here on 127.0.0.1):
 * the client's name and version, the transfer stats and the disk card (free space, save path) from
 * the daemon; "Remove finished torrents…", confirmed, removes the finished torrent on the daemon and
 * keeps the running one; the settings row opens the torrent settings and the web row the daemon's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp") // the whole server tab on one screen
public class TorrentsServerTabTest {
    /**
     * No data is written for this torrent, so it never completes and must survive the removal.
     */
    private static final String RUNNING = "debian-13.0.0-amd64-netinst.iso";
    /**
     * Its 16 KiB of zeros is written into the download folder before it is added, so the daemon's
     * check finds it complete.
     */
    private static final String FINISHED = "ubuntu-24.04-desktop-amd64.iso";
    private Process daemon;
    private File dir;
    private int port;
    /**
     * Starts empty, so the first rpc call is refused with 409 and the daemon's id is learned from
     * that answer.
     */
    private String sessionId = "";

    /**
     * Binding port 0 lets the OS pick an unused port; the socket is closed again so the daemon can
     * bind that port.
     */
    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Before
    public void startTransmission() throws Exception {
        // Fails at once with a clear message when the binary is missing, instead of timing out in
        // the wait below.
        assertTrue("transmission-daemon must be installed (Debian's transmission-daemon)", new File("/usr/bin/transmission-daemon").canExecute());
        dir = Files.createTempDirectory("transmission").toFile();
        // The download folder has to exist before the test writes FINISHED's data into it.
        new File(dir, "downloads").mkdirs();
        port = freePort();
        daemon = new ProcessBuilder("/usr/bin/transmission-daemon", "-f", "-g", new File(dir, "config").getPath(),
                "-p", String.valueOf(port), "-r", "127.0.0.1", "-t", "-u", "admin", "-v", "secret",
                "-w", new File(dir, "downloads").getPath(), "-O", "-Y", "-M", "--no-utp", "-B", "-C",
                "-P", String.valueOf(freePort()), "-i", "127.0.0.1", "--log-error")
                .redirectErrorStream(true).redirectOutput(new File(dir, "out.log")).start();
        // Tries up to 600 connections 100 ms apart; the first one the RPC port accepts ends setup
        // through the return.
        for (int i = 0; i < 600; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        // Reached only when every attempt failed; the daemon's own log is put in the message.
        throw new IllegalStateException("transmission-daemon did not start: " + Files.readString(new File(dir, "out.log").toPath()));
    }

    @After
    public void stopTransmission() throws Exception {
        if (daemon != null) {
            // Asks the process to end, then kills it if it is still alive after 10 s, so no daemon
            // outlives the test.
            daemon.destroy();
            if (!daemon.waitFor(10, java.util.concurrent.TimeUnit.SECONDS)) daemon.destroyForcibly().waitFor();
        }
        if (dir != null) {
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
                // Reverse path order lists every entry before its parent folder, so each folder is
                // already empty when its turn comes.
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
    }

    /** One call to the daemon's JSON RPC (with its session id, re-sent after a 409); the answer's arguments. */
    private JSONObject rpc(String method, JSONObject arguments) throws Exception {
        // Makes at most two sends. With an empty or stale session id the daemon answers 409 and
        // sends the id to use in its header; the id is stored and the same request is sent again.
        // A second 409 falls through to the AssertionError.
        for (int attempt = 0; attempt < 2; attempt++) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/transmission/rpc").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:secret".getBytes(StandardCharsets.UTF_8)));
            c.setRequestProperty("X-Transmission-Session-Id", sessionId);
            c.getOutputStream().write(new JSONObject().put("method", method).put("arguments", arguments).toString().getBytes(StandardCharsets.UTF_8));
            if (c.getResponseCode() == 409) {
                sessionId = c.getHeaderField("X-Transmission-Session-Id");
                continue;
            }
            JSONObject answer = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // Any result other than success fails the test, with the whole answer as the message.
            assertEquals(answer.toString(), "success", answer.getString("result"));
            return answer.getJSONObject("arguments");
        }
        throw new AssertionError(method + ": no session id");
    }

    /** A one-file .torrent of 16 KiB of zeros whose tracker on 127.0.0.1 does not exist. */
    private static byte[] torrentFile(String name) throws Exception {
        // Length and piece length are both 16384, so the file is one piece. Its pieces string is
        // therefore a single 20-byte SHA-1 of 16 KiB of zeros, which matches the data written for
        // FINISHED.
        byte[] pieces = MessageDigest.getInstance("SHA-1").digest(new byte[16384]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String announce = "http://127.0.0.1:9/announce";
        // The output is bencoded: the outer dictionary holds announce and info, and info holds
        // length, name, piece length and pieces. Each string is prefixed by its length, so the
        // 30-character FINISHED name becomes 30: followed by the name. The two e's written
        // afterwards close info and then the outer dictionary.
        out.write(("d8:announce" + announce.length() + ":" + announce + "4:infod6:lengthi16384e4:name" + name.length() + ":" + name
                + "12:piece lengthi16384e6:pieces20:").getBytes(StandardCharsets.US_ASCII));
        out.write(pieces);
        out.write("ee".getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }

    private JSONArray torrents() throws Exception {
        // Asks only for the four fields the checks read.
        return rpc("torrent-get", new JSONObject().put("fields", new JSONArray().put("id").put("name").put("status").put("percentDone")))
                .getJSONArray("torrents");
    }

    private JSONObject torrent(String name) throws Exception {
        JSONArray all = torrents();
        // Returns the first torrent with exactly that name, or null when none matches.
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("name").equals(name)) return all.getJSONObject(i);
        return null;
    }

    private void await(Check check, String what) throws Exception {
        // Re-checks about every 50 ms of real time for up to 20 s, advancing the main looper 100
        // ms each turn so the app's callbacks also run. The final assert calls the check once more
        // and lists all shown texts when it fails.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !check.ok(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what + "; shown: " + Screen.allTexts(), check.ok());
    }

    /**
     * A boolean supplier that may throw, since the checks call rpc.
     */
    private interface Check {
        boolean ok() throws Exception;
    }

    @Test
    public void showsTheDaemonAndRemovesItsFinishedTorrent() throws Exception {
        // one torrent whose data is on disk, downloaded and then stopped (finished), one still running
        Files.write(new File(dir, "downloads/" + FINISHED).toPath(), new byte[16384]);
        // Both torrents are added unpaused; only FINISHED has data on disk to verify.
        rpc("torrent-add", new JSONObject().put("metainfo", Base64.getEncoder().encodeToString(torrentFile(FINISHED))).put("paused", false));
        rpc("torrent-add", new JSONObject().put("metainfo", Base64.getEncoder().encodeToString(torrentFile(RUNNING))).put("paused", false));
        // Status 6 is reported once the data has verified and the torrent seeds. Stopping it
        // afterwards must reach status 0, which leaves exactly one complete, stopped torrent for
        // the prompt below.
        await(() -> torrent(FINISHED).getInt("status") == 6, "the finished torrent's data verified, seeding");
        rpc("torrent-stop", new JSONObject().put("ids", new JSONArray().put(torrent(FINISHED).getInt("id"))));
        await(() -> torrent(FINISHED).getInt("status") == 0, "the finished torrent stopped");
        // The daemon's own version string, compared later with the app's Version line.
        String version = rpc("session-get", new JSONObject()).getString("version");

        ShadowChoreographer.setPaused(true); // the remove sheet is a bottom sheet: frames come with the clock
        Application app = RuntimeEnvironment.getApplication();
        // Points the transmission client at the daemon's RPC port with its credentials; commit()
        // stores the values before StartupLauncher is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "transmission")
                .putString("torrent_server_primary_connectionstring_preference", "http://127.0.0.1:" + port)
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // The launcher's started intent is only recorded, so it must name TorrentFragmentView and
        // is then used to build it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, RUNNING);

        // the server tab: the client, its version, the stats and the disk from the daemon
        Screen.click(torrents, "Transmission");
        // Version and Default save path appearing mean the daemon's session data has reached the
        // tab.
        Screen.waitFor(torrents, "Version " + version);
        Screen.waitFor(torrents, "Default save path");
        List<String> shown = Screen.texts(torrents);
        // The save path shown must be the -w folder the daemon was started with.
        assertTrue(shown.toString(), shown.contains("Free space") && shown.contains(new File(dir, "downloads").getPath()));
        assertTrue(shown.toString(), shown.contains("ALL TIME") && shown.contains("Share ratio") && shown.contains("2"));

        // Remove finished torrents…, confirmed: only the finished torrent leaves the daemon
        Screen.click(torrents, "Remove finished torrents\u2026");
        // The count in the prompt must cover only FINISHED, the one torrent that is complete and
        // stopped.
        Screen.waitForAnywhere("Remove 1 finished torrent?");
        Screen.clickAnywhere("Remove");
        // Removal goes over the network, so the daemon is polled until one torrent is left, and
        // that one must be RUNNING.
        await(() -> torrents().length() == 1, "the finished torrent removed on the daemon");
        assertEquals(RUNNING, torrents().getJSONObject(0).getString("name"));

        // the settings row opens the torrent client's settings, the web row the daemon's address
        Screen.waitFor(torrents, "Torrent client settings");
        Screen.click(torrents, "Torrent client settings");
        // The settings row must start PreferencesTorrentView. The web row must start a view intent
        // whose address begins with the daemon's base URL.
        assertEquals(PreferencesTorrentView.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Screen.click(torrents, "View Transmission on the web");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().startsWith("http://127.0.0.1:" + port));
    }
}
