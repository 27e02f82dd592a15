/*
 * Drives the app's Torrents screen under Robolectric against a real rtorrent daemon reached
 * through lighttpd, both started for each test on free loopback ports. startRtorrent writes
 * rtorrent's rc file, starts the daemon and waits for its SCGI port. It then configures lighttpd
 * to forward /RPC2 behind basic auth and waits for it; stopRtorrent stops both and deletes the
 * temporary directory. The test seeds two torrents over XML-RPC with rpc and sets preferences so
 * that the startup launcher opens the torrents activity. It checks each sheet action by polling
 * rtorrent through value and hashes inside await, and finally feeds VIEW intents through
 * UploadTorrentLauncher to add a .torrent file and a magnet link.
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
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.UploadTorrentLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ruTorrent as the torrent client: Debian's rtorrent, started here with its XML-RPC on SCGI
 * (127.0.0.1), behind Debian's lighttpd serving it at /RPC2 with basic auth, as ruTorrent setups
 * expose it. The Torrents screen lists the daemon's torrents; the detail sheet's Pause, Resume,
 * Label and Remove reach rtorrent; a .torrent file and a magnet link opened from another app reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class RuTorrentTorrentsTest {
    /**
     * Names of the two generated torrents; hash derives their info hashes so the test can address
     * them on rtorrent.
     */
    private static final String DEBIAN = "debian-13.0.0-amd64-netinst.iso";
    private static final String UBUNTU = "ubuntu-24.04-desktop-amd64.iso";
    /**
     * Magnet info hash written in uppercase hex, the same form hash produces, so the contains
     * checks on download_list compare like with like.
     */
    private static final String MAGNET_HASH = "0123456789ABCDEF0123456789ABCDEF01234567";
    private Process rtorrent;
    private Process lighttpd;
    /**
     * Temporary root for the rc file, session, downloads, the lighttpd config and the logs.
     */
    private File dir;
    /**
     * lighttpd's port, used by rpc and as the app's connection string.
     */
    private int httpPort;

    /**
     * Port 0 lets the OS pick a free port; the socket is closed before the number is returned.
     */
    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Tries a TCP connect up to 600 times at 50 ms, about 30 s, and stops early once the process
     * has exited; a failure throws with the process's log.
     */
    private static void awaitPort(int port, Process p, File log) throws Exception {
        for (int i = 0; i < 600 && p.isAlive(); i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("did not start: " + Files.readString(log.toPath()));
    }

    @Before
    public void startRtorrent() throws Exception {
        // Fails with a clear message when either binary is missing, before any process is started.
        assertTrue("rtorrent and lighttpd must be installed (Debian's rtorrent and lighttpd)",
                new File("/usr/bin/rtorrent").canExecute() && new File("/usr/sbin/lighttpd").canExecute());
        dir = Files.createTempDirectory("rtorrent").toFile();
        int scgiPort = freePort();
        httpPort = freePort();
        int peerPort = freePort();
        // Created before the start because the rc file points rtorrent at both directories.
        new File(dir, "session").mkdir();
        new File(dir, "downloads").mkdir();
        // no tty: daemon mode; nothing reaches out (no DHT, PEX or UDP trackers, peers on loopback only)
        Files.writeString(new File(dir, "rtorrent.rc").toPath(), "system.daemon.set = true\n"
                + "session.path.set = " + new File(dir, "session") + "\n"
                + "directory.default.set = " + new File(dir, "downloads") + "\n"
                + "network.scgi.open_port = 127.0.0.1:" + scgiPort + "\n"
                + "network.bind_address.set = 127.0.0.1\n"
                + "network.port_range.set = " + peerPort + "-" + peerPort + "\n"
                + "network.port_random.set = no\n"
                + "dht.mode.set = disable\n"
                + "protocol.pex.set = no\n"
                + "trackers.use_udp.set = no\n");
        File rtLog = new File(dir, "rtorrent.out");
        // -n skips the user's default rc file, and -o import= loads the generated one instead.
        rtorrent = new ProcessBuilder("/usr/bin/rtorrent", "-n", "-o", "import=" + new File(dir, "rtorrent.rc"))
                .redirectErrorStream(true).redirectOutput(rtLog).start();
        Runtime.getRuntime().addShutdownHook(new Thread(this::stopQuietly)); // a killed run leaves no daemon behind
        // rtorrent must listen before lighttpd starts, so that /RPC2 has a backend to forward to.
        awaitPort(scgiPort, rtorrent, rtLog);
        // lighttpd: /RPC2 to rtorrent's SCGI port, behind basic auth
        Files.writeString(new File(dir, "users").toPath(), "admin:secret\n");
        // mod_auth with the plain backend reads user:password lines from the users file, and
        // auth.require guards /RPC2; scgi.server forwards /RPC2 to rtorrent with check-local
        // disabled, so no file under the document root is needed.
        Files.writeString(new File(dir, "lighttpd.conf").toPath(), "server.document-root = \"" + dir + "\"\n"
                + "server.bind = \"127.0.0.1\"\n"
                + "server.port = " + httpPort + "\n"
                + "server.errorlog = \"" + new File(dir, "lighttpd.err") + "\"\n"
                + "server.modules = (\"mod_auth\", \"mod_authn_file\", \"mod_scgi\")\n"
                + "auth.backend = \"plain\"\n"
                + "auth.backend.plain.userfile = \"" + new File(dir, "users") + "\"\n"
                + "auth.require = (\"/RPC2\" => (\"method\" => \"basic\", \"realm\" => \"rtorrent\", \"require\" => \"valid-user\"))\n"
                + "scgi.server = (\"/RPC2\" => ((\"host\" => \"127.0.0.1\", \"port\" => " + scgiPort + ", \"check-local\" => \"disable\")))\n"
                + "scgi.protocol = \"scgi\"\n");
        File ltLog = new File(dir, "lighttpd.out");
        // -D keeps lighttpd in the foreground, so the Process handle is the server itself and
        // destroy stops it.
        lighttpd = new ProcessBuilder("/usr/sbin/lighttpd", "-D", "-f", new File(dir, "lighttpd.conf").getPath())
                .redirectErrorStream(true).redirectOutput(ltLog).start();
        awaitPort(httpPort, lighttpd, ltLog);
    }

    @After
    public void stopRtorrent() throws Exception {
        // Stops lighttpd first, then rtorrent, giving each 10 s before a forced kill; null handles
        // from an early setup failure are skipped.
        for (Process p : new Process[]{lighttpd, rtorrent}) {
            if (p == null) continue;
            p.destroy();
            if (!p.waitFor(10, TimeUnit.SECONDS)) p.destroyForcibly().waitFor();
        }
        if (dir != null) {
            // Reverse path order deletes files before their directories.
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
    }

    /**
     * Called by the shutdown hook: it kills whatever was started forcibly, with no waiting.
     */
    private void stopQuietly() {
        for (Process p : new Process[]{lighttpd, rtorrent}) if (p != null) p.destroyForcibly();
    }

    /** One XML-RPC call through lighttpd (strings, ints and byte arrays as base64); the answer's text. */
    private String rpc(String method, Object... params) throws Exception {
        // Builds the methodCall body by hand; the Java type of each argument picks its XML-RPC
        // type: byte[] becomes base64, Integer becomes i4, and anything else becomes a string.
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\"?><methodCall><methodName>").append(method).append("</methodName><params>");
        for (Object p : params) {
            // Strings replace & before <, so the & of an inserted &lt; is not escaped a second
            // time.
            body.append("<param><value>");
            if (p instanceof byte[]) body.append("<base64>").append(Base64.getEncoder().encodeToString((byte[]) p)).append("</base64>");
            else if (p instanceof Integer) body.append("<i4>").append(p).append("</i4>");
            else body.append("<string>").append(p.toString().replace("&", "&amp;").replace("<", "&lt;")).append("</string>");
            body.append("</value></param>");
        }
        body.append("</params></methodCall>");
        // Opens a new connection for each call and sends basic auth, which lighttpd requires on
        // /RPC2.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + httpPort + "/RPC2").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:secret".getBytes(StandardCharsets.UTF_8)));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A fault answer fails the test, so callers see only successful responses.
        assertFalse(method + ": " + answer, answer.contains("<fault>"));
        return answer;
    }

    /** A torrent's single value (d.is_active, d.custom1 …) as text. */
    private String value(String method, String hash) throws Exception {
        // Returns the first i4, i8 or string value in the answer, or "" when there is none; no
        // caller expects "", so await keeps polling in that case.
        Matcher m = Pattern.compile("<value><(?:i4|i8|string)>([^<]*)</").matcher(rpc(method, hash));
        if (m.find()) return m.group(1);
        return "";
    }

    /** The hashes of rtorrent's torrents. */
    private String hashes() throws Exception {
        // Returns download_list's raw XML for the empty view name, and callers search it for a
        // hash with contains.
        return rpc("download_list", "");
    }

    /**
     * Writes one bencoded string: its UTF-8 byte length, a colon, then the bytes, so "name"
     * becomes 4:name.
     */
    private static void bencode(ByteArrayOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.write((b.length + ":").getBytes(StandardCharsets.US_ASCII));
        out.write(b);
    }

    /** The info dictionary of a one-file torrent. */
    private static byte[] info(String name) throws Exception {
        // 16384 zero bytes, where the file length equals the piece length, giving exactly one
        // piece.
        byte[] data = new byte[16384];
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        // Keys follow in sorted order, as bencoded dictionaries require.
        t.write('d');
        bencode(t, "length");
        t.write(("i" + data.length + "e").getBytes(StandardCharsets.US_ASCII));
        bencode(t, "name");
        bencode(t, name);
        bencode(t, "piece length");
        t.write(("i" + data.length + "e").getBytes(StandardCharsets.US_ASCII));
        // The pieces key and its 20-byte length are written as a prefix, since the value is raw
        // SHA-1 bytes rather than text.
        t.write("6:pieces20:".getBytes(StandardCharsets.US_ASCII));
        t.write(MessageDigest.getInstance("SHA-1").digest(data));
        t.write('e');
        return t.toByteArray();
    }

    /** A .torrent whose tracker (127.0.0.1:9) answers nothing, so nothing downloads. */
    private static byte[] torrent(String name) throws Exception {
        // Wraps the info dictionary with an announce URL; the info bytes go in unchanged, so
        // hash(name) matches the info hash of this file.
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        t.write('d');
        bencode(t, "announce");
        bencode(t, "http://127.0.0.1:9/announce");
        bencode(t, "info");
        t.write(info(name));
        t.write('e');
        return t.toByteArray();
    }

    /**
     * SHA-1 over the same info bytes that torrent embeds, as 40 uppercase hex characters;
     * Locale.US keeps the formatting independent of the default locale.
     */
    private static String hash(String name) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(info(name))) hex.append(String.format(Locale.US, "%02X", b));
        return hex.toString();
    }

    /**
     * Polls the condition for up to 20 s, advancing the main looper 100 ms and sleeping 50 ms each
     * round; the final assert checks once more and lists every text on screen on failure.
     */
    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what + "; shown: " + Screen.allTexts(), done.getAsBoolean());
    }

    /**
     * Adapts a Check that may throw into a BooleanSupplier, rethrowing as AssertionError so that
     * an RPC failure ends the wait instead of counting as not yet done.
     */
    private BooleanSupplier check(Check c) {
        return () -> {
            try {
                return c.ok();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    @Test
    public void listsPausesResumesLabelsRemovesAndAddsOnRtorrent() throws Exception {
        ShadowChoreographer.setPaused(true); // the detail and label sheets are bottom sheets: frames come with the clock
        // Info hashes of the seeded torrents, used to query and search rtorrent.
        String debian = hash(DEBIAN), ubuntu = hash(UBUNTU);
        // load.raw_start takes an empty target, then the torrent's bytes as base64, and starts the
        // download.
        rpc("load.raw_start", "", torrent(DEBIAN));
        // The Ubuntu torrent also gets the command d.custom1.set=Linux, so a Linux label exists
        // before the label sheet opens.
        rpc("load.raw_start", "", torrent(UBUNTU), "d.custom1.set=Linux");
        assertTrue(hashes().contains(debian) && hashes().contains(ubuntu));

        Application app = RuntimeEnvironment.getApplication();
        // Turns off the first-load and what's-new screens, makes Torrents the default service, and
        // points the rutorrent client at lighttpd with the users file's credentials.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "rutorrent")
                .putString("torrent_server_primary_connectionstring_preference", "http://127.0.0.1:" + httpPort)
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        // StartupLauncher starts the next activity within 1.5 s of looper time; its intent is
        // captured and the torrents activity is built from it by hand.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, DEBIAN);
        Screen.waitFor(torrents, UBUNTU);

        // the torrent's sheet: Pause stops it on rtorrent, Resume starts it again
        Screen.click(torrents, DEBIAN);
        // The sheet has its own window, so the waits and clicks search every window.
        Screen.waitForAnywhere("Pause");
        Screen.clickAnywhere("Pause");
        // d.is_active reads 0 once the app's Pause has reached rtorrent, and 1 after Resume.
        await(check(() -> value("d.is_active", debian).equals("0")), "paused on rtorrent");
        Screen.waitForAnywhere("Resume");
        Screen.clickAnywhere("Resume");
        await(check(() -> value("d.is_active", debian).equals("1")), "resumed on rtorrent");

        // Label, and the client's label picked: rtorrent's d.custom1 holds it
        Screen.waitForAnywhere("Label");
        Screen.clickAnywhere("Label");
        // "New label…" shows once the label sheet is open; Linux is listed there from the Ubuntu
        // torrent's label.
        Screen.waitForAnywhere("New label\u2026");
        Screen.clickAnywhere("Linux");
        await(check(() -> value("d.custom1", debian).equals("Linux")), "labelled on rtorrent");

        // its sheet again: Remove, confirmed, and the torrent leaves rtorrent
        Screen.click(torrents, DEBIAN);
        Screen.waitForAnywhere("Remove");
        Screen.clickAnywhere("Remove");
        // The first Remove opens this confirmation, and the second Remove confirms it.
        Screen.waitForAnywhere("Remove torrent?");
        Screen.clickAnywhere("Remove");
        await(check(() -> !hashes().contains(debian)), "removed from rtorrent");
        // Only the removed torrent leaves; the other one stays on rtorrent.
        assertTrue(hashes().contains(ubuntu));

        // a .torrent file and a magnet link opened from another app (paid: the test's own call) reach rtorrent
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        // Robolectric's content resolver serves the registered bytes for this content URI, so the
        // app reads the file as it would a file shared by another app.
        Uri file = Uri.parse("content://com.example.files/document/debian.torrent");
        byte[] debianTorrent = torrent(DEBIAN);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(file, () -> new ByteArrayInputStream(debianTorrent));
        Activity screen = open(app, file, "application/x-bittorrent");
        // The add sheet opens with an Add button, which is what the wait looks for.
        await(() -> Screen.allTexts().contains("Add"), "the add sheet");
        Screen.clickAnywhere("Add");
        await(check(() -> hashes().contains(debian)), "the .torrent on rtorrent");

        // (with DHT off, rtorrent keeps a magnet link only when it names a tracker)
        Uri magnet = Uri.parse("magnet:?xt=urn:btih:" + MAGNET_HASH + "&dn=Debian.12.iso&tr=http%3A%2F%2F127.0.0.1%3A9%2Fannounce");
        // The magnet link goes in with no MIME type; its sheet shows the full link text, which the
        // next wait matches.
        screen = open(app, magnet, null);
        await(() -> Screen.allTexts().contains(magnet.toString()), "the magnet link's sheet");
        Screen.clickAnywhere("Add");
        // Matches the link's hash in download_list.
        await(check(() -> hashes().contains(MAGNET_HASH)), "the magnet link on rtorrent");
    }

    /** Another app's VIEW intent through the torrent upload launcher, and the screen it opens. */
    private static Activity open(Application app, Uri data, String type) {
        // An explicit VIEW intent to UploadTorrentLauncher carrying the data URI and type; the
        // activity that launcher starts is captured, checked to be TorrentFragmentView, and built
        // from that intent.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(data, type).addCategory(Intent.CATEGORY_DEFAULT);
        view.setClassName(app, UploadTorrentLauncher.class.getName());
        Robolectric.buildActivity(UploadTorrentLauncher.class, view).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
    }
}
