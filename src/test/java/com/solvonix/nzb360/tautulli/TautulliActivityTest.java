/*
 * Starts the app with Tautulli as the default service, pointed at a local TautulliServer that
 * holds one stream by Alice. The test follows the Intent that StartupLauncher starts into
 * TautulliView. On the Activity tab it checks the stream card's texts and progress bar. It then
 * terminates the stream with a message through the dialog, polls the server until it records the
 * termination, and checks the server's lists, the empty-state text and the toast. The small
 * view-tree helpers find and all are used to reach views by id or by type.
 */
package com.solvonix.nzb360.tautulli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standins.tautulli.TautulliServer;

/** The Tautulli job: the Activity tab shows the server's current stream, and its terminate button stops it on the server. */
@RunWith(RobolectricTestRunner.class)
public class TautulliActivityTest {
    /**
     * The same value is handed to the server and saved as the app's Tautulli API key preference.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private TautulliServer server;

    @Before
    public void startServer() throws Exception {
        server = new TautulliServer(KEY);
        // The last argument is half of the one before it (3_480_000 of 6_960_000), which is what
        // the 50 progress assertion relies on.
        server.addStream(server.addUser("Alice"), "Arrival", "2016", "Living Room TV", "Android", 6_960_000, 3_480_000);
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void activityShowsTheStreamAndTerminatesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Tautulli")
                .putBoolean("tautulli_server_enabled_preference", true)
                .putString("tautulli_server_primary_connectionstring_preference", server.url())
                .putString("tautulli_apikey_preference", KEY)
                .commit();
        // isFirstLoad is set in both the default preferences and the "nzb360prefs" file.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // terminating a stream is a paid feature: paid for by the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Gives StartupLauncher 1500 ms of looper time to start the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TautulliView.class.getName(), next.getComponent().getClassName());
        Activity tautulli = Robolectric.buildActivity(TautulliView.class, next).setup().get();

        // the Activity tab (the first) shows who watches what, on which player, and how far in
        Screen.waitFor(tautulli, "Arrival");
        List<String> texts = Screen.texts(tautulli);
        // The user and the stream type appear inside longer texts, so they are matched by prefix
        // and by substring.
        assertTrue(texts.toString(), texts.contains("2016") && texts.stream().anyMatch(t -> t.startsWith("Alice")));
        assertTrue(texts.toString(), texts.contains("Living Room TV") && texts.stream().anyMatch(t -> t.contains("Direct Play")));
        // half of the film played
        assertEquals(50f, ((com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar) find(tautulli.getWindow().getDecorView(), R.id.progress_bar)).getProgress(), 0f);
        // Null when no view has that id, which the next assertion reports as a missing button.
        View button = find(tautulli.getWindow().getDecorView(), R.id.terminateSessionButton);
        assertTrue("no shown terminate button", button != null && button.isShown());

        // Terminate, with a message to the user
        button.performClick();
        // Runs the click's queued work so the terminate dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Takes the first EditText in the dialog's view tree; get() throws if the dialog has none.
        EditText message = (EditText) all(dialog.getWindow().getDecorView()).stream().filter(v -> v instanceof EditText).findFirst().get();
        message.setText("Server maintenance");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls for up to 10 s of real time, idling the looper 100 ms at a time, until the server
        // records a termination.
        for (long end = System.currentTimeMillis() + 10_000; server.terminated.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, server.terminated.size());
        assertEquals("Server maintenance", server.terminated.get(0).terminatedWith);
        // Terminating also removes the stream from the server's list, which leads to the
        // empty-state text checked next.
        assertTrue(server.streams.isEmpty());
        Screen.waitFor(tautulli, "No active streams.");
        assertEquals("Session Terminated Successfully", ShadowToast.getTextOfLatestToast());
    }

    private static View find(View root, int id) {
        // The first match in pre-order, or null if no view carries the id.
        return all(root).stream().filter(v -> v.getId() == id).findFirst().orElse(null);
    }

    private static List<View> all(View v) {
        // Returns v followed by all its descendants in pre-order, built recursively.
        List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
