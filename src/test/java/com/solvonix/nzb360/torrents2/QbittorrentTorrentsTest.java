/*
 * Runs the app's torrents screen under Robolectric against a real qbittorrent-nox process, started
 * for each test on free loopback ports. startQbittorrent writes a fresh profile with a PBKDF2
 * WebUI password and waits until the WebUI port accepts connections. stopQbittorrent kills the
 * process and deletes the profile. The test adds a generated one-file torrent through the WebUI
 * API and seeds preferences so that StartupLauncher hands off to TorrentFragmentView. It then
 * long-presses the torrent's Compose node and clicks Pause in whichever window shows it. api logs
 * in on its first call and reuses the cookie held in sid, so all server calls share one session.
 */
package com.solvonix.nzb360.torrents2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;


import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

import org.json.JSONArray;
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
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The torrents job against a real qBittorrent (Debian's qbittorrent-nox, started here on 127.0.0.1 with its own
 * profile): Torrents as the startup service lists the server's torrent, and Pause on the selection bar (a long press
 * selects the torrent) pauses it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class QbittorrentTorrentsTest {
    /**
     * The generated torrent's name, matched both in the server's torrents/info answer and in the
     * texts shown on screen.
     */
    private static final String NAME = "debian-13.0.0-amd64-netinst.iso";
    /**
     * Set in startQbittorrent; it stays null if setup fails before the start, which the teardown
     * checks.
     */
    private Process qbittorrent;
    /**
     * Temporary profile root holding the config, the downloads and out.log; the teardown removes
     * it recursively.
     */
    private File dir;
    /**
     * WebUI base address, used both by api and as the app's connection string.
     */
    private String url;
    /**
     * Session cookie as name=value, filled by the first api call and null until then.
     */
    private String sid;
    /**
     * One client for every WebUI call.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void startQbittorrent() throws Exception {
        // frames come with the clock, as on a device: the sheet's animations would otherwise run frame after frame
        ShadowChoreographer.setPaused(true);
        // Fails with a clear message before ProcessBuilder would throw on a missing binary.
        assertTrue("qbittorrent-nox must be installed (Debian's qbittorrent-nox)", new File("/usr/bin/qbittorrent-nox").canExecute());
        dir = Files.createTempDirectory("qbittorrent").toFile();
        // Separate ports for the WebUI and for peer traffic, so the daemon binds no fixed port.
        int webPort = freePort(), peerPort = freePort();
        // With --profile=dir the daemon reads qBittorrent/config/qBittorrent.conf under that
        // directory, so the file must exist before the start.
        File conf = new File(dir, "qBittorrent/config/qBittorrent.conf");
        conf.getParentFile().mkdirs();
        // the WebUI's password as qBittorrent 4.5 keeps it: PBKDF2-HMAC-SHA512, 100000 rounds, base64(salt):base64(key)
        byte[] salt = new byte[16];
        // Uses a fresh random 16-byte salt for each run.
        new SecureRandom().nextBytes(salt);
        // Derives a 512-bit key from "secret", the password api sends at login; the config stores
        // only the salt and this key.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
                .generateSecret(new PBEKeySpec("secret".toCharArray(), salt, 100000, 512)).getEncoded();
        Base64.Encoder b64 = Base64.getEncoder();
        // nothing leaves the loopback: no DHT, peer exchange, local discovery, port mapping or peer-country lookups
        Files.writeString(conf.toPath(), "[LegalNotice]\nAccepted=true\n\n[BitTorrent]\nSession\\DHTEnabled=false\n"
                + "Session\\PeXEnabled=false\nSession\\LSDEnabled=false\nSession\\InterfaceAddress=127.0.0.1\n"
                + "Session\\DefaultSavePath=" + new File(dir, "downloads") + "\n\n[Network]\nPortForwardingEnabled=false\n\n"
                + "[Preferences]\nConnection\\ResolvePeerCountries=false\nWebUI\\Address=127.0.0.1\nWebUI\\Username=admin\n"
                + "WebUI\\Password_PBKDF2=\"@ByteArray(" + b64.encodeToString(salt) + ":" + b64.encodeToString(key) + ")\"\n");
        // Output and errors both go to out.log, which the startup failure message reads back.
        qbittorrent = new ProcessBuilder("/usr/bin/qbittorrent-nox", "--profile=" + dir, "--webui-port=" + webPort,
                "--torrenting-port=" + peerPort).redirectErrorStream(true).redirectOutput(new File(dir, "out.log")).start();
        url = "http://127.0.0.1:" + webPort;
        // Tries up to 600 times at 100 ms, about a minute, and returns on the first successful TCP
        // connect; that proves only that the port is open, since login happens later in api.
        for (int i = 0; i < 600; i++) {
            try (Socket ignored = new Socket("127.0.0.1", webPort)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        // Reached only when every attempt failed; the daemon's log goes into the message.
        throw new IllegalStateException("qbittorrent-nox did not start: " + Files.readString(new File(dir, "out.log").toPath()));
    }

    @After
    public void stopQbittorrent() throws Exception {
        // Teardown also runs after a failed setup, so the process may be null.
        if (qbittorrent != null) {
            qbittorrent.destroy();
            // Gives the daemon 10 s to exit after destroy, then kills it forcibly and waits.
            if (!qbittorrent.waitFor(10, TimeUnit.SECONDS)) qbittorrent.destroyForcibly().waitFor();
        }
        // Files.walk yields a directory before its contents, so reverse order deletes the children
        // first and each directory is empty when its own delete runs.
        if (dir != null) try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
            files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    /**
     * Port 0 lets the OS pick a free port; the socket is closed before the number is returned.
     */
    private static int freePort() throws java.io.IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** The server's answer to the WebUI API call (logged in as the test's own session). */
    private String api(String path, RequestBody body) throws Exception {
        // The first call logs in, and a successful login must answer exactly "Ok.".
        if (sid == null) {
            try (Response r = http.newCall(new Request.Builder().url(url + "/api/v2/auth/login")
                    .post(new FormBody.Builder().add("username", "admin").add("password", "secret").build()).build()).execute()) {
                assertEquals("Ok.", r.body().string());
                // Keeps only the cookie's name=value by cutting at the first semicolon, so
                // "SID=abc; HttpOnly; path=/" becomes "SID=abc".
                sid = r.header("Set-Cookie").replaceAll(";.*", "");
            }
        }
        Request.Builder request = new Request.Builder().url(url + "/api/v2/" + path).header("Cookie", sid);
        // A null body makes a GET, as torrents/info uses; any body makes a POST.
        if (body != null) request.post(body);
        try (Response r = http.newCall(request.build()).execute()) {
            // Any non-2xx answer fails the test with the path and the status code.
            assertTrue(path + ": HTTP " + r.code(), r.isSuccessful());
            return r.body().string();
        }
    }

    /** A one-file .torrent whose only tracker is a closed port on 127.0.0.1, so nothing downloads. */
    private static byte[] torrentFile(String name) throws Exception {
        // Bencoded info dictionary with its keys in sorted order: length, name, piece length,
        // pieces.
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        // The single piece is 16384 zero bytes, and the file's length equals the piece length, so
        // "pieces" holds exactly one 20-byte SHA-1.
        byte[] pieces = MessageDigest.getInstance("SHA-1").digest(new byte[16384]);
        // Strings are length-prefixed, so the 31-character NAME is written as
        // "31:debian-13.0.0-amd64-netinst.iso"; "6:pieces20:" then prefixes the raw hash bytes.
        info.write(("d6:lengthi16384e4:name" + name.length() + ":" + name + "12:piece lengthi16384e6:pieces20:").getBytes(StandardCharsets.UTF_8));
        info.write(pieces);
        info.write('e');
        String announce = "http://127.0.0.1:9/announce";
        ByteArrayOutputStream torrent = new ByteArrayOutputStream();
        // The outer dictionary puts announce before info, again in key order, and embeds the info
        // bytes unchanged.
        torrent.write(("d8:announce" + announce.length() + ":" + announce + "4:info").getBytes(StandardCharsets.UTF_8));
        torrent.write(info.toByteArray());
        torrent.write('e');
        return torrent.toByteArray();
    }

    /** The server's one torrent, once it has it (adding is asynchronous). */
    private JSONObject serverTorrent() throws Exception {
        // Polls every 100 ms, up to 600 retries, while the list is empty; the assert then requires
        // exactly one torrent.
        JSONArray torrents = new JSONArray(api("torrents/info", null));
        for (int i = 0; i < 600 && torrents.length() == 0; i++) {
            Thread.sleep(100);
            torrents = new JSONArray(api("torrents/info", null));
        }
        assertEquals(1, torrents.length());
        return torrents.getJSONObject(0);
    }

    @Test
    public void listsTheServersTorrentAndPausesIt() throws Exception {
        // Uploads the file as the multipart field "torrents"; the server answers "Ok." on
        // acceptance, but the torrent reaches torrents/info only later, which is why serverTorrent
        // polls.
        assertEquals("Ok.", api("torrents/add", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("torrents", NAME + ".torrent",
                RequestBody.create(torrentFile(NAME), MediaType.parse("application/x-bittorrent"))).build()));
        assertEquals(NAME, serverTorrent().getString("name"));

        Application app = RuntimeEnvironment.getApplication();
        // Preferences the app reads at startup: first-load and what's-new screens off, Torrents as
        // the default service, and the qbittorrent client pointed at this WebUI with its
        // credentials; commit writes them before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "qbittorrent")
                .putString("torrent_server_primary_connectionstring_preference", url)
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        // StartupLauncher starts the next activity, and 1.5 s of main-looper time lets it do so;
        // the intent is then read from the shadow application rather than launched.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        // Builds the torrents activity by hand from the captured intent, keeping whatever the
        // launcher put in it.
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, NAME);
        // No "Paused" may show before the click, so the final wait proves a change of state.
        assertFalse(Screen.texts(torrents).contains("Paused"));

        // a long press selects the torrent; the selection bar's Pause pauses it
        longClick(torrents.getWindow().getDecorView(), NAME);
        // The selection bar's button may sit in another window, so clickAnywhere searches every
        // root view, newest first.
        clickAnywhere("Pause");
        // Polls the server state up to 600 times at 100 ms until it starts with "paused"; the
        // assert then requires exactly pausedDL.
        for (int i = 0; i < 600 && !serverTorrent().getString("state").startsWith("paused"); i++) Thread.sleep(100);
        assertEquals("pausedDL", serverTorrent().getString("state"));
        // The app must show the new state on its own refresh.
        Screen.waitFor(torrents, "Paused");
    }

    /** The root views of every window (the activity's and those of the sheets it opened), newest last. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws ReflectiveOperationException {
        // Reads the mViews list of the hidden WindowManagerGlobal singleton by reflection; the
        // copy keeps later window changes out of the list being iterated.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }

    /** Clicks the text in the newest window that shows it (a sheet opens its own window), once it shows. */
    private static void clickAnywhere(String text) throws Exception {
        // Retries for 20 s of wall time, advancing the main looper 100 ms each round so animations
        // and network callbacks can proceed.
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<View> roots = roots();
            // Walks from the newest window backwards, so a sheet covering the activity gets the
            // click first.
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (Screen.click(roots.get(i), text)) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"");
    }

    /** Invokes the OnLongClick of the Compose node showing the text. */
    private static void longClick(View view, String text) {
        // Lays out each Compose root so its semantics are current, then fires the OnLongClick of
        // the first node whose text list contains an exact match.
        for (ViewRootForTest root : composeRoots(view, new ArrayList<>())) {
            root.measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                AccessibilityAction<?> action = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnLongClick(), () -> null);
                if (t == null || action == null || t.stream().noneMatch(s -> s.getText().equals(text))) continue;
                ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        // Reached only when no Compose root has a long-clickable node with that text.
        throw new AssertionError("nothing to long-press shows \"" + text + "\"");
    }

    /**
     * Depth-first collection of every view implementing ViewRootForTest into out, which is also
     * the return value.
     */
    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
