/*
 * Runs the torrent list against a real transmission-daemon process, started per test with its own
 * temporary folder and free ports, then stopped and deleted afterwards. The test adds one
 * hand-built torrent through rpc, which carries the daemon's session id in a field between calls.
 * It then lets StartupLauncher open TorrentFragmentView and long-presses the torrent's row through
 * its Compose semantics. After the selection bar's Pause, status polls the daemon until it reports
 * stopped, and the screen must then read Paused.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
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

/**
 * The torrents job against a real Transmission (Debian's transmission-daemon, started here on 127.0.0.1):
 * Torrents as the startup service lists the daemon's torrent; selecting it (long press) and the selection
 * bar's Pause stops it on the daemon, and the row then reads Paused.
 */
@RunWith(RobolectricTestRunner.class)
public class TransmissionTorrentsTest {
    /**
     * The torrent's name, used in the .torrent file, in the daemon's answers and as the row text
     * to find.
     */
    private static final String NAME = "debian-13.0.0-amd64-netinst.iso";
    private Process daemon;
    private File dir;
    private int port;
    /**
     * Empty at first, so the first rpc call is answered with 409 and the daemon's id is picked up
     * from that answer.
     */
    private String sessionId = "";

    @Before
    public void startTransmission() throws Exception {
        // Fails at once with a clear message when the binary is missing, instead of timing out in
        // the wait below.
        assertTrue("transmission-daemon must be installed (Debian's transmission-daemon)", new File("/usr/bin/transmission-daemon").canExecute());
        dir = Files.createTempDirectory("transmission").toFile();
        port = freePort();
        daemon = new ProcessBuilder("/usr/bin/transmission-daemon", "-f", "-g", new File(dir, "config").getPath(),
                "-p", String.valueOf(port), "-r", "127.0.0.1", "-t", "-u", "admin", "-v", "secret",
                "-w", new File(dir, "downloads").getPath(), "-O", "-Y", "-M", "--no-utp", "-B", "-C",
                "-P", String.valueOf(freePort()), "-i", "127.0.0.1", "--log-error")
                .redirectErrorStream(true).redirectOutput(new File(dir, "out.log")).start();
        // Tries up to 600 connections 100 ms apart; the first one the RPC port accepts ends setup.
        for (int i = 0; i < 600; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("transmission-daemon did not start: " + Files.readString(new File(dir, "out.log").toPath()));
    }

    @After
    public void stopTransmission() throws Exception {
        if (daemon != null) {
            // Ends the process, and kills it if it has not exited within 10 s.
            daemon.destroy();
            if (!daemon.waitFor(10, java.util.concurrent.TimeUnit.SECONDS)) daemon.destroyForcibly().waitFor();
        }
        if (dir != null) {
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
                // Reverse order lists each path before its parent folder, so every folder is
                // already empty when it is deleted.
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
    }

    private static int freePort() throws java.io.IOException {
        // Port 0 makes the OS pick an unused port; the socket closes before the port number is
        // handed to the daemon.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** One call to the daemon's JSON RPC (with its session id, re-sent after a 409); the answer's arguments. */
    private JSONObject rpc(String method, JSONObject arguments) throws Exception {
        // Makes at most two sends. A 409 carries the session id to use, which is saved and the
        // request repeated; a second 409 ends in the AssertionError.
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

    /** A one-file .torrent whose tracker on 127.0.0.1 does not exist, so nothing downloads. */
    private static byte[] torrentFile() throws Exception {
        // Length and piece length are both 16384, so the file is one piece and pieces holds a
        // single 20-byte SHA-1 digest.
        byte[] pieces = MessageDigest.getInstance("SHA-1").digest(new byte[16384]);
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        // The info dictionary is bencoded on its own, with each string prefixed by its length.
        // NAME has 31 characters, so it is written as 31: followed by the name, and the trailing e
        // closes the dictionary.
        info.write(("d6:lengthi16384e4:name" + NAME.length() + ":" + NAME + "12:piece lengthi16384e6:pieces20:").getBytes(StandardCharsets.US_ASCII));
        info.write(pieces);
        info.write('e');
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String announce = "http://127.0.0.1:9/announce";
        // The outer dictionary holds announce and then the finished info bytes, closed by one more
        // e.
        out.write(("d8:announce" + announce.length() + ":" + announce + "4:info").getBytes(StandardCharsets.US_ASCII));
        info.writeTo(out);
        out.write('e');
        return out.toByteArray();
    }

    private int status() throws Exception {
        // Asserts exactly one torrent on the daemon, so an extra or missing torrent fails here
        // instead of yielding some other torrent's status.
        JSONArray torrents = rpc("torrent-get", new JSONObject().put("fields", new JSONArray().put("name").put("status"))).getJSONArray("torrents");
        assertEquals(1, torrents.length());
        return torrents.getJSONObject(0).getInt("status");
    }

    @Test
    public void listsTheDaemonsTorrentAndPausesIt() throws Exception {
        rpc("torrent-add", new JSONObject().put("metainfo", Base64.getEncoder().encodeToString(torrentFile())).put("paused", false));
        // Added unpaused, the torrent must not be at status 0, the stopped status that the pause
        // is later checked against.
        assertTrue("the torrent should run on the daemon", status() != 0);

        Application app = RuntimeEnvironment.getApplication();
        // Points the transmission client at the daemon's port and credentials; commit() stores the
        // values before the launcher runs.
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
        // After 1.5 s of main-looper time the launcher's started intent has been recorded but not
        // opened, so TorrentFragmentView is built from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, NAME);

        // a long press selects the torrent; the selection bar's Pause stops it on the daemon
        longClick(torrents, NAME);
        // 1 selected appearing shows that the long press entered selection before Pause is
        // pressed.
        Screen.waitFor(torrents, "1 selected");
        Screen.click(torrents, "Pause");
        // Waits up to 20 s. Each turn re-reads the daemon's status, advances the main looper 100
        // ms and sleeps 50 ms; the assert then reports the status reached.
        long end = System.nanoTime() + 20_000_000_000L;
        while (status() != 0 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("the daemon's torrent status (0 = stopped)", 0, status());
        Screen.waitFor(torrents, "Paused");
    }

    /** Invokes the OnLongClick of the Compose node showing the text (or of its nearest parent that has one). */
    private static void longClick(Activity activity, String text) {
        // The search starts at the decor view. Finding nothing fails with every text on screen.
        // After a found action, 100 ms of main-looper time lets the app react before the caller
        // continues.
        if (!longClick(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError("nothing to long-press shows \"" + text + "\"; shown: " + Screen.texts(activity));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean longClick(View view, String text) {
        // Every semantics node of a Compose host whose text list contains text exactly is a
        // candidate. From it the walk climbs through parents to the first node with a long-click
        // action, since the handler can sit on an enclosing node rather than on the text itself.
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                // Nodes without a text property give null and are skipped, as are nodes whose text
                // differs.
                if (t == null || t.stream().noneMatch(s -> s.getText().equals(text))) continue;
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnLongClick(), () -> null);
                    if (action != null && action.getAction() != null) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        return true;
                    }
                }
            }
        }
        // When no Compose host in this view matched, children are tried depth-first in index
        // order, stopping at the first one that performed a long press.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (longClick(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
