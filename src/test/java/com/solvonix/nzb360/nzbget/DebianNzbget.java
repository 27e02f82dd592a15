/*
 * Runs a real nzbget process for each instance, from a config written into a fresh temporary
 * directory, and blocks until its control port accepts connections. The test talks to it directly
 * over JSON-RPC with basic auth, using rpc and the helpers built on it to queue jobs and to read
 * the queue and status. startScreen writes the app's preferences so they point at the same port
 * and credentials, then follows StartupLauncher to the NZBGet screen it opens. Callers construct
 * an instance, set up server state, call startScreen, and call stop in teardown. idleUntil polls a
 * condition while it runs the main looper, so UI callbacks keep progressing.
 */
package com.solvonix.nzb360.nzbget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvonix.nzb360.StartupLauncher;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the NZBGet tests share: Debian's nzbget, started on 127.0.0.1 in a fresh directory (user nzbget, password
 * secret; two categories, movies and tv), the test's own JSON-RPC view of it, and NZBGet started from StartupLauncher pointing at it.
 */
public final class DebianNzbget {
    /** One job, Test.Job, of one 1 MB segment. */
    public static final String NZB = "<?xml version=\"1.0\"?><nzb xmlns=\"http://www.newzbin.com/DTD/2003/nzb\"><head><meta type=\"name\">Test.Job</meta></head>"
            + "<file poster=\"a@b\" date=\"1700000000\" subject=\"Test.Job.part1.rar (1/1)\"><groups><group>alt.binaries.test</group></groups>"
            + "<segments><segment bytes=\"1048576\" number=\"1\">part1@test</segment></segments></file></nzb>";
    /**
     * The same port goes into the config, into every rpc URL and into the app's connection string,
     * so all three reach one server.
     */
    public final int port;
    private final Process nzbget;

    private final String user;
    private final String password;

    public DebianNzbget() throws Exception {
        // freePort binds port 0 so the OS picks a free port, then closes the socket at once;
        // nzbget binds that port afterwards.
        this(freePort(), "nzbget", "secret");
    }

    /** On a given port with the given control user and password (the start command's profile names them). */
    public DebianNzbget(int port, String user, String password) throws Exception {
        // Fails with an assertion message when the nzbget binary is not at /usr/bin/nzbget.
        assertTrue("nzbget must be installed (.ci/run installs Debian's nzbget)", new File("/usr/bin/nzbget").canExecute());
        File dir = Files.createTempDirectory("nzbget").toFile();
        this.port = port;
        this.user = user;
        this.password = password;
        File conf = new File(dir, "nzbget.conf");
        Files.writeString(conf.toPath(), "MainDir=" + dir + "\nDestDir=${MainDir}/dst\nInterDir=${MainDir}/inter\n"
                + "NzbDir=${MainDir}/nzb\nQueueDir=${MainDir}/queue\nTempDir=${MainDir}/tmp\nScriptDir=${MainDir}/scripts\n"
                + "LockFile=${MainDir}/nzbget.lock\nLogFile=${MainDir}/nzbget.log\nWebDir=/usr/share/nzbget/webui\n"
                + "ControlIP=127.0.0.1\nControlPort=" + port + "\nControlUsername=" + user + "\nControlPassword=" + password + "\n"
                + "SecureControl=no\nDiskSpace=0\nCategory1.Name=movies\nCategory2.Name=tv\n");
        // -s runs nzbget as a server in the foreground, and stdout and stderr both go to out.log,
        // which is read back if startup fails.
        nzbget = new ProcessBuilder("/usr/bin/nzbget", "-s", "-c", conf.getPath(), "-o", "OutputMode=loggable")
                .redirectErrorStream(true).redirectOutput(new File(dir, "out.log")).start();
        // Up to 100 connection attempts 100 ms apart (about 10 seconds). The first TCP connect
        // that succeeds means the control port is listening, and the constructor returns.
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        // On timeout the process is killed and the exception carries nzbget's log.
        nzbget.destroyForcibly();
        throw new IllegalStateException("nzbget did not start: " + Files.readString(new File(dir, "out.log").toPath()));
    }

    private static int freePort() throws java.io.IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    public void stop() {
        // Kills the nzbget process.
        nzbget.destroyForcibly();
    }

    /** A JSON-RPC call to nzbget (the test's own view of the server). */
    public JsonElement rpc(String method, Object... params) throws Exception {
        // The body is {"method": ..., "params": [...]}; Gson turns the varargs array into a JSON
        // array, so rpc("listgroups", 0) sends params [0].
        JsonObject envelope = new JsonObject();
        envelope.addProperty("method", method);
        envelope.add("params", new com.google.gson.Gson().toJsonTree(params));
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/jsonrpc")
                .header("Authorization", Credentials.basic(user, password))
                .post(RequestBody.create(envelope.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the "result" member is returned; if the response has none, Gson's get yields
            // null.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("result");
        }
    }

    /** Adds Test.Job paused and pauses the download queue: nothing is fetched. Returns the job's id. */
    public int addPausedJob() throws Exception {
        // The job is added paused and the whole download queue is paused as well; pausedownload
        // answers true on success.
        int id = addPausedJob("Test.Job");
        assertTrue(rpc("pausedownload").getAsBoolean());
        return id;
    }

    /** Adds a paused job of the one-segment NZB under the name (its own article: no copy of another job), in tv. Returns its id. */
    public int addPausedJob(String name) throws Exception {
        // Gives each job its own name and article id: for "Job.A" the meta name is Job.A, the
        // subject is Job.A.part1.rar and the segment is Job.A@test.
        String nzb = NZB.replace("Test.Job", name).replace("part1@test", name + "@test");
        // append takes, in order: file name, base64 content, category "tv", priority 0, add-to-top
        // false, add-paused true, an empty dupe key, dupe score 0 and dupe mode SCORE. It returns
        // the new job's id.
        int id = rpc("append", name + ".nzb", Base64.getEncoder().encodeToString(nzb.getBytes(StandardCharsets.UTF_8)),
                "tv", 0, false, true, "", 0, "SCORE").getAsInt();
        assertTrue(id > 0);
        return id;
    }

    /** The server's queued job (listgroups) of the name, or null. */
    public JsonObject group(String name) throws Exception {
        // Scans the queue and returns the first group whose NZBName equals the name exactly.
        for (JsonElement g : rpc("listgroups", 0).getAsJsonArray()) {
            if (g.getAsJsonObject().get("NZBName").getAsString().equals(name)) return g.getAsJsonObject();
        }
        return null;
    }

    public boolean downloadPaused() {
        // Checked exceptions are wrapped in AssertionError so the method can be used inside
        // lambdas such as idleUntil's BooleanSupplier.
        try {
            return rpc("status").getAsJsonObject().get("DownloadPaused").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The server's download queue (listgroups). */
    public com.google.gson.JsonArray queue() {
        try {
            return rpc("listgroups", 0).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** NZBGet as the startup service, with the new UI on or off; returns the screen StartupLauncher opens. */
    public Activity startScreen(boolean newUi) {
        Application app = RuntimeEnvironment.getApplication();
        // Skips first-run and what's-new, makes NZBget the default service and points it at this
        // server with its credentials. commit writes synchronously, so StartupLauncher reads the
        // new values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "NZBget")
                .putBoolean("nzbget_server_enabled_preference", true)
                .putBoolean("nzbget2_new_ui_preference", newUi)
                .putString("nzbget_server_primary_connectionstring_preference", "http://127.0.0.1:" + port)
                .putString("nzbget_username", user)
                .putString("nzbget_password", password)
                .commit();
        // isFirstLoad is also cleared in the separate "nzb360prefs" file.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Idling the main looper for 1.5 seconds lets the launcher start its next activity; that
        // intent must name NZBgetFragmentView and is used to build the returned screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBgetFragmentView.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NZBgetFragmentView.class, next).setup().get();
    }

    public static void idleUntil(BooleanSupplier condition, String what) throws InterruptedException {
        // Each round checks the condition, idles the looper for 100 ms and sleeps 20 ms. After 20
        // seconds without success it throws an AssertionError that carries the given description.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError(what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
