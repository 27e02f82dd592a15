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

import com.solvonix.nzb360.StartupLauncher;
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
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The torrents job (new UI) against a real Deluge (Debian's deluged and deluge-web, started here on
 * 127.0.0.1): the daemon's torrent is listed; its sheet's Pause pauses it on the daemon and the sheet
 * then offers Resume; Remove, confirmed, takes it off the daemon. The app talks to deluge-web's /json
 * only (auth.login, then the web UI's calls): deluge-web connects to the daemon itself (default_daemon).
 */
@RunWith(RobolectricTestRunner.class)
public class DelugeTorrentsTest {
    private static final String HOST_ID = "0123456789abcdef0123456789abcdef";
    private Process daemon;
    private Process web;
    private File dir;
    private int webPort;
    private String cookie;

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static void write(File f, String text) throws IOException {
        Files.writeString(f.toPath(), text);
    }

    private static void awaitPort(int port, Process p, File log) throws Exception {
        for (int i = 0; i < 600 && p.isAlive(); i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("Deluge did not start: " + Files.readString(log.toPath()));
    }

    @Before
    public void startDeluge() throws Exception {
        assertTrue("deluged must be installed (.ci/run installs Debian's deluged and deluge-web)",
                new File("/usr/bin/deluged").canExecute() && new File("/usr/bin/deluge-web").canExecute());
        dir = Files.createTempDirectory("deluge").toFile();
        int daemonPort = freePort();
        webPort = freePort();
        String salt = "0123456789abcdef";
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest((salt + "secret").getBytes(StandardCharsets.UTF_8))) sha1.append(String.format("%02x", b));
        // the daemon's account, the web UI's host list pointing at it (connected at start) and web password
        write(new File(dir, "auth"), "localclient:local0123:10\ntester:secret:10\n");
        write(new File(dir, "hostlist.conf"), "{\"file\": 3, \"format\": 1}{\"hosts\": [[\"" + HOST_ID + "\", \"127.0.0.1\", "
                + daemonPort + ", \"tester\", \"secret\"]]}");
        write(new File(dir, "web.conf"), "{\"file\": 2, \"format\": 1}{\"default_daemon\": \"" + HOST_ID + "\", \"pwd_salt\": \"" + salt
                + "\", \"pwd_sha1\": \"" + sha1 + "\", \"first_login\": false, \"https\": false}");
        // nothing reaches out: no DHT, UPnP, NAT-PMP, peer discovery or release check
        write(new File(dir, "core.conf"), "{\"file\": 1, \"format\": 1}{\"dht\": false, \"upnp\": false, \"natpmp\": false, \"lsd\": false, "
                + "\"utpex\": false, \"new_release_check\": false, \"listen_interface\": \"127.0.0.1\", \"download_location\": \""
                + new File(dir, "downloads") + "\"}");
        File daemonLog = new File(dir, "deluged.out");
        daemon = new ProcessBuilder("/usr/bin/deluged", "-d", "-c", dir.getPath(), "-p", String.valueOf(daemonPort), "-i", "127.0.0.1")
                .redirectErrorStream(true).redirectOutput(daemonLog).start();
        Runtime.getRuntime().addShutdownHook(new Thread(this::stopQuietly)); // a killed test run leaves no daemon behind
        awaitPort(daemonPort, daemon, daemonLog);
        File webLog = new File(dir, "deluge-web.out");
        web = new ProcessBuilder("/usr/bin/deluge-web", "-d", "-c", dir.getPath(), "-p", String.valueOf(webPort), "-i", "127.0.0.1")
                .redirectErrorStream(true).redirectOutput(webLog).start();
        awaitPort(webPort, web, webLog);
        assertEquals(Boolean.TRUE, rpc("auth.login", "[\"secret\"]").get("result"));
        for (int i = 0; i < 600 && !Boolean.TRUE.equals(rpc("web.connected", "[]").get("result")); i++) Thread.sleep(100);
    }

    @After
    public void stopDeluge() throws Exception {
        for (Process p : new Process[]{web, daemon}) {
            if (p == null) continue;
            p.destroy();
            if (!p.waitFor(10, TimeUnit.SECONDS)) p.destroyForcibly().waitFor();
        }
    }

    private void stopQuietly() {
        for (Process p : new Process[]{web, daemon}) if (p != null) p.destroyForcibly();
    }

    /** One call to deluge-web's JSON-RPC, keeping its session cookie. */
    private JSONObject rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + webPort + "/json").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"method\": \"" + method + "\", \"params\": " + params + ", \"id\": 1}").getBytes(StandardCharsets.UTF_8));
        }
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie = set.split(";", 2)[0];
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void bencode(ByteArrayOutputStream out, String s) throws IOException {
        bencode(out, s.getBytes(StandardCharsets.UTF_8));
    }

    private static void bencode(ByteArrayOutputStream out, byte[] b) throws IOException {
        out.write((b.length + ":").getBytes(StandardCharsets.US_ASCII));
        out.write(b);
    }

    /** A one-file .torrent whose tracker (127.0.0.1:9) answers nothing, so nothing downloads. */
    private static byte[] torrent(String name) throws Exception {
        byte[] data = new byte[16384];
        ByteArrayOutputStream t = new ByteArrayOutputStream();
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
        t.write(("i" + data.length + "e").getBytes(StandardCharsets.US_ASCII));
        bencode(t, "pieces");
        bencode(t, MessageDigest.getInstance("SHA-1").digest(data));
        t.write('e');
        t.write('e');
        return t.toByteArray();
    }

    private String state(String id) throws Exception {
        return rpc("core.get_torrent_status", "[\"" + id + "\", [\"state\"]]").getJSONObject("result").getString("state");
    }

    @Test
    public void listsTheDaemonsTorrentAndPausesIt() throws Exception {
        ShadowChoreographer.setPaused(true); // the torrent's sheet is a bottom sheet: frames come with the clock
        String name = "debian-13.0.0-amd64-netinst.iso";
        String id = rpc("core.add_torrent_file", "[\"debian.torrent\", \"" + Base64.getEncoder().encodeToString(torrent(name)) + "\", {}]")
                .getString("result");
        for (int i = 0; i < 600 && !state(id).equals("Downloading"); i++) Thread.sleep(100); // past checking
        assertEquals("Downloading", state(id));

        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "deluge")
                .putString("torrent_server_primary_connectionstring_preference", "http://127.0.0.1:" + webPort)
                .putString("torrent_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, name);

        // the torrent's sheet: Pause pauses it on the daemon, and the sheet then offers Resume
        Screen.click(torrents, name);
        waitForAnywhere("Pause");
        clickAnywhere("Pause");
        waitForAnywhere("Resume");
        assertEquals("Paused", state(id));

        // the sheet's Remove, confirmed, takes it off the daemon, and the list is empty
        clickAnywhere("Remove");
        waitForAnywhere("Remove torrent?");
        clickAnywhere("Remove");
        Screen.waitFor(torrents, "No torrents yet");
        assertEquals(0, rpc("core.get_torrents_status", "[{}, [\"name\"]]").getJSONObject("result").length());
    }

    /** The root views of every window (the activity's and the sheet's), newest last. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws ReflectiveOperationException {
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
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }
}
