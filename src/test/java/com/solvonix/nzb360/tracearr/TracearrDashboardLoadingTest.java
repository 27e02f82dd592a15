/*
 * Starts a loopback server whose thread reads each request's line and headers, then parks the
 * socket without answering, keyed by that request line. The test points the Tracearr preferences
 * at this server and lets StartupLauncher open TracearrView. It then pumps the paused main looper
 * until the today-stats request is parked and four stat cards report progress. Next it writes a
 * JSON reply to every parked socket and checks that the figures appear and no progress node
 * remains.
 */
package com.solvonix.nzb360.tracearr;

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
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Tracearr dashboard (startup screen, paid) while its server holds the requests: the four stat cards of
 * "Today" show the loading indicator; once the server answers, the cards show the figures and no indicator.
 */
@RunWith(RobolectricTestRunner.class)
public class TracearrDashboardLoadingTest {

    @Test
    public void statCardsShowTheLoadingIndicatorUntilTheServerAnswers() throws Exception {
        // a server on 127.0.0.1 that accepts each request and holds it until the test lets it answer
        Map<String, Socket> held = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port, read back with getLocalPort for the connection
        // string.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            // The accept loop ends only by an exception: closing the ServerSocket at the end of
            // the try makes accept throw, and the thread returns.
            new Thread(() -> {
                while (true) {
                    try {
                        Socket s = server.accept();
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                        // The first line, such as "GET /api/v1/public/stats/today HTTP/1.1",
                        // becomes the map key; the loop then skips header lines up to the blank
                        // line or end of stream, and no body is read.
                        String request = in.readLine();
                        for (String line = request; line != null && !line.isEmpty(); ) line = in.readLine();
                        // The socket stays open and unanswered, so the app's call waits and its
                        // loading state can be observed.
                        held.put(request, s);
                    } catch (Exception e) {
                        return;
                    }
                }
            }).start();

            Application app = RuntimeEnvironment.getApplication();
            // frames at 16 ms of the paused clock (the loading indicators animate without end)
            ShadowChoreographer.setPaused(true);
            // With the choreographer paused, frames come only as the looper clock is advanced, one
            // per 16 ms of it.
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            // These values make StartupLauncher pick Tracearr as the startup service with this
            // server and key, which the class-name assertion below checks.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isFirstLoad", false)
                    .putBoolean("general_showwhatsnew_preference", false)
                    .putString("general_defaultservice_preference", "-1")
                    .putString("general_defaultservice_service_name_preference", "Tracearr")
                    .putBoolean("tracearr_server_enabled_preference", true)
                    .putString("tracearr_server_primary_connectionstring_preference", "http://127.0.0.1:" + server.getLocalPort())
                    .putString("tracearr_apikey_preference", "trr_pub_0123456789abcdef")
                    .commit();
            app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
            // Tracearr is a paid module (locked, it shows sample data): paid for by the test's own call
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

            // Idling 1500 ms of looper time lets the launcher start its next activity, which
            // Robolectric only records, so TracearrView is built from that intent.
            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(TracearrView.class.getName(), next.getComponent().getClassName());
            Activity tracearr = Robolectric.buildActivity(TracearrView.class, next).setup().get();

            String today = "GET /api/v1/public/stats/today HTTP/1.1";
            // Waits at most 20 s of wall time: each round advances the looper 100 ms and sleeps 20
            // ms so network threads can deliver, stopping once the today request is parked and
            // exactly four cards show progress.
            for (long end = System.currentTimeMillis() + 20_000; !(held.containsKey(today) && loadingCards(tracearr).size() == 4) && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue("requests held: " + held.keySet(), held.containsKey(today));
            assertEquals(List.of("Alerts", "Plays", "Watch Time", "Unique Users"), loadingCards(tracearr));

            // the server answers: today's figures, and no stream playing
            for (Map.Entry<String, Socket> request : held.entrySet()) {
                // Only the today request gets figures (47 plays, 2.5 watch hours, 3 alerts, 4
                // users); every other parked request gets an empty data list.
                String body = request.getKey().equals(today)
                        ? "{\"activeStreams\":0,\"todayPlays\":47,\"watchTimeHours\":2.5,\"alertsLast24h\":3,\"activeUsersToday\":4,\"timestamp\":null}"
                        : "{\"data\":[]}";
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // Content-Length and Connection: close mark where the reply ends, and the try
                // closes each socket after writing.
                try (Socket s = request.getValue(); OutputStream out = s.getOutputStream()) {
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(bytes);
                }
            }
            // Waiting for "2.5h" (watchTimeHours 2.5) shows the reply reached the screen before
            // the other figures are checked.
            Screen.waitFor(tracearr, "2.5h");
            List<String> shown = Screen.texts(tracearr);
            assertTrue(shown.toString(), shown.containsAll(List.of("47", "3", "4", "Plays")));
            assertEquals(List.of(), loadingCards(tracearr));
        }
    }

    /** The labels of the Compose nodes (merged: a stat card is one clickable node) that report progress (the pull-to-refresh one has none). */
    private static List<String> loadingCards(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Depth-first over the view tree, so a Compose root at any depth under the decor view is
     * searched.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The merged tree makes a clickable stat card one node holding all its texts.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null) == null) continue;
                List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                // The last of a card's merged texts is taken as its label, such as "Plays"; a
                // progress node without text adds nothing.
                if (text != null) out.add(text.get(text.size() - 1).getText());
            }
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
