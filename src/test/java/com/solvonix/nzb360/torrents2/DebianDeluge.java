package com.solvonix.nzb360.torrents2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;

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
import java.util.concurrent.TimeUnit;

/**
 * Debian's deluged and deluge-web, started on 127.0.0.1 in a fresh directory: deluge-web on the given port with the
 * given password, connected to its daemon (default_daemon); the test's own JSON-RPC view of it through deluge-web.
 */
public final class DebianDeluge {
    /**
     * Names the one host entry in hostlist.conf; web.conf gives the same value as default_daemon,
     * so deluge-web connects to that daemon by itself.
     */
    private static final String HOST_ID = "0123456789abcdef0123456789abcdef";
    public final int webPort;
    private final Process daemon;
    private final Process web;
    private String cookie;

    /**
     * Binds a port the system chooses, reads its number and closes the socket on return, so the
     * number can be handed to a process.
     */
    public static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static void write(File f, String text) throws IOException {
        Files.writeString(f.toPath(), text);
    }

    private static void awaitPort(int port, Process p, File log) throws Exception {
        // Tries a connection every 100 ms, up to 600 tries (about 60 s), and stops early once the
        // process has exited; either way the error carries the process's own output.
        for (int i = 0; i < 600 && p.isAlive(); i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("Deluge did not start: " + Files.readString(log.toPath()));
    }

    public DebianDeluge(int webPort, String password) throws Exception {
        assertTrue("deluged must be installed (.ci/run installs Debian's deluged and deluge-web)",
                new File("/usr/bin/deluged").canExecute() && new File("/usr/bin/deluge-web").canExecute());
        this.webPort = webPort;
        File dir = Files.createTempDirectory("deluge").toFile();
        int daemonPort = freePort();
        String salt = "0123456789abcdef";
        StringBuilder sha1 = new StringBuilder();
        // Hex of SHA-1 over salt then password, two lowercase digits per byte; web.conf stores
        // salt and hash, which auth.login below must match.
        for (byte b : MessageDigest.getInstance("SHA-1").digest((salt + password).getBytes(StandardCharsets.UTF_8))) sha1.append(String.format("%02x", b));
        write(new File(dir, "auth"), "localclient:local0123:10\ntester:secret:10\n");
        // Each config file is a header object followed by the settings object; the host entry
        // gives the daemon's address, port and an account from the auth file.
        write(new File(dir, "hostlist.conf"), "{\"file\": 3, \"format\": 1}{\"hosts\": [[\"" + HOST_ID + "\", \"127.0.0.1\", "
                + daemonPort + ", \"tester\", \"secret\"]]}");
        write(new File(dir, "web.conf"), "{\"file\": 2, \"format\": 1}{\"default_daemon\": \"" + HOST_ID + "\", \"pwd_salt\": \"" + salt
                + "\", \"pwd_sha1\": \"" + sha1 + "\", \"first_login\": false, \"https\": false}");
        write(new File(dir, "core.conf"), "{\"file\": 1, \"format\": 1}{\"dht\": false, \"upnp\": false, \"natpmp\": false, \"lsd\": false, "
                + "\"utpex\": false, \"new_release_check\": false, \"listen_interface\": \"127.0.0.1\", \"download_location\": \""
                + new File(dir, "downloads") + "\"}");
        File daemonLog = new File(dir, "deluged.out");
        daemon = new ProcessBuilder("/usr/bin/deluged", "-d", "-c", dir.getPath(), "-p", String.valueOf(daemonPort), "-i", "127.0.0.1")
                .redirectErrorStream(true).redirectOutput(daemonLog).start();
        Runtime.getRuntime().addShutdownHook(new Thread(this::stopQuietly)); // a killed run leaves no daemon behind
        awaitPort(daemonPort, daemon, daemonLog);
        File webLog = new File(dir, "deluge-web.out");
        // Started only after the daemon accepts connections, so deluge-web finds it when it
        // connects to default_daemon.
        web = new ProcessBuilder("/usr/bin/deluge-web", "-d", "-c", dir.getPath(), "-p", String.valueOf(webPort), "-i", "127.0.0.1")
                .redirectErrorStream(true).redirectOutput(webLog).start();
        awaitPort(webPort, web, webLog);
        assertEquals(Boolean.TRUE, rpc("auth.login", "[\"" + password + "\"]").get("result"));
        // web.connected turns true before deluge-web has the daemon's method list: till then core.* calls answer "Unknown method"
        for (int i = 0; i < 600 && !rpc("core.get_session_state", "[]").isNull("error"); i++) Thread.sleep(100);
    }

    public void stop() throws InterruptedException {
        for (Process p : new Process[]{web, daemon}) {
            if (p == null) continue;
            p.destroy();
            // A polite destroy first, then up to 10 s for exit before a forced kill; it waits
            // either way, so neither process outlives the call.
            if (!p.waitFor(10, TimeUnit.SECONDS)) p.destroyForcibly().waitFor();
        }
    }

    /**
     * Shutdown-hook path, without waiting; the null checks cover a constructor that failed before
     * web was assigned.
     */
    private void stopQuietly() {
        for (Process p : new Process[]{web, daemon}) if (p != null) p.destroyForcibly();
    }

    /** One call to deluge-web's JSON-RPC, keeping its session cookie. */
    public JSONObject rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + webPort + "/json").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            // params is spliced in as raw JSON, so callers pass array text such as ["id",
            // ["state"]]; the id is always 1, as each connection carries one call.
            out.write(("{\"method\": \"" + method + "\", \"params\": " + params + ", \"id\": 1}").getBytes(StandardCharsets.UTF_8));
        }
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie = set.split(";", 2)[0];
        // A non-2xx status makes getInputStream throw, so HTTP failures surface as exceptions,
        // while JSON-RPC failures come back in the object's error field.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
