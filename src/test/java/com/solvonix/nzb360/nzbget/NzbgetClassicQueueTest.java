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
import com.solvonix.nzb360.testing.Screen;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The classic NZBGet screen (new UI switched off) against Debian's nzbget on 127.0.0.1: the queue lists
 * the server's job, and the screen's control resumes the server's download queue.
 */
@RunWith(RobolectricTestRunner.class)
public class NzbgetClassicQueueTest {
    private Process nzbget;
    private int port;

    @Before
    public void startNzbget() throws Exception {
        assertTrue("nzbget must be installed (.ci/run installs Debian's nzbget)", new File("/usr/bin/nzbget").canExecute());
        File dir = Files.createTempDirectory("nzbget").toFile();
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File conf = new File(dir, "nzbget.conf");
        Files.writeString(conf.toPath(), "MainDir=" + dir + "\nDestDir=${MainDir}/dst\nInterDir=${MainDir}/inter\n"
                + "NzbDir=${MainDir}/nzb\nQueueDir=${MainDir}/queue\nTempDir=${MainDir}/tmp\nScriptDir=${MainDir}/scripts\n"
                + "LockFile=${MainDir}/nzbget.lock\nLogFile=${MainDir}/nzbget.log\nWebDir=/usr/share/nzbget/webui\n"
                + "ControlIP=127.0.0.1\nControlPort=" + port + "\nControlUsername=nzbget\nControlPassword=secret\n"
                + "SecureControl=no\nDiskSpace=0\n");
        nzbget = new ProcessBuilder("/usr/bin/nzbget", "-s", "-c", conf.getPath(), "-o", "OutputMode=loggable")
                .redirectErrorStream(true).redirectOutput(new File(dir, "out.log")).start();
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("nzbget did not start: " + Files.readString(new File(dir, "out.log").toPath()));
    }

    @After
    public void stopNzbget() {
        if (nzbget != null) nzbget.destroyForcibly();
    }

    /** A JSON-RPC call to nzbget (the test's own view of the server). */
    private JsonElement rpc(String method, Object... params) throws Exception {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("method", method);
        envelope.add("params", new com.google.gson.Gson().toJsonTree(params));
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/jsonrpc")
                .header("Authorization", Credentials.basic("nzbget", "secret"))
                .post(RequestBody.create(envelope.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("result");
        }
    }

    private static void idleUntil(BooleanSupplier condition, String what) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError(what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private boolean downloadPaused() {
        try {
            return rpc("status").getAsJsonObject().get("DownloadPaused").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void listsTheServersJobAndResumesItsDownloadQueue() throws Exception {
        String nzb = "<?xml version=\"1.0\"?><nzb xmlns=\"http://www.newzbin.com/DTD/2003/nzb\"><head><meta type=\"name\">Test.Job</meta></head>"
                + "<file poster=\"a@b\" date=\"1700000000\" subject=\"Test.Job.part1.rar (1/1)\"><groups><group>alt.binaries.test</group></groups>"
                + "<segments><segment bytes=\"1048576\" number=\"1\">part1@test</segment></segments></file></nzb>";
        int id = rpc("append", "Test.Job.nzb", Base64.getEncoder().encodeToString(nzb.getBytes(StandardCharsets.UTF_8)),
                "tv", 0, false, true, "", 0, "SCORE").getAsInt();
        assertTrue(id > 0);
        assertTrue(rpc("pausedownload").getAsBoolean());   // the job is added paused and the download queue paused: nothing is fetched

        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "NZBget")
                .putBoolean("nzbget_server_enabled_preference", true)
                .putBoolean("nzbget2_new_ui_preference", false)
                .putString("nzbget_server_primary_connectionstring_preference", "http://127.0.0.1:" + port)
                .putString("nzbget_username", "nzbget")
                .putString("nzbget_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBgetFragmentView.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(NZBgetFragmentView.class, next).setup().get();
        Screen.waitFor(screen, "Test.Job");
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("Paused"));

        // the pause menu's centre button resumes the server's download queue
        com.github.clans.fab.FloatingActionMenu pause = screen.findViewById(com.solvonix.nzb360.R.id.nzbview_pausebutton);
        menuButton(pause).performClick();
        idleUntil(() -> !downloadPaused(), "the download queue never resumed on the server");
        Screen.waitFor(screen, "Idle");   // the status bar follows the server: nothing left to fetch
        assertTrue(Screen.texts(screen).toString(), !Screen.texts(screen).contains("Paused"));
    }

    /** The menu's own button (the child FloatingActionButton without an id). */
    private static android.view.View menuButton(android.view.ViewGroup menu) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            android.view.View child = menu.getChildAt(i);
            if (child instanceof com.github.clans.fab.FloatingActionButton && child.getId() == android.view.View.NO_ID) return child;
        }
        throw new AssertionError("no menu button in " + menu);
    }
}
